/*
 * Describes a request for a sorted window of rows, sorted by sortId in sortDirection, with
 * optional data type lists and a last-page flag. The constructor sets the window and sort; the
 * rest is set later.
 */
package com.alrivia.business.firstpage.stockrankingpage.bean;

import com.alrivia.lib_http.BaseRequestBean;

import java.util.List;

public class StockWsbRequest extends BaseRequestBean {
    /**
     * Fields are public, so they can be written directly as well as through the setters.
     */
    public int sortBegin, sortCount;
    public List<Integer> dataTypeList;
    public List<Integer> hqDataTypeList;
    public String sortId, sortDirection;
    /**
     * Defaults to false until set.
     */
    public boolean isLast = false;

    public StockWsbRequest(int sortBegin, int sortCount, String sortId, String sortDirection) {
        this.sortBegin = sortBegin;
        this.sortCount = sortCount;
        this.sortId = sortId;
        this.sortDirection = sortDirection;
        // The names passed to setNoRequired must match the field names exactly as strings, so
        // renaming any of these three fields means updating these literals too.
        setNoRequired("dataTypeList");
        setNoRequired("hqDataTypeList");
        setNoRequired("isLast");
    }

    public int getSortBegin() {
        return sortBegin;
    }

    public void setSortBegin(int sortBegin) {
        this.sortBegin = sortBegin;
    }

    public int getSortCount() {
        return sortCount;
    }

    public void setSortCount(int sortCount) {
        this.sortCount = sortCount;
    }

    public List<Integer> getDataTypeList() {
        return dataTypeList;
    }

    public void setDataTypeList(List<Integer> dataTypeList) {
        this.dataTypeList = dataTypeList;
    }

    public List<Integer> getHqDataTypeList() {
        return hqDataTypeList;
    }

    public void setHqDataTypeList(List<Integer> hqDataTypeList) {
        this.hqDataTypeList = hqDataTypeList;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
