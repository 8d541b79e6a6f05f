package lib.app.core.network.request;

/** Hands out a new request of the screener's quote clients. */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static RequestBuilder build() {
        return new RequestBuilder();
    }
}
