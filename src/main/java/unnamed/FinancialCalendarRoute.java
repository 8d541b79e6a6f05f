/*
 * Route module that registers page id 13000 under a fixed native URL. It turns split route
 * parameters into an EQGotoParam built from 1003 and those parameters.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;

import java.util.Map;

public class FinancialCalendarRoute extends RouteModule {

    @Override
    public int getPageId() {
        return 13000;
    }

    @Override
    public String getNativeUrl() {
        return "lh://News/USNewsViewControllerFinancialCalendar";
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> paramsSplit) {
        return new EQGotoParam(1003, paramsSplit);
    }
}
