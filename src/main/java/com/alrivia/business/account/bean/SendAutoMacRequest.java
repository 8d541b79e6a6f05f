/*
 * Holds an action type, mobile number, area code and email in public fields. The constructor sets
 * them, and callers otherwise reach the fields directly, since the class has no accessors.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class SendAutoMacRequest extends BaseRequestBean {
    public String actionType;

    public String mobile;

    public String areaCode;

    public String email;

    public SendAutoMacRequest(String actionType, String mobile, String areaCode, String email) {
        this.actionType = actionType;
        this.mobile = mobile;
        this.areaCode = areaCode;
        this.email = email;
    }
}
