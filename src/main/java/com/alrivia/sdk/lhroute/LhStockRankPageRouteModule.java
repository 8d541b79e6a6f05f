/*
 * Routes rank-list URLs to one native rank page. getEQParam stores the URL's "type" and "index" in
 * fields, picks a rank module from the type, and builds fragment arguments for that module's child
 * tab. getPageId and getRankModule read the same stored type, so their result depends on the last
 * getEQParam call. Before any call, they see "top" and 0.
 */
package com.alrivia.sdk.lhroute;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alrivia.business.common.module.ChildModule;
import com.alrivia.business.common.module.Module;
import com.alrivia.business.common.utils.NumberUtils;
import com.alrivia.business.quote.rank.etf.EtfModule;
import com.alrivia.business.quote.rank.list.marketmover.MarketMoverFragment;
import com.alrivia.business.quote.rank.list.trendingstocks.TrendingStocksFragment;
import com.alrivia.business.quote.rank.stock.StockModule;
import com.alrivia.business.quote.rank.stock.TrendingStrategy;
import com.alrivia.business.quote.rank.summary.EtfFragmentModule;
import com.alrivia.business.quote.rank.summary.StockFragmentModule;
import com.evtanix.app.event.param.EQGotoParam;

import java.util.HashMap;
import java.util.Map;

import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.Logger18;

public class LhStockRankPageRouteModule extends RouteModule {

    /**
     * Last route type read from the URL. Unknown or null values are treated as "top" by getPageId
     * and getRankModule.
     */
    public String type = "top";
    /**
     * Child tab position from the URL. The getters below fall back when it is out of range.
     */
    public int index = 0;
    public Logger18 logger = Logger18.ofDefault();

    /**
     * Page ids per route type. "top", "area" and "etf" share one page and "hot" has its own.
     */
    public static final HashMap<String, Integer> pageIds;

    static {
        pageIds = new HashMap<String, Integer>() {{
            put("top", 11998);
            put("hot", 11999);
            put("area", 11998);
            put("etf", 11998);
        }};
    }

    @Override
    public String getNativeUrl() {
        return "lh://StockSort/stockSort";
    }

    @Override
    public GotoFrameAction getEQAction() {
        // Forces a new page that replaces the old one and goes straight onto the stack, so
        // repeated routes do not reuse a stale rank page.
        GotoFrameAction action = new GotoFrameAction(1, getPageId());
        action.setForceCreateNewPage(true);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        LogUtil2.debug("WebRouteManager", "getEQAction:" + action);
        return action;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> map) {
        // A missing "type" key stores null, which then resolves to the "top" module and page.
        type = map.get("type");
        String index = map.get("index");
        this.index = NumberUtils.valueOfInt(index, 0);
        Module mod = getRankModule();
        Bundle bundle;
        // "hot" uses the trending fragment with a strategy, and other stock modules use the
        // market-mover fragment with a child tab. For example, "area" gives GLOBAL_MOVERS and then
        // MarketMoverFragment with stock child "index".
        if (mod instanceof StockModule) {
            if ("hot".equals(type)) {
                bundle = TrendingStocksFragment.argumentsOf(getTrendingStrategy((StockModule) mod));
            } else {
                bundle = MarketMoverFragment.argumentsOf(mod, getStockChildModule((StockModule) mod));
            }
        } else {
            // Only "etf" yields a module that is not a StockModule, so this cast matches
            // getRankModule's current branches.
            bundle = MarketMoverFragment.argumentsOf(mod, getEtfChildModule((EtfModule) mod));
        }
        return new EQGotoParam(61, bundle);
    }

    public final TrendingStrategy getTrendingStrategy(StockModule module) {
        // Default strategy, kept when the lookup or the conversion below throws any exception.
        TrendingStrategy strategy = TrendingStrategy.HOT_LAST_24_HOURS;
        try {
            ChildModule child = StockFragmentModule.of(module).getChildren().get(index);
            strategy = child.as(TrendingStrategy.class);
        } catch (Exception exception) {
            logger.e("RankRouter", "getEtfStrategy failed index:" + index, exception);
        }
        return strategy;
    }

    /**
     * An index past the child list, such as 7 with three children, falls back to the first child.
     * Only IndexOutOfBoundsException is caught here.
     */
    public final ChildModule getStockChildModule(StockModule module) {
        ChildModule child;
        try {
            child = StockFragmentModule.of(module).getChildren().get(index);
        } catch (IndexOutOfBoundsException e) {
            logger.e("RankRouter", "getChildModule failed index:" + index, e);
            child = StockFragmentModule.of(module).getChildren().get(0);
        }
        return child;
    }

    public final ChildModule getEtfChildModule(EtfModule module) {
        ChildModule child;
        try {
            child = EtfFragmentModule.of(module).getChildren().get(index);
        } catch (IndexOutOfBoundsException e) {
            logger.e("RankRouter", "getChildModule failed index:" + index, e);
            child = EtfFragmentModule.of(module).getChildren().get(0);
        }
        return child;
    }

    @Override
    public int getPageId() {
        // An unknown or missing type gives the page of "top", matching getRankModule.
        return pageIds.get(type) != null ? pageIds.get(type) : pageIds.get("top");
    }

    /**
     * Maps the stored type to a rank module, and logs unknown types before defaulting to stock
     * market movers.
     */
    public final Module getRankModule() {
        Module module;
        if ("top".equals(type)) {
            module = StockModule.MARKET_MOVERS;
        } else if ("hot".equals(type)) {
            module = StockModule.TRENDING;
        } else if ("area".equals(type)) {
            module = StockModule.GLOBAL_MOVERS;
        } else if ("etf".equals(type)) {
            module = EtfModule.MARKET_MOVERS;
        } else {
            logger.e("RankRouter", "unknow type:" + type);
            module = StockModule.MARKET_MOVERS;
        }
        return module;
    }
}
