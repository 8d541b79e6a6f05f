package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Router handler that opens a request's URI with an ACTION_VIEW intent and reports the resulting
 * code to a ProgressObserver. It accepts a request when the boolean try_start_uri field, read with
 * true as the fallback, is true.
 */
public class ViewIntentHandler extends RequestHandler {
    @Override
    public void processRequest(@NonNull Request2 context, @NonNull ProgressObserver callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(context.getUri());
        RouterIntentHelper.prepareIntent(intent, context);
        context.putExtra("com.evtanix.router.activity.limit_package", Boolean.valueOf(false));
        // The int code returned by RouterFacade.handleIntent decides which observer method runs.
        handleResult(callback, RouterFacade.handleIntent(context, intent));
    }

    @Override
    public boolean canHandle(@NonNull Request2 context) {
        return context.getBooleanField("com.evtanix.router.common.try_start_uri", true);
    }

    public final void handleResult(@NonNull ProgressObserver callback, int code) {
        // Only code 200 goes to onComplete. Code 300 and every other code pass on to onNext.
        switch (code) {
            case 200:
                callback.onComplete(code);
                break;
            case 300:
                callback.onNext();
                break;
            default:
                callback.onNext();
        }
    }

    @Override
    public String toString() {
        return ViewIntentHandler.class.getSimpleName();
    }
}
