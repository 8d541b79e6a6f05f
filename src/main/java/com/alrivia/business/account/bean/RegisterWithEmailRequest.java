/*
 * Holds the inputs for registering by email: the address, a code, a signed password, request and
 * login type strings, and a visitor id. All are set by the constructor and exposed by getters and
 * setters. Unlike RegisterRequest it does not extend BaseRequestBean.
 */
package com.alrivia.business.account.bean;

/**
 * <pre>
 *     @desc   : 通过邮箱形式注册
 * </pre>
 */

public class RegisterWithEmailRequest {
    private String email;
    private String authCode;
    private String reqType;
    private String signedPwd;
    private String loginType;
    private String visitorId;

    /**
     * All six arguments are Strings, in the order reqType, loginType, signedPwd, authCode, email,
     * visitorId, which differs from field order. Swapped arguments therefore compile without
     * error.
     */
    public RegisterWithEmailRequest(String reqType, String loginType, String signedPwd, String authCode, String email, String visitorId) {
        this.reqType = reqType;
        this.loginType = loginType;
        this.signedPwd = signedPwd;
        this.authCode = authCode;
        this.email = email;
        this.visitorId = visitorId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getReqType() {
        return reqType;
    }

    public String getSignedPwd() {
        return signedPwd;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setSignedPwd(String signedPwd) {
        this.signedPwd = signedPwd;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }
}
