/*
 * Holds one detail record as a Realm row keyed by id. Gson fills it from JSON, and the rest of the
 * program reads and writes it through plain getters and setters. Every field except beFrom carries
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation maps those fields both ways.
 * beFrom is skipped by such a Gson and has to be set in code. Counts, scores and times are kept as
 * the strings received, so any parsing is left to callers. createdMs is the only numeric field.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AnchorDetailModel extends RealmObject {
    /**
     * Primary key, so Realm holds at most one row per id. Saving an object whose id already exists
     * with copyToRealmOrUpdate overwrites that row instead of adding a second one.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String title;
    @Expose
    private String icon;
    private String beFrom;
    @Expose
    private String createTime;
    @Expose
    private String prePicsPath;
    @Expose
    private String content;
    @Expose
    private String blogDesc;
    @Expose
    private String subjectId;
    @Expose
    private String subjectName;
    @Expose
    private String userId;
    @Expose
    private String userIcon;
    @Expose
    private String realName;
    @Expose
    private String signName;
    @Expose
    private String blogType;
    /**
     * Counts are stored as text. Arithmetic needs parsing first, and a null or non-numeric value
     * must be handled before that; for example, Integer.parseInt(null) throws
     * NumberFormatException.
     */
    @Expose
    private String readCount;
    @Expose
    private String commentCount;
    @Expose
    private String supportCount;
    @Expose
    private String recordCount;
    @Expose
    private String readScore;
    /**
     * Boxed Long, so the Realm column is nullable. A record whose JSON lacks this key keeps null,
     * and unboxing getCreatedMs() into a long then throws NullPointerException.
     */
    @Expose
    private Long createdMs;
    @Expose
    private String audioTimeLen;
    @Expose
    private String timeSplit;
    @Expose
    private String mediaType;
    @Expose
    private String mobileContent;
    @Expose
    private String essence;
    @Expose
    private String auditCount;

    /**
     * On a managed instance these accessors go through Realm. They must run on the thread that
     * owns the Realm, and setters must run inside a write transaction. A detached copy behaves as
     * a plain Java object.
     */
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

    public String getBeFrom() {
        return beFrom;
    }

    public void setBeFrom(String beFrom) {
        this.beFrom = beFrom;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPrePicsPath() {
        return prePicsPath;
    }

    public void setPrePicsPath(String prePicsPath) {
        this.prePicsPath = prePicsPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBlogDesc() {
        return blogDesc;
    }

    public void setBlogDesc(String blogDesc) {
        this.blogDesc = blogDesc;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getBlogType() {
        return blogType;
    }

    public void setBlogType(String blogType) {
        this.blogType = blogType;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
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

    public String getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public String getReadScore() {
        return readScore;
    }

    public void setReadScore(String readScore) {
        this.readScore = readScore;
    }

    public Long getCreatedMs() {
        return createdMs;
    }

    public void setCreatedMs(Long createdMs) {
        this.createdMs = createdMs;
    }

    public String getAudioTimeLen() {
        return audioTimeLen;
    }

    public void setAudioTimeLen(String audioTimeLen) {
        this.audioTimeLen = audioTimeLen;
    }

    public String getTimeSplit() {
        return timeSplit;
    }

    public void setTimeSplit(String timeSplit) {
        this.timeSplit = timeSplit;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMobileContent() {
        return mobileContent;
    }

    public void setMobileContent(String mobileContent) {
        this.mobileContent = mobileContent;
    }

    public String getEssence() {
        return essence;
    }

    public void setEssence(String essence) {
        this.essence = essence;
    }

    public String getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(String auditCount) {
        this.auditCount = auditCount;
    }
}
