package common.app.core.data.client;

import androidx.annotation.NonNull;

import app.shared.core.mvp.listener.ResultListener;
import app.shared.core.network.quote.QuoteSubscription;
import app.shared.core.network.quote.search.SearchResult;
import lib.app.core.client.base.BaseClient;
import lib.app.core.event.GlobalEventBus;
import lib.app.core.network.request.RequestBuilder;
import lib.app.core.network.request.RequestFactory;
import unnamed.BaseStruct;

/**
 * A text-data request of the screener on the app's quote path (a stock search: request id 8,
 * the subscription's keyword and market as the request text). Each answer goes to the listener,
 * on the main thread, as a SearchResult holding the answer. update re-aims the same client.
 */
public class TextDataClient extends BaseClient {

    private int requestId;
    private QuoteSubscription subscription;
    private final ResultListener<SearchResult> listener;

    public TextDataClient(int requestId, QuoteSubscription subscription, ResultListener<SearchResult> listener) {
        this.requestId = requestId;
        this.subscription = subscription;
        this.listener = listener;
    }

    public void update(int requestId, QuoteSubscription subscription) {
        this.requestId = requestId;
        this.subscription = subscription;
    }

    @Override
    public void request() {
        RequestBuilder builder = RequestFactory.build();
        builder.configure(requestId, this, subscription == null ? "" : subscription.toString());
        builder.request();
    }

    @Override
    public void onResponse(@NonNull BaseStruct response) {
        if (listener == null) {
            return;
        }
        final SearchResult result = new SearchResult(response);
        GlobalEventBus.runOnUiThread(() -> listener.onResult(result));
    }
}
