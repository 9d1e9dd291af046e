/*
 * Describes one plan as a Realm row keyed by id, holding a title plus a fee, a deposit and
 * borrowing limits, all exposed to Gson. Its amounts and counts are primitives, so JSON keys that
 * are absent read as 0 and never null.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LibPlanModel extends RealmObject {
    /**
     * Primary key. Saving a plan with an id already stored through copyToRealmOrUpdate updates
     * that row.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String title;
    /**
     * Primitive float amounts. JSON numbers are converted to float, and a missing value reads as
     * 0.0.
     */
    @Expose
    private float memberFee;
    @Expose
    private float deposit;
    @Expose
    private int borrowTimes;
    @Expose
    private int bookCount;
    @Expose
    private int borrowCycle;
    @Expose
    private int borrowDays;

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

    public float getMemberFee() {
        return memberFee;
    }

    public void setMemberFee(float memberFee) {
        this.memberFee = memberFee;
    }

    public float getDeposit() {
        return deposit;
    }

    public void setDeposit(float deposit) {
        this.deposit = deposit;
    }

    public int getBorrowTimes() {
        return borrowTimes;
    }

    public void setBorrowTimes(int borrowTimes) {
        this.borrowTimes = borrowTimes;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public int getBorrowCycle() {
        return borrowCycle;
    }

    public void setBorrowCycle(int borrowCycle) {
        this.borrowCycle = borrowCycle;
    }

    public int getBorrowDays() {
        return borrowDays;
    }

    public void setBorrowDays(int borrowDays) {
        this.borrowDays = borrowDays;
    }
}
