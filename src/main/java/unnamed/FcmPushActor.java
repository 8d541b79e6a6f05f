/*
 * Fetches the Firebase Cloud Messaging registration token whenever the app or an activity resumes,
 * stores it in a static field and passes each non-empty token to PushCallbackDispatcher. On
 * failure it reports the error through ELKUtils and the log, then falls back to a token saved in
 * shared preferences, in debug builds only.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

public class FcmPushActor extends PageLifecycleCallback {

    /**
     * Last token received; empty until the first successful fetch, and not cleared when a later
     * fetch fails.
     */
    public static String token = "";

    @Override
    public void onAppResume(Context context) {
        // The listener runs when the task completes, so token is not yet updated when this method
        // returns.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            handleTokenResult(task);
        });
    }

    @Override
    public void onActivityResume(Activity activity) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            handleTokenResult(task);
        });
    }

    private void handleTokenResult(Task<String> task){
        if (!task.isSuccessful()){
            String errInfo = "get fcm token error:" + Log.getStackTraceString(task.getException());
            ELKUtils.sendInfoElk(51001, "谷歌服务注册失败", ELKEnum.ELKBusinessType.PUSH, errInfo);
            LogUtil2.error("FcmPushActor", errInfo);
            restoreTokenFromPrefs();
            return;
        }
        // Get new FCM registration token
        token = task.getResult();
        LogUtil2.debug("FcmPushActor", "token:" + token);
        if (!TextUtils.isEmpty(token)){
            PushCallbackDispatcher.notifyRegIdOrToken(token);
        }
    }

    public final void restoreTokenFromPrefs(){
        ELKUtils.sendInfoElk(2017, "checkNeedBind", ELKEnum.ELKBusinessType.PUSH, "isDebug:"+BuildChannel.isDebug());
        // The report above goes out on every failure; only debug builds read the stored token.
        if (BuildChannel.isDebug()){
            // 测试环境时，从本地得到token
            String tokenFromPrefs = SharedPrefs.getString("sp_name_push_register_info", "sp_key_push_token");
            if (!TextUtils.isEmpty(tokenFromPrefs)){
                PushCallbackDispatcher.notifyRegIdOrToken(tokenFromPrefs);
            }
        }
    }

    public static String getToken2() {
        return token;
    }
}
