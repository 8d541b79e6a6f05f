package unnamed;

import androidx.annotation.NonNull;

import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;

import java.util.Map;

/**
 * The tool route module that WebRouteManager registers. No lh:// url for it is named anywhere
 * in the code (every url that callers, pushes and pages name has its own module or NativePageRoute
 * entry), so it claims no url and no page: routes.get never finds it, and dispatch of any url
 * stays with the modules that name it.
 */
public class ToolRouteModule extends RouteModule {

    @Override
    public String getNativeUrl() {
        return null;
    }

    @Override
    public int getPageId() {
        return 0;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> paramMap) {
        return null;
    }
}
