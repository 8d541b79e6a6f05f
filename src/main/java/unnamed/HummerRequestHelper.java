/*
 * Starts and stops a page's Hummer content for a URL. load asks the engine to load the URL under
 * the page's identifier and, separately, fetches the URL so that the response body is pushed to
 * the service manager. unload asks the engine to unload by the same identifier.
 */
package unnamed;

import com.didi.hummer.adapter.http.HttpResponse;
import com.didi.hummer.f;

public class HummerRequestHelper {

    public static void load(FalconPage page, String url) {
        // The two checks are independent, so both, either or neither step may run.
        if (f.d() != null) {
            HummerManager.getEngine().load(page.getPageContext().getIdentify(), url);
        }
        if (f.h() != null) {
            NetworkRequests.requestGetDefault(url, response -> onResponse(url, response));
        }
    }

    public static void onResponse(String url, HttpResponse result) {
        // The response data is cast to String; data of another type throws ClassCastException
        // here.
        HummerManager.getServiceManager().update(url, (String) result.data);
    }

    public static void unload(FalconPage page) {
        if (f.d() != null) {
            HummerManager.getEngine().unload(page.getPageContext().getIdentify());
        }
    }
}
