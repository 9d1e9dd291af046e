package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One line of a library report: name and value, kept per report type in list order.
 */
public class LibReportModel extends RealmObject {
    /**
     * Primary key: the report type and the line's index in its list, set by the app.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String type;
    @Expose
    private String name;
    @Expose
    private String value;
    @Expose
    private int position;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
