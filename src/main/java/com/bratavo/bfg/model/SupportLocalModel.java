package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Marks locally that the user has liked the object with this id.
 */
public class SupportLocalModel extends RealmObject {
    /**
     * Primary key: the liked object's id.
     */
    @Expose
    @PrimaryKey
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
