package lib.app.core.realtime.client;

import androidx.annotation.NonNull;

import app.shared.core.mvp.listener.QuoteListener;
import lib.app.core.client.base.BaseClient;
import lib.app.core.event.GlobalEventBus;
import lib.app.core.network.request.RequestBuilder;
import lib.app.core.network.request.RequestFactory;
import unnamed.BaseStruct;

/**
 * The screener's real-time quote client: a subscription's text goes out as a real-time request on
 * the screener's one real-time page (10121, the page its trade push names), and each pushed answer
 * goes to the listener on the main thread. A null listener ends the subscription: no more answers
 * reach this client.
 */
public class RealTimeDataClient extends BaseClient {

    public static final int REALTIME_PAGE_ID = 10121;

    private String requestText = "";
    private QuoteListener listener;

    public synchronized void send(String requestText, QuoteListener listener) {
        this.requestText = requestText == null ? "" : requestText;
        this.listener = listener;
        if (listener == null) {
            cancel();
            return;
        }
        request();
    }

    public void subscribe(String requestText, QuoteListener<?> listener) {
        send(requestText, listener);
    }

    @Override
    public void request() {
        RequestBuilder builder = RequestFactory.build();
        builder.configureRealtime(REALTIME_PAGE_ID, this, requestText);
        builder.request();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(@NonNull BaseStruct response) {
        final QuoteListener target;
        synchronized (this) {
            target = listener;
        }
        if (target != null) {
            GlobalEventBus.runOnUiThread(() -> target.onQuote(response));
        }
    }
}
