/*
 * Holds one micro book as a Realm row keyed by id, populated by Gson from the @Expose fields. The
 * class keeps only text. Loading the image at icon or the page at filePath is up to the caller,
 * and counts and times stay as the server's strings.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A micro book (newsletter). filePath is the page's path on the server.
 */
public class MicroBookModel extends RealmObject {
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
    /**
     * userId names the author only by id; no link to a user row is kept here.
     */
    @Expose
    private String userId;
    @Expose
    private String filePath;
    /**
     * commentCount and supportCount are text. Callers must parse them before any arithmetic and
     * allow for empty or missing values, which would make Integer.parseInt throw.
     */
    @Expose
    private String commentCount;
    @Expose
    private String supportCount;
    @Expose
    private String createTime;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(String supportCount) {
        this.supportCount = supportCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
