/*
 * Route module for page 12020 at the native URL below. It always opens as a new page that replaces
 * the old one and goes straight onto the stack.
 */
package unnamed;

import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;

import java.util.Map;

/**
 * lh://StockSort/WSBSortViewController
 */
public class WsbSortRoute extends RouteModule {

    @Override
    public GotoFrameAction getEQAction() {
        GotoFrameAction action = new GotoFrameAction(1, getPageId());
        action.setForceCreateNewPage(true);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        return action;
    }

    @Override
    public int getPageId() {
        return 12020;
    }

    @Override
    public String getNativeUrl() {
        return "lh://StockSort/WSBSortViewController";
    }

    @Override
    public EQGotoParam getEQParam(  @androidx.annotation.NonNull  Map<String,String> params) {
        // Ignores the incoming params and always passes the fixed values 1004 and false.
        return new EQGotoParam(1004, Boolean.FALSE);
    }
}
