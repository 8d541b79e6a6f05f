/*
 * Public-field request holding an old and a current password, set once in the constructor. No
 * hashing or signing happens here.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class UpdatePasswordRequest  extends BaseRequestBean {
    public UpdatePasswordRequest(String oldPassword, String currentPassword) {
        this.oldPassword = oldPassword;
        this.currentPassword = currentPassword;
    }

    public String oldPassword;
    public String currentPassword;
}
