/*
 * Route module for a page given by a URL and a page id: it offers no EQ parameter and answers with
 * a GotoFrameAction aimed at its page id.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;

import java.util.Map;

public class NativePageRoute extends RouteModule {

    public String nativeUrl;
    public int pageId;

    public NativePageRoute(String nativeUrl, int pageId){
        this.nativeUrl = nativeUrl;
        this.pageId = pageId;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> paramMap) {
        // Returns null whatever the map holds.
        return null;
    }

    @Override
    public GotoFrameAction getEQAction() {
        // Builds a new action on each call from the literal 1 and getPageId(), so a subclass that
        // overrides getPageId changes the target.
        GotoFrameAction frameAction = new GotoFrameAction(1,getPageId());
        frameAction.setForceCreateNewPage(true);
        frameAction.setReplaceOld(true);
        frameAction.setAddToStackDirect(true);
        return frameAction;
    }

    @Override
    public String getNativeUrl() {
        return nativeUrl;
    }

    @Override
    public int getPageId() {
        return pageId;
    }
}
