/*
 * Declares the Retrofit calls for signing in, registering, verifying email and mobile, refreshing
 * tokens and cookies, reading messages and handling account deletion. Many calls post a request
 * object as the body. getPassport, setUserNickMessage and queryVisitorId post form fields from a
 * map, recoverDeleteAccount posts named fields, and messageOverview and getDeleteAccountStatus use
 * GET. Most replies decode into BaseModel. userLogin, accountSignIn, accountRegister,
 * thirdPartyLogin, refreshToken and refreshCookie are wrapped in a Retrofit Response so headers
 * and status stay readable, and refreshCookie keeps the raw body. Every method carries @AwsGw;
 * refreshToken, loginOut and refreshTradeToken also carry @IgnoreTokenRefreshVerify, and
 * refreshTradeToken adds @TradeRequest.
 */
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.Response as HttpResponse2

/**
 * Two pairs of methods share a path with identical annotations, so only the body sent differs:
 * userLogin and userRegisterWithEmail both post to user_login, and accountSendMac and
 * accountAutoSendMac both post to v2_send_mac. recoverDeleteAccount sends token and type as form
 * fields with type defaulting to 2. Kotlin callers that omit type send 2, while Java callers must
 * pass it explicitly. questionnaireV2 leaves its payload as a raw JsonElement for the caller to
 * interpret.
 */
interface LoginService {

    /**
     * 通过密码登录
     */
    @AwsGw
    @POST("user_login")
    fun userLogin(@Body loginRequest: LoginRequest): Observable<HttpResponse2<BaseModel<LoginResponse>>>

    /**
     * 通过邮箱注册
     */
    @AwsGw
    @POST("user_login")
    fun userRegisterWithEmail(@Body loginWithEmailRequest: RegisterWithEmailRequest): Observable<BaseModel<LoginResponse>>

    /**
     * reload user info
     */
    @AwsGw
    @POST("v2_get_user_info")
    fun getUserInfo(): Observable<BaseModel<UserModel>>


    /**
     * Sends a POST with no body and returns the renewed token inside a Retrofit Response, so
     * callers can read the status code and headers. With Retrofit's RxJava 2 adapter, an HTTP
     * error status arrives as an emitted Response rather than as onError, so callers must check it
     * themselves.
     */
    @AwsGw
    @POST("refresh_token")
    @IgnoreTokenRefreshVerify
    fun refreshToken(): Observable<HttpResponse2<BaseModel<TokenRefreshResponse>>>

    /**
     * 验证帐号
     */
    @AwsGw
    @FormUrlEncoded
    @POST("get_passport")
    @JvmSuppressWildcards
    fun getPassport(@FieldMap body: Map<String, String>): Observable<BaseModel<GetPassportResponse>>

    /**
     * 发送验证码
     */
    @AwsGw
    @POST("get_verification_code")
    fun sendMac(@Body request: SendMacRequest): Observable<BaseModel<Any>>


    /**
     * 退出登陆
     */
    @AwsGw
    @POST("login_out")
    @IgnoreTokenRefreshVerify
    fun loginOut(): Observable<BaseModel<Any>>

    /**
     * 绑定昵称和头像
     */
    @AwsGw
    @FormUrlEncoded
    @POST("upload_nickname_message")
    @JvmSuppressWildcards
    fun setUserNickMessage(@FieldMap params: Map<String, String>): Observable<BaseModel<Any>>


    /**
     * 查询授权用户ID，最先一步授权的用户
     */
    @AwsGw
    @FormUrlEncoded
    @POST("query_visitor_id")
    @JvmSuppressWildcards
    fun queryVisitorId(@FieldMap params: Map<String, String>): Observable<BaseModel<QueryVisitorIdResponse>>


    /**
     * 获取申请交易重要通知消息
     */
    @AwsGw
    @GET("message_overview")
    fun messageOverview(): Observable<BaseModel<List<MessageOverviewResponse>>>


    /**
     * 申请交易消息已读
     */
    @AwsGw
    @POST("message_receipt")
    fun readMessage(@Body request: ReadMessageRequest): Observable<BaseModel<Any>>


    /**
     * 新版用户登录
     */
    @AwsGw
    @POST("v2_sign_in")
    fun accountSignIn(@Body loginRequest: SignInRequest): Observable<HttpResponse2<BaseModel<SignInResponse>>>


    /**
     * Shares v2_send_mac with accountAutoSendMac, sending a SendEmailMacRequest where that call
     * sends a SendAutoMacRequest. Changing one request class therefore leaves the other call's
     * body untouched, even though both reach the same endpoint.
     */
    @AwsGw
    @POST("v2_send_mac")
    fun accountSendMac(@Body request: SendEmailMacRequest): Observable<BaseModel<Any>>


    /**
     * Returns the same SignInResponse type as accountSignIn, also wrapped in a Retrofit Response.
     * Code that reads headers or status after a sign-in can therefore handle a registration's
     * reply without change.
     */
    @AwsGw
    @POST("v2_register")
    fun accountRegister(@Body request: RegisterRequest): Observable<HttpResponse2<BaseModel<SignInResponse>>>

    /**
     * 询问问卷调查
     */
    @AwsGw
    @POST("questionnaire_v2")
    fun questionnaireV2(): Observable<BaseModel<JsonElement>>

    /**
     * 获取用户账号类型
     */
    @AwsGw
    @POST("get_status")
    fun getUserStatus(): Observable<BaseModel<GetUserStatusResponse>>

    /**
     * 发送自动登陆的验证码
     */
    @AwsGw
    @POST("v2_send_mac")
    fun accountAutoSendMac(@Body request: SendAutoMacRequest): Observable<BaseModel<Any>>

    /**
     * 校验账号
     */
    @AwsGw
    @POST("v2_check_account")
    fun checkAccount(@Body request: CheckAccountRequest): Observable<BaseModel<Any>>


    /**
     * 刷新Cookie
     */
    @AwsGw
    @POST("refresh_cookie")
    fun refreshCookie(): Observable<HttpResponse2<ResponseBody>>

    /**
     * 修改邮箱
     */
    @AwsGw
    @POST("v2_update_email")
    fun updateEmail(@Body request: AccountUpdateEmailRequest): Observable<BaseModel<Any>>


    /**
     * 新版第三方登录
     */
    @AwsGw
    @POST("v2_third_party_login")
    fun thirdPartyLogin(@Body request: ThirdPartyLoginRequest): Observable<HttpResponse2<BaseModel<ThirdPartyLoginResponse>>>


    /**
     * 新版第三方登录绑定
     */
    @AwsGw
    @POST("v2_third_party_bind")
    fun thirdPartyBind(@Body request: ThirdPartyBindRequest): Observable<BaseModel<Any>>


    /**
     * 验证邮箱
     */
    @AwsGw
    @POST("v2_auth_email")
    fun authEmail(@Body request: AuthEmailRequest): Observable<BaseModel<Any>>

    /**
     * 验证邮箱验证码
     */
    @AwsGw
    @POST("v2_verify_email")
    fun verifyEmail(@Body request: VerifyEmailRequest): Observable<BaseModel<Any>>

    /**
     *  使用新邮箱验证码进行验证
     */
    @AwsGw
    @POST("v2_auth_verification")
    fun authVerification(@Body request: AuthVerificationRequest): Observable<BaseModel<Any>>

    /**
     * 更换手机号
     */
    @AwsGw
    @POST("v2_update_mobile")
    fun updateMobile(@Body request: UpdateMobileRequest): Observable<BaseModel<Any>>

    /**
     * 更新账号密码
     */
    @AwsGw
    @POST("v2_update_password")
    fun updateAccountPassword(@Body request: UpdateAccountPasswordRequest): Observable<BaseModel<Any>>


    /**
     * 刷新交易token
     */
    @AwsGw
    @TradeRequest
    @IgnoreTokenRefreshVerify
    @POST("trade_refresh_token")
    fun refreshTradeToken(): Observable<BaseModel<TokenRefreshResponse>>


    /**
     * 获取删除用户状态
     */
    @AwsGw
    @GET("delete_account_status")
    fun getDeleteAccountStatus(): Observable<BaseModel<DeleteAccountStatusResponse>>


    /**
     * 恢复删除账户
     * @param token
     * @param type
     */
    @AwsGw
    @POST("recover_delete_account")
    @FormUrlEncoded
    fun recoverDeleteAccount(@Field("token") token: String, @Field("type") type: Int = 2): Observable<BaseModel<Any>>


    /**
     * 修改密码
     */
    @AwsGw
    @POST("v2_change_password")
    fun changePassword(@Body request: ChangePasswordRequest): Observable<BaseModel<Any>>
}
