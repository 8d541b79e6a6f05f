package lib.app.core.network.request;

import lib.app.core.network.DataClient;

/**
 * One quote request of the screener: configure names it (the request id the model gives, the
 * client that takes the answer, the request text), configureRealtime the same for a real-time
 * subscription that the server keeps pushing, request sends it.
 */
public interface Request {
    void configure(int requestId, DataClient client, String requestText);

    void configureRealtime(int requestId, DataClient client, String requestText);

    void request();
}
