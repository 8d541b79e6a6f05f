/*
 * Route module for the prediction result page. getEQParam turns string parameters into a goto
 * parameter that carries the stock and its forecast settings: it decodes the stock name, wraps
 * market, code and name in an EQBasicStockInfo, and pairs that with the sample type and prediction
 * day. getEQAction builds the frame action from getPageId, so both refer to page 2744.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alrivia.sdk.commondatas.entities.StockForecastRouteEntity;
import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;
import com.landevex.entities.EQBasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class PredictionResultRoute extends RouteModule {

    @Override
    public String getNativeUrl() {
        return "lh://Quotes/PredictionResultViewController";
    }

    @Override
    public int getPageId() {
        return 2744;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> params) {
        // 个股数据
        String stockMarket = params.get("stockMarket");
        String stockCode = params.get("stockCode");
        String stockName = params.get("stockName");
        // The default stays empty, so a failed decode yields an empty name rather than the raw
        // string.
        String decodedName = "";
        // A null name becomes empty, because URLDecoder.decode throws on null.
        if (stockName == null) {
            stockName = "";
        }
        try {
            // Decodes percent escapes and turns '+' into a space, so 'A%20B' becomes 'A B'.
            // Malformed escapes throw IllegalArgumentException, which is caught below.
            decodedName = URLDecoder.decode(stockName, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Logger.error("PredictionResultViewController", "decode error. encodeStockName:" + stockName);
            LogUtil2.printStackTrace(e);
        }
        EQBasicStockInfo stock = new EQBasicStockInfo(decodedName, stockCode, stockMarket);
        // 预测数据
        String dnnSampleType = params.get("sampleType");
        String dnnPrediction = params.get("predicationDay");
        StockForecastRouteEntity data = new StockForecastRouteEntity(stock, dnnSampleType, dnnPrediction);

        EQGotoParam eqGotoParam = new EQGotoParam(0, data);
        eqGotoParam.setUsedForAll();
        return eqGotoParam;
    }

    @Override
    public GotoFrameAction getEQAction() {
        // The page id comes from getPageId. The flags force a new page that replaces the old one
        // and is added to the stack directly.
        GotoFrameAction gotoFrameAction = new GotoFrameAction(1, getPageId());
        gotoFrameAction.setForceCreateNewPage(true);
        gotoFrameAction.setReplaceOld(true);
        gotoFrameAction.setAddToStackDirect(true);
        return gotoFrameAction;
    }
}
