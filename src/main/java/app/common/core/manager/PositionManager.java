package app.common.core.manager;

import app.stock.data.db.HoldingStockEntity;

import com.ellevik.stockscreener.dao.AppDateBase;
import com.ellevik.stockscreener.entity.TransactionBean;
import com.evtanix.plat.android.HexinApplication;

import java.util.List;

/**
 * The simulated account's positions: the rows of table HoldingStock, and its trades (the filled
 * orders of table StockOrder) that the K-line marks.
 */
public class PositionManager {
    private static final PositionManager INSTANCE = new PositionManager();

    public static PositionManager getInstance() {
        return INSTANCE;
    }

    private AppDateBase database() {
        return AppDateBase.getInstance(HexinApplication.getInstance());
    }

    /** All holdings, in the order they were taken. */
    public List<HoldingStockEntity> getHoldingStocks() {
        return database().getHoldingStockDao().getAll();
    }

    /** The holding of a stock, null when the account holds none. */
    public HoldingStockEntity getHolding(String code) {
        return database().getHoldingStockDao().getHolding(code);
    }

    /** The account's trades, oldest first. */
    public List<TransactionBean> getTransactions() {
        return TransactionBean.transOrdersToTransactions(database().getStockOrderDao().getFilledOrders());
    }
}
