package unnamed;

import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Held by BasicHQContainer for the views of one quote page. The title bar registers as the main
 * listener; other views of the page add themselves with addListener. A request hands the stock's market id
 * to every listener on the UI thread.
 */
public class StockTypePresenter {

    private StockTypeListener mainListener;
    private final List<StockTypeListener> listeners = new ArrayList<>();

    public void register(StockTypeListener listener) {
        mainListener = listener;
    }

    public void unregister() {
        mainListener = null;
    }

    public void addListener(StockTypeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void requestStockType(final EQBasicStockInfo info) {
        if (info == null) {
            return;
        }
        ThreadUtils2.runOnUiThread(() -> {
            if (mainListener != null) {
                mainListener.onStockTypeReceive(info.mMarket, info);
            }
            for (StockTypeListener listener : new ArrayList<>(listeners)) {
                listener.onStockTypeReceive(info.mMarket, info);
            }
        });
    }

    public void onRemove() {
        mainListener = null;
        listeners.clear();
    }
}
