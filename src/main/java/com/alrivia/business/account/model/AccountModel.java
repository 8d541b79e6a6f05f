/*
 * Turns the login service's account calls into RxJava Observables. Every method fetches the
 * service from HttpServiceManager, issues one call and adapts its reply, and no state is kept, so
 * calls are independent. Three reply shapes appear. Calls composed with handleResult give the
 * payload type the method declares, and calls composed with handleNullableResult give a
 * DataWrapper around it. The remaining methods set the IO and main-thread schedulers themselves
 * and pass the BaseModel through, sometimes inside a Retrofit Response.
 */
package com.alrivia.business.account.model;

import com.alrivia.business.account.bean.AccountUpdateEmailRequest;
import com.alrivia.business.account.bean.AuthEmailRequest;
import com.alrivia.business.account.bean.AuthVerificationRequest;
import com.alrivia.business.account.bean.ChangePasswordRequest;
import com.alrivia.business.account.bean.DeleteAccountStatusResponse;
import com.alrivia.business.account.bean.GetPassportResponse;
import com.alrivia.business.account.bean.GetUserStatusResponse;
import com.alrivia.business.account.bean.LoginRequest;
import com.alrivia.business.account.bean.LoginResponse;
import com.alrivia.business.account.bean.MessageOverviewResponse;
import com.alrivia.business.account.bean.QueryVisitorIdRequest;
import com.alrivia.business.account.bean.QueryVisitorIdResponse;
import com.alrivia.business.account.bean.ReadMessageRequest;
import com.alrivia.business.account.bean.RegisterRequest;
import com.alrivia.business.account.bean.RegisterWithEmailRequest;
import com.alrivia.business.account.bean.SendAutoMacRequest;
import com.alrivia.business.account.bean.SendEmailMacRequest;
import com.alrivia.business.account.bean.SendMacRequest;
import com.alrivia.business.account.bean.SignInRequest;
import com.alrivia.business.account.bean.SignInResponse;
import com.alrivia.business.account.bean.ThirdPartyBindRequest;
import com.alrivia.business.account.bean.ThirdPartyLoginRequest;
import com.alrivia.business.account.bean.ThirdPartyLoginResponse;
import com.alrivia.business.account.bean.UpdateAccountPasswordRequest;
import com.alrivia.business.account.bean.UpdateMobileRequest;
import com.alrivia.business.account.bean.VerifyEmailRequest;
import com.alrivia.business.account.repo.CheckAccountRequest;
import com.alrivia.business.httpService.HttpServiceManager;
import com.alrivia.lib_http.work.RxHelper;
import com.alrivia.lib_http.work.model.BaseModel;
import com.alrivia.lib_http.work.model.DataWrapper;
import com.galvotro.alrivia.UserModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import retrofit2.Response;


public class AccountModel {

    /**
     * Composed with handleResult and typed as Object, so subscribers get an untyped payload;
     * sendMac, checkAccount, authVerify and readMessage have the same shape.
     */
    public Observable<Object> accountSendAutoMac(SendAutoMacRequest request) {
        return HttpServiceManager.getLoginService()
                .accountAutoSendMac(request)
                .compose(RxHelper.handleResult());
    }

    /**
     * Composed with handleNullableResult, so the subscriber gets a DataWrapper instead of the bare
     * payload; changePassword, authEmail, updateEmail, updateMobile, verifyEmail, thirdPartyBind
     * and updateAccountPassword use the same shape.
     */
    public Observable<DataWrapper<Object>> accountSendMac(SendEmailMacRequest request) {
        return HttpServiceManager.getLoginService()
                .accountSendMac(request)
                .compose(RxHelper.handleNullableResult());
    }

    /**
     * Unlike accountRegister, which hands back the raw Retrofit Response, this email registration
     * emits only the handled LoginResponse, so the HTTP status and headers stay hidden from the
     * caller.
     */
    public Observable<LoginResponse> emailRegister(RegisterWithEmailRequest request) {
        return HttpServiceManager.getLoginService()
                .userRegisterWithEmail(request)
                .compose(RxHelper.handleResult());
    }

    public Observable<Object> sendMac(SendMacRequest request) {
        return HttpServiceManager.getLoginService()
                .sendMac(request)
                .compose(RxHelper.handleResult());
    }

    public Observable<Object> checkAccount(CheckAccountRequest request) {
        return HttpServiceManager.getLoginService()
                .checkAccount(request)
                .compose(RxHelper.handleResult());
    }

    public Observable<Object> authVerify(AuthVerificationRequest request) {
        return HttpServiceManager.getLoginService()
                .authVerification(request)
                .compose(RxHelper.handleResult());
    }

    public Observable<DataWrapper<Object>> changePassword(ChangePasswordRequest request) {
        return HttpServiceManager.getLoginService()
                .changePassword(request)
                .compose(RxHelper.handleNullableResult());
    }

    public Observable<DataWrapper<Object>> authEmail(AuthEmailRequest request) {
        return HttpServiceManager.getLoginService()
                .authEmail(request)
                .compose(RxHelper.handleNullableResult());
    }

    /**
     * getUserInfo, getUserStatus and getDeleteAccountStatus take no request object and emit the
     * handled payload typed by their return type; UserModel comes from the galvotro package rather
     * than from this module's beans.
     */
    public Observable<UserModel> getUserInfo() {
        return HttpServiceManager.getLoginService()
                .getUserInfo()
                .compose(RxHelper.handleResult());
    }

    public Observable<GetUserStatusResponse> getUserStatus() {
        return HttpServiceManager.getLoginService()
                .getUserStatus()
                .compose(RxHelper.handleResult());
    }

    public Observable<DeleteAccountStatusResponse> getDeleteAccountStatus() {
        return HttpServiceManager.getLoginService()
                .getDeleteAccountStatus()
                .compose(RxHelper.handleResult());
    }

    /**
     * 查询visitorId
     *
     * @param request {@link QueryVisitorIdRequest}
     * @return 查询结果
     */
    public Observable<QueryVisitorIdResponse> queryVisitorId(QueryVisitorIdRequest request) {
        // Unlike most methods here, which hand the request object itself to the service, this one
        // flattens it with toMap and passes the map; getPassport does the same with the same
        // request class.
        return HttpServiceManager.getLoginService()
                .queryVisitorId(request.toMap())
                .compose(RxHelper.handleResult());
    }

    /**
     * Shares QueryVisitorIdRequest with queryVisitorId but is answered with a GetPassportResponse,
     * so one request instance can feed both calls.
     */
    public Observable<GetPassportResponse> getPassport(QueryVisitorIdRequest request) {
        return HttpServiceManager.getLoginService()
                .getPassport(request.toMap())
                .compose(RxHelper.handleResult());
    }

    public Observable<DataWrapper<Object>> updateEmail(AccountUpdateEmailRequest request) {
        return HttpServiceManager.getLoginService()
                .updateEmail(request)
                .compose(RxHelper.handleNullableResult());
    }

    public Observable<DataWrapper<Object>> updateMobile(UpdateMobileRequest request) {
        return HttpServiceManager.getLoginService()
                .updateMobile(request)
                .compose(RxHelper.handleNullableResult());
    }

    public Observable<DataWrapper<Object>> verifyEmail(VerifyEmailRequest request) {
        return HttpServiceManager.getLoginService()
                .verifyEmail(request)
                .compose(RxHelper.handleNullableResult());
    }

    /**
     * There is no RxHelper step: the schedulers are set here and the BaseModel holding the message
     * list reaches the subscriber whole, so the subscriber inspects the envelope itself.
     */
    public Observable<BaseModel<List<MessageOverviewResponse>>> getMessageOverview() {
        return HttpServiceManager.getLoginService()
                .messageOverview()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> readMessage(ReadMessageRequest request) {
        return HttpServiceManager.getLoginService()
                .readMessage(request)
                .compose(RxHelper.handleResult());
    }

    /**
     * Wrapped in Retrofit's Response so the caller can read the HTTP status and headers besides
     * the BaseModel body. With this return type, Retrofit's RxJava adapter emits non-2xx replies
     * through onNext with a null body and keeps onError for transport failures. thirdPartyLogin,
     * accountRegister and accountSignIn follow the same pattern.
     */
    public Observable<Response<BaseModel<LoginResponse>>> userLogin(LoginRequest loginRequest) {
        return HttpServiceManager.getLoginService()
                .userLogin(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<BaseModel<ThirdPartyLoginResponse>>> thirdPartyLogin(ThirdPartyLoginRequest loginRequest) {
        return HttpServiceManager.getLoginService()
                .thirdPartyLogin(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike thirdPartyLogin just above, this goes through handleNullableResult, so the Response
     * and its headers are not exposed.
     */
    public Observable<DataWrapper<Object>> thirdPartyBind(ThirdPartyBindRequest bindRequest) {
        return HttpServiceManager.getLoginService()
                .thirdPartyBind(bindRequest)
                .compose(RxHelper.handleNullableResult());
    }

    /**
     * Registration here answers with SignInResponse inside a Response, the same body type as
     * accountSignIn, so both replies can be read the same way.
     */
    public Observable<Response<BaseModel<SignInResponse>>> accountRegister(RegisterRequest request) {
        return HttpServiceManager.getLoginService()
                .accountRegister(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<BaseModel<SignInResponse>>> accountSignIn(SignInRequest request) {
        return HttpServiceManager.getLoginService()
                .accountSignIn(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DataWrapper<Object>> updateAccountPassword(UpdateAccountPasswordRequest request) {
        return HttpServiceManager.getLoginService()
                .updateAccountPassword(request)
                .compose(RxHelper.handleNullableResult());
    }
}
