package unnamed;

import androidx.annotation.Nullable;

/**
 * Holds the router root that requests are started on.
 */
public final class RouterLocator {

    @Nullable
    private static volatile BaseNetworkClient root;

    private RouterLocator() {
    }

    public static void register(@Nullable BaseNetworkClient router) {
        root = router;
    }

    @Nullable
    public static BaseNetworkClient get() {
        return root;
    }
}
