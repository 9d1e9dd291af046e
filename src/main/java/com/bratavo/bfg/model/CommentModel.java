/*
 * Keeps one comment as a Realm row keyed by id, filled by Gson from the @Expose fields. objectId
 * and replyComment link the comment to its post and parent only by id strings. Threads are rebuilt
 * by callers matching those ids, and nothing here checks that the referenced rows exist. Counts
 * and times stay as the server's strings.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A comment on a post. objectId is the post; replyComment the comment it answers (empty for a
 * top-level comment).
 */
public class CommentModel extends RealmObject {
    /**
     * Primary key: copyToRealmOrUpdate replaces the stored row with the same id.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String objectId;
    /**
     * A check for a top-level comment should test for empty text and also for null. Gson leaves a
     * field null when the server omits its key.
     */
    @Expose
    private String replyComment;
    @Expose
    private String userId;
    @Expose
    private String realName;
    @Expose
    private String userIcon;
    @Expose
    private String content;
    /**
     * supportCount is text. Updating it locally after a like means parsing, changing and writing
     * it back, inside a write transaction when the object is managed.
     */
    @Expose
    private String supportCount;
    /**
     * createTime and updateTime are kept as sent. Ordering by them compares strings unless callers
     * parse them into times first.
     */
    @Expose
    private String createTime;
    @Expose
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(String replyComment) {
        this.replyComment = replyComment;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
