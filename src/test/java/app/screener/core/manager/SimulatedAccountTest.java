/*
 * Exercises the AccountManager and PositionManager singletons through placeOrder(code, market,
 * type, volume, price) and through quotes arriving either as a service reply or directly via
 * onPricesRefreshed. Pending buys freeze cash and pending sells pledge shares until a quote
 * reaches their price. setUp creates a Robolectric CommunicationService whose request queue and
 * package deliverer carry the trade page's quote request and its reply.
 */
package app.screener.core.manager;

import static app.screener.core.manager.AccountManager.TYPE_LIMIT_BUY;
import static app.screener.core.manager.AccountManager.TYPE_LIMIT_SELL;
import static app.screener.core.manager.AccountManager.TYPE_MARKET_BUY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import app.common.core.manager.PositionManager;
import app.screener.core.mvp.presenter.TradePresenter;
import app.stock.data.db.HoldingStockEntity;
import com.ellevik.stockscreener.dao.AppDateBase;
import com.ellevik.stockscreener.entity.Stock;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.plat.android.CommunicationService;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.NotifyPacket;

/** The simulated account: orders placed on the order pages, filled when the quotes of the account's stocks come. */
@RunWith(RobolectricTestRunner.class)
public class SimulatedAccountTest {

    /**
     * Every test's numbers start from 100,000 cash, no holdings and no pending orders.
     */
    private final AccountManager account = AccountManager.getInstance();
    private final PositionManager positions = PositionManager.getInstance();
    private CommunicationService service;

    @Before
    public void setUp() {
        AppDateBase.instance = null; // the database singleton would outlive this test's application
        service = Robolectric.buildService(CommunicationService.class).create().get();
    }

    @Test
    public void theQuotesTheTradePagesLoadFillTheLimitBuysTheyReach() {
        assertNotNull(account.placeOrder("AAPL", "185", TYPE_LIMIT_BUY, 10, 150));
        assertNotNull(account.placeOrder("MSFT", "185", TYPE_LIMIT_BUY, 5, 300));

        // The request names both pending orders' codes in the order they were placed.
        new TradePresenter().refreshTradeData();
        NotifyPacket sent = service.getDataManager().requestQueue.get(0);
        assertEquals(TradePresenter.PACKET_ID, sent.frameId);
        assertTrue(sent.text, sent.text.contains("market=NASDAQ") && sent.text.contains("code=AAPL,MSFT"));

        // The reply takes the request's instanceId, which ties it to that request. It puts the
        // codes under data-table key 5 and the prices under key 10, so row 0 is AAPL at 149.5 and
        // row 1 is MSFT at 300.01.
        StuffTableStruct quotes = new StuffTableStruct(false);
        quotes.setInstanceId(sent.instanceId);
        quotes.setRowCount(2);
        quotes.getDataTable().put(5, new String[] {"AAPL", "MSFT"});
        quotes.getDataTable().put(10, new String[] {"149.5", "300.01"});
        service.session.packageDeliverer.dispatch(quotes);

        // AAPL's limit of 150 is reached by 149.5, so it fills at the quote: 10 × 149.5 = 1495.
        // MSFT's limit of 300 is not reached by 300.01, so it stays pending with 5 × 300 = 1500
        // still frozen.
        HoldingStockEntity aapl = positions.getHolding("AAPL");
        assertEquals(10, aapl.getNum());
        assertEquals(1495, aapl.getCost(), 1e-9);
        assertNull(positions.getHolding("MSFT"));
        assertEquals(1, account.getPendingOrders().size());
        assertEquals(100000 - 1495 - 1500, account.getAvailableCash(), 1e-9);
    }

    @Test
    public void aLimitSellFillsAtItsPriceAndLeavesTheRestOfTheCost() {
        account.placeOrder("AAPL", "185", TYPE_MARKET_BUY, 10, 150);
        account.onPricesRefreshed(quote("AAPL", 150));
        assertNotNull(account.placeOrder("AAPL", "185", TYPE_LIMIT_SELL, 4, 160));

        // 159.99 is below the sell's 160, so nothing fills. At 161 the 4 shares sell for 4 × 161 =
        // 644. The remaining 6 keep the 150 average cost, giving 900. The two records are the
        // market buy and this sell.
        account.onPricesRefreshed(quote("AAPL", 159.99));
        assertEquals(1, account.getPendingOrders().size());
        account.onPricesRefreshed(quote("AAPL", 161));

        assertEquals(6, positions.getHolding("AAPL").getNum());
        assertEquals(900, positions.getHolding("AAPL").getCost(), 1e-9);
        assertEquals(100000 - 1500 + 644, account.getCash(), 1e-9);
        assertEquals(2, account.getTradeRecords().size());
    }

    @Test
    public void anOrderBeyondTheFreeCashOrTheFreeSharesIsRefused() {
        account.placeOrder("AAPL", "185", TYPE_MARKET_BUY, 10, 150);
        account.onPricesRefreshed(quote("AAPL", 150)); // 98,500 left
        // 19 × 5,000 = 95,000 frozen out of 98,500.
        for (int i = 0; i < 19; i++) {
            assertNotNull(account.placeOrder("MSFT", "185", TYPE_LIMIT_BUY, 50, 100)); // 5,000 frozen each
        }
        assertNotNull(account.placeOrder("AAPL", "185", TYPE_LIMIT_SELL, 6, 200));

        assertNull(account.placeOrder("TSLA", "185", TYPE_MARKET_BUY, 50, 100)); // 5,000 > 3,500 free
        assertNull(account.placeOrder("AAPL", "185", TYPE_LIMIT_SELL, 5, 200)); // 4 shares left unpledged
        assertNull(account.placeOrder("TSLA", "185", TYPE_LIMIT_SELL, 1, 200)); // none held
        // The 19 limit buys and the one limit sell. None of the three refused orders was added.
        assertEquals(20, account.getPendingOrders().size());
    }

    /**
     * Each call yields a one-stock list whose value map holds only the price, under KEY_PRICE.
     */
    private static List<Stock> quote(String code, double price) {
        SparseArray<Double> values = new SparseArray<>();
        values.put(AccountManager.KEY_PRICE, price);
        return Collections.singletonList(new Stock(code, code, "185", values));
    }
}
