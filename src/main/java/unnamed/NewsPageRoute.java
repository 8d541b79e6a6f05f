/*
 * Route module that maps page id 13000 to a native news URL and wraps the parsed route parameters
 * in a goto parameter with code 1003.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;

import java.util.Map;

public class NewsPageRoute extends RouteModule {
    @Override
    public int getPageId() {
        return 13000;
    }

    @Override
    public String getNativeUrl() {
        return "lh://News/USNewsViewController";
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> parser) {
        return new EQGotoParam(1003,parser);
    }

}
