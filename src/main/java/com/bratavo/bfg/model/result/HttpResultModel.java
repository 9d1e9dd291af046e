package com.bratavo.bfg.model.result;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Answer of the list actions: datas holds one page of JSON objects (turned into models with
 * NetworkHelper.getList), totalPages the page count, data a status or value the action returns.
 */
public class HttpResultModel {
    /**
     * "1" when the action succeeded.
     */
    @Expose
    private String success;
    @Expose
    private String message;
    @Expose
    private String code;
    @Expose
    private List<Object> datas;
    @Expose
    private int totalPages;
    @Expose
    private int count;
    /**
     * A string or an object; a JSON number would arrive as a Double ("1.0").
     */
    @Expose
    private Object data;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Object> getDatas() {
        return datas;
    }

    public void setDatas(List<Object> datas) {
        this.datas = datas;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
