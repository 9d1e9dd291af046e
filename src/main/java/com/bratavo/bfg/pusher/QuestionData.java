/*
 * Plain data holder that pairs a type string with a list of QuestionInfo entries, read and written
 * through m-prefixed accessors.
 */
package com.bratavo.bfg.pusher;

import java.util.List;

public class QuestionData {
    String type;
    List<QuestionInfo> contents;

    public String getmType() {
        return type;
    }

    public void setmType(String mType) {
        this.type = mType;
    }

    public List<QuestionInfo> getmContents() {
        return contents;
    }

    public void setmContents(List<QuestionInfo> mContents) {
        this.contents = mContents;
    }
}
