package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Carries what a route request holds for its activity into the intent: the extras bundle, the
 * flags and where the request came from.
 */
public final class RouterIntentHelper {

    public static final String INTENT_EXTRA = "com.evtanix.router.activity.intent_extra";

    private RouterIntentHelper() {
    }

    public static void prepareIntent(@NonNull Intent intent, @NonNull Request2 request) {
        Bundle extras = request.getField(Bundle.class, INTENT_EXTRA);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Integer flags = request.getField(Integer.class, Request2.FLAGS);
        if (flags != null) {
            intent.addFlags(flags);
        }
        RouterFromUtils.copyFrom(intent, request);
    }
}
