/*
 * Turns the result codes from requesting and verifying a check code into user messages, event
 * tracking and notifications. The two factory methods capture the context and the current
 * LoginCheckCodeRequest, and they return a ResultCallback8 that forwards each result to
 * handleResult or handleVerifyResult. Each handler first picks a toast or a log line for the code.
 * It then reports the request to EventTracker when one exists, and then calls notifyResult, which
 * posts a CheckcodeResult on the bus before scheduling the listener callback. Verification results
 * are also posted to the trust-login state bus.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsCheckcodeEvents;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsTrustLoginEvents;

/**
 * @description: 验证码业务的各类返回结果统一处理类
 */
public class CheckCodeHandler {


    private static final String TAG = "CheckCodeResultHandler";

    /**
     * 处理验证码获取的正常结果逻辑
     */
    @Nullable
    public static ResultCallback8 createResultHandler(Context context, @Nullable ResultCallback2 onCheckCodeResultCallback) {
        // With no context, no handler is built and the caller gets null instead of a callback.
        if (context == null) {
            Logger12.INSTANCE.warn(TAG, "context == null");
            return null;
        }
        // The request is read once, here, so every result passed to the returned handler is
        // tracked against the request that was current when the handler was created, not when the
        // result arrives.
        LoginCheckCodeRequest request = AuthProviders.getAuthState();

        return (requestType, resultCode, msg, data) -> handleResult(context, request, onCheckCodeResultCallback, requestType, resultCode, msg, data);
    }

    /**
     * 处理验证码结果逻辑
     */
    public static ResultCallback8 createVerifyResultHandler(Context context, @Nullable ResultCallback2 onCheckCodeResultCallback) {
        // The null-context rule is the same as in createResultHandler; the returned handler routes
        // to the verification logic instead.
        if (context == null) {
            Logger12.INSTANCE.warn(TAG, "context == null");
            return null;
        }
        LoginCheckCodeRequest request = AuthProviders.getAuthState();
        return (requestType, resultCode, msg, data) -> handleVerifyResult(context, request, onCheckCodeResultCallback, requestType, resultCode, msg, data);
    }

    /**
     * 处理获取校验码结果
     */
    public static void handleResult(Context context, LoginCheckCodeRequest request, ResultCallback2 onCheckCodeResultCallback, int requestType,
                                    int resultCode, String msg, String data) {
        // Several codes share one message. -3102 shows nothing and -2 only logs, but every code
        // still reaches the tracking and notification steps below.
        switch (resultCode) {
            case -5:
            case -3105:
            case -3001:
                showMessage(context, context.getString(R.string.ths_login_mobile_invalid));
                break;
            case -3104:
                showMessage(context, context.getString(R.string.ths_login_username_existed));
                break;
            case -3103:
                showMessage(context, context.getString(R.string.ths_login_username_cannot_be_mobile));
                break;
            case -3102:
                // 无需提示
                break;
            case -7:
            case -3111:
            case 2:
            case -3004:
            case -3003:
            case -3002:
                showMessage(context, context.getString(R.string.ths_login_please_try_tomorrow));
                break;
            case 0:
                showMessage(context, context.getString(R.string.ths_login_tips_checkcode_has_send));
                break;
            case -2:
                Logger12.INSTANCE.warn(TAG, "msg = " + msg + "  errorCode = " + resultCode);
                break;
            default:
                // Codes are matched by magnitude, so both 10505 and -10505 fall in the risk range
                // 10501 to 10511 and are only logged. Other unknown codes show the server message,
                // or a generic failure text when that message is empty.
                int absCode = Math.abs(resultCode);
                if (absCode >= 10501 && absCode <= 10511) {
                    Logger12.INSTANCE.warn("AM_AUTH", "getCodeResultCallBack(): handle risk dispose code = " + resultCode);
                } else if (!TextUtils.isEmpty(msg)) {
                    showMessage(context, msg);
                } else {
                    showMessage(context, context.getString(R.string.ths_login_operate_failed));
                }
                break;
        }

        //事件缓存逻辑
        if(request != null){
            // Success reports the request. Any other code records the code and message with the
            // value 10000L and then reports with code 4.
            if(resultCode == 0){
                EventTracker.INSTANCE.report(request);
            }else{
                EventTracker.INSTANCE.track("receive result code error code = " + resultCode + " msg = " + msg, request, 10000L).reportWithCode(4, request);
            }
        }
        // The bus event inside notifyResult is posted even when no listener was given.
        notifyResult(onCheckCodeResultCallback,requestType, resultCode, msg);
    }

    /**
     * 处理校验验证码结果
     */
    public static void handleVerifyResult(Context context, LoginCheckCodeRequest request, ResultCallback2 onCheckCodeResultCallback, int requestType,
                                          int resultCode, String msg, String data) {
        // The switch matches on the string form of the code, so the cases are written as text; for
        // example, -3201 becomes "-3201" and selects the wrong-code branch.
        switch (String.valueOf(resultCode)) {
            case "-10027":
            case "-10028":
                Logger12.INSTANCE.debug(TAG, "手机号被其他账号绑定， resultCode=" + resultCode);
                break;
            case "-2":
            case "-6":
            case "-3201":
            case "-3202":
                // Request type 10 suppresses the wrong-code toast and only logs it; every other
                // type shows the toast.
                if (requestType != 10) {
                    showMessage(context, context.getString(R.string.ths_login_checkcode_is_wrong));
                } else {
                    Logger12.INSTANCE.warn(TAG, "验证码不对， requestType == CheckCodeUtils.TYPE_VERIFY_CHECKCODE_FOR_NEW_PSD");
                }
                break;
            case "0":
                showMessage(context, context.getString(R.string.ths_login_checkcode_verify_suc));
                break;
            default:
                if (!TextUtils.isEmpty(msg)) {
                    showMessage(context, msg);
                } else {
                    showMessage(context, context.getString(R.string.ths_login_operate_failed));
                }
                break;
        }

        //事件缓存逻辑
        if(request != null){
            // After tracking, the listener is notified and then the raw code is posted to the
            // trust-login bus, for success and failure alike.
            if(resultCode == 0){
                EventTracker.INSTANCE.report(request);
            }else{
                EventTracker.INSTANCE.track("receive result code error code = " + resultCode + " msg = " + msg, request, 10000L).reportWithCode(4, request);
            }
        }
        //方法返回逻辑
        notifyResult(onCheckCodeResultCallback,requestType, resultCode, msg);
        //验证码一键登录逻辑
        postTrustLoginResult(resultCode);
    }


    /**
     * 显示Toast消息
     */
    public static void showToast(Context context, String msg) {
        // Shows the toast immediately on the calling thread. Callers inside this class reach it
        // through showMessage, which posts it via HandlerUtils.
        ToastUtils5.makeToast(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 通知监听方处理结果
     */
    public static void notifyResult(@Nullable ResultCallback2 onCheckCodeResultCallback, int requestType, int resultCode, String msg) {
        //通过事件总线发布结果
        BusAnno.Companion.get().by(EventsDefineAsCheckcodeEvents.class).onResult().post(new CheckcodeResult(requestType, resultCode));

        // The listener is not called directly but from a Runnable posted through HandlerUtils. It
        // receives the type, code and message captured here.
        if (onCheckCodeResultCallback != null) {
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    //回调监听方
                    Logger12.INSTANCE.debug(TAG, "_notifyResult requestType= " + requestType + " resultCode= " + resultCode);
                    onCheckCodeResultCallback.onResult2(requestType, resultCode, msg);
                }
            });
        }
    }

    /**
     * 验证码一键登录通知逻辑
     */
    public static void postTrustLoginResult(int resultCode){
        BusAnno.Companion.get().by(EventsDefineAsTrustLoginEvents.class).trustLoginState().post(resultCode);
    }

    /**
     * 在主线程显示错误提示信息
     */
    public static void showMessage(Context context, String msg) {
        // Null contexts and empty messages are dropped with a warning, so a blank server message
        // never produces an empty toast.
        if (context == null || TextUtils.isEmpty(msg)) {
            Logger12.INSTANCE.warn(TAG, "context == null || TextUtils.isEmpty(msg)");
            return;
        }
        // The toast is shown from a Runnable posted through HandlerUtils, not on the caller's
        // stack.
        HandlerUtils.post(() -> showToast(context, msg));
    }

    /**
     * 获取检验码的回调
     */
    public interface ResultCallback2 {
        /**
         * Receives the request type, the result code and the message exactly as they were passed
         * to notifyResult.
         */
        void onResult2(int type, int errorCode, String msg);
    }
}
