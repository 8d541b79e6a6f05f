package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.alrivia.sdk.lhroute.RouteModule;
import com.google.api.client.util.Lists;
import com.evtanix.app.event.param.EQGotoParam;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * OCR结果页路由
 */
public class OcrResultRouteModule extends RouteModule {
    @Override
    public int getPageId() {
        return 1971;
    }

    @Override
    public String getNativeUrl() {
        return "lh://Stock/OCRResult";
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> paramMap) throws RouteIllegalException {
        String imgUrlListJsonStr = paramMap.getOrDefault("imageUrls", "");
        Logger18.ofDefault().d("OcrResultRouteModule", "getEQParam paramMap:" + paramMap + ":" + imgUrlListJsonStr);
        List<String> imgUrlList = null;
        try {
            // Example: "%5B%22a%22%5D" decodes to ["a"], a one-item list; a malformed % escape
            // makes URLDecoder throw IllegalArgumentException, and imgUrlList then stays null.
            imgUrlList = GsonUtil2.fromJsonToList(URLDecoder.decode(imgUrlListJsonStr, "utf-8"), String.class);
            Logger18.ofDefault().d("OcrResultRouteModule", "getEQParam urls" + imgUrlList);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Logger18.ofDefault().w("OcrResultRouteModule", "getEQParam decode error" + imgUrlListJsonStr, e);
        }
        Bundle bundle = new Bundle();
        ArrayList<String> imgUrls = imgUrlList != null ? Lists.newArrayList(imgUrlList) : new ArrayList<>();
        bundle.putStringArrayList("extra:imgUrlList", imgUrls);
        // A missing redoable parameter counts as true, and any value other than "1" gives false.
        bundle.putBoolean("extra:redoable", "1".equals(paramMap.getOrDefault("redoable", "1")));
        return new EQGotoParam(62, bundle);
    }

    @Override
    public GotoFrameAction getEQAction() {
        Logger18.ofDefault().d("OcrResultRouteModule", "getEQAction");
        GotoFrameAction action = new GotoFrameAction(1, getPageId());
        action.setAddToStackDirect(true);
        action.setReAddToStackDirect(true);
        return action;
    }
}
