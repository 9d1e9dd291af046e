/*
 * Stores one report entry as a Realm row keyed by identification. It carries ids, a type, content
 * and a millisecond timestamp, mapped to and from JSON by Gson.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReportModel extends RealmObject {
    /**
     * Primary key. Saving an existing identification through copyToRealmOrUpdate overwrites that
     * row.
     */
    @Expose
    @PrimaryKey
    private String identification;
    @Expose
    private String shortReportId;
    @Expose
    private String userId;
    @Expose
    private String type;
    /**
     * With serialize = false, Gson fills this field when reading JSON but leaves it out when
     * writing the object back to JSON. All the other fields are mapped both ways.
     */
    @Expose(serialize = false)
    private RLMDateModel createTime;
    @Expose
    private String content;
    /**
     * Boxed Long, so it stays null when the JSON omits it. Unboxing a null value into a long
     * throws NullPointerException.
     */
    @Expose
    private Long createdMs;

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getShortReportId() {
        return shortReportId;
    }

    public void setShortReportId(String shortReportId) {
        this.shortReportId = shortReportId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RLMDateModel getCreateTime() {
        return createTime;
    }

    public void setCreateTime(RLMDateModel createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getCreatedMs() {
        return createdMs;
    }

    public void setCreatedMs(Long createdMs) {
        this.createdMs = createdMs;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
