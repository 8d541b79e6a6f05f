/*
 * Sends verification code requests for the password retrieval page and starts its countdown once
 * the server accepts one. Both request methods turn the phone-or-email choice into a
 * SendMacRequest that carries only one channel's values and blanks the other. They differ in the
 * extra "AUTH" argument, which only the second sends, and in the ELK code and logged fields. A
 * failure is reported to ELK before handelError shows it, and the countdown is never started after
 * a failure.
 */
package com.alrivia.business.account.presenter;

import com.alrivia.business.account.RetrievePasswordPage;
import com.alrivia.business.account.bean.SendMacRequest;
import com.alrivia.business.account.model.AccountModel;
import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.galvotro.alrivia.GalvoTroManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.jetbrains.annotations.NotNull;

import unnamed.LogUtil2;
import unnamed.ToastUtils2;

public class RetrievePasswordPresenter {

    public static final String TYPE_RESET_PWD = "resetPassword"; // 重置登录密码

    private AccountModel model;
    private RetrievePasswordPage retrievePasswordPage;

    public RetrievePasswordPresenter(RetrievePasswordPage retrievePasswordPage) {
        this.model = new AccountModel();
        this.retrievePasswordPage = retrievePasswordPage;
    }

    /**
     * Null-tolerant even though callers pass an argument marked NotNull. The toast uses
     * showMessage, while the ELK reports log getMessage.
     */
    private void handelError(ExceptionWrapper t) {
        if (t == null) {
            return;
        }
        LogUtil2.printStackTrace(t);
        ToastUtils2.show(t.showMessage());
    }

    /**
     * 发送验证码请求
     */
    public void sendVerifyCodeRequest(final String actionType, String phone, final String phoneNumberCode, String email, boolean isPhoneUserNameLogin) {
        // Picks one channel. For example, with isPhoneUserNameLogin true, phone and its country
        // code are sent and any email argument becomes "". With it false, only the email is sent.
        final String type = isPhoneUserNameLogin ?  "MOBILE" : "EMAIL";
        final String phoneValue = isPhoneUserNameLogin ? phone : "";
        final String phoneNumberCodeValue = isPhoneUserNameLogin ? phoneNumberCode : "";
        final String emailValue = isPhoneUserNameLogin ? "" : email;
        // actionType is not part of the request; it only appears in the ELK context string on
        // failure.
        model.sendMac(new SendMacRequest(type, emailValue, phoneValue, phoneNumberCodeValue)).subscribe(new RxSubscribe<Object>() {
            @Override
            public void error(@NotNull ExceptionWrapper wrapper) {
                // ELK code 10002 marks this request's failure. The wrapper null check keeps the
                // message "" instead of throwing.
                ELKUtils.sendErrorElk(10002,wrapper != null ? wrapper.getMessage() : "",ELKEnum.ELKBusinessType.LOGIN,String.format("actionType:%s  phone:%s  phoneNumberCode:%s  email:%s",actionType,phoneValue,phoneNumberCodeValue,emailValue));
                handelError(wrapper);
            }

            @Override
            public void next(Object object) {
                // A success starts the page countdown whatever the response body holds.
                retrievePasswordPage.startCountDown();
            }
        });
    }

    /**
     * 发送验证码请求
     */
    public void sendVerifyCodeUserIdRequest(final String actionType, String phone, final String phoneNumberCode, String email, boolean isPhoneUserNameLogin) {
        final String type = isPhoneUserNameLogin ?  "MOBILE" : "EMAIL";
        final String phoneValue = isPhoneUserNameLogin ? phone : "";
        final String phoneNumberCodeValue = isPhoneUserNameLogin ? phoneNumberCode : "";
        final String emailValue = isPhoneUserNameLogin ? "" : email;
        // The user id is captured only for the failure log; the request itself does not carry it.
        final String userId = GalvoTroManager.getInstance().getUserId();
        // The fifth "AUTH" argument is the only difference in the request from
        // sendVerifyCodeRequest.
        model.sendMac(new SendMacRequest(type, emailValue, phoneValue, phoneNumberCodeValue, "AUTH")).subscribe(new RxSubscribe<Object>() {
            @Override
            public void error(@NotNull ExceptionWrapper wrapper) {
                // Logged under code 10010 so these failures can be told apart from the plain
                // request's 10002.
                ELKUtils.sendErrorElk(10010,wrapper != null ? wrapper.getMessage() : "",ELKEnum.ELKBusinessType.LOGIN,String.format("actionType:%s  phone:%s  phoneNumberCode:%s  email:%s  userId:%s",actionType,phoneValue,phoneNumberCodeValue,emailValue,userId));
                handelError(wrapper);
            }

            @Override
            public void next(Object object) {
                retrievePasswordPage.startCountDown();
            }
        });
    }
}
