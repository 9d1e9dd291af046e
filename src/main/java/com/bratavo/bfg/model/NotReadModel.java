/*
 * Records one entry as a Realm row keyed by identification and pairs it with a parent
 * identification and a table-name string. All three fields are exposed to Gson and stay plain
 * strings.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NotReadModel extends RealmObject {
    /**
     * Primary key, so saving the same identification again with copyToRealmOrUpdate updates the
     * row rather than adding a duplicate.
     */
    @Expose
    @PrimaryKey
    private String identification;
    @Expose
    private String parentIdentification;
    @Expose
    private String modelTableName;

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getParentIdentification() {
        return parentIdentification;
    }

    public void setParentIdentification(String parentIdentification) {
        this.parentIdentification = parentIdentification;
    }

    public String getModelTableName() {
        return modelTableName;
    }

    public void setModelTableName(String modelTableName) {
        this.modelTableName = modelTableName;
    }
}
