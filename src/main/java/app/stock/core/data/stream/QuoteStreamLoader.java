package app.stock.core.data.stream;

import androidx.annotation.NonNull;

import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import lib.app.core.client.base.BaseClient;
import lib.app.core.event.GlobalEventBus;
import lib.app.core.network.request.RequestBuilder;
import lib.app.core.network.request.RequestFactory;
import unnamed.BaseStruct;

/**
 * One stock's real-time quote: start subscribes to the quote request text (QuoteRequestBuilder)
 * on packet 200, stop ends the subscription. Each answer's time (1, seconds), last close (6),
 * last price (10) and volume (13) go to the update listener on the main thread; a field the
 * answer lacks is passed as -1.
 */
public class QuoteStreamLoader extends BaseClient {

    public static final int PACKET_ID = 200;
    public static final int ID_TIME = 1;
    public static final int ID_LAST_CLOSE = 6;
    public static final int ID_PRICE = 10;
    public static final int ID_VOLUME = 13;

    public interface OptionOrderFlowUpdateListener {
        void onUpdate(long time, double lastClose, double lastPrice, double volume);
    }

    private final String requestText;
    private OptionOrderFlowUpdateListener updateListener;

    public QuoteStreamLoader(String requestText) {
        this.requestText = requestText;
    }

    public void setUpdateListener(OptionOrderFlowUpdateListener listener) {
        this.updateListener = listener;
    }

    public void start() {
        request();
    }

    public void stop() {
        cancel();
    }

    @Override
    public void request() {
        RequestBuilder builder = RequestFactory.build();
        builder.configureRealtime(PACKET_ID, this, requestText);
        builder.request();
    }

    @Override
    public void onResponse(@NonNull BaseStruct response) {
        final double time = valueOf(response, ID_TIME);
        final double lastClose = valueOf(response, ID_LAST_CLOSE);
        final double price = valueOf(response, ID_PRICE);
        final double volume = valueOf(response, ID_VOLUME);
        if (lastClose == -1 && price == -1 && volume == -1) {
            return;
        }
        final OptionOrderFlowUpdateListener listener = updateListener;
        if (listener != null) {
            GlobalEventBus.runOnUiThread(() -> listener.onUpdate(
                    time < 0 ? System.currentTimeMillis() : (long) time * 1000, lastClose, price, volume));
        }
    }

    /** The first value of a field in a curve or table answer, or -1 when it has none. */
    public static double valueOf(BaseStruct response, int id) {
        if (response instanceof StuffCurveStruct) {
            double[] values = ((StuffCurveStruct) response).getData(id);
            return values != null && values.length > 0 ? values[values.length - 1] : -1;
        }
        if (response instanceof StuffTableStruct) {
            String[] values = ((StuffTableStruct) response).getData(id);
            if (values != null && values.length > 0 && values[0] != null) {
                try {
                    return Double.parseDouble(values[0].trim());
                } catch (NumberFormatException notNumber) {
                    return -1;
                }
            }
        }
        return -1;
    }
}
