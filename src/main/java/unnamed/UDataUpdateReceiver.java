/*
 * Handles a pushed JSON message that carries a flag. When that flag differs from the one stored
 * for the current user, it requests the latest udata.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.android.service.push.RequestLatestManager;
import com.evtanix.middleware.MiddlewareProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收udata更新标志，与本地标志不一致时请求最新数据
 */
public class UDataUpdateReceiver implements ResultCallback2 {
    @Override
    public void onResult(String result) {
        // Empty input is ignored, and so is a payload with no flag.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            JSONObject pushData = new JSONObject(result);
            String flag = pushData.optString("flag");
            if (!TextUtils.isEmpty(flag)) {
                // The stored flag is keyed by user id, so each account compares against its own
                // flag.
                String key = MiddlewareProxy.getUserId() + "_udata_update";
                String flagLocal = SharedPrefs.getString("sp_group_ad", key);//本地的标志
                //没有则请求，不一致也请求
                if (!flag.equals(flagLocal)) {
                    LogUtil2.info("UDataGroupHandler", "onReceiveGroup:flagLocal " + flagLocal + " should update...");
                    RequestLatestManager.getInstance().requestLatestDataByType("upUdata", flag, false);
                }
            }
        } catch (JSONException e) {
            // Invalid JSON is only logged, and no request is made.
            LogUtil2.printStackTrace(e);
        }

    }
}
