/*
 * Holds one reading report both as a Gson-mapped server answer and as a Realm row keyed by
 * objectId. Every field is exposed to Gson and stored by Realm, and all counts are kept as
 * strings, just as the JSON carries them.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A reading report; also the answer of userRead_makeReport.do. path is the report page's path.
 */
public class ReadReportModel extends RealmObject {
    /**
     * Primary key: the report id.
     */
    @Expose
    @PrimaryKey
    private String objectId;
    @Expose
    private String title;
    @Expose
    private String icon;
    @Expose
    private String path;
    @Expose
    private String userId;
    /**
     * commentCount and supportCount are strings, so comparing or adding them needs parsing first.
     * A count missing from the JSON stays null rather than 0, and Integer.parseInt on null or a
     * non-number throws NumberFormatException.
     */
    @Expose
    private String commentCount;
    @Expose
    private String supportCount;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
}
