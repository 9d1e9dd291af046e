/*
 * Stores a brand or anchor channel as a Realm row keyed by id, filled by Gson from the @Expose
 * fields. Every value, counts included, stays as the string the server sent. Changing a stored
 * (managed) instance through its setters needs an open write transaction.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A brand or anchor channel. backGroup is its background image.
 */
public class BrandModel extends RealmObject {
    /**
     * Primary key: copyToRealmOrUpdate replaces the stored row with the same id.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String title;
    @Expose
    private String icon;
    @Expose
    private String backGroup;
    @Expose
    private String userId;
    /**
     * readCount is text, so sorting or adding counts needs parsing first. An empty or missing
     * value would make Integer.parseInt throw NumberFormatException.
     */
    @Expose
    private String readCount;
    @Expose
    private String status;
    @Expose
    private String type;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackGroup() {
        return backGroup;
    }

    public void setBackGroup(String backGroup) {
        this.backGroup = backGroup;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
