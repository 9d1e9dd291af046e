/*
 * Holds one page of a reading ranking as the server returns it: the page number, page size and
 * total pages, the ranking's id, title and URL, a message, and the list of ranked entries.
 * RetrofitService.listReadRanking has Gson fill it straight from the response body. Every field
 * carries @Expose, which only matters if the Gson instance is set to exclude fields without it.
 */
package com.bratavo.bfg.model.result;

import com.google.gson.annotations.Expose;
import com.bratavo.bfg.model.ReadRankingModel;

import java.util.List;

public class ReadRankingResult {
    @Expose
    private int pageNo;
    @Expose
    private int pageSize;
    @Expose
    private int totalPages;
    @Expose
    private String rankingUrl;
    @Expose
    private String rankingId;
    @Expose
    private String rankingTitle;
    @Expose
    private String message;
    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<ReadRankingModel> getDatas() {
        return datas;
    }

    public void setDatas(List<ReadRankingModel> datas) {
        this.datas = datas;
    }

    /**
     * Declared after its own accessors but read and written like the other fields. Gson takes the
     * JSON key from the field name, so the key is "datas" wherever the field sits in the class.
     */
    @Expose
    private List<ReadRankingModel> datas;

    public String getRankingUrl() {
        return rankingUrl;
    }

    public void setRankingUrl(String rankingUrl) {
        this.rankingUrl = rankingUrl;
    }

    public String getRankingTitle() {
        return rankingTitle;
    }

    public void setRankingTitle(String rankingTitle) {
        this.rankingTitle = rankingTitle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRankingId() {
        return rankingId;
    }

    public void setRankingId(String rankingId) {
        this.rankingId = rankingId;
    }

}
