/*
 * Turns a parsed DeepLinkParser into the Intent for the screen its protocol name routes to. The
 * result is null when the link or its name is missing, the name is unknown, or a stock link has no
 * code.
 */
package app.screener.core.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.screener.core.protocol.DeepLinkParser;

import com.ellevik.stockscreener.activity.NewsActivity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;

/** The screen a deep link opens: a stock's page, the news, or the notification centre. */
public final class IntentRouter {

    private IntentRouter() {
    }

    /** Null when the protocol names no route. */
    public static Intent buildIntent(Context context, DeepLinkParser link) {
        if (link == null || link.protocolName == null) {
            return null;
        }
        switch (link.protocolName) {
            case "openStockDetail":
            // "alert" is the name DeepLinkParser gives a {"C": code} link, so alert links and
            // "openStockDetail" links open the same stock page.
            case "alert": {
                if (TextUtils.isEmpty(link.stockCode)) {
                    return null;
                }
                // The code is trimmed before the market and name lookups, and the trimmed code,
                // market and name go into the Stock the page receives.
                String code = link.stockCode.trim();
                String market = StockNameManager.getInstance().getMarket(code);
                String name = StockNameManager.getInstance().findStockName(context, code, market, true);
                // The stock page's own extras (StockDetailActivity.launchStockDetail).
                Intent intent = new Intent().setClassName(context, "com.ellevik.stockscreener.activity.StockDetailActivity");
                intent.putExtra("target_detail_stock", new Stock(name, code, market));
                intent.putExtra("start_for_result", false);
                return intent;
            }
            case "openNews":
                return new Intent(context, NewsActivity.class);
            case "msg":
                return new Intent().setClassName(context, "com.ellevik.stockscreener.activity.NotificationActivity");
            default:
                return null;
        }
    }
}
