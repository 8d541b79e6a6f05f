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
import unnamed.HttpResponse2
import unnamed.MethodName
import unnamed.ParameterAnnotation
import unnamed.PostMethod
import unnamed.QueryMap

/**
 * Each call names its gateway operation in the annotation string. Changing that string changes
 * which operation is called.
 */
interface IAccountNetRequester {
    /**
     * register and login share SignInRequest. Only these two and thirdPartyLogin wrap the result
     * in HttpResponse2.
     */
    @AwsGw
    @PostMethod("account_register")
    fun register(@ParameterAnnotation body: SignInRequest):
            Observable<HttpResponse2<BaseModel<SignInResponse>>>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @PostMethod("account_login")
    fun login(@ParameterAnnotation body: SignInRequest):
            Observable<HttpResponse2<BaseModel<SignInResponse>>>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @PostMethod("third_party_login")
    fun thirdPartyLogin(@ParameterAnnotation body: ThirdPartyLoginRequest):
            Observable<HttpResponse2<BaseModel<ThirdPartyLoginResponse>>>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @PostMethod("v2_check_account")
    fun checkAccountIsRegister(@ParameterAnnotation body: CheckAccountRequest): Observable<BaseModel<String>>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @PostMethod("v2_send_mac")
    fun sendVerificationCode(@ParameterAnnotation body: SendVerificationCodeRequest): Observable<BaseModel<String>>

    @AwsGw
    @PostMethod("v2_auth_verification")
    fun checkVerificationCode(@ParameterAnnotation body: CheckVerificationCodeRequest): Observable<BaseModel<String>>

    /**
     * Password, email-verify and update calls return Observable<Any>, so callers get no typed
     * payload.
     */
    @AwsGw
    @PostMethod("v2_update_password")
    fun forgetPassword(@ParameterAnnotation body: ForgetPasswordRequest): Observable<Any>

    @AwsGw
    @PostMethod("account_change_password")
    fun changePassword(@ParameterAnnotation body: ChangePasswordRequest): Observable<Any>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @PostMethod("v2_auth_email")
    fun authEmail(@ParameterAnnotation body: AuthEmailRequest): Observable<BaseModel<Any>>

    @AwsGw
    @PostMethod("v2_verify_email")
    fun verifyEmail(@ParameterAnnotation body: VerifyEmailRequest): Observable<Any>
    //----------------------------------------------------------------------------------------------
    @AwsGw
    @PostMethod("v2_update_mobile")
    fun updatePhoneNumber(@ParameterAnnotation body: UpdateMobileRequest): Observable<Any>

    @AwsGw
    @PostMethod("v2_update_email")
    fun updateEmail(@ParameterAnnotation body: AccountUpdateEmailRequest): Observable<Any>

    /**
     * Takes no request body.
     */
    @AwsGw
    @PostMethod("v2_get_user_info")
    fun getUserInfo(): Observable<BaseModel<UserModel>>

    /**
     * Only this call uses MethodName with query parameters instead of a posted body. Passing any
     * map replaces the default key entirely; the two are not merged.
     */
    @AwsGw
    @MethodName("new_user_config_url")
    fun getRegisterSuccessGuideConfig(@QueryMap params: Map<String, String> = mapOf("key" to "Cardafterloginandroid")): Observable<BaseModel<JsonElement>>
}
