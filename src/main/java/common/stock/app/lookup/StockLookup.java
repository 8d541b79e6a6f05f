package common.stock.app.lookup;

import android.content.Context;
import android.text.TextUtils;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;

/** A stock by its code alone: its market and English name as StockNameManager knows them. */
public final class StockLookup {

    private StockLookup() {
    }

    public static Stock findStock(Context context, String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        String trimmed = code.trim();
        String market = StockNameManager.getInstance().getMarket(trimmed);
        String name = StockNameManager.getInstance().findStockName(context, trimmed, market, true);
        return new Stock(name, trimmed, market);
    }
}
