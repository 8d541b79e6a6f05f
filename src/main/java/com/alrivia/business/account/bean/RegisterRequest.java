/*
 * Gathers the values of one registration request: a type selector, a signed password, email or
 * mobile details, a certificate, a visitor id and a version block. The constructor sets everything
 * except the version block, which starts from a fixed value. Each field then has a plain getter
 * and setter.
 */
package com.alrivia.business.account.bean;

import androidx.annotation.NonNull;

import com.alrivia.lib_http.BaseRequestBean;

public class RegisterRequest extends BaseRequestBean {
    // 参数
    private String type; // 0 邮箱、1 手机号
    private String signedPwd; // 签名后的密码

    // 邮箱方式
    private String email; // 邮箱

    // 手机号方式
    private String mobile; // 手机号码
    private String areaCode; // 区号
    private String authCode; // 验证码

    /**
     * Not checked here, so a null certificate is stored as given.
     */
    private String certificate;

    // 注册时传
    private String visitorId;

    @NonNull
    private VersionExpand versionExpand = new VersionExpand("V2", true);


    /**
     * Parameter order is type, email, signedPwd, mobile, areaCode, authCode, certificate,
     * visitorId, which differs from the assignment order. Every argument is a String, so a swap
     * still compiles. Fields for the unused sign-up path are stored as passed, null included.
     */
    public RegisterRequest(String type, String email, String signedPwd, String mobile, String areaCode, String authCode, String certificate, String visitorId) {
        this.type = type;
        this.signedPwd = signedPwd;
        this.areaCode = areaCode;
        this.email = email;
        this.authCode = authCode;
        this.certificate = certificate;
        this.mobile = mobile;
        this.visitorId = visitorId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSignedPwd() {
        return signedPwd;
    }

    public String getType() {
        return type;
    }


    @NonNull
    public VersionExpand getVersionExpand() {
        return versionExpand;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSignedPwd(String signedPwd) {
        this.signedPwd = signedPwd;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersionExpand(@NonNull VersionExpand versionExpand) {
        this.versionExpand = versionExpand;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }


}
