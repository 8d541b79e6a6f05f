/*
 * Push payload whose page lookup triggers web routing: getPageId hands the parsed url to
 * WebRouteManager on a background thread and always reports page 0. A static flag lets only the
 * first routable push since class load be dispatched with the launch flag true.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.evtanix.app.event.param.EQGotoParam;

import org.json.JSONException;
import org.json.JSONObject;

public class PushRouteMessage extends FcmPushEntity {

    @Nullable
    public String url;

    public boolean shouldRoute;

    // only the first routable push after start is dispatched with the launch flag set
    public static boolean firstRoutePending = true;

    @Override
    public int getPageId() {
        // Example: the first push with shouldRoute true gets true and clears the flag; any later
        // push, or one with shouldRoute false, gets false.
        boolean valid = shouldRoute && firstRoutePending;
        if (valid) {
            firstRoutePending = false;
        }
        // A final copy is needed so the anonymous Runnable can capture the decision made now.
        final boolean routeNow = valid;

        ThreadUtils2.runOnBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    // Route failures are caught and logged on the background thread, so they never
                    // reach the caller of getPageId.
                    WebRouteManager.getInstance().dispatchRouteForLaunch(PushRouteMessage.this.url, false, routeNow);
                } catch (RouteIllegalException e) {
                    Logger18.ofDefault().error("PushLogger", "dispatchRoute failed", e);
                }
            }
        });

        return 0;
    }

    @Override
    public EQGotoParam createGotoParam() {
        return null;
    }

    public PushRouteMessage(String type, String title,
                            String content, boolean shouldRoute) {
        super(type, title, content);
        this.shouldRoute = shouldRoute;
    }

    @Override
    public void parseJson(JSONObject jsonObject) throws JSONException {
        // With optString a missing key yields an empty string rather than null, so url is set
        // after any parse.
        url = jsonObject.optString("url");
    }

    public String getUrl() {
        return url;
    }
}
