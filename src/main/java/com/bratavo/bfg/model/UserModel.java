/*
 * Maps a user as the server sends it and keeps it as a Realm row keyed by id. Every field is a
 * string, so counts and the score arrive and are stored as text. Because all fields are exposed,
 * serializing an instance with Gson writes every one of them, including password, into the JSON.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in user and the other users shown by the app. Read from the server (login, user
 * details) and cached as JSON in the preferences, so every field the app keeps is exposed.
 */
public class UserModel extends RealmObject {
    /**
     * Primary key: copyToRealmOrUpdate replaces the stored row with the same id.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String username;
    @Expose
    private String password;
    @Expose
    private String realName;
    @Expose
    private String icon;
    @Expose
    private String mobile;
    /**
     * birthday is kept as whatever text the server sends; no date format is checked here.
     */
    @Expose
    private String birthday;
    @Expose
    private String signName;
    @Expose
    private String parentName;
    @Expose
    private String address;
    @Expose
    private String wechat;
    /**
     * readCount, recordCount, followCount and readScore are strings. A field absent from the JSON
     * stays null, so showing it as a number needs a null check and parsing: Integer.parseInt("12")
     * gives 12, while parsing null throws NumberFormatException.
     */
    @Expose
    private String readCount;
    @Expose
    private String recordCount;
    @Expose
    private String followCount;
    @Expose
    private String readScore;

    public String getId() {
        return id;
    }

    /**
     * id is the Realm primary key. Realm refuses to change the primary key of an object it already
     * manages, so this setter is only usable on unmanaged copies.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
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

    public String getReadScore() {
        return readScore;
    }

    public void setReadScore(String readScore) {
        this.readScore = readScore;
    }
}
