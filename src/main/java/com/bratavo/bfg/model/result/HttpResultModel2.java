/*
 * Maps the answer of actions that return one object rather than a list, and Gson fills only the
 * fields the JSON carries. datas and data are typed Object, so Gson builds them as maps, lists,
 * strings, booleans or Doubles, and turning them into a model takes a second conversion step.
 * user, by contrast, is mapped straight to a UserModel.
 */
package com.bratavo.bfg.model.result;

import com.bratavo.bfg.model.UserModel;
import com.google.gson.annotations.Expose;

/**
 * Answer of the single-object actions: datas holds one JSON object or value (turned into a model
 * with NetworkHelper.getObject), data and the string fields whatever the action returns.
 */
public class HttpResultModel2 {
    /**
     * "1" when the action succeeded (a few actions answer "true").
     */
    @Expose
    private String success;
    @Expose
    private String message;
    @Expose
    private String result;
    /**
     * A JSON object or value, not a list; a JSON number would arrive as a Double.
     */
    @Expose
    private Object datas;
    /**
     * data is typed Object as well: a JSON object arrives as a map, not a model, so reading one of
     * its values means casting, and a number such as 3 arrives as 3.0.
     */
    @Expose
    private Object data;
    @Expose
    private String objectId;
    @Expose
    private String recommendHashCode;
    @Expose
    private String path;
    @Expose
    private String title;
    @Expose
    private String treeId;
    @Expose
    private String gradeClassId;
    @Expose
    private String inviteTitle;
    @Expose
    private String inviteContent;
    @Expose
    private String inviteIcon;
    /**
     * Gson builds user as an unmanaged UserModel. It belongs to no Realm until it is copied there,
     * so changing it leaves stored rows untouched.
     */
    @Expose
    private UserModel user;

    /**
     * Because success may be "1" or "true" as text, a check for only one form misses the other.
     * null means the field was absent.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Object getDatas() {
        return datas;
    }

    public void setDatas(Object datas) {
        this.datas = datas;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getRecommendHashCode() {
        return recommendHashCode;
    }

    public void setRecommendHashCode(String recommendHashCode) {
        this.recommendHashCode = recommendHashCode;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTreeId() {
        return treeId;
    }

    public void setTreeId(String treeId) {
        this.treeId = treeId;
    }

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    public String getInviteContent() {
        return inviteContent;
    }

    public void setInviteContent(String inviteContent) {
        this.inviteContent = inviteContent;
    }

    public String getInviteIcon() {
        return inviteIcon;
    }

    public void setInviteIcon(String inviteIcon) {
        this.inviteIcon = inviteIcon;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
