package com.screener.core.mvp.view;

/** What the sign-up page is told by its presenter and its SMS listener. */
public interface SignUpListener {

    /** A verification code came in. */
    void onVerifyRequest();

    void onLoginSuccess();

    void onSignUpSuccess();

    void onError(Exception e);

    void onException(Exception e);
}
