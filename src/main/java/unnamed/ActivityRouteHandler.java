/*
 * Turns a routing request into an Activity launch. processRequest asks the subclass for an Intent
 * and fills it from the request. It hands the Intent to RouterFacade.handleIntent and reports that
 * call's code first to onIntentReady and then to the observer. canHandle accepts every request.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Subclasses build the Intent. It must name a component, or the request ends with result code
 * 500 and nothing is handled.
 */
public abstract class ActivityRouteHandler extends RequestHandler {
    /**
     * Final and always true, so every request that reaches handleIntent carries true under the
     * limit_package extra.
     */
    public final boolean shouldLimitPackage() {
        return true;
    }

    public void onIntentReady(@NonNull Request2 request, int errCode) {
    }

    @NonNull
    public abstract Intent createIntent(Request2 req);

    @Override
    public void processRequest(@NonNull Request2 req, @NonNull ProgressObserver cb) {
        Intent intent = createIntent(req);
        if(intent.getComponent() == null) {
            RouterLogger.error("AbsActivityHandler.createIntent() should return Intent with ClassName");
            cb.onComplete(500);
        } else {
            intent.setData(req.getUri());
            RouterIntentHelper.prepareIntent(intent, req);
            req.putExtra("com.evtanix.router.activity.limit_package", this.shouldLimitPackage());
            int errCode = RouterFacade.handleIntent(req, intent);
            this.onIntentReady(req, errCode);
            cb.onComplete(errCode);
        }
    }

    @Override
    public boolean canHandle(@NonNull Request2 request) {
        return true;
    }
}
