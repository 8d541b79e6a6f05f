/*
 * Holds the filter, sort and paging parameters of a fund holding-detail query and compares them
 * with a previous query. Only the five string filters (tag, period, sort field, sort direction,
 * fund code) decide through needRefresh whether data must be reloaded. Page, size, language and
 * maxPage are carried along but never compared. copy() rebuilds a request from the constructor
 * arguments, so the copy's maxPage is back at -1.
 */
package com.alrivia.business.firstpage.ark.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class LhArkDetailRequest extends BaseRequestBean {

    public String fundCode; // 基金代码
    public String tag;
    public String period;
    public int page; // 当前页
    public String sortField; // 排序字段
    public String sortDirection; // 排序方向
    public int size; // 请求的数据条数
    /**
     * Starts at -1 and changes only through setMaxPage; neither the constructor nor copy sets it.
     */
    public int maxPage = -1;

    /**
     * 语言code
     */
    private int language;

    public LhArkDetailRequest(String fundCode, String tag, String period, String sortField,
                              String sortDirection, int page, int size, int language) {
        this.fundCode = fundCode;
        this.tag = tag;
        this.period = period;
        this.sortField = sortField;
        this.sortDirection = sortDirection;
        this.page = page;
        this.size = size;
        this.language = language;
    }

    /**
     * True when any of the five compared strings is null, so needRefresh reports a change before
     * it would call equals on a null field of this request.
     */
    private boolean checkNull() {
        if (tag == null || period == null || sortDirection == null || sortField == null || fundCode == null) {
            return true;
        }
        return false;
    }
    public  LhArkDetailRequest copy(){
        LhArkDetailRequest lhArkDetailRequest =new LhArkDetailRequest(fundCode,tag,period,sortField,sortDirection,
                page,size,language);
        return lhArkDetailRequest;
    }

    /**
     * Returns true when this request has a null filter or any of its five string filters differs
     * from the given request, which must not be null. Example: same fund, tag, period and sort but
     * page 3 against page 1 gives false, while a different sortDirection gives true. A null field
     * on the argument also gives true, because equals(null) returns false.
     */
    public boolean needRefresh(LhArkDetailRequest lhArkDetailRequest) {
        if (checkNull()) {
            return true;
        }
        if (!tag.equals(lhArkDetailRequest.getTag())) {
            return true;
        }
        if (!period.equals(lhArkDetailRequest.getPeriod())) {
            return true;
        }
        if (!sortDirection.equals(lhArkDetailRequest.getSortDirection())) {
            return true;
        }
        if (!sortField.equals(lhArkDetailRequest.getSortField())) {
            return true;
        }
        if (!fundCode.equals(lhArkDetailRequest.getFundCode())) {
            return true;
        }
        return false;
    }

    public String getFundCode() {
        return fundCode;
    }

    public int getLanguage() {
        return language;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public int getPage() {
        return page;
    }

    public String getPeriod() {
        return period;
    }

    public int getSize() {
        return size;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public String getSortField() {
        return sortField;
    }

    public String getTag() {
        return tag;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
