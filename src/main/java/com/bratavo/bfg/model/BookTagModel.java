package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A book category or age tag (type "persons", "booktype", ...). value is the tag's code.
 */
public class BookTagModel extends RealmObject {
    /**
     * Primary key: copyToRealmOrUpdate replaces the stored row with the same id.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String title;
    @Expose
    private String value;
    @Expose
    private String type;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
