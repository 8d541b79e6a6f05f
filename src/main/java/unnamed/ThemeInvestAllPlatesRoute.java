package unnamed;

import androidx.annotation.NonNull;

import com.alrivia.business.firstpage.stockrankingpage.bean.ReveresBean;
import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;

import java.util.Map;

public class ThemeInvestAllPlatesRoute extends RouteModule {
    @Override
    public String getNativeUrl() {
        return "lh://StockSort/ThemeInvestAllPlatesViewController";
    }

    @Override
    public int getPageId() {
        return 12010;
    }

    @Override
    public GotoFrameAction getEQAction() {
        GotoFrameAction action = new GotoFrameAction(1, getPageId());
        action.setForceCreateNewPage(true);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        return action;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> map) {
        // A reverse entry is wrapped in a ReveresBean with an empty second field; otherwise the
        // parameter carries false.
        if(map.containsKey("reverse")){
            return new EQGotoParam(1004, new ReveresBean(map.get("reverse"), ""));
        }
        return new EQGotoParam(1004, false);
    }
}
