package unnamed;

import androidx.annotation.Nullable;

/**
 * Holds the client that HxRouterInitializer builds first thing at start, before the other start
 * steps run. A later call replaces it.
 */
public final class NetworkClientHolder {

    @Nullable
    private static volatile NetworkClient2 client;

    private NetworkClientHolder() {
    }

    public static void setClient(@Nullable NetworkClient2 networkClient) {
        client = networkClient;
    }
}
