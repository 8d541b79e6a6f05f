/*
 * Exposes the account network endpoints as static RxJava observables. Each method gets a service
 * proxy for IAccountNetRequester from Api and returns that call's stream. Most methods subscribe
 * on the io scheduler and deliver on the Android main thread. They differ in how far they unwrap
 * the reply: some return it as is, some pass it through RxHelper.handleResult, and some map out
 * the envelope's data field. No state is kept, so each call builds a fresh chain.
 */
package com.alrivia.business.account.repo

import com.alrivia.business.account.bean.AccountSuccessGuideConfig
import com.alrivia.business.account.bean.AccountUpdateEmailRequest
import com.alrivia.business.account.bean.AuthEmailRequest
import com.alrivia.business.account.bean.SignInResponse
import com.alrivia.business.account.bean.ThirdPartyLoginRequest
import com.alrivia.business.account.bean.ThirdPartyLoginResponse
import com.alrivia.business.account.bean.UpdateMobileRequest
import com.alrivia.business.account.bean.VerifyEmailRequest
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.model.BaseModel
import com.galvotro.alrivia.UserModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response as HttpResponse2

class AccountDataRepo {
    companion object {
        fun authEmail(param: AuthEmailRequest): Observable<Any> {
            return Api.getApiService(IAccountNetRequester::class.java).authEmail(param)
                .compose(RxHelper.handleResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        fun changePassword(param: ChangePasswordRequest): Observable<Any> {
            // The service's emission reaches the caller unchanged, with no handleResult step, so
            // the caller must handle the reply itself.
            return Api.getApiService(IAccountNetRequester::class.java).changePassword(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        fun checkAccountIsRegister(param: CheckAccountRequest): Observable<Boolean> {
            // The first map pulls out the envelope's data and the second turns it into a Boolean.
            // In RxJava 2 a map may not return null, so a null data field ends the stream with an
            // error instead of emitting false.
            return Api.getApiService(IAccountNetRequester::class.java).checkAccountIsRegister(param)
                .map { it.data }
                .map { it.toBoolean() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        fun checkVerificationCode(param: CheckVerificationCodeRequest): Observable<String> {
            // No scheduler is set here, so the request runs on the caller's subscription thread
            // and results arrive on that thread too.
            return Api.getApiService(IAccountNetRequester::class.java).checkVerificationCode(param)
                .compose(RxHelper.handleResult())
        }

        @JvmStatic
        fun forgetPassword(param: ForgetPasswordRequest): Observable<Any> {
            return Api.getApiService(IAccountNetRequester::class.java).forgetPassword(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        fun getRegisterSuccessGuideConfig(): Observable<List<AccountSuccessGuideConfig>> {
            // The data element is parsed inside a flatMap through RxHelper.buildParseObservable,
            // so the parsing happens within the stream rather than in a plain map.
            return Api.getApiService(IAccountNetRequester::class.java).getRegisterSuccessGuideConfig()
                .map { it.data }
                .compose { upstream: Observable<JsonElement?> ->
                    upstream.flatMap { result: JsonElement? ->
                        RxHelper.buildParseObservable(object : IResponseParser<List<AccountSuccessGuideConfig>, JsonElement> {
                            // The guide cards sit under a single array key; a missing array yields an empty list.
                            override fun onParseResponse(element: JsonElement?): List<AccountSuccessGuideConfig> {
                                // asJsonObject throws if data is not a JSON object. For example,
                                // {"Cardafterloginandroid":[{…},{…}]} gives a two-item list, while
                                // {} reaches the empty-list branch.
                                val jsonArray = element?.asJsonObject?.getAsJsonArray("Cardafterloginandroid")
                                if (jsonArray == null) {
                                    return ArrayList()
                                }
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds AccountSuccessGuideConfig items rather than
                                // untyped maps.
                                return Gson().fromJson(jsonArray, object : TypeToken<List<AccountSuccessGuideConfig>>() {}.type)
                            }
                        }, result)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        fun getUserInfo(): Observable<UserModel> {
            // The map comes after observeOn, so the data field is unwrapped on the main thread.
            return Api.getApiService(IAccountNetRequester::class.java).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data }
        }

        @JvmStatic
        fun login(param: SignInRequest): Observable<HttpResponse2<BaseModel<SignInResponse>>> {
            // Returns the whole retrofit Response, so callers can read the HTTP status and headers
            // along with the BaseModel body.
            return Api.getApiService(IAccountNetRequester::class.java).login(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        fun register(param: SignInRequest): Observable<HttpResponse2<BaseModel<SignInResponse>>> {
            // Takes the same SignInRequest and returns the same response shape as login, so
            // callers can handle both replies the same way.
            return Api.getApiService(IAccountNetRequester::class.java).register(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        fun sendVerificationCode(param: SendVerificationCodeRequest): Observable<String> {
            // Like checkVerificationCode, the caller chooses the threads because no scheduler is
            // set.
            return Api.getApiService(IAccountNetRequester::class.java).sendVerificationCode(param)
                .compose(RxHelper.handleResult())
        }

        @JvmStatic
        fun thirdPartyLogin(params: ThirdPartyLoginRequest): Observable<HttpResponse2<BaseModel<ThirdPartyLoginResponse>>> {
            // Keeps the full retrofit Response, like login, rather than unwrapping the body.
            return Api.getApiService(IAccountNetRequester::class.java).thirdPartyLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        fun updateEmail(param: AccountUpdateEmailRequest): Observable<Any> {
            return Api.getApiService(IAccountNetRequester::class.java).updateEmail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        fun updatePhoneNumber(params: UpdateMobileRequest): Observable<Any> {
            return Api.getApiService(IAccountNetRequester::class.java).updatePhoneNumber(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        fun verifyEmail(param: VerifyEmailRequest): Observable<Any> {
            return Api.getApiService(IAccountNetRequester::class.java).verifyEmail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
