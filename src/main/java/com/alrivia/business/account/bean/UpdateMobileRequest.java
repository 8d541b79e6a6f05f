/*
 * Public-field request holding a phone number, an area code, old and new certificates, a type and
 * an origin send type.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

/**
 * 更新手机号入参
 */
public class UpdateMobileRequest extends BaseRequestBean {

    public String phone;//手机号数字
    public String areaCode;//区号
    public String oldCertificate;
    public String certificate;
    public String type;
    public String originSendType;

    /**
     * Leaves every field null, for callers that fill the public fields directly.
     */
    public UpdateMobileRequest() {

    }

    /**
     * originSendType is not a parameter, so it stays null unless assigned afterwards.
     */
    public UpdateMobileRequest(String phone, String areaCode, String oldCertificate, String certificate, String type) {
        this.phone = phone;
        this.areaCode = areaCode;
        this.oldCertificate = oldCertificate;
        this.certificate = certificate;
        this.type = type;
    }

}
