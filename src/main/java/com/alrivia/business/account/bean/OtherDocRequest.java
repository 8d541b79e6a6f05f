/*
 * Bundles a user id, a month range and a document type into one request. The constructor sets all
 * four private fields, and the accessors read or replace them.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * <pre>
 *     @desc   : 获取其他对账单
 * </pre>
 */

public class OtherDocRequest extends BaseRequestBean {
    private String userId;
    private String beginMonth;
    private String endMonth;
    private String argDocumentType;

    /**
     * Months are stored as Strings with no format or ordering check, so a begin month later than
     * the end month is kept as given.
     */
    public OtherDocRequest(String userId, String beginMonth, String endMonth, String argDocumentType) {
        this.userId = userId;
        this.beginMonth = beginMonth;
        this.endMonth = endMonth;
        this.argDocumentType = argDocumentType;
    }

    public String getArgDocumentType() {
        return argDocumentType;
    }

    public String getBeginMonth() {
        return beginMonth;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public String getUserId() {
        return userId;
    }

    public void setArgDocumentType(String argDocumentType) {
        this.argDocumentType = argDocumentType;
    }

    public void setBeginMonth(String beginMonth) {
        this.beginMonth = beginMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
