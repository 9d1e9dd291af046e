/*
 * A Realm row mirroring one membership entry from the server, keyed by id. All values are Strings.
 * Queries for a club's members filter on objectId, and queries for one user's entries filter on
 * creater, not on id. Managed rows must be changed inside a write transaction.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A member of a reading club or library. objectId is the club, creater the member's user id.
 */
public class BookGroupUserModel extends RealmObject {
    /**
     * Primary key: copyToRealmOrUpdate replaces the stored row with the same id.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String objectId;
    @Expose
    private String creater;
    @Expose
    private String realName;
    @Expose
    private String icon;
    @Expose
    private String content;
    @Expose
    private String type;
    @Expose
    private String libPlanId;
    /**
     * The three counts are text as received and need parsing before any comparison or sum.
     */
    @Expose
    private String readCount;
    @Expose
    private String recordCount;
    @Expose
    private String followCount;

    public String getId() {
        return id;
    }

    /**
     * The primary key can only be set before the row is saved. copyToRealmOrUpdate uses it to
     * replace an earlier copy of the same membership.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLibPlanId() {
        return libPlanId;
    }

    public void setLibPlanId(String libPlanId) {
        this.libPlanId = libPlanId;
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

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }
}
