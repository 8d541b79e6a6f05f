/*
 * Requests in-trading-day quote data for a watchlist. It turns the stock list into a code string
 * and skips the request when that string equals the last one sent. Otherwise it builds one action
 * from the codes plus the shared SelfCodeParams, wraps it in a context for the watchlist module,
 * and posts it through the view model bound to the Hexin instance.
 */
package com.alrivia.business.watchlists;

import com.alrivia.business.aime.AiMeViewModel;
import com.alrivia.business.aime.idea.Action;
import com.alrivia.business.aime.idea.AiMeContext;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SelfCodeParams;

public final class WatchListAimeRequest {
    /**
     * Static and shared by all calls; it is updated before posting, so the same list is not sent
     * twice in a row even if a post fails.
     */
    private static String lastCodelist = "";

    private WatchListAimeRequest() {
    }

    public static void sendAimeRequest(List<EQBasicStockInfo> list) {
        HashMap params = new HashMap<>();
        String code = MiddlewareProxy.getStockListReqStr(list);
        if (lastCodelist.equals(code)) {
            return;
        }
        lastCodelist = code;
        params.put("codelist", code);
        // Added after "codelist", so a key with that name in SelfCodeParams.params would overwrite
        // the code string.
        params.putAll(SelfCodeParams.params);
        Hexin hexin = MiddlewareProxy.getHexin();
        List<Action> actions = new ArrayList<>();
        Action action = Action.Companion.builder()
                .id("getInTradingDayQuoteData")
                .params(params)
                .build();
        actions.add(action);
        AiMeContext context = AiMeContext.Companion.builder()
                .module("WatchlistsMyStocks")
                .actions(actions)
                .build();
        AiMeViewModel.of(hexin).post(context);
    }
}
