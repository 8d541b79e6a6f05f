/*
 * The intent is pinned to this app unless the request's limit flag is an explicit false. A
 * new-task flag is added when the context is not an activity. The activity is then started and the
 * outcome mapped to a code, and each failure is passed to RouterLogger.error before its code is
 * returned.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Starts the activity of a route request and answers with the request's result code: 200 started,
 * 404 no such activity, 403 not allowed, 500 failed.
 */
public final class RouterRequestCodes {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_FORBIDDEN = 403;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_ERROR = 500;

    private static final String LIMIT_PACKAGE = "com.sankuai.waimai.router.activity.limit_package";
    private static final String LIMIT_PACKAGE_EVTANIX = "com.evtanix.router.activity.limit_package";

    private RouterRequestCodes() {
    }

    public static int resolveRequestCode(@NonNull Request2 request, @NonNull Intent intent) {
        Context context = request.getContext();
        // A request limited to its own package only opens activities of this app.
        Boolean limitPackage = request.getField(Boolean.class, LIMIT_PACKAGE);
        // The first key wins; the second key is read only when the first is absent.
        if (limitPackage == null) {
            limitPackage = request.getField(Boolean.class, LIMIT_PACKAGE_EVTANIX);
        }
        // A missing flag counts as true, so only an explicit false lets the intent resolve to
        // another app.
        if (limitPackage == null || limitPackage) {
            intent.setPackage(context.getPackageName());
        }
        if (!(context instanceof Activity)) {
            // The platform rejects a start from a non-activity context without
            // FLAG_ACTIVITY_NEW_TASK; that failure would land in the 500 branch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return CODE_SUCCESS;
        } catch (ActivityNotFoundException e) {
            RouterLogger.error(e);
            return CODE_NOT_FOUND;
        } catch (SecurityException e) {
            RouterLogger.error(e);
            return CODE_FORBIDDEN;
        } catch (Exception e) {
            RouterLogger.error(e);
            return CODE_ERROR;
        }
    }
}
