/*
 * Declares the account operations a presenter calls: login, account check, password recovery,
 * sign-up, verification-code requests, and third-party login or binding. Results come back through
 * ModelCallbacks callbacks. Only signUp types its callback, as User; login, verifyAccount, findPwd
 * and thirdAccountLogin take untyped ones.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.entity.User;

/**
 * getVerificationCode and bindThirdPartyAccount take no callback, so this interface gives callers
 * no result for either of them.
 */
public interface IAccountModel extends ModelCallbacks {

    /**
     * 登录
     */
    public void login(String loginWay,String param,Callback callback);

    /**
     * 验证账号
     */
    public void verifyAccount(String account, ModelCallbacks.Callback callback);

    /**
     * 找回密码
     * @param newUserName
     * @param verifyCode
     * @param newPassword
     * @param confirmPassword
     * @param callback
     */
    public void findPwd(String newUserName, String verifyCode,String newPassword,String confirmPassword,ModelCallbacks.Callback callback);


    /**
     * 注册
     */
    public  void signUp(String loginWay,String verificationCode, String account,String locale,String tk,boolean referFriend,ModelCallbacks.Callback<User> callback);


    /**
     * 获取验证码
     */
    public void getVerificationCode(String loginWay,String account,String action);



    //第三方账号登录
    public void thirdAccountLogin(ThirdUser thirdUser, Callback callback);

    //绑定第三方账号
    public void bindThirdPartyAccount();


}
