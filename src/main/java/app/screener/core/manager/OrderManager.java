package app.screener.core.manager;

import app.stock.data.db.StockOrderEntity;

import com.ellevik.stockscreener.dao.AppDateBase;
import com.evtanix.plat.android.HexinApplication;

import java.util.List;

/**
 * The simulated account's orders as the order pages list them.
 */
public class OrderManager {
    private static final OrderManager INSTANCE = new OrderManager();

    public static OrderManager getInstance() {
        return INSTANCE;
    }

    /** The filled orders, oldest first. */
    public List<StockOrderEntity> getOrderList() {
        return AppDateBase.getInstance(HexinApplication.getInstance()).getStockOrderDao().getFilledOrders();
    }
}
