package app.shared.core.mvp.listener;

/**
 * Receiver of the quotes of a QuoteSubscription, of type T, as the screener's quote and heat-map
 * models hand it to their real-time client, which hands it each pushed answer.
 */
public interface QuoteListener<T> {
    void onQuote(T quote);
}
