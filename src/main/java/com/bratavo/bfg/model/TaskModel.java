/*
 * Stores one task as a Realm row keyed by id. The row holds names, type strings, a status, timing
 * and position values, and icon and colour strings for display. Every field is exposed to Gson, so
 * JSON maps them all both ways. Several id-like strings sit beside the key: taskID, taskDetailID,
 * taskUserID and userId. They are separate columns, and nothing here keeps them consistent with
 * id.
 */
package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskModel extends RealmObject {
    /**
     * This field alone is the Realm key. taskID differs only in letter case and is an ordinary
     * column, so lookups by primary key must use id.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private String taskName;
    @Expose
    private String taskDesc;
    @Expose
    private String taskDetailPath;
    @Expose
    private String taskType;
    @Expose
    private String pageType;
    @Expose
    private String taskID;
    @Expose
    private String userId;
    /**
     * Primitive ints, so a JSON object without these keys leaves them at 0, and Realm stores them
     * as non-null. A stored 0 cannot be told apart from a value that was never sent.
     */
    @Expose
    private int taskTimes;
    /**
     * Start time is kept as text, and converting it to a date is left to callers.
     */
    @Expose
    private String startTime;
    @Expose
    private String status;
    @Expose
    private int taskNo;
    @Expose
    private int timeLen;
    /**
     * Position pair stored as two int columns. The setters accept any int, including negatives,
     * without checks.
     */
    @Expose
    private int taskX;
    @Expose
    private int taskY;
    @Expose
    private int repeatTimes;
    @Expose
    private int delayDay;
    @Expose
    private String icon;
    @Expose
    private String showIcon;
    @Expose
    private int totalTimelen;
    @Expose
    private String taskDetailID;
    @Expose
    private String taskUserID;
    @Expose
    private String type;
    @Expose
    private String backgroupColor;
    /**
     * Kept as a single string, so any structure inside it has to be parsed by callers.
     */
    @Expose
    private String data;

    /**
     * Accessors are not in field order, which does not matter to the Realm or Gson mapping because
     * both work from the fields.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskName() {
        return taskName;

    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskDetailPath() {
        return taskDetailPath;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getUserId() {
        return userId;
    }

    public int getTaskTimes() {
        return taskTimes;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getTaskNo() {
        return taskNo;
    }

    public int getTimeLen() {
        return timeLen;
    }

    public int getRepeatTimes() {
        return repeatTimes;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskDetailPath(String taskDetailPath) {
        this.taskDetailPath = taskDetailPath;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskTimes(int taskTimes) {
        this.taskTimes = taskTimes;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskNo(int taskNo) {
        this.taskNo = taskNo;
    }

    public void setTimeLen(int timeLen) {
        this.timeLen = timeLen;
    }

    public int getTaskX() {
        return taskX;
    }

    public int getTaskY() {
        return taskY;
    }

    public void setTaskX(int taskX) {
        this.taskX = taskX;
    }

    public void setTaskY(int taskY) {
        this.taskY = taskY;
    }

    public void setRepeatTimes(int repeatTimes) {
        this.repeatTimes = repeatTimes;
    }

    public int getDelayDay() {
        return delayDay;
    }

    public void setDelayDay(int delayDay) {
        this.delayDay = delayDay;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public int getTotalTimelen() {
        return totalTimelen;
    }

    public void setTotalTimelen(int totalTimelen) {
        this.totalTimelen = totalTimelen;
    }

    public String getTaskDetailID() {
        return taskDetailID;
    }

    public String getTaskUserID() {
        return taskUserID;
    }

    public void setTaskDetailID(String taskDetailID) {
        this.taskDetailID = taskDetailID;
    }

    public void setTaskUserID(String taskUserID) {
        this.taskUserID = taskUserID;
    }

    public String getBackgroupColor() {
        return backgroupColor;
    }

    public void setBackgroupColor(String backgroupColor) {
        this.backgroupColor = backgroupColor;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
