/*
 * Stores one group record as a Realm row keyed by id. Gson fills it from JSON, and it is accessed
 * through getters and setters. Fields marked @Expose cross the JSON boundary. icon and creater do
 * not, so an expose-only Gson leaves them null and they hold only values set locally. Counts,
 * flags and statuses stay strings. readCount1 is the single numeric field.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BookGroupModel extends RealmObject {
    /**
     * Primary key. Saving another object with the same id through copyToRealmOrUpdate replaces the
     * stored row rather than duplicating it.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String title;
    @Expose
    private String content;
    private String icon;
    @Expose
    private String createTime;
    @Expose
    private String commentCount;
    @Expose
    private String supportCount;
    @Expose
    private String readCount;
    @Expose
    private String recordCount;
    @Expose
    private String followCount;
    /**
     * Flag and status values are strings, so checks must compare text (for example with equals)
     * rather than booleans or numbers. Each is null when the JSON omits it.
     */
    @Expose
    private String isMy;
    @Expose
    private String libStatus;
    /**
     * Primitive int, so a missing JSON key yields 0 rather than null, unlike the string readCount.
     * The two are separate columns, and this class does not keep them in sync.
     */
    @Expose
    private int readCount1;
    @Expose
    private String libPlanId;
    @Expose
    private String bookCount;
    @Expose
    private String type;
    @Expose
    private String mobile;
    @Expose
    private String readScore;

    /**
     * Also unexposed, so it exists only in local storage. realName beside it, by contrast, is read
     * from JSON.
     */
    private String creater;
    @Expose
    private String realName;
    @Expose
    private String libBorrowMode;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsMy() {
        return isMy;
    }

    public void setIsMy(String isMy) {
        this.isMy = isMy;
    }

    public String getLibStatus() {
        return libStatus;
    }

    public void setLibStatus(String libStatus) {
        this.libStatus = libStatus;
    }

    public int getReadCount1() {
        return readCount1;
    }

    public void setReadCount1(int readCount1) {
        this.readCount1 = readCount1;
    }

    public String getLibPlanId() {
        return libPlanId;
    }

    public void setLibPlanId(String libPlanId) {
        this.libPlanId = libPlanId;
    }

    public String getBookCount() {
        return bookCount;
    }

    public void setBookCount(String bookCount) {
        this.bookCount = bookCount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReadScore() {
        return readScore;
    }

    public void setReadScore(String readScore) {
        this.readScore = readScore;
    }

    public String getLibBorrowMode() {
        return libBorrowMode;
    }

    public void setLibBorrowMode(String libBorrowMode) {
        this.libBorrowMode = libBorrowMode;
    }
}
