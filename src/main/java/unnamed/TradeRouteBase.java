/*
 * Routes to one fixed frame: getEQAction wraps the subclass's TradeEnity in an EQGotoParam with
 * code 1003 on a GotoFrameAction for getPageId. getEQParam returns null whatever the map holds.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alrivia.business.common.enity.TradeEnity;
import com.alrivia.sdk.lhroute.BrokerRouteModule;
import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.evtanix.app.event.param.EQGotoParam;

import java.util.Map;

public abstract class TradeRouteBase extends BrokerRouteModule {
    public abstract TradeEnity getTradeEntity();

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> map) throws RouteIllegalException {
        return null;
    }

    @Override
    public GotoFrameAction getEQAction() {
        // Calls getPageId rather than using a literal, so a subclass that overrides it changes the
        // target here too.
        GotoFrameAction action = new GotoFrameAction(1, getPageId());
        action.setParam(new EQGotoParam(1003, getTradeEntity()));
        return action;
    }

    @Override
    public int getPageId() {
        return 11934;
    }
}
