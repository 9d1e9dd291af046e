/*
 * A Realm row mirroring a topic from the server, keyed by id. All fields are Strings set through
 * plain accessors; Realm goes through these accessors on managed rows, so changes to a managed row
 * belong inside a write transaction.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A topic inside a reading club. blogId is the club the topic belongs to; the app sets it
 * before saving.
 */
public class BookGroupSubjectModel extends RealmObject {
    /**
     * Primary key: copyToRealmOrUpdate replaces the stored row with the same id.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private String prePicsPath;
    @Expose
    private String creater;
    @Expose
    private String readCount;
    /**
     * readCount and recordCount stay text, so numeric sorting or arithmetic needs parsing first.
     */
    @Expose
    private String recordCount;
    @Expose
    private String createTime;
    /**
     * Saving with copyToRealmOrUpdate overwrites the stored blogId with whatever this object
     * holds. It has to be set again on every fresh server copy, or the topic disappears from
     * queries filtered by club.
     */
    @Expose
    private String blogId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrePicsPath() {
        return prePicsPath;
    }

    public void setPrePicsPath(String prePicsPath) {
        this.prePicsPath = prePicsPath;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }
}
