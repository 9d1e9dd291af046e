/*
 * Holds a news item or an advert as a Realm row keyed by id, filled by Gson from the @Expose
 * fields. Both kinds share one table, so a query that wants only news or only adverts must filter
 * on type. The three counts and createTime stay as the server's strings.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A news item or advert (type "0" or "1").
 */
public class ReadNewsModel extends RealmObject {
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
    private String content;
    @Expose
    private String creater;
    /**
     * Write checks as "0".equals(type) rather than type.equals("0"). A missing key leaves type
     * null, and the second form would then throw.
     */
    @Expose
    private String type;
    /**
     * The counts are text. Incrementing one locally means parsing, adding and writing back with
     * String.valueOf, inside a write transaction for a stored row.
     */
    @Expose
    private String readCount;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
