package com.bratavo.bfg.model.result;

import com.bratavo.bfg.model.UserModel;
import com.google.gson.annotations.Expose;

/**
 * Answer of the account actions (login, register, SMS code, password reset).
 */
public class ResultUserModel {
    /**
     * "true" when the action succeeded.
     */
    @Expose
    private String success;
    @Expose
    private String message;
    @Expose
    private UserModel user;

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

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
