/*
 * Serializable request body for an account check, carrying the account type, an email or a phone
 * number with its area code, and a certificate value. All fields are public and are not validated
 * here, so any of them may be null.
 */
package com.alrivia.business.account.repo;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CheckAccountRequest implements Serializable {
        private static final long serialVersionUID = -3088629907248114809L;

        public String type;// 账号类型
        public String email;//邮箱地址
        public String phone; //手机号码
        public String areaCode;//手机区号
        public String certificate;

    public CheckAccountRequest() {
    }

    public CheckAccountRequest(String type, String email, String phone, String areaCode, String certificate) {
        this.type = type;
        this.email = email;
        this.phone = phone;
        this.areaCode = areaCode;
        this.certificate = certificate;
    }
}
