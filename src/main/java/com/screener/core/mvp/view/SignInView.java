package com.screener.core.mvp.view;

import app.core.common.mvp.base.BaseView;

/** The sign-in page, as its presenter reads and answers it. */
public interface SignInView extends BaseView {

    String getAccount();

    String getPassword();

    String getCountryCode();

    void onSignInSuccess();

    void onThirdPartySignInSuccess();

    void onError(Exception e);
}
