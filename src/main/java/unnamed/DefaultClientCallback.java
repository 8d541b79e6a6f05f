package unnamed;

import androidx.annotation.NonNull;

/**
 * The global callback a new router root starts with: logs how each request ended.
 */
public class DefaultClientCallback implements ItemCallback2 {

    public static final DefaultClientCallback INSTANCE = new DefaultClientCallback();

    @Override
    public void onItemUpdated(@NonNull Request2 request, int resultCode) {
        RouterLogger.error("route failed (%s): %s", resultCode, request);
    }

    @Override
    public void onItemRemoved(@NonNull Request2 request) {
        RouterLogger.debug("route done: %s", request);
    }
}
