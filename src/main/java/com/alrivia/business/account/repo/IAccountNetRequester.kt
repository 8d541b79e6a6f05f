/*
 * Declares Retrofit endpoints for account sign-up and login, verification codes, password resets
 * and changes, email and phone updates, and user info, each tagged @AwsGw and returning an RxJava
 * Observable. Bodies are the request classes of this package or of the bean package. Return shapes
 * differ: some wrap BaseModel in a retrofit Response, some give BaseModel alone, and some give an
 * untyped Any, so each caller must handle the shape its endpoint declares.
 */
package com.alrivia.business.account.repo

import com.alrivia.business.account.bean.AccountUpdateEmailRequest
import com.alrivia.business.account.bean.AuthEmailRequest
import com.alrivia.business.account.bean.SignInResponse
import com.alrivia.business.account.bean.ThirdPartyLoginRequest
import com.alrivia.business.account.bean.ThirdPartyLoginResponse
import com.alrivia.business.account.bean.UpdateMobileRequest
import com.alrivia.business.account.bean.VerifyEmailRequest
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.galvotro.alrivia.UserModel
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.Response as HttpResponse2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IAccountNetRequester {
    /**
     * The Response wrapper means an HTTP error status arrives through onNext with its code and
     * headers instead of as an error, so the caller reads isSuccessful itself.
     */
    @AwsGw
    @POST("account_register")
    fun register(@Body body: SignInRequest):
            Observable<HttpResponse2<BaseModel<SignInResponse>>>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @POST("account_login")
    fun login(@Body body: SignInRequest):
            Observable<HttpResponse2<BaseModel<SignInResponse>>>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @POST("third_party_login")
    fun thirdPartyLogin(@Body body: ThirdPartyLoginRequest):
            Observable<HttpResponse2<BaseModel<ThirdPartyLoginResponse>>>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @POST("v2_check_account")
    fun checkAccountIsRegister(@Body body: CheckAccountRequest): Observable<BaseModel<String>>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @POST("v2_send_mac")
    fun sendVerificationCode(@Body body: SendVerificationCodeRequest): Observable<BaseModel<String>>

    @AwsGw
    @POST("v2_auth_verification")
    fun checkVerificationCode(@Body body: CheckVerificationCodeRequest): Observable<BaseModel<String>>

    /**
     * Typed as Any, so the reply is not mapped to BaseModel and has no typed fields.
     */
    @AwsGw
    @POST("v2_update_password")
    fun forgetPassword(@Body body: ForgetPasswordRequest): Observable<Any>

    /**
     * Same untyped reply as forgetPassword, but sent to account_change_password with a
     * ChangePasswordRequest.
     */
    @AwsGw
    @POST("account_change_password")
    fun changePassword(@Body body: ChangePasswordRequest): Observable<Any>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @POST("v2_auth_email")
    fun authEmail(@Body body: AuthEmailRequest): Observable<BaseModel<Any>>

    @AwsGw
    @POST("v2_verify_email")
    fun verifyEmail(@Body body: VerifyEmailRequest): Observable<Any>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @POST("v2_update_mobile")
    fun updatePhoneNumber(@Body body: UpdateMobileRequest): Observable<Any>

    @AwsGw
    @POST("v2_update_email")
    fun updateEmail(@Body body: AccountUpdateEmailRequest): Observable<Any>

    /**
     * Takes no parameters, so this POST carries no body.
     */
    @AwsGw
    @POST("v2_get_user_info")
    fun getUserInfo(): Observable<BaseModel<UserModel>>

    /**
     * The default map sends key=Cardafterloginandroid, and a caller-supplied map replaces it
     * rather than merging with it. JsonElement leaves the config's shape to be read at runtime.
     */
    @AwsGw
    @GET("new_user_config_url")
    fun getRegisterSuccessGuideConfig(@QueryMap params: Map<String, String> = mapOf("key" to "Cardafterloginandroid")): Observable<BaseModel<JsonElement>>
}
