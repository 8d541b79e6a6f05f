package common.stock.app.chart.polling;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.stock.core.data.stream.QuoteStreamLoader;
import com.ellevik.stockscreener.entity.Stock;

import lib.app.core.client.base.BaseClient;
import lib.app.core.network.request.RequestBuilder;
import lib.app.core.network.request.RequestFactory;
import unnamed.BaseStruct;

/**
 * Polls one stock's quote on the app's quote path (packet 200, as PreChartModel asks for the last
 * close) every INTERVAL_MS while started: its time (1), last close (6), open (7) and price (10).
 * Each answer with a price goes to the data listener on the main thread; an answer without one
 * goes to the error listener.
 */
public class PollingTask extends BaseClient {

    public static final long INTERVAL_MS = 5000L;
    public static final int PACKET_ID = 200;

    /** One polled quote; a field the answer lacks is -1. */
    public static class Quote {
        public long time;
        public double lastClose;
        public double open;
        public double price;
    }

    public interface DataListener {
        void onData(Quote quote);
    }

    public interface ErrorListener {
        void onError(Exception e);
    }

    private final Stock stock;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DataListener dataListener;
    private ErrorListener errorListener;
    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            request();
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public PollingTask(Stock stock) {
        this.stock = stock;
    }

    public void setDataListener(DataListener listener) {
        this.dataListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    /** Starts polling at once; a second start while running changes nothing. */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.post(poll);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(poll);
        cancel();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void request() {
        if (stock == null) {
            return;
        }
        String text = String.format("zipversion=3&codelist=%s&market=%s&datatype=1,6,7,10",
                stock.getStockCode(), stock.getStockMarket());
        RequestBuilder builder = RequestFactory.build();
        builder.configure(PACKET_ID, this, text);
        builder.request();
    }

    @Override
    public void onResponse(@NonNull BaseStruct response) {
        final Quote quote = new Quote();
        double time = QuoteStreamLoader.valueOf(response, 1);
        quote.time = time < 0 ? System.currentTimeMillis() : (long) time * 1000;
        quote.lastClose = QuoteStreamLoader.valueOf(response, 6);
        quote.open = QuoteStreamLoader.valueOf(response, 7);
        quote.price = QuoteStreamLoader.valueOf(response, 10);
        handler.post(() -> {
            if (!running) {
                return;
            }
            if (quote.price == -1) {
                if (errorListener != null) {
                    errorListener.onError(new IllegalStateException("no price for " + stock.getStockCode()));
                }
            } else if (dataListener != null) {
                dataListener.onData(quote);
            }
        });
    }
}
