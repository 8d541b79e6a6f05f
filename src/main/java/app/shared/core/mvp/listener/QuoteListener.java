package app.shared.core.mvp.listener;

/**
 * Receiver of the quotes of a QuoteSubscription, of type T, as the screener's quote and heat-map
 * models hand it to their real-time client. The models call no member of it.
 */
public interface QuoteListener<T> {
}
