package com.bratavo.bfg.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A post that failed to upload, kept locally so it can be sent again. myCenterModel holds
 * the post; the other fields are the reading session or task it was made in.
 */
public class CacheAudioModel extends RealmObject {
    /**
     * Primary key: the local time in milliseconds when the post was made.
     */
    @Expose
    @PrimaryKey
    private String id;
    @Expose
    private MyCenterModel myCenterModel;
    @Expose
    private String businessType;
    @Expose
    private String startTime;
    @Expose
    private String endTime;
    @Expose
    private String tagType;
    @Expose
    private String taskId;
    @Expose
    private String mySnowTotalTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MyCenterModel getMyCenterModel() {
        return myCenterModel;
    }

    public void setMyCenterModel(MyCenterModel myCenterModel) {
        this.myCenterModel = myCenterModel;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getMySnowTotalTime() {
        return mySnowTotalTime;
    }

    public void setMySnowTotalTime(String mySnowTotalTime) {
        this.mySnowTotalTime = mySnowTotalTime;
    }
}
