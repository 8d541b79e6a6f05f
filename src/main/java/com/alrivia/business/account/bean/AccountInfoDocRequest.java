/*
 * Holds a user id with a begin and an end date for one request; the constructor fills all three
 * public fields, which callers may still change afterwards.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * 账户信息-下载文档
 */
public class AccountInfoDocRequest extends BaseRequestBean {
    public String userId;
    public String beginDate;
    public String endDate;
    /**
     * Dates are stored as the strings given, with no format or order check, so a begin later than
     * the end passes through unchanged.
     */
    public AccountInfoDocRequest(String userId,String beginDate,String endDate){
        this.userId = userId;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }
}
