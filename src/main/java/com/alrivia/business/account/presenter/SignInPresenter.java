/*
 * Drives the sign-in and account-binding pages. It checks the user's status after sign-in, routes
 * login by phone or by account, and requests verification codes. Each constructor sets exactly one
 * of the four page fields, and no other code shown assigns them. As a result, the verification
 * code callback starts the countdown on exactly one page. getUserStatus depends on the
 * LhSignInPage constructor: its status branches call signInPage directly, and only the
 * setLoginStatus calls are null-guarded.
 */
package com.alrivia.business.account.presenter;

import com.alrivia.business.account.BindEmailPage;
import com.alrivia.business.account.BindEmailSetPswPage;
import com.alrivia.business.account.BindMobilePage;
import com.alrivia.business.account.LhSignInPage;
import com.alrivia.business.account.bean.GetUserStatusResponse;
import com.alrivia.business.account.bean.SendMacRequest;
import com.alrivia.business.account.model.AccountModel;
import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.galvotro.alrivia.GalvoTroManager;
import com.galvotro.alrivia.UserModel;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.jetbrains.annotations.NotNull;

import unnamed.CangweiManager;
import unnamed.CbasTracker;
import unnamed.LogUtil2;
import unnamed.ToastUtils2;

public class SignInPresenter {

    private static final String TAG = "SignInPage";
    private AccountModel model;
    private LhSignInPage signInPage;

    private BindEmailSetPswPage bindEmailSetPswPage;

    private BindEmailPage bindEmailPage ;

    private BindMobilePage bindMobilePage ;

    public SignInPresenter(LhSignInPage signInPage) {
        this.model = new AccountModel();
        this.signInPage = signInPage;
    }

    public SignInPresenter(BindEmailSetPswPage bindEmailSetPswPage) {
        this.model = new AccountModel();
        this.bindEmailSetPswPage = bindEmailSetPswPage;
    }

    public SignInPresenter(BindEmailPage bindEmailPage) {
        this.model = new AccountModel();
        this.bindEmailPage = bindEmailPage;
    }

    public SignInPresenter(BindMobilePage bindMobilePage) {
        this.model = new AccountModel();
        this.bindMobilePage = bindMobilePage;
    }


    private static final int UPLOAD_TYPE = 10;
    private static final int AVAILABLE_TIME = 30;

    /**
     * 处理错误信息
     * @param t
     */
    private void handleError(ExceptionWrapper t) {
        if (t == null) {
            return;
        }
        ToastUtils2.show(t.showMessage());
        LogUtil2.printStackTrace(t);
    }

    /**
     * 更新本地用户信息
     * @param userModel
     */
    private void updateStatus(UserModel userModel){
        // The model is written back to GalvoTroManager and then stored. Keep the update before the
        // store so the stored copy holds the latest values.
        GalvoTroManager.getInstance().updateUserInfo(userModel);
        GalvoTroManager.getInstance().storeUserInfo();
    }

    /**
     * 登录成功
     * @param userModel
     */
    private void loginSuccess(UserModel userModel){
    }

    /**
     * 查询用户状态
     */
    public void getUserStatus() {
        model.getUserStatus().subscribe(new RxSubscribe<GetUserStatusResponse>() {
            @Override
            public void error(@NotNull ExceptionWrapper wrapper) {
                // Login status is set back to true on failure too, so the page does not stay in
                // its pending state.
                if(signInPage != null){
                    signInPage.setLoginStatus(true);
                }
                handleError(wrapper);
                // Reports under code 10003 with the user id read from the current user model.
                ELKUtils.sendErrorElk(10003,wrapper==null?"":wrapper.getMessage(), ELKEnum.ELKBusinessType.LOGIN,String.format("requestParams: userId:%s",GalvoTroManager.getInstance().getUserModel().getUserId()));
            }

            @Override
            public void next(GetUserStatusResponse getUserStatusResponse) {
                int status = getUserStatusResponse.getStatus();
                //更新本地用户信息
                UserModel userModel = GalvoTroManager.getInstance().getUserModel();
                // The model comes from GalvoTroManager itself, so this persists the held user info
                // again. The response status is not copied into it.
                updateStatus(userModel);
                // Status 0 sends the user to one of two email binding screens, chosen by
                // isCheckLoginPassword. Status 1 or 2 closes the page, and any other value does
                // neither.
                if(status == 0){
                    if(GalvoTroManager.getInstance().getUserModel().isCheckLoginPassword()){
                        signInPage.gotoBindEmail();
                    }else{
                        signInPage.gotoBindEmailPwd();
                    }
                }
                if(status == 2 || status == 1){
                    signInPage.finishPage();
                }

                // Runs after any navigation call for every status, followed by re-enabling the
                // login state.
                CangweiManager.INSTANCE.loadCangweiCache();
                if(signInPage != null){
                    signInPage.setLoginStatus(true);
                }
            }
        });
    }

    public void loginInRequest(boolean isPhoneUserNameLogin, String account, String phoneNumberCode, String verifyCode, String userName, String password) {
        // Each branch first sends its own tracking event, then passes only the arguments its path
        // uses. The phone path uses account, phone code and verify code; the account path uses
        // userName and password.
        if (isPhoneUserNameLogin) {
            CbasTracker.trackSimple("djsjdl");
            // 注册或登录
            loginOrRegisterByMobile(account, phoneNumberCode, verifyCode);
        } else {
            CbasTracker.trackSimple("djzhdl");
            loginOrRegisterByAccount(userName, password);
        }
    }

    public void registerWithEmail(String account, String password, String verifyCode) {

    }

    public void loginOrRegisterByMobile(String phone, String phoneNumberCode, String verifyCode) {

    }

    public void loginOrRegisterByAccount(String userName, String password) {

    }

    public void sendVerifyCodeRequest(final String actionType, String phone, final String phoneNumberCode, String email, boolean isPhoneUserNameLogin) {
        // Same channel selection as in RetrievePasswordPresenter: the unused channel's fields are
        // sent as "".
        final String type = isPhoneUserNameLogin ?  "MOBILE" : "EMAIL";
        final String phoneValue = isPhoneUserNameLogin ? phone : "";
        final String phoneNumberCodeValue = isPhoneUserNameLogin ? phoneNumberCode : "";
        final String emailValue = isPhoneUserNameLogin ? "" : email;
        model.sendMac(new SendMacRequest(type, emailValue, phoneValue, phoneNumberCodeValue)).subscribe(new RxSubscribe<Object>() {
            @Override
            public void error(@NotNull ExceptionWrapper wrapper) {
                // Here the user sees the error before it is reported to ELK under code 10002.
                handleError(wrapper);
                ELKUtils.sendErrorElk(10002,wrapper==null?"":wrapper.getMessage(), ELKEnum.ELKBusinessType.LOGIN,String.format("requestParams: actionType:%s phone:%s  phoneNumberCode:%s  email:%s",actionType,phoneValue,phoneNumberCodeValue,emailValue));
            }

            @Override
            public void next(Object object) {

                // Only one of these four fields is non-null, so exactly one countdown starts.
                // BindEmailPage uses its email-specific countdown method.
                if (signInPage != null) {
                    signInPage.startVerifyCountDown();
                }

                if (bindEmailSetPswPage != null) {
                    bindEmailSetPswPage.startVerifyCountDown();
                }

                if (bindEmailPage != null) {
                    bindEmailPage.startEmailVerifyCountDown();
                }

                if (bindMobilePage != null) {
                    bindMobilePage.startVerifyCountDown();
                }
            }
        });
    }
}
