/*
 * Sends answers back to a web page through NotifyWebHandleEvent.responseToWeb. An answer is a
 * parsed JSON object, a scaled screen dimension, or a 1/0 flag telling whether a key is present in
 * an InfoProcessor's views.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.android.component.webjs.NotifyWebHandleEvent;
import com.evtanix.plat.android.HexinApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeHelper {

    public static void respondJson(@NonNull String jsonStr) {
        // try to parse json
        JSONObject json = null;
        try {
            json = new JSONObject(jsonStr);
        } catch (JSONException e) {
            // On malformed JSON the error is logged and null is still sent, so the page always
            // gets a response.
            LogUtil2.printStackTrace(e);
        }
        NotifyWebHandleEvent.responseToWeb(json);
    }

    public static void respondScreenValue(@NonNull String valueName) {
        NotifyWebHandleEvent.responseToWeb(getScreenSize(valueName));
    }

    /**
     * 获取屏幕尺寸
     *
     * @return 按缩放比例换算后的屏幕尺寸，获取失败时为"0"
     */
    public static String getScreenSize(@NonNull String which) {
        switch (which) {
            case "screenWidth":
                int screenWidth = ScreenUtils.getScreenWidth(HexinApplication.getApp());
                if (screenWidth > 0) {
                    // The pixel size is divided by ThemeConfig2.getScale(); for example, a width
                    // of 1080 with a scale of 3 gives 360.
                    return String.valueOf(screenWidth / ThemeConfig2.getScale());
                }
                break;
            case "screenHeight":
                int screenHeight = ScreenUtils.getScreenHeight(HexinApplication.getApp());
                if (screenHeight > 0) {
                    return String.valueOf(screenHeight / ThemeConfig2.getScale());
                }
                break;
            default:
                break;
        }
        // Unknown names and non-positive sizes both answer "0".
        return "0";
    }

    public static void respondHasKey(@NonNull String paramValue, @NonNull InfoProcessor infoProcessor) {
        // Sends 1 when the key is present in the views map and 0 otherwise.
        int hasKey = infoProcessor.getViews().containsKey(paramValue) ? 1 : 0;
        NotifyWebHandleEvent.responseToWeb(hasKey);
    }
}
