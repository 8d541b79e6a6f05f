/*
 * Carries the inputs for asking the server for a verification code tied to a user. Every field is
 * set by the constructor and can be read or replaced through plain accessors. The fields are also
 * public, so a serializer or a caller can reach them either directly or through the getters and
 * setters.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class GetVerificationCodeUserIdRequest extends BaseRequestBean {
    public String actionType;
    public String phone;
    public String phoneNumberCode;
    public String email;
    public String userId;
    public String type;

    /**
     * Argument order differs from field order, with type first and actionType second. All six
     * arguments are Strings, so swapping the first two compiles but stores each value in the wrong
     * field.
     */
    public GetVerificationCodeUserIdRequest(String type, String actionType, String phone, String phoneNumberCode, String email, String userId) {
        this.type = type;
        this.actionType = actionType;
        this.phone = phone;
        this.phoneNumberCode = phoneNumberCode;
        this.email = email;
        this.userId = userId;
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

    public String getUserId() {
        return userId;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
