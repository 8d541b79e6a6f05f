/*
 * Requests a verification code sent to either a phone or an email. type and actionType describe
 * the code and the action, while phone with phoneNumberCode, or email, gives the destination. The
 * fields are public and also have getters and setters, and AuthNoLoginVerificationCodeRequest
 * extends this class with the entered code.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * 账户相关-获取邮箱和手机验证码
 */

public class GetVerificationCodeRequest extends BaseRequestBean {
    /**
     * type comes before actionType here, while AuthVerificationRequest takes actionType first.
     */
    public String type;
    public String actionType;
    public String phone;
    public String phoneNumberCode;
    public String email;

    /**
     * All five values are set at once, so a caller with only an email still passes values for
     * phone and phoneNumberCode; nothing here checks any of them.
     */
    public GetVerificationCodeRequest(String type, String actionType, String phone, String phoneNumberCode, String email) {
        this.type = type;
        this.actionType = actionType;
        this.phone = phone;
        this.phoneNumberCode = phoneNumberCode;
        this.email = email;
    }

    public String getActionType() {
        return actionType;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneNumberCode() {
        return phoneNumberCode;
    }

    public String getType() {
        return type;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNumberCode(String phoneNumberCode) {
        this.phoneNumberCode = phoneNumberCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
