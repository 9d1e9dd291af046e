/*
 * Holds one book-related record as a Realm row keyed by id. It covers descriptive text, counts,
 * status strings and string references to other records such as blogId and bookbagId. Gson fills
 * every @Expose field from JSON. timeTag alone lacks the annotation and is set only in code. Every
 * field is a string, so numbers such as price and the counts reach callers unparsed and may be
 * null.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReadBookModel extends RealmObject {
    /**
     * Primary key. A second save of the same id through copyToRealmOrUpdate overwrites the stored
     * row instead of inserting another.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private String icon;
    @Expose
    private String creater;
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
    @Expose
    private String type;
    @Expose
    private String postCount;
    @Expose
    private String userId;
    private String timeTag;
    @Expose
    private String tempType;
    /**
     * Plain string ids rather than Realm links, so Realm neither loads nor checks the referenced
     * records. Callers must look them up separately.
     */
    @Expose
    private String blogId;
    @Expose
    private String auditCount;
    /**
     * Status values are plain text with no allowed set defined here, so comparisons must match the
     * exact strings that are stored.
     */
    @Expose
    private String bookStatus;
    /**
     * Price is kept as text. Arithmetic needs explicit parsing, for example new
     * BigDecimal(getPrice()), and a null value must be checked for before that.
     */
    @Expose
    private String price;
    @Expose
    private String bookCount;
    /**
     * Another string reference to a separate record, not a Realm relation.
     */
    @Expose
    private String bookbagId;
    @Expose
    private String name;
    @Expose
    private String bookType;
    @Expose
    private String series;
    @Expose
    private String translator;
    @Expose
    private String position;
    @Expose
    private String binding;
    /**
     * Borrow status is kept as text like bookStatus, but as an independent column. Nothing in this
     * class links the two values.
     */
    @Expose
    private String borrowStatus;
    @Expose
    private String realName;
    @Expose
    private String auditPics;

    /**
     * Getters on a managed instance read the database, so a later committed write can change what
     * they return. Use a detached copy from copyFromRealm when a fixed snapshot is needed.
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

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getPostCount() {
        return postCount;
    }

    public void setPostCount(String postCount) {
        this.postCount = postCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTimeTag() {
        return timeTag;
    }

    public void setTimeTag(String timeTag) {
        this.timeTag = timeTag;
    }

    public String getTempType() {
        return tempType;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(String auditCount) {
        this.auditCount = auditCount;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBookCount() {
        return bookCount;
    }

    public void setBookCount(String bookCount) {
        this.bookCount = bookCount;
    }

    public String getBookbagId() {
        return bookbagId;
    }

    public void setBookbagId(String bookbagId) {
        this.bookbagId = bookbagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getTranslator() {
        return translator;
    }

    public void setTranslator(String translator) {
        this.translator = translator;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBinding() {
        return binding;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public String getBorrowStatus() {
        return borrowStatus;
    }

    public void setBorrowStatus(String borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    public String getAuditPics() {
        return auditPics;
    }

    public void setAuditPics(String auditPics) {
        this.auditPics = auditPics;
    }
}
