/*
 * Keeps one quote and at most one listener per page key, in two maps guarded by the instance lock.
 * updateQuote stores a quote and then notifies, register replays the stored quote, and unregister
 * drops both entries.
 */
package common.stock.app.manager;

import com.ellevik.stockscreener.chart.model.ChartModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The latest quote each open stock page has shown (time, price, open, the period of the chart on
 * show), for whoever registers to hear it for that page; a page unregisters when it closes.
 */
public final class QuoteManager {

    public interface QuoteListener {
        void onQuote(Quote quote);
    }

    public static class Quote {
        public final long time;
        public final double price;
        public final double open;
        public final ChartModel.Period period;

        public Quote(long time, double price, double open, ChartModel.Period period) {
            this.time = time;
            this.price = price;
            this.open = open;
            this.period = period;
        }
    }

    private static final QuoteManager INSTANCE = new QuoteManager();

    /**
     * Keys match by the page object's equals and hashCode, so each page needs its own key.
     */
    private final Map<Object, Quote> quotes = new HashMap<>();
    /**
     * Registering again for the same page replaces the earlier listener.
     */
    private final Map<Object, QuoteListener> listeners = new HashMap<>();

    private QuoteManager() {
    }

    public static QuoteManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object page, QuoteListener listener) {
        listeners.put(page, listener);
        Quote last = quotes.get(page);
        // Replays the last stored quote, so a listener added late still shows current data.
        if (last != null && listener != null) {
            listener.onQuote(last);
        }
    }

    public void updateQuote(Object page, long time, double price, double open, ChartModel.Period period) {
        Quote quote = new Quote(time, price, open, period);
        QuoteListener listener;
        synchronized (this) {
            quotes.put(page, quote);
            listener = listeners.get(page);
        }
        // The listener is called outside the lock, so it can call back into the manager without
        // the lock being held.
        if (listener != null) {
            listener.onQuote(quote);
        }
    }

    public synchronized Quote getQuote(Object page) {
        return quotes.get(page);
    }

    public synchronized void unregister(Object page) {
        quotes.remove(page);
        listeners.remove(page);
    }
}
