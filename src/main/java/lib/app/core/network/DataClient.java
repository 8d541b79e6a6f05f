package lib.app.core.network;

/**
 * A chart model's link to the quote server: request() sends the model's request, cancel() stops
 * the answers from coming (the model is going away).
 */
public interface DataClient {
    void cancel();

    void request();
}
