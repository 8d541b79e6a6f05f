package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * Query of a portfolio call in QuotesModel; BaseRequestBean.toString() gives its query string.
 */
public class GetEstTimeRequest extends BaseRequestBean {
}
