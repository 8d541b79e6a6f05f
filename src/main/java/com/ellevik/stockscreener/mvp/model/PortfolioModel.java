/*
 * Process-wide singleton that asks a portfolio rate endpoint about a set of stocks and keeps the
 * last set of codes it was given. Stock lists and plain code lists both become one comma-separated
 * "code:market" string, whose market part comes from StockNameManager.decodeName. That string is
 * posted as the code parameter, and PortfolioRequestCallback receives the response together with
 * this model. The setCurrentCodes methods separately rebuild currentCodes as a JSON array of
 * code/market objects, which getCurrentCodes returns without copying.
 */
package com.ellevik.stockscreener.mvp.model;

import unnamed.CollectionUtils;
import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.HttpRequestBuilder;
import lib.net.http.client.builder.PostRequestBuilder;
import unnamed.Logger;
import app.shared.core.mvp.model.ModelCallbacks.Callback;
import lib.app.core.mvp.handler.PortfolioRequestCallback;
import lib.app.core.event.GlobalEventBus;

import android.text.TextUtils;

import com.ellevik.stockscreener.entity.PortfolioBean;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioModel {
    public static final String TAG = "PortfolioModel";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile PortfolioModel instance;
    /**
     * The setters replace this array rather than clear it, so a caller holding the old array keeps
     * seeing the old contents.
     */
    public JSONArray currentCodes = new JSONArray();

    public static PortfolioModel getInstance() {
        if (instance == null) {
            synchronized (PortfolioModel.class) {
                if (instance == null) {
                    instance = new PortfolioModel();
                }
            }
        }
        return instance;
    }

    public JSONArray getCurrentCodes() {
        return currentCodes;
    }

    /**
     * Delivers the failure on the UI thread through GlobalEventBus; a null callback drops it.
     */
    public final void postFailed(Callback callback, Exception e) {
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onFailed(e));
        }
    }

    private void request(Callback<PortfolioBean> callback, String params) {
        HttpRequestBuilder request = HttpRequestFactory.post();
        request.url("http://portfolio.example/assets/overseas/usa/rate");
        // The cast relies on HttpRequestFactory.post() returning a PostRequestBuilder; any other
        // builder type throws ClassCastException here.
        PostRequestBuilder postRequest = (PostRequestBuilder) request;
        postRequest.addParams("code", params);
        postRequest.build(null).enqueue(new PortfolioRequestCallback(this, callback));
    }

    /**
     * Skips null stocks and blank codes and puts a comma between kept entries. For example, codes
     * AAPL and MSFT give "AAPL:x,MSFT:y", where x and y are what decodeName returns for each. When
     * CollectionUtils.isEmpty reports the list empty, the result is "", and request still sends
     * it.
     */
    public String getParams(List<Stock> stocks) {
        if (CollectionUtils.isEmpty(stocks)) {
            return "";
        }
        String params = "";
        for (int i = 0; i < stocks.size(); i++) {
            Stock stock = stocks.get(i);
            if (stock != null && !TextUtils.isEmpty(stock.getStockCode())) {
                if (!params.isEmpty()) {
                    params = params + ",";
                }
                params = params + stock.getStockCode() + ":" + StockNameManager.getInstance().decodeName(stock.getStockCode());
            }
        }
        Logger.d(TAG, "params->" + params);
        return params;
    }

    /**
     * Same "code:market" format as getParams, but reads the codes directly and skips empty
     * strings.
     */
    public String getParamsFromCode(List<String> codes) {
        if (CollectionUtils.isEmpty(codes)) {
            return "";
        }
        String params = "";
        for (int i = 0; i < codes.size(); i++) {
            String code = codes.get(i);
            if (!TextUtils.isEmpty(code)) {
                if (!params.isEmpty()) {
                    params = params + ",";
                }
                params += code + ":" + StockNameManager.getInstance().decodeName(code);
            }
        }
        Logger.d(TAG, "params->" + params);
        return params;
    }


    public void getPortfolio(Callback<PortfolioBean> callback, List<Stock> stocks) {
        String params = getParams(stocks);
        request(callback, params);
    }

    public void getPortfolioByCodes(Callback<PortfolioBean> callback, List<String> codes) {
        String param = getParamsFromCode(codes);
        request(callback, param);
    }

    /**
     * An empty input leaves the previous currentCodes as it was. Otherwise a fresh array gets one
     * {code, market} object per non-blank code, in input order. A JSONException is printed, and
     * the partly filled object is still appended.
     */
    public void setCurrentCodes(List<Stock> stocks) {
        if (CollectionUtils.isEmpty(stocks)) {
            return;
        }
        currentCodes = new JSONArray();
        for (int i = 0; i < stocks.size(); i++) {
            Stock stock = stocks.get(i);
            if (stock != null && !TextUtils.isEmpty(stock.getStockCode())) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("code", stock.getStockCode());
                    obj.put("market", StockNameManager.getInstance().decodeName(stock.getStockCode()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                currentCodes.put(obj);
            }
        }
    }

    public void setCurrentCodesByCode(List<String> codes) {
        if (CollectionUtils.isEmpty(codes)) {
            return;
        }
        currentCodes = new JSONArray();
        for (int i = 0; i < codes.size(); i++) {
            String code = codes.get(i);
            if (!TextUtils.isEmpty(code)) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("code", code);
                    obj.put("market", StockNameManager.getInstance().decodeName(code));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                currentCodes.put(obj);
            }
        }
    }
}
