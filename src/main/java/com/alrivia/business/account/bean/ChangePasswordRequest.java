/*
 * Request data for a password change: a certificate and type, a signed password, and an email with
 * its own certificate, all public and set once by the constructor.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class ChangePasswordRequest extends BaseRequestBean {
    public String certificate;
    public String type;
    public String signedPwd;
    public String email;
    public String emailCertificate;

    /**
     * certificate and emailCertificate are both strings, so swapping them at a call site still
     * compiles.
     */
    public ChangePasswordRequest(String certificate, String type,
                                 String signedPwd, String email, String emailCertificate) {
        this.certificate = certificate;
        this.type = type;
        this.signedPwd = signedPwd;
        this.email = email;
        this.emailCertificate = emailCertificate;
    }
}
