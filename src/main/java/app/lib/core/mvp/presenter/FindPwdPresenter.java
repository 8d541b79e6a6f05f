/*
 * The form is read through the view at call time, so both calls need an attached page and do
 * nothing without one. requestVerifyCode fires the code request with no callback. resetPassword
 * shows loading, submits the account, password and code, and reports the outcome.
 */
package app.lib.core.mvp.presenter;

import com.ellevik.stockscreener.mvp.model.AccountModel;

import app.core.common.mvp.base.AlertPresenter;
import app.lib.core.mvp.view.FindPwdView;
import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Presenter of the password reset page: sends the verification code to the typed account, and
 * resets the password with the code (AccountModel), telling the page the outcome while it is
 * attached.
 */
public class FindPwdPresenter extends AlertPresenter<FindPwdView> {

    private final AccountModel model = new AccountModel();

    public void requestVerifyCode(String actionType) {
        FindPwdView view = getView();
        if (view == null) {
            return;
        }
        // Nothing waits for an answer here: no loading is shown and the outcome is not passed to
        // the view.
        model.getVerificationCode(view.getCountryCode(), view.getAccount(), actionType);
    }

    public void resetPassword() {
        FindPwdView view = getView();
        if (view == null) {
            return;
        }
        view.showLoading();
        model.findPwd(view.getCountryCode(), view.getAccount(), view.getPassword(), view.getVerifyCode(),
                new ModelCallbacks.Callback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        FindPwdView attached = getView();
                        if (attached != null) {
                            // Loading is dismissed before either outcome is reported, and only on
                            // a page that is still attached when the answer arrives.
                            attached.dismissLoading();
                            attached.onResetSuccess();
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        FindPwdView attached = getView();
                        if (attached != null) {
                            attached.dismissLoading();
                            attached.onRequestError(e);
                        }
                    }
                });
    }
}
