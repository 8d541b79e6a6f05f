package app.screener.core.manager;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.core.manager.PositionManager;
import app.screener.core.event.EventMessage;
import app.stock.core.repository.OrderRepository;
import app.stock.data.db.HoldingStockEntity;
import app.stock.data.db.StockOrderEntity;

import com.ellevik.stockscreener.dao.AppDateBase;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.util.DateUtils;
import com.evtanix.plat.android.HexinApplication;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The simulated trading account. Its cash is the starting cash, less what the filled buys cost,
 * plus what the filled sells brought (kept in the app's preferences); its holdings and orders are
 * the rows of tables HoldingStock and StockOrder. A pending buy freezes its amount (price x
 * shares), so the available cash is the cash less the frozen amount.
 * <p>
 * Order types: 1 limit buy, 2 limit sell, 3 market buy, 4 market sell. When the latest prices of
 * the account's stocks arrive (onPricesRefreshed), each pending order whose price is reached is
 * filled: a limit buy at or below its price, a limit sell at or above it, a market order at once.
 * The listeners then get the prices. A placed order is announced as "new_order", on which the
 * pending orders list reloads.
 */
public class AccountManager {

    public interface AccountListener {
        void onPricesRefreshed(List<Stock> data);
    }

    public static final double INITIAL_CASH = 100000d;
    public static final int TYPE_LIMIT_BUY = 1;
    public static final int TYPE_LIMIT_SELL = 2;
    public static final int TYPE_MARKET_BUY = 3;
    public static final int TYPE_MARKET_SELL = 4;
    /** The id of the quote value that holds the latest price. */
    public static final int KEY_PRICE = 10;

    private static final String PREFS = "sim_trade_account";
    private static final String KEY_CASH = "cash";
    private static final AccountManager INSTANCE = new AccountManager();

    private final List<AccountListener> listeners = new CopyOnWriteArrayList<>();
    private volatile double cachedCash;
    private volatile double cachedFrozenAmount;
    private volatile List<HoldingStockEntity> cachedHoldings = new ArrayList<>();
    /** The last order id given: ids are the placing time, one millisecond on when two orders share one. */
    private long lastOrderId;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void addListener(AccountListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AccountListener listener) {
        listeners.remove(listener);
    }

    private SharedPreferences prefs() {
        return HexinApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public double getInitialCash() {
        return INITIAL_CASH;
    }

    /** Cash, the frozen amount included. */
    public double getCash() {
        return Double.longBitsToDouble(prefs().getLong(KEY_CASH, Double.doubleToLongBits(INITIAL_CASH)));
    }

    private void setCash(double cash) {
        prefs().edit().putLong(KEY_CASH, Double.doubleToLongBits(cash)).apply();
    }

    /** What the pending buys hold back: price x shares of each. */
    public double getFrozenAmount() {
        BigDecimal frozen = BigDecimal.ZERO;
        for (StockOrderEntity order : getPendingOrders()) {
            if (isBuy(order.getType())) {
                frozen = frozen.add(amount(order.getOrderPrice(), order.getNum()));
            }
        }
        return frozen.doubleValue();
    }

    /** The cash that new buys may spend. */
    public double getAvailableCash() {
        return BigDecimal.valueOf(getCash()).subtract(BigDecimal.valueOf(getFrozenAmount())).doubleValue();
    }

    public List<HoldingStockEntity> getHoldings() {
        return PositionManager.getInstance().getHoldingStocks();
    }

    /** The filled orders, oldest first. */
    public List<StockOrderEntity> getTradeRecords() {
        return OrderRepository.getInstance().getFilledOrders();
    }

    public List<StockOrderEntity> getPendingOrders() {
        return OrderRepository.getInstance().getPendingOrders();
    }

    /** The available cash as it stood at the last price update. */
    public double getCachedCash() {
        return cachedCash;
    }

    /** The frozen amount as it stood at the last price update. */
    public double getCachedFrozenAmount() {
        return cachedFrozenAmount;
    }

    /** The holdings as they stood at the last price update. */
    public List<HoldingStockEntity> getCachedHoldings() {
        return new ArrayList<>(cachedHoldings);
    }

    /** The shares of a stock that pending sells do not already hold. */
    public int getSellableShares(String code) {
        HoldingStockEntity holding = PositionManager.getInstance().getHolding(code);
        int shares = holding == null ? 0 : holding.getNum();
        for (StockOrderEntity order : getPendingOrders()) {
            if (!isBuy(order.getType()) && code != null && code.equals(order.getStockCode())) {
                shares -= order.getNum();
            }
        }
        return shares;
    }

    /**
     * Places a pending order. A buy needs the available cash for price x shares, a sell the
     * sellable shares; otherwise nothing is placed and the answer is null.
     */
    public synchronized StockOrderEntity placeOrder(String code, String market, int type, int num, double price) {
        if (code == null || num <= 0 || price <= 0) {
            return null;
        }
        if (isBuy(type)) {
            if (amount(price, num).doubleValue() > getAvailableCash()) {
                return null;
            }
        } else if (num > getSellableShares(code)) {
            return null;
        }
        long now = System.currentTimeMillis();
        StockOrderEntity order = new StockOrderEntity();
        order.orderId = lastOrderId = Math.max(now, lastOrderId + 1);
        order.stockCode = code;
        order.stockMarket = market;
        order.num = num;
        order.type = type;
        order.orderPrice = price;
        order.createTimestamp = now;
        order.createTime = easternTime(now);
        order.state = OrderRepository.STATE_PENDING;
        OrderRepository.getInstance().save(order);
        // the pending list reloads on it (and asks the account page to follow)
        EventBus.getDefault().post(new EventMessage<>("new_order"));
        return order;
    }

    /**
     * The latest prices of the account's stocks: fills the pending orders they reach, notes the
     * account as it stands, and hands the prices to the listeners.
     */
    public void onPricesRefreshed(List<Stock> stocks) {
        if (stocks != null) {
            for (StockOrderEntity order : getPendingOrders()) {
                Double price = latestPrice(stocks, order.getStockCode());
                if (price != null && price > 0 && reached(order, price)) {
                    fill(order, price);
                }
            }
        }
        cachedFrozenAmount = getFrozenAmount();
        cachedCash = BigDecimal.valueOf(getCash()).subtract(BigDecimal.valueOf(cachedFrozenAmount)).doubleValue();
        cachedHoldings = getHoldings();
        if (stocks != null) {
            for (AccountListener listener : listeners) {
                listener.onPricesRefreshed(stocks);
            }
        }
    }

    private static boolean reached(StockOrderEntity order, double price) {
        switch (order.getType()) {
            case TYPE_LIMIT_BUY:
                return price <= order.getOrderPrice();
            case TYPE_LIMIT_SELL:
                return price >= order.getOrderPrice();
            default:
                return true;
        }
    }

    private void fill(StockOrderEntity order, double price) {
        BigDecimal value = amount(price, order.getNum());
        HoldingStockEntity holding = PositionManager.getInstance().getHolding(order.getStockCode());
        if (isBuy(order.getType())) {
            if (holding == null) {
                holding = new HoldingStockEntity();
                holding.code = order.getStockCode();
                holding.market = order.getStockMarket();
            }
            holding.num += order.getNum();
            holding.cost = BigDecimal.valueOf(holding.cost).add(value).doubleValue();
            setCash(BigDecimal.valueOf(getCash()).subtract(value).doubleValue());
        } else {
            if (holding == null || holding.num < order.getNum()) {
                // the shares are gone: the sell cannot be filled
                OrderRepository.getInstance().cancelOrder(order.getOrderId());
                return;
            }
            // the cost of the shares left is their share of the cost
            holding.cost = BigDecimal.valueOf(holding.cost)
                    .multiply(BigDecimal.valueOf(holding.num - order.getNum()))
                    .divide(BigDecimal.valueOf(holding.num), 6, BigDecimal.ROUND_HALF_UP).doubleValue();
            holding.num -= order.getNum();
            setCash(BigDecimal.valueOf(getCash()).add(value).doubleValue());
        }
        AppDateBase database = AppDateBase.getInstance(HexinApplication.getInstance());
        if (holding.num > 0) {
            database.getHoldingStockDao().insert(holding);
        } else {
            database.getHoldingStockDao().delete(holding.code);
        }
        order.transactionPrice = price;
        order.tradeTime = easternTime(System.currentTimeMillis());
        order.state = OrderRepository.STATE_FILLED;
        OrderRepository.getInstance().save(order);
        EventBus.getDefault().post(holding);
    }

    private static Double latestPrice(List<Stock> stocks, String code) {
        for (Stock stock : stocks) {
            if (stock != null && code != null && code.equals(stock.getStockCode()) && stock.getValue() != null) {
                return stock.getValue().get(KEY_PRICE);
            }
        }
        return null;
    }

    private static boolean isBuy(int type) {
        return type == TYPE_LIMIT_BUY || type == TYPE_MARKET_BUY;
    }

    private static BigDecimal amount(double price, int num) {
        return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(num));
    }

    /** The time as the order lists read it: yyyy-MM-dd HH:mm:ss, New York time. */
    private static String easternTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(DateUtils.isEasternDaylight() ? "GMT-4:00" : "GMT-5:00"));
        return format.format(new java.util.Date(time));
    }
}
