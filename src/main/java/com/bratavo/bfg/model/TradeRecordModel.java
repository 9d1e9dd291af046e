/*
 * Describes one tradeable audio book, filled by Gson from the server and stored as a Realm row
 * keyed by id. The exposed fields come from the JSON. bookClass and bookTag carry no @Expose, yet
 * Realm still stores them, so when Gson is built to honour @Expose they must be set in code after
 * parsing.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A paid audio book offered for trade. readScore is its price in book coins; bookClass and
 * bookTag are the list filters it was stored for.
 */
public class TradeRecordModel extends RealmObject {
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
    private String userId;
    @Expose
    private String subjectId;
    @Expose
    private String auditCount;
    /**
     * readScore is text: a value such as "30" must be parsed before any arithmetic, and a missing
     * value stays null.
     */
    @Expose
    private String readScore;
    @Expose
    private String createTime;
    @Expose
    private String type;
    /**
     * Realm writes these two with the row. A copyToRealmOrUpdate of a freshly parsed object would
     * overwrite them with null unless they were set first.
     */
    private String bookClass;
    private String bookTag;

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

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(String auditCount) {
        this.auditCount = auditCount;
    }

    public String getReadScore() {
        return readScore;
    }

    public void setReadScore(String readScore) {
        this.readScore = readScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBookClass() {
        return bookClass;
    }

    public void setBookClass(String bookClass) {
        this.bookClass = bookClass;
    }

    public String getBookTag() {
        return bookTag;
    }

    public void setBookTag(String bookTag) {
        this.bookTag = bookTag;
    }
}
