package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.sdk.commondatas.entities.LhStockThemeEntity;
import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class ConstituentStockSortRoute extends RouteModule {

    @Override
    public int getPageId() {
        return 12011;
    }

    @Override
    public String getNativeUrl() {
        return "lh://StockSort/ConstituentStockSortViewController";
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
    public EQGotoParam getEQParam(@NonNull Map<String, String> params) {
        String blockId = params.get("blockId");
        String blockName = params.get("blockName");
        // A missing or empty blockName becomes an empty string before decoding; blockId is passed
        // on as given, possibly null.
        blockName = !TextUtils.isEmpty(blockName) ? blockName : "";
        try {
            // e.g. A%20B or A+B decodes to A B; on a malformed escape the exception is logged and
            // the undecoded name is kept.
            blockName = URLDecoder.decode(blockName,"utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            LogUtil2.printStackTrace(e);
        }
        LhStockThemeEntity themeEntity = new LhStockThemeEntity(blockId,blockName);

        return new EQGotoParam(1004, themeEntity);
    }
}
