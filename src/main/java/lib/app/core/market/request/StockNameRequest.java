package lib.app.core.market.request;

import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

import app.shared.core.mvp.listener.ResultListener;
import app.shared.core.network.quote.QuoteSubscription;

/**
 * A stock's name on the app's quote path: the same table request as a block's stock list (the
 * packet id the model gives, the subscription with market and code as the request text); the
 * answer's rows come back as Stocks with code and name.
 */
public class StockNameRequest extends StockListRequest {

    public StockNameRequest(int packetId, QuoteSubscription subscription, ResultListener<List<Stock>> listener) {
        super(packetId, subscription, listener);
    }
}
