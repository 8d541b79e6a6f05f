/*
 * Posts JSON requests to the messaging service. One asks for offline messages after the sequence
 * key and time saved for the current user; the other fetches a server timestamp before login.
 * Results reach the caller only through the ResponseCallback.
 */
package unnamed;

import com.evtanix.imsdk.account.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class OfflineMessageRequester {

    /**
     * 请求离线消息
     *
     * @param context
     * @param responseCallback
     */
    public static void requestOfflineMessages(Context context, ResponseCallback responseCallback) {
        String self = AccountManager.getInstance().getUserId();
        // With no user id, nothing is sent and the callback is never invoked.
        if (TextUtils.isEmpty(self)) {
            Logger14.getInstance().error("BusinessRequest requestOfflineMsg:self is null>error!", null);
            return;
        }
        int sequenceKey = ImPreferences.getSequenceKey(context, self);
        long sequenceTime = ImPreferences.getSequenceTime(context, self);

        Map<String, Object> params = new HashMap<String, Object>();
        // Numbers are sent as strings, e.g. 42 becomes "42".
        params.put("sequenceTime", sequenceTime + "");
        params.put("sequenceKey", sequenceKey + "");
        params.put("code", self);

        HttpBusinessUtil.postJsonAfterLogin(
                context, "/hxim-service/sdk/offline-message/getData", params, responseCallback);
    }

    public static void requestTimestamp(Context context, ResponseCallback responseCallback) {
        // Sent with no parameters through the pre-login path.
        HttpBusinessUtil.postJsonBeforeLogin(
                context, "/hxim-service/sdk/getTimestamp", null, responseCallback);
    }
}
