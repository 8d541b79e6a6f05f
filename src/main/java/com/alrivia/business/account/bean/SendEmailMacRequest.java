package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * 账户-发送验证码 (v2_send_mac), to an email or a phone number.
 */
public class SendEmailMacRequest extends BaseRequestBean {
    public String actionType;

    /** EMAIL or MOBILE */
    public String type;

    public String mobile;

    public String areaCode;

    public String email;

    public SendEmailMacRequest(String actionType, String type, String mobile, String areaCode, String email) {
        this.actionType = actionType;
        this.type = type;
        this.mobile = mobile;
        this.areaCode = areaCode;
        this.email = email;
    }
}
