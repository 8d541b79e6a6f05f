/*
 * Loads option data for a symbol: an options chain by GET, and grid and summary data by posting
 * JSON bodies straight to the shared OkHttp client. Each request is enqueued with a callback class
 * that receives this model. Exceptions thrown while building the grid request are reported through
 * postFailed on the global event bus. searchInflectionPoint trims a parsed chain in place to at
 * most ten entries around the first row whose call last price is positive and below the put last
 * price.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.FormRequestBuilder;
import lib.app.core.util.DeviceUtils;
import unnamed.CollectionUtils;
import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.OptionChainCallback;
import lib.app.core.mvp.task.OptionGridCallback;
import lib.app.core.mvp.task.OptionPowerCallback;
import lib.app.core.event.GlobalEventBus;

import com.ellevik.stockscreener.entity.OptionChainResponse;
import com.ellevik.stockscreener.entity.OptionGridResponse;
import com.ellevik.stockscreener.entity.OptionPowerResponse;
import com.ellevik.stockscreener.mvp.model.imodel.IOptionModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionModel
        implements IOptionModel {

    public static final String BASE_CHAIN_URL = "https://query2.finance.yahoo.com/v7/finance/options/";
    public static final String BASE_POWER_URL = "http://trans.whiteurl.com/API/?api=otmfSum";

    public static final String TEST_UUID      = "00000000-0000-0000-0000-000000000000";

    @Override
    public void loadOptionChain(String symbol, long date, ModelCallbacks.Callback<OptionChainResponse> callback) {
        // The symbol is appended to the path as given.
        FormRequestBuilder builder = HttpRequestFactory.get().url(BASE_CHAIN_URL + symbol);
        builder.addParam("formatted", "true");
        builder.addParam("crumb", "YOUR_CRUMB");
        builder.addParam("lang", "en-US");
        builder.addParam("region", "US");
        builder.addParam("straddle", "true");
        builder.addParam("corsDomain", "finance.yahoo.com");
        // A date of 0 leaves the date parameter out entirely; any other value is sent as its
        // decimal string.
        if (date != 0L) {
            builder.addParam("date", String.valueOf(date));
        }
        builder.build(null)
                .enqueue(new OptionChainCallback(this, callback));
    }

    @Override
    public void loadOptionGrid(String symbol, ModelCallbacks.Callback<OptionGridResponse> callback) {
        // Any exception raised while building the body or the call, JSONException included, is
        // caught and reported through postFailed instead of being thrown.
        try {
            JSONObject object = new JSONObject();
            object.put("appVer", "4.2.0");
            object.put("sort", 1);
            object.put("app", "YOUR_APP_ID");
            object.put("uuid", DeviceUtils.getDeviceId());
            object.put("ct1", 1);
            object.put("ct2", 6);
            object.put("v", "1");
            object.put("ask", getAskJson(symbol));
            // The body is sent as application/json through a Request built by hand on the
            // factory's shared client, not through the form builder used in loadOptionChain.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            Call request = HttpRequestFactory.getInstance().getClient()
                    .newCall(new Request.Builder()
                                     .url("http://trans.whiteurl.com/API/?api=OTMFGrid")
                                     .post(body)
                                     .build());
            // The symbol is handed to OptionGridCallback along with this model and the caller's
            // callback.
            request.enqueue(new OptionGridCallback(this, callback, symbol));
        } catch (Exception e) {
            postFailed(callback, e);
        }
    }

    @Override
    public void loadOptionPower(String code, ModelCallbacks.Callback<OptionPowerResponse> callback) {
        try {
            JSONObject object = new JSONObject();
            object.put("appVer", "4.2.0");
            object.put("pd", "7");
            object.put("app", "YOUR_APP_ID");
            object.put("uuid", TEST_UUID);
            object.put("v", "1");
            object.put("platF", "ios");
            object.put("type", "brief");
            object.put("s", code);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            Call request = HttpRequestFactory.getInstance().getClient()
                    .newCall(new Request.Builder()
                                     .url(BASE_POWER_URL)
                                     .post(body)
                                     .build());
            request.enqueue(new OptionPowerCallback(this, callback));
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Sets exp to "all", s to the code and thd to 200. A JSONException is only printed, so the
     * object built so far is still returned.
     */
    private JSONObject getAskJson(String code) {
        JSONObject ask = new JSONObject();
        try {
            ask.put("exp", "all");
            ask.put("s", code);
            ask.put("thd", 200);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ask;
    }

    /**
     * 对yahoo期权链数据中异动的数据进行筛选,end=start+10
     */
    public final void searchInflectionPoint(OptionChainResponse response) {
        List<OptionChainResponse.OptionChainEntity> list = new ArrayList<>();
        // A null response or an empty chain returns early, leaving the response unchanged.
        if (response == null || CollectionUtils.isEmpty(response.mOptionChainList)) {
            return;
        }
        List<OptionChainResponse.OptionChainEntity> optionChainEntityList = response.mOptionChainList;
        //异动点起始位置
        int start = -1;
        for (int i = 0; i < optionChainEntityList.size(); i++) {
            OptionChainResponse.OptionChainEntity entity = optionChainEntityList.get(i);
            // Rows whose call last price is 0 or less are passed over, so such a row is never
            // chosen as the start.
            if (entity.callLastPrice > 0 && entity.callLastPrice < entity.putLastPrice) {
                //找到call最新价小于put最新价的点作为起始点
                start = i;
                break;
            }
        }
        // When no start was found, the window is centred on the last entry instead.
        if (start < 0 && optionChainEntityList.size() > 0) {
            //没有找到起始值，默认以最后一项为起始点
            start = optionChainEntityList.size() - 1;
        }
        //确定异动起始段和终点
        for (int i = start - 5; i < start + 5; i++) {
            if (i >= 0 && i < optionChainEntityList.size()) {
                list.add(optionChainEntityList.get(i));
            }
        }
        // The chain list is replaced on the response that was passed in; nothing is returned.
        response.mOptionChainList = list;
    }

    /**
     * The callback is null-checked inside the posted runnable, so a null callback posts a runnable
     * that does nothing.
     */
    public final void postFailed(final ModelCallbacks.Callback callback, final Exception e) {
        GlobalEventBus.post(() -> {
            if (callback != null) {
                callback.onFailed(e);
            }
        });
    }

}
