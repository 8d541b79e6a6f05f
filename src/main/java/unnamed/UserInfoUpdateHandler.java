package unnamed;

import android.text.TextUtils;

import com.evtanix.android.service.push.RequestLatestManager;
import com.evtanix.middleware.MiddlewareProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Group data "upUserInfo": when its flag differs from the one stored for the user (the key
 * RequestLatestManager saves under once the userinfo data is fetched), the latest data is requested,
 * as UDataUpdateReceiver does for "upUdata".
 */
public class UserInfoUpdateHandler implements ResultCallback2 {
    @Override
    public void onResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            String flag = new JSONObject(result).optString("flag");
            if (!TextUtils.isEmpty(flag)) {
                String flagLocal = SharedPrefs.getString("sp_group_ad", MiddlewareProxy.getUserId() + "_userinfo_update");
                if (!flag.equals(flagLocal)) {
                    LogUtil2.info("UserInfoUpdateHandler", "onResult: flagLocal " + flagLocal + " should update...");
                    RequestLatestManager.getInstance().requestLatestDataByType("upUserInfo", flag, false);
                }
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }
}
