/*
 * Describes a request for a sorted window of stock-theme rows, with optional filters by block, tag
 * and title type. It also carries page and size paging and flags for the last page and for hiding
 * a loading indicator. The constructor fixes the sort window, sort field, direction and datatype;
 * everything else is set afterwards through the public fields or setters.
 */
package com.alrivia.business.firstpage.stockrankingpage.bean;

import com.alrivia.lib_http.BaseRequestBean;

import java.util.List;

public class StockThemeRequest extends BaseRequestBean {

    /**
     * Fields are public as well as having accessors, so values can be changed directly without
     * passing through the setters.
     */
    public int sortBegin, sortCount;
    public String sortField;
    public String sortDirection;
    public List<Integer> dataTypeList;
    public List<Integer> hqDataTypeList;

    public String blockId, datatype;
    public String tag, tagName, titleType;
    /**
     * Both flags default to false until set.
     */
    public boolean isLast = false;
    public boolean hideLoading = false;
    /**
     * page and size are a second paging pair beside sortBegin and sortCount; they default to 0 and
     * are not tied to the sort window here.
     */
    public int page,size;

    /**
     * Only these five values are taken. blockId, tag, tagName, titleType, the data type lists,
     * page and size stay null or 0 until set.
     */
    public StockThemeRequest(int sortBegin, int sortCount, String sortField, String sortDirection, String datatype) {
        this.sortBegin = sortBegin;
        this.sortCount = sortCount;
        this.sortField = sortField;
        this.sortDirection = sortDirection;
        this.datatype = datatype;
        // setNoRequired receives field names as strings, so renaming dataTypeList, hqDataTypeList
        // or isLast without changing these literals breaks the link to BaseRequestBean's handling.
        setNoRequired("dataTypeList");
        setNoRequired("hqDataTypeList");
        setNoRequired("isLast");
    }

    public boolean isHideLoading() {
        return hideLoading;
    }

    public void setHideLoading(boolean hideLoading) {
        this.hideLoading = hideLoading;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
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

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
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


    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
