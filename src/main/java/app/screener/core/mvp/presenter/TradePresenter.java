package app.screener.core.mvp.presenter;

import android.text.TextUtils;

import app.core.common.constant.MarketConstants;
import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.manager.AccountManager;
import app.screener.core.mvp.view.TradeView;
import app.shared.core.network.quote.QuoteSubscription;
import app.stock.core.repository.OrderRepository;
import app.stock.data.db.HoldingStockEntity;
import app.stock.data.db.StockOrderEntity;
import lib.app.core.market.request.StockListRequest;

import com.ellevik.stockscreener.entity.Stock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Presenter of the simulated-account pages: loads the quotes of the stocks the account holds or
 * has pending orders for (one stock-list request a market), hands them to the page by market, and
 * to AccountManager, which fills the orders the prices reach and tells its listeners.
 */
public class TradePresenter extends AlertPresenter<TradeView> {
    /** The packet id of the account's quote requests. */
    public static final int PACKET_ID = 242;

    public void refreshTradeData() {
        Map<String, Set<String>> codesByMarket = new LinkedHashMap<>();
        for (HoldingStockEntity holding : AccountManager.getInstance().getHoldings()) {
            add(codesByMarket, holding.getMarket(), holding.getCode());
        }
        for (StockOrderEntity order : AccountManager.getInstance().getPendingOrders()) {
            add(codesByMarket, order.getStockMarket(), order.getStockCode());
        }
        if (codesByMarket.isEmpty()) {
            TradeView view = getView();
            if (view != null) {
                view.onLoadFinished();
            }
            return;
        }
        final HashMap<String, List<Stock>> result = new HashMap<>();
        final int[] left = {codesByMarket.size()};
        for (Map.Entry<String, Set<String>> entry : codesByMarket.entrySet()) {
            final String market = entry.getKey();
            QuoteSubscription sub = new QuoteSubscription();
            sub.setType(3);
            String marketCode = MarketConstants.SUB_MARKET_MAP.get(market);
            sub.setMarket(marketCode == null ? market : marketCode);
            sub.setCode(TextUtils.join(",", entry.getValue()));
            new StockListRequest(PACKET_ID, sub, stocks -> {
                result.put(market, stocks);
                left[0]--;
                if (left[0] == 0) {
                    deliver(result);
                }
            }).request();
        }
    }

    /** An order was placed, filled or cancelled: a placed order needs the quote of its stock. */
    public void handleOrder(StockOrderEntity order) {
        if (order != null && order.getState() == OrderRepository.STATE_PENDING) {
            refreshTradeData();
        }
    }

    private void deliver(HashMap<String, List<Stock>> result) {
        TradeView view = getView();
        if (view != null) {
            view.onQuotesLoaded(result);
        }
        List<Stock> all = new ArrayList<>();
        for (List<Stock> stocks : result.values()) {
            if (stocks != null) {
                all.addAll(stocks);
            }
        }
        AccountManager.getInstance().onPricesRefreshed(all);
    }

    private static void add(Map<String, Set<String>> codesByMarket, String market, String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        String key = market == null ? "" : market;
        Set<String> codes = codesByMarket.get(key);
        if (codes == null) {
            codes = new LinkedHashSet<>();
            codesByMarket.put(key, codes);
        }
        codes.add(code);
    }
}
