/*
 * Request body for a hot-sector list, extending BaseRequestBean with public fields for sort field,
 * data category, tag, count and half-day flag. The constructor fills them, and they can be changed
 * directly or through setters; setTag returns the request for chaining.
 */
package com.evtanix.android.weituo.shouye.heatmap.request;

import com.alrivia.lib_http.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class HotPlateRequest extends BaseRequestBean {

    @Expose(serialize = false)
    private final static int DEFAULT_REQUEST_NUM = 20;

    /**
     * 排序字段
     */
    public String sortby;

    /**
     * 分类
     */
    public String datatype;
    public String tag;
    public int showNum;
    public String halfShowFlag;


    /**
     * The parameter order differs from HeatMapBoundaryRequest: here datatype comes second and
     * showNum third, so check argument order when switching between the two.
     */
    public HotPlateRequest(String sortby, String datatype, int showNum, String halfShowFlag, String tag) {
        this.sortby = sortby;
        this.datatype = datatype;
        this.showNum = showNum;
        this.halfShowFlag = halfShowFlag;
        this.tag = tag;
    }

    public String getDatatype() {
        return datatype;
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

    public void setDatatype(String datatype) {
        this.datatype = datatype;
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

    /**
     * Unlike the other setters it returns this, so a tag can be attached in one expression, e.g.
     * new HotPlateRequest(...).setTag(t).
     */
    public HotPlateRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
