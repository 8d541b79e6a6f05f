/*
 * Public-field request holding a signed password, a certificate and an email. All three are set in
 * the constructor and stored as given, with no checks.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class UpdateAccountPasswordRequest extends BaseRequestBean {

    public UpdateAccountPasswordRequest(String signedPwd, String certificate, String email) {
        this.signedPwd = signedPwd;
        this.certificate = certificate;
        this.email = email;
    }

    public String signedPwd;  //	签名后密码
    public String certificate;
    public String email;
}
