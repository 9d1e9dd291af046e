/*
 * Carries one user's reading statistics: Gson fills it from the server, Realm stores it keyed by
 * id, and subject links to a ReadBookModel row. Counters and lengths are ints, so a value missing
 * from the JSON reads as 0, not null. The joined id and path lists and the post counts are strings
 * and stay null when absent.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The user's current book (subject) and reading statistics. Counters are ints; id and path lists
 * are joined by "@@@".
 */
public class UserReadModel extends RealmObject {
    /**
     * Primary key: copyToRealmOrUpdate replaces the stored row with the same id.
     */
    @Expose
    @PrimaryKey
    private String id;
    /**
     * subject is a Realm link, so storing this object with copyToRealmOrUpdate also stores or
     * updates the linked ReadBookModel. A null subject leaves the link empty.
     */
    @Expose
    private ReadBookModel subject;
    @Expose
    private String bookAuthor;
    /**
     * readTimes, the lengths and the report counters are ints, so a JSON string that is not a
     * number makes Gson parsing fail. A stored 0 also cannot be told apart from a missing value.
     */
    @Expose
    private int readTimes;
    @Expose
    private int readTimeLen;
    @Expose
    private int readAvageLen;
    @Expose
    private int reportReadTimeLen;
    @Expose
    private int reportReadSum;
    @Expose
    private String reportReadISBNs;
    @Expose
    private String reportReadRecords;
    @Expose
    private String theBookIds;
    @Expose
    private String theBookPaths;
    @Expose
    private String dayAudioIds;
    @Expose
    private String dayAudioPaths;
    /**
     * allPostCount and myPostCount are strings, unlike the int counters above, so they need
     * parsing before arithmetic.
     */
    @Expose
    private String allPostCount;
    @Expose
    private String myPostCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ReadBookModel getSubject() {
        return subject;
    }

    public void setSubject(ReadBookModel subject) {
        this.subject = subject;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public int getReadTimes() {
        return readTimes;
    }

    public void setReadTimes(int readTimes) {
        this.readTimes = readTimes;
    }

    public int getReadTimeLen() {
        return readTimeLen;
    }

    public void setReadTimeLen(int readTimeLen) {
        this.readTimeLen = readTimeLen;
    }

    public int getReadAvageLen() {
        return readAvageLen;
    }

    public void setReadAvageLen(int readAvageLen) {
        this.readAvageLen = readAvageLen;
    }

    public int getReportReadTimeLen() {
        return reportReadTimeLen;
    }

    public void setReportReadTimeLen(int reportReadTimeLen) {
        this.reportReadTimeLen = reportReadTimeLen;
    }

    public int getReportReadSum() {
        return reportReadSum;
    }

    public void setReportReadSum(int reportReadSum) {
        this.reportReadSum = reportReadSum;
    }

    public String getReportReadISBNs() {
        return reportReadISBNs;
    }

    public void setReportReadISBNs(String reportReadISBNs) {
        this.reportReadISBNs = reportReadISBNs;
    }

    public String getReportReadRecords() {
        return reportReadRecords;
    }

    public void setReportReadRecords(String reportReadRecords) {
        this.reportReadRecords = reportReadRecords;
    }

    public String getTheBookIds() {
        return theBookIds;
    }

    public void setTheBookIds(String theBookIds) {
        this.theBookIds = theBookIds;
    }

    public String getTheBookPaths() {
        return theBookPaths;
    }

    public void setTheBookPaths(String theBookPaths) {
        this.theBookPaths = theBookPaths;
    }

    public String getDayAudioIds() {
        return dayAudioIds;
    }

    public void setDayAudioIds(String dayAudioIds) {
        this.dayAudioIds = dayAudioIds;
    }

    public String getDayAudioPaths() {
        return dayAudioPaths;
    }

    public void setDayAudioPaths(String dayAudioPaths) {
        this.dayAudioPaths = dayAudioPaths;
    }

    public String getAllPostCount() {
        return allPostCount;
    }

    public void setAllPostCount(String allPostCount) {
        this.allPostCount = allPostCount;
    }

    public String getMyPostCount() {
        return myPostCount;
    }

    public void setMyPostCount(String myPostCount) {
        this.myPostCount = myPostCount;
    }
}
