package com.alrivia.business.httpService

import com.alrivia.business.account.bean.AccountUpdateEmailRequest
import com.alrivia.business.account.bean.AuthEmailRequest
import com.alrivia.business.account.bean.AuthVerificationRequest
import com.alrivia.business.account.bean.ChangePasswordRequest
import com.alrivia.business.account.bean.DeleteAccountStatusResponse
import com.alrivia.business.account.bean.GetPassportResponse
import com.alrivia.business.account.bean.GetUserStatusResponse
import com.alrivia.business.account.bean.LoginRequest
import com.alrivia.business.account.bean.LoginResponse
import com.alrivia.business.account.bean.MessageOverviewResponse
import com.alrivia.business.account.bean.QueryVisitorIdResponse
import com.alrivia.business.account.bean.ReadMessageRequest
import com.alrivia.business.account.bean.RegisterRequest
import com.alrivia.business.account.bean.RegisterWithEmailRequest
import com.alrivia.business.account.bean.SendAutoMacRequest
import com.alrivia.business.account.bean.SendEmailMacRequest
import com.alrivia.business.account.bean.SendMacRequest
import com.alrivia.business.account.bean.SignInRequest
import com.alrivia.business.account.bean.SignInResponse
import com.alrivia.business.account.bean.ThirdPartyBindRequest
import com.alrivia.business.account.bean.ThirdPartyLoginRequest
import com.alrivia.business.account.bean.ThirdPartyLoginResponse
import com.alrivia.business.account.bean.TokenRefreshResponse
import com.alrivia.business.account.bean.UpdateAccountPasswordRequest
import com.alrivia.business.account.bean.UpdateMobileRequest
import com.alrivia.business.account.bean.VerifyEmailRequest
import com.alrivia.business.account.repo.CheckAccountRequest
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.IgnoreTokenRefreshVerify
import com.alrivia.lib_http.work.annotation.TradeRequest
import com.alrivia.lib_http.work.model.BaseModel
import com.galvotro.alrivia.UserModel
import com.google.gson.JsonElement

import io.reactivex.Observable

import okhttp3.ResponseBody

import unnamed.BodyMap
import unnamed.FormField
import unnamed.FormUrlEncoded
import unnamed.HttpResponse2
import unnamed.MethodName
import unnamed.ParameterAnnotation
import unnamed.PostMethod

/**
 * Sign-in, registration, third-party login and refreshToken return HttpResponse2 wrapping
 * BaseModel, while most other calls return BaseModel directly. refreshCookie returns HttpResponse2
 * around a raw ResponseBody, with no BaseModel parsing. Two pairs of methods post to the same
 * endpoint and differ only in their request type. userLogin and userRegisterWithEmail both use
 * user_login, and accountSendMac and accountAutoSendMac both use v2_send_mac, so changing either
 * endpoint affects both methods of its pair. In recoverDeleteAccount, Kotlin callers that omit
 * type send 2, but Java callers must pass it explicitly. That method is form encoded with named
 * fields instead of a map or request object.
 */
interface LoginService {

    /**
     * 通过密码登录
     */
    @AwsGw
    @PostMethod("user_login")
    fun userLogin(@ParameterAnnotation loginRequest: LoginRequest): Observable<HttpResponse2<BaseModel<LoginResponse>>>

    /**
     * 通过邮箱注册
     */
    @AwsGw
    @PostMethod("user_login")
    fun userRegisterWithEmail(@ParameterAnnotation loginWithEmailRequest: RegisterWithEmailRequest): Observable<BaseModel<LoginResponse>>

    /**
     * reload user info
     */
    @AwsGw
    @PostMethod("v2_get_user_info")
    fun getUserInfo(): Observable<BaseModel<UserModel>>


    /**
     * Posts to refresh_token with no body and yields a TokenRefreshResponse. Like loginOut and
     * refreshTradeToken, it is marked IgnoreTokenRefreshVerify. It is wrapped in HttpResponse2,
     * the same as the sign-in calls, unlike refreshTradeToken, which returns BaseModel directly.
     */
    @AwsGw
    @PostMethod("refresh_token")
    @IgnoreTokenRefreshVerify
    fun refreshToken(): Observable<HttpResponse2<BaseModel<TokenRefreshResponse>>>

    /**
     * 验证帐号
     */
    @AwsGw
    @FormUrlEncoded
    @PostMethod("get_passport")
    @JvmSuppressWildcards
    fun getPassport(@BodyMap body: Map<String, String>): Observable<BaseModel<GetPassportResponse>>

    /**
     * 发送验证码
     */
    @AwsGw
    @PostMethod("get_verification_code")
    fun sendMac(@ParameterAnnotation request: SendMacRequest): Observable<BaseModel<Any>>


    /**
     * 退出登陆
     */
    @AwsGw
    @PostMethod("login_out")
    @IgnoreTokenRefreshVerify
    fun loginOut(): Observable<BaseModel<Any>>

    /**
     * 绑定昵称和头像
     */
    @AwsGw
    @FormUrlEncoded
    @PostMethod("upload_nickname_message")
    @JvmSuppressWildcards
    fun setUserNickMessage(@BodyMap params: Map<String, String>): Observable<BaseModel<Any>>


    /**
     * 查询授权用户ID，最先一步授权的用户
     */
    @AwsGw
    @FormUrlEncoded
    @PostMethod("query_visitor_id")
    @JvmSuppressWildcards
    fun queryVisitorId(@BodyMap params: Map<String, String>): Observable<BaseModel<QueryVisitorIdResponse>>


    /**
     * 获取申请交易重要通知消息
     */
    @AwsGw
    @MethodName("message_overview")
    fun messageOverview(): Observable<BaseModel<List<MessageOverviewResponse>>>


    /**
     * 申请交易消息已读
     */
    @AwsGw
    @PostMethod("message_receipt")
    fun readMessage(@ParameterAnnotation request: ReadMessageRequest): Observable<BaseModel<Any>>


    /**
     * 新版用户登录
     */
    @AwsGw
    @PostMethod("v2_sign_in")
    fun accountSignIn(@ParameterAnnotation loginRequest: SignInRequest): Observable<HttpResponse2<BaseModel<SignInResponse>>>


    /**
     * Shares v2_send_mac with accountAutoSendMac. Only the body type differs, SendEmailMacRequest
     * here and SendAutoMacRequest there, so an edit to the endpoint name must keep both methods in
     * step.
     */
    @AwsGw
    @PostMethod("v2_send_mac")
    fun accountSendMac(@ParameterAnnotation request: SendEmailMacRequest): Observable<BaseModel<Any>>


    /**
     * Returns the same HttpResponse2<BaseModel<SignInResponse>> type as accountSignIn, so
     * registration and sign-in results have one shape. A change to SignInResponse affects both
     * flows.
     */
    @AwsGw
    @PostMethod("v2_register")
    fun accountRegister(@ParameterAnnotation request: RegisterRequest): Observable<HttpResponse2<BaseModel<SignInResponse>>>

    /**
     * 询问问卷调查
     */
    @AwsGw
    @PostMethod("questionnaire_v2")
    fun questionnaireV2(): Observable<BaseModel<JsonElement>>

    /**
     * 获取用户账号类型
     */
    @AwsGw
    @PostMethod("get_status")
    fun getUserStatus(): Observable<BaseModel<GetUserStatusResponse>>

    /**
     * 发送自动登陆的验证码
     */
    @AwsGw
    @PostMethod("v2_send_mac")
    fun accountAutoSendMac(@ParameterAnnotation request: SendAutoMacRequest): Observable<BaseModel<Any>>

    /**
     * 校验账号
     */
    @AwsGw
    @PostMethod("v2_check_account")
    fun checkAccount(@ParameterAnnotation request: CheckAccountRequest): Observable<BaseModel<Any>>


    /**
     * 刷新Cookie
     */
    @AwsGw
    @PostMethod("refresh_cookie")
    fun refreshCookie(): Observable<HttpResponse2<ResponseBody>>

    /**
     * 修改邮箱
     */
    @AwsGw
    @PostMethod("v2_update_email")
    fun updateEmail(@ParameterAnnotation request: AccountUpdateEmailRequest): Observable<BaseModel<Any>>


    /**
     * 新版第三方登录
     */
    @AwsGw
    @PostMethod("v2_third_party_login")
    fun thirdPartyLogin(@ParameterAnnotation request: ThirdPartyLoginRequest): Observable<HttpResponse2<BaseModel<ThirdPartyLoginResponse>>>


    /**
     * 新版第三方登录绑定
     */
    @AwsGw
    @PostMethod("v2_third_party_bind")
    fun thirdPartyBind(@ParameterAnnotation request: ThirdPartyBindRequest): Observable<BaseModel<Any>>


    /**
     * 验证邮箱
     */
    @AwsGw
    @PostMethod("v2_auth_email")
    fun authEmail(@ParameterAnnotation request: AuthEmailRequest): Observable<BaseModel<Any>>

    /**
     * 验证邮箱验证码
     */
    @AwsGw
    @PostMethod("v2_verify_email")
    fun verifyEmail(@ParameterAnnotation request: VerifyEmailRequest): Observable<BaseModel<Any>>

    /**
     *  使用新邮箱验证码进行验证
     */
    @AwsGw
    @PostMethod("v2_auth_verification")
    fun authVerification(@ParameterAnnotation request: AuthVerificationRequest): Observable<BaseModel<Any>>

    /**
     * 更换手机号
     */
    @AwsGw
    @PostMethod("v2_update_mobile")
    fun updateMobile(@ParameterAnnotation request: UpdateMobileRequest): Observable<BaseModel<Any>>

    /**
     * 更新账号密码
     */
    @AwsGw
    @PostMethod("v2_update_password")
    fun updateAccountPassword(@ParameterAnnotation request: UpdateAccountPasswordRequest): Observable<BaseModel<Any>>


    /**
     * 刷新交易token
     */
    @AwsGw
    @TradeRequest
    @IgnoreTokenRefreshVerify
    @PostMethod("trade_refresh_token")
    fun refreshTradeToken(): Observable<BaseModel<TokenRefreshResponse>>


    /**
     * 获取删除用户状态
     */
    @AwsGw
    @MethodName("delete_account_status")
    fun getDeleteAccountStatus(): Observable<BaseModel<DeleteAccountStatusResponse>>


    /**
     * 恢复删除账户
     * @param token
     * @param type
     */
    @AwsGw
    @PostMethod("recover_delete_account")
    @FormUrlEncoded
    fun recoverDeleteAccount(@FormField("token") token: String, @FormField("type") type: Int = 2): Observable<BaseModel<Any>>


    /**
     * 修改密码
     */
    @AwsGw
    @PostMethod("v2_change_password")
    fun changePassword(@ParameterAnnotation request: ChangePasswordRequest): Observable<BaseModel<Any>>
}
