/*
 * Stores one leaderboard row per user in Realm, filled by Gson from the @Expose fields. Here
 * userId, not id, is the key, so lookups by primary key use userId while id only points at the
 * user's report. Storing a fresh ranking with copyToRealmOrUpdate overwrites the row for the same
 * user. The report counts, URL and post count stay as text.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A row of a reading leaderboard. The fields and their order match the committed
 * io.realm.ReadRankingModelRealmProxy.
 */
public class ReadRankingModel extends RealmObject {
    /**
     * Primary key: one row per user.
     */
    @Expose
    @PrimaryKey
    private String userId;
    @Expose
    private String userIcon;
    @Expose
    private String realName;
    /**
     * Minutes read; the server must always send a number.
     */
    @Expose
    private int readTimeLen;
    /**
     * The report counts are text. Parse them before comparing or adding, since "10" sorts before
     * "9" as a string.
     */
    @Expose
    private String reportSupportCount;
    @Expose
    private String reportCommentCount;
    /**
     * reportUrl is kept as sent; nothing here checks its form.
     */
    @Expose
    private String reportUrl;
    /**
     * The id of the user's reading report, empty until one is made.
     */
    @Expose
    private String id;
    @Expose
    private String bookName;
    @Expose
    private String myPostCount;
    @Expose
    private String type;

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

    /**
     * The field is an int, so it is never null. A new ReadRankingModel reads 0 minutes until
     * setReadTimeLen is called or Gson fills it.
     */
    public int getReadTimeLen() {
        return readTimeLen;
    }

    public void setReadTimeLen(int readTimeLen) {
        this.readTimeLen = readTimeLen;
    }

    public String getReportSupportCount() {
        return reportSupportCount;
    }

    public void setReportSupportCount(String reportSupportCount) {
        this.reportSupportCount = reportSupportCount;
    }

    public String getReportCommentCount() {
        return reportCommentCount;
    }

    public void setReportCommentCount(String reportCommentCount) {
        this.reportCommentCount = reportCommentCount;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * Setting id changes only the report reference. It does not re-key the row, which is
     * identified by userId.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getMyPostCount() {
        return myPostCount;
    }

    public void setMyPostCount(String myPostCount) {
        this.myPostCount = myPostCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
