package com.screener.core.mvp.view;

import app.core.common.mvp.base.BaseView;

/** The sign-up page's fields, as its presenter reads them. */
public interface SignUpForm extends BaseView {

    String getAccount();

    String getUsername();

    String getEmail();

    String getPassword();

    String getCountryCode();

    /** The code of the verification SMS, or null while none has come. */
    String getVerificationCode();
}
