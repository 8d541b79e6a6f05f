package app.screener.core.web;

import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ellevik.stockscreener.webjs.NativeCallIns;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppLog;

/** The page's "openStockDetail" call: opens the stock {stockCode, stockMarket, stockName} through the app's native API (NativeCallIns, code then market then name, the order its pages read). */
public class OpenStockDetailHandler implements BridgeHandler {
    public final WebViewFragment fragment;

    public OpenStockDetailHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            JSONObject json = new JSONObject(data);
            NativeCallIns.getInstance().openStockDetail(json.getString("stockCode"),
                    String.valueOf(json.getInt("stockMarket")), json.getString("stockName"));
        } catch (JSONException e) {
            AppLog.e("WebViewFragment", "openStockDetail: " + e.getMessage());
        }
    }
}
