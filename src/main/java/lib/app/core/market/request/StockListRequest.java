package lib.app.core.market.request;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.entity.Stock;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.mvp.listener.ResultListener;
import app.shared.core.network.quote.QuoteSubscription;
import lib.app.core.client.base.BaseClient;
import lib.app.core.event.GlobalEventBus;
import lib.app.core.network.request.RequestBuilder;
import lib.app.core.network.request.RequestFactory;
import unnamed.BaseStruct;

/**
 * A page of a block's stock list on the app's quote path: the packet id the model gives, the
 * subscription as the request text. The answer table becomes one Stock a row: code from column 5,
 * name from column 55 (the ids the markets model names), and every column that reads as a number
 * in the stock's values by column id. The list goes to the listener on the main thread, once; the
 * client is then cancelled.
 */
public class StockListRequest extends BaseClient {

    public static final int ID_CODE = 5;
    public static final int ID_NAME = 55;

    private final int packetId;
    private final QuoteSubscription subscription;
    private final ResultListener<List<Stock>> listener;

    public StockListRequest(int packetId, QuoteSubscription subscription, ResultListener<List<Stock>> listener) {
        this.packetId = packetId;
        this.subscription = subscription;
        this.listener = listener;
    }

    @Override
    public void request() {
        RequestBuilder builder = RequestFactory.build();
        builder.configure(packetId, this, subscription == null ? "" : subscription.toString());
        builder.request();
    }

    @Override
    public void onResponse(@NonNull BaseStruct response) {
        if (!(response instanceof StuffTableStruct)) {
            return;
        }
        cancel();
        final List<Stock> stocks = parse((StuffTableStruct) response);
        if (listener != null) {
            GlobalEventBus.runOnUiThread(() -> listener.onResult(stocks));
        }
    }

    public static List<Stock> parse(StuffTableStruct table) {
        List<Stock> stocks = new ArrayList<>();
        String[] codes = table.getData(ID_CODE);
        if (codes == null) {
            return stocks;
        }
        String[] names = table.getData(ID_NAME);
        for (int row = 0; row < codes.length; row++) {
            SparseArray<Double> values = new SparseArray<>();
            for (java.util.Map.Entry<Integer, String[]> column : table.getDataTable().entrySet()) {
                String[] cells = column.getValue();
                if (cells == null || row >= cells.length || cells[row] == null) {
                    continue;
                }
                try {
                    values.put(column.getKey(), Double.parseDouble(cells[row].trim()));
                } catch (NumberFormatException notNumber) {
                    // a text column (code, name): not a value
                }
            }
            String name = names != null && row < names.length ? names[row] : null;
            stocks.add(new Stock(name, codes[row], null, values));
        }
        return stocks;
    }
}
