/*
 * Serializable request data for changing an email: the new address, an old and a new certificate,
 * a signed password and a type. @Keep stops shrinking tools from removing or renaming the class
 * and its members, so the field names stay as written.
 */
package com.alrivia.business.account.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AccountUpdateEmailRequest implements Serializable {
    /**
     * A fixed serial id lets serialized copies be read back as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 7200054264741816611L;
    public String email;
    public String oldCertificate;
    public String certificate;
    public String signedPwd;
    public String type;

    /**
     * Neither constructor sets this field, so it stays null until a caller assigns it directly.
     */
    public String originSendType;

    /**
     * Leaves every field null so that it can be assigned later.
     */
    public AccountUpdateEmailRequest() {
    }

    public AccountUpdateEmailRequest(String email, String oldCertificate, String certificate, String signedPwd, String type) {
        this.email = email;
        this.oldCertificate = oldCertificate;
        this.certificate = certificate;
        this.signedPwd = signedPwd;
        this.type = type;
    }
}
