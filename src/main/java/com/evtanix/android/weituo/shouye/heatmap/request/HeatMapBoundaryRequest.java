/*
 * Request body for a heat-map boundary query, extending the HTTP library's BaseRequestBean with
 * sort field, result count, half-day flag, type and tag. The constructor sets all five together,
 * and plain getters and setters expose them; BaseRequestBean and the HTTP layer decide how they
 * are sent.
 */
package com.evtanix.android.weituo.shouye.heatmap.request;

import com.alrivia.lib_http.BaseRequestBean;

public class HeatMapBoundaryRequest extends BaseRequestBean {
    /**
     * 排序字段
     */
    private String sortby;

    /**
     * 查询的条数
     */
    private int showNum;

    /**
     * 是否半天
     */
    private String halfShowFlag;

    /**
     * 类型
     */
    private String type;

    /**
     * Has no doc comment; it is stored and returned unchanged like the other fields.
     */
    private String tag;

    public HeatMapBoundaryRequest(String sortby, int showNum, String halfShowFlag, String type, String tag) {
        this.sortby = sortby;
        // showNum is a primitive, so it can never be null; zero or negative counts are stored as
        // passed, without checks.
        this.showNum = showNum;
        this.halfShowFlag = halfShowFlag;
        this.type = type;
        this.tag = tag;
    }

    public String getHalfShowFlag() {
        return halfShowFlag;
    }

    public int getShowNum() {
        return showNum;
    }

    public String getSortby() {
        return sortby;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public void setHalfShowFlag(String halfShowFlag) {
        this.halfShowFlag = halfShowFlag;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setSortby(String sortby) {
        this.sortby = sortby;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }
}
