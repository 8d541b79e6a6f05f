/*
 * Route module that maps a link to a fixed detail page, supplying its page id, native URL,
 * navigation action and page parameters.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alrivia.sdk.commondatas.entities.ArkDetailRouterEntity;
import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;

import java.util.Map;

/**
 * ETF详情页跳转
 */

public class EtfDetailRoute extends RouteModule {

    @Override
    public int getPageId() {
        return 12000;
    }

    @Override
    public String getNativeUrl() {
        return "lh://Quotes/ETFDetailViewController";
    }

    @Override
    public GotoFrameAction getEQAction() {
        // The action targets this route's own page id, so changing getPageId also changes where
        // navigation lands.
        GotoFrameAction action = new GotoFrameAction(1, getPageId());
        action.setForceCreateNewPage(true);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        return action;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> linkParams) {
        // Keys absent from linkParams become null fields in the entity, since Map.get returns null
        // for them.
        ArkDetailRouterEntity etfDetailRouterEntity = new ArkDetailRouterEntity(linkParams.get("stockCode"), linkParams.get("url"), linkParams.get("navBarIsVisible"), linkParams.get("statusBarIsVisible"));
        return new EQGotoParam(19, etfDetailRouterEntity);
    }

}
