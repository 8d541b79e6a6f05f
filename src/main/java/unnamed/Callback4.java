package unnamed;

/**
 * Told the outcome of an HttpCall started with enqueue: the response when the server answered
 * (whatever its status code), or the failure when no response came (network error, cancel, or a
 * response that could not be read).
 */
public interface Callback4<T> {
    void onResponse(HttpCall<T> call, HttpResponse2<T> response);

    void onFailure(HttpCall<T> call, Throwable t);
}
