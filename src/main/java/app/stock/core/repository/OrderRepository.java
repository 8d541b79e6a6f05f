package app.stock.core.repository;

import app.stock.data.db.StockOrderDao;
import app.stock.data.db.StockOrderEntity;

import com.ellevik.stockscreener.dao.AppDateBase;
import com.evtanix.plat.android.HexinApplication;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The simulated account's orders in table StockOrder: an order is placed pending (state 1), is
 * filled (state 2, see AccountManager) or is cancelled, which removes it. Each change is posted on
 * the EventBus as the order itself, so the order pages (pending and filled lists, the account
 * screens) refresh.
 */
public class OrderRepository {
    public static final int STATE_PENDING = 1;
    public static final int STATE_FILLED = 2;

    private static final OrderRepository INSTANCE = new OrderRepository();

    public static OrderRepository getInstance() {
        return INSTANCE;
    }

    private StockOrderDao dao() {
        return AppDateBase.getInstance(HexinApplication.getInstance()).getStockOrderDao();
    }

    /** The orders waiting to be filled, oldest first. */
    public List<StockOrderEntity> getPendingOrders() {
        return dao().getPendingOrders();
    }

    /** The filled orders, oldest first. */
    public List<StockOrderEntity> getFilledOrders() {
        return dao().getFilledOrders();
    }

    /** Stores the order (new or changed) and tells the pages. */
    public void save(StockOrderEntity order) {
        dao().insert(order);
        EventBus.getDefault().post(order);
    }

    /**
     * Cancels a pending order: its row goes and the pages are told. A filled or unknown order is
     * left as it is; the answer is the cancelled order, or null.
     */
    public StockOrderEntity cancelOrder(long orderId) {
        for (StockOrderEntity order : dao().getPendingOrders()) {
            if (order.getOrderId() == orderId) {
                dao().delete(orderId);
                EventBus.getDefault().post(order);
                return order;
            }
        }
        return null;
    }
}
