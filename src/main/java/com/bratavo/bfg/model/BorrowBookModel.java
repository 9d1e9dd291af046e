/*
 * Carries one book's details as sixteen text fields for the borrow, return and stock-in flows.
 * Every field has @Expose, so Gson reads and writes all of them. Because each field is a String,
 * Java serialization copies the whole object with no extra handling.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A book in a borrow, return or stock-in session. Not stored in Realm; carried between screens
 * as a Serializable extra.
 */
public class BorrowBookModel implements Serializable {
    /**
     * Nothing makes id unique. Two instances with the same id are still separate objects, so a
     * list that must not hold the same book twice has to compare ids itself.
     */
    @Expose
    private String id;
    @Expose
    private String title;
    @Expose
    private String icon;
    @Expose
    private String content;
    /**
     * The price stays text exactly as received. Code that adds or compares prices must parse it
     * first and handle empty or non-numeric values, for example with Double.parseDouble inside a
     * try block.
     */
    @Expose
    private String price;
    @Expose
    private String type;
    @Expose
    private String realName;
    @Expose
    private String name;
    @Expose
    private String series;
    @Expose
    private String translator;
    @Expose
    private String position;
    @Expose
    private String binding;
    @Expose
    private String bookType;
    /**
     * The bag's id, name and code are three independent strings. Nothing here keeps them
     * consistent with each other or with any stored bag, so code that changes one should set all
     * three.
     */
    @Expose
    private String bookbagId;
    @Expose
    private String bookbagName;
    @Expose
    private String bookbagCode;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getBookbagId() {
        return bookbagId;
    }

    public void setBookbagId(String bookbagId) {
        this.bookbagId = bookbagId;
    }

    public String getBookbagName() {
        return bookbagName;
    }

    public void setBookbagName(String bookbagName) {
        this.bookbagName = bookbagName;
    }

    public String getBookbagCode() {
        return bookbagCode;
    }

    public void setBookbagCode(String bookbagCode) {
        this.bookbagCode = bookbagCode;
    }
}
