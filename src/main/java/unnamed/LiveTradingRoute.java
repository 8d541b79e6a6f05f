/*
 * Describes the live-trading route: each call returns a new entity of type "trade_type_live" with
 * 0 as its second value, plus a fixed native route string.
 */
package unnamed;

import com.alrivia.business.common.enity.TradeEnity;

public class LiveTradingRoute extends TradeRouteBase {
    @Override
    public TradeEnity getTradeEntity() {
        return new TradeEnity("trade_type_live", 0);
    }

    @Override
    public String getNativeUrl() {
        return "lh://Trading/tradingHomepage";
    }
}
