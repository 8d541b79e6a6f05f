package com.screener.core.mvp.presenter;

import android.text.TextUtils;

import app.core.common.mvp.base.AlertPresenter;
import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.mvp.model.AccountModel;
import com.screener.core.mvp.view.SignUpForm;
import com.screener.core.mvp.view.SignUpListener;

/**
 * Registers the typed account through AccountModel: asks the server to send the verification SMS,
 * and signs up with the code that SMS brought; a Facebook/Twitter account signs in instead.
 */
public class SignUpPresenter extends AlertPresenter<SignUpForm> {

    private final AccountModel model = new AccountModel();

    /** Asks the server to send the verification code to the typed account. */
    public void sendVerifyCode(String actionType) {
        SignUpForm form = getView();
        if (form == null) {
            return;
        }
        model.getVerificationCode(form.getCountryCode(), form.getAccount().trim(), actionType);
    }

    /** The SMS code arrived: sign up with it. */
    public void handleVerifyRequest() {
        submitVerifyCode();
    }

    /** Signs up with the form and the received code. */
    public void submitVerifyCode() {
        SignUpForm form = getView();
        if (form == null) {
            return;
        }
        String code = form.getVerificationCode();
        if (TextUtils.isEmpty(code)) {
            fail(new IllegalStateException("no verification code received yet"));
            return;
        }
        form.showLoading();
        model.signUp(form.getCountryCode(), form.getEmail().trim(), form.getPassword(), code,
                form.getAccount().trim(), false, new ModelCallbacks.Callback<User>() {
                    @Override
                    public void onSuccess(User user) {
                        SignUpForm attached = getView();
                        if (attached != null) {
                            attached.dismissLoading();
                            if (attached instanceof SignUpListener) {
                                ((SignUpListener) attached).onSignUpSuccess();
                            }
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        fail(e);
                    }
                });
    }

    /** Signs in with a Facebook or Twitter account. */
    public void thirdPartySignIn(ThirdUser thirdUser) {
        SignUpForm form = getView();
        if (form == null) {
            return;
        }
        form.showLoading();
        model.thirdAccountLogin(thirdUser, new ModelCallbacks.Callback<User>() {
            @Override
            public void onSuccess(User user) {
                SignUpForm attached = getView();
                if (attached != null) {
                    attached.dismissLoading();
                    if (attached instanceof SignUpListener) {
                        ((SignUpListener) attached).onLoginSuccess();
                    }
                }
            }

            @Override
            public void onFailed(Exception e) {
                fail(e);
            }
        });
    }

    private void fail(Exception e) {
        SignUpForm attached = getView();
        if (attached != null) {
            attached.dismissLoading();
            if (attached instanceof SignUpListener) {
                ((SignUpListener) attached).onError(e);
            }
        }
    }
}
