/*
 * Drives the sign-in page. Each sign-in method shows loading and calls the account model with a
 * callback. On the reply, loading is dismissed and success or the error is reported to whichever
 * view is attached at that moment.
 */
package com.screener.core.mvp.presenter;

import app.core.common.mvp.base.AlertPresenter;
import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.mvp.model.AccountModel;
import com.screener.core.mvp.view.SignInView;

/**
 * Signs in with the typed account and password, or with a Facebook/Twitter account, through
 * AccountModel (whose answer makes the user the signed-in one), and tells the page.
 */
public class SignInPresenter extends AlertPresenter<SignInView> {

    /**
     * One model per presenter, used by both the password and the third-party paths.
     */
    private final AccountModel model = new AccountModel();

    public void signIn() {
        SignInView view = getView();
        // With no attached view there is no account to read, so the call is dropped before the
        // model is touched.
        if (view == null) {
            return;
        }
        view.showLoading();
        // The account is trimmed but the password is passed as typed, so leading or trailing
        // spaces stay part of it.
        model.login(view.getAccount().trim(), view.getPassword(), new ModelCallbacks.Callback<User>() {
            @Override
            public void onSuccess(User user) {
                // The view is fetched again because the page may have detached while the request
                // ran; a null view means the result is dropped.
                SignInView attached = getView();
                if (attached != null) {
                    attached.dismissLoading();
                    attached.onSignInSuccess();
                }
            }

            @Override
            public void onFailed(Exception e) {
                fail(e);
            }
        });
    }

    public void thirdPartySignIn(ThirdUser thirdUser) {
        SignInView view = getView();
        if (view == null) {
            return;
        }
        view.showLoading();
        model.thirdAccountLogin(thirdUser, new ModelCallbacks.Callback<User>() {
            @Override
            public void onSuccess(User user) {
                SignInView attached = getView();
                if (attached != null) {
                    attached.dismissLoading();
                    attached.onThirdPartySignInSuccess();
                }
            }

            @Override
            public void onFailed(Exception e) {
                fail(e);
            }
        });
    }

    /**
     * Shared failure path for both sign-in methods; it also drops the error when no view is
     * attached.
     */
    private void fail(Exception e) {
        SignInView attached = getView();
        if (attached != null) {
            attached.dismissLoading();
            attached.onError(e);
        }
    }
}
