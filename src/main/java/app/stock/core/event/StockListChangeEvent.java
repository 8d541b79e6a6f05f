package app.stock.core.event;

import com.ellevik.stockscreener.entity.Stock;

/**
 * A stock was added to (type 1) or removed from (type 2) the watchlist; the lists showing it
 * refresh. Pages set the type as the type, the change type or the action: one value.
 */
public class StockListChangeEvent {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_REMOVE = 2;

    private Stock stock;
    private int type;
    private boolean success;

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChangeType(int type) {
        setType(type);
    }

    public void setAction(int action) {
        setType(action);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
