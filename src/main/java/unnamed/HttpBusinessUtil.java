/*
 * Sends JSON POST requests through HttpRequestSender. The after-login path adds basic request
 * params, serializes the map with the shared Gson, and attaches a language header and a bearer
 * token taken from the current account's user info. The before-login path adds the no-login basic
 * params and sends no headers.
 */
package unnamed;

import com.evtanix.imsdk.account.AccountManager;
import android.content.Context;

import com.evtanix.imsdk.msg.pojo.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class HttpBusinessUtil {
    public static void addTokenToHeader(Context context, Map<String, String> header) {
        UserInfo userInfo = AccountManager.getInstance().getUserInfo(context);
        // Without user info both headers are skipped, yet postJsonAfterLogin still sends the
        // request with an empty header map.
        if (userInfo == null) {
            Logger14.getInstance().log("HttpBusinessUtil addTokenToHeader:userInfo is null>error!", null);
            return;
        }
        header.put("Accept-Language", DeviceInfo3.getLanguageTag(context));
        header.put("Authorization", "Bearer " + userInfo.getToken());
    }

    public static void postJsonAfterLogin(Context context, String path, Map<String, Object> params, ResponseCallback handler) {
        if (params == null) {
            params = new HashMap<>();
        }
        // Basic params are added before serialization so they appear in the JSON body.
        RequestParams2.addBasicParams(context, params);
        String jsonParam = GsonCache.getGson().toJson(params);
        Logger14.getInstance().log("HttpBusinessUtil postRequestByJsonParamAfterLogin:path=" + path + " param=" + jsonParam, null);
        Map<String, String> header = new HashMap<>();
        addTokenToHeader(context, header);
        HttpRequestSender.post(path, jsonParam, header, handler);
    }

    public static void postJsonBeforeLogin(Context context, String path, Map<String, String> params, ResponseCallback handler) {
        if (params == null) {
            params = new HashMap<>();
        }
        RequestParams2.addBasicParamsNoLogin(context, params);
        String jsonParam = GsonCache.getGson().toJson(params);
        Logger14.getInstance().log("HttpBusinessUtil postRequestByJsonParamBeforeLogin:path=" + path + " param=" + jsonParam, null);
        HttpRequestSender.post(path, jsonParam, null, handler);
    }
}
