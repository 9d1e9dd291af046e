/*
 * Stores a payment record as a Realm row keyed by id, filled by Gson from its @Expose fields. The
 * amounts stay as strings, so totals need parsing. For example, readCount "12.5" goes through
 * Double.parseDouble, and an empty value throws NumberFormatException.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A payment record: readCount is the amount paid, recordCount the book coins.
 */
public class PayRecordModel extends RealmObject {
    /**
     * Primary key: copyToRealmOrUpdate replaces the stored row with the same id.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String type;
    @Expose
    private String realName;
    @Expose
    private String readCount;
    /**
     * recordCount is text too, so adding coins across records means parsing each value first.
     */
    @Expose
    private String recordCount;
    @Expose
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
