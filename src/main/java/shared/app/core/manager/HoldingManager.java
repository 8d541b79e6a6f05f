package shared.app.core.manager;

import app.stock.data.db.HoldingStockEntity;

import com.ellevik.stockscreener.dao.AppDateBase;
import com.ellevik.stockscreener.entity.TransactionBean;
import com.evtanix.plat.android.HexinApplication;

import java.util.List;

/**
 * The simulated account's holdings and trades as the K-line reads them (its cost line and buy/sell
 * marks): trades are the filled orders of table StockOrder, holdings the rows of HoldingStock.
 */
public class HoldingManager {
    private static final HoldingManager INSTANCE = new HoldingManager();

    public static HoldingManager getInstance() {
        return INSTANCE;
    }

    private AppDateBase database() {
        return AppDateBase.getInstance(HexinApplication.getInstance());
    }

    /** The account's trades, oldest first. */
    public List<TransactionBean> getTransactions() {
        return TransactionBean.transOrdersToTransactions(database().getStockOrderDao().getFilledOrders());
    }

    /** The holding of a stock, null when the account holds none. */
    public HoldingStockEntity getHolding(String stockCode) {
        return database().getHoldingStockDao().getHolding(stockCode);
    }
}
