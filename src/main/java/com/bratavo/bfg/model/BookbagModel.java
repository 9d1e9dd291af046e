package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A library book bag. Kept in plain lists, never stored; ageId and tabId are local tags set
 * from the list it was loaded for.
 */
public class BookbagModel extends RealmObject {
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String title;
    private String ageId;
    private String tabId;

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

    public String getAgeId() {
        return ageId;
    }

    public void setAgeId(String ageId) {
        this.ageId = ageId;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }
}
