/*
 * Holds a phone number, its phoneNumberCode and a verification code, all set together by the
 * constructor and left public for direct change.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class BindPhoneRequest extends BaseRequestBean {
    public String phone;
    public String phoneNumberCode;
    public String verificationCode;

    public BindPhoneRequest(String phone, String phoneNumberCode, String verificationCode) {
        this.phone = phone;
        this.phoneNumberCode = phoneNumberCode;
        this.verificationCode = verificationCode;
    }
}
