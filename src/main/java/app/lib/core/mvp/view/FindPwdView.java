package app.lib.core.mvp.view;

import app.core.common.mvp.base.BaseView;

/** The password reset page (FindPwdActivity) as its presenter sees it: the form and the outcome. */
public interface FindPwdView extends BaseView {

    String getCountryCode();

    String getAccount();

    String getPassword();

    String getVerifyCode();

    void onResetSuccess();

    void onRequestError(Exception exception);
}
