/*
 * Holds one reading note or audio post as a Realm row keyed by id, filled by Gson from the @Expose
 * fields. Each row carries copies of the author's details (userId, userIcon, realName) and the
 * book's subjectId and subjectName. Those copies change only when the post is fetched again and
 * copyToRealmOrUpdate replaces the row. Counts, score, audio length and times all stay as text.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A reading note or audio post about a book (subjectId).
 */
public class ReadRecordModel extends RealmObject {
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
     * createTime is kept as the server sent it. Sorting by it is a string comparison unless
     * callers parse it into a time.
     */
    @Expose
    private String createTime;
    /**
     * Image paths joined by commas.
     */
    @Expose
    private String prePicsPath;
    @Expose
    private String content;
    @Expose
    private String subjectId;
    @Expose
    private String subjectName;
    /**
     * userId, userIcon and realName are copies taken at fetch time. A user who changes name or
     * picture keeps the old values here until the post is loaded again.
     */
    @Expose
    private String userId;
    @Expose
    private String userIcon;
    @Expose
    private String realName;
    /**
     * blogType and topicStatus are codes held as text. Compare them with equals, not ==, because
     * Gson creates new String instances, and guard against null when a key is missing.
     */
    @Expose
    private String blogType;
    @Expose
    private String topicStatus;
    /**
     * blockId and tagId are plain id strings with no Realm link to another row. Removing the tag
     * or block elsewhere leaves these values unchanged.
     */
    @Expose
    private String blockId;
    @Expose
    private String tagId;
    /**
     * The three counts are text. A local like, for example, turns "9" into 10 through
     * Integer.parseInt plus one, then String.valueOf stores "10" back, inside a write transaction
     * for a stored row.
     */
    @Expose
    private String readCount;
    @Expose
    private String commentCount;
    @Expose
    private String supportCount;
    /**
     * readScore is text. Parse it before any averaging or comparison, and allow for empty or
     * missing values.
     */
    @Expose
    private String readScore;
    /**
     * audioTimeLen is text even though it is a length. Formatting it for display needs parsing
     * first, and a missing key leaves it null.
     */
    @Expose
    private String audioTimeLen;
    @Expose
    private String timeSplit;
    /**
     * mediaType is a code compared as text. Use equals and handle null, as with blogType.
     */
    @Expose
    private String mediaType;
    /**
     * mobileContent sits beside content with nothing keeping the two in step. Code that edits one
     * decides whether the other changes too.
     */
    @Expose
    private String mobileContent;
    @Expose
    private String essence;

    public String getId() {
        return id;
    }

    /**
     * A managed row's primary key cannot be changed in Realm. Set id only on an unmanaged instance
     * before it is copied in.
     */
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

    public String getBlogType() {
        return blogType;
    }

    public void setBlogType(String blogType) {
        this.blogType = blogType;
    }

    public String getTopicStatus() {
        return topicStatus;
    }

    public void setTopicStatus(String topicStatus) {
        this.topicStatus = topicStatus;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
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

    public String getReadScore() {
        return readScore;
    }

    public void setReadScore(String readScore) {
        this.readScore = readScore;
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
}
