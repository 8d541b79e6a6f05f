package app.screener.core.event;

import com.ellevik.stockscreener.entity.PurchaseEntity;
import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

/**
 * A tagged message on the default EventBus between the screener's order, position, radar and web
 * pages: the tag says what happened ("get_stockList", "purchase_success", "refresh_list", ...),
 * the data is what the sender hands on with it.
 */
public class EventMessage<T> {
    private final String tag;
    private final T data;

    public EventMessage(String tag) {
        this(tag, null);
    }

    public EventMessage(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }

    /** The data of a "get_stockList" or "refresh_stockList_price" message. */
    @SuppressWarnings("unchecked")
    public List<Stock> getStockList() {
        return (List<Stock>) data;
    }

    /** The data of a "purchase_success" message. */
    public PurchaseEntity getPurchaseEntity() {
        return (PurchaseEntity) data;
    }
}
