/*
 * Talks to the radar signal service: it lists signals, checks and cancels the device's
 * subscription, fetches an activity page URL and verifies a purchase. Most calls are GET requests
 * built on RADAR_LIST_URL through HttpRequestFactory, each with its own callback class that
 * receives this model. checkProduct instead posts a JSON body directly with OkHttp and puts a
 * signature in a header. The two postFailed variants deliver failures on the UI thread for the
 * subscription-check and URL callbacks.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.HttpRequestBuilder;
import lib.app.core.util.DeviceUtils;
import lib.app.core.util.SignUtils;
import app.shared.core.mvp.model.ModelCallbacks.Callback;
import lib.app.core.mvp.handler.RadarCancelSubCallback;
import lib.app.core.mvp.handler.RadarCheckProductCallback;
import lib.app.core.mvp.handler.RadarCheckSubCallback;
import lib.app.core.mvp.handler.RadarListCallback;
import lib.app.core.mvp.handler.RadarUrlCallback;
import lib.app.core.event.GlobalEventBus;

import android.os.Build;

import com.ellevik.stockscreener.entity.CheckSubEntity;
import com.ellevik.stockscreener.entity.RadarUrlEntity;
import com.ellevik.stockscreener.mvp.model.imodel.IRadarModel;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RadarModel implements IRadarModel {

    /**
     * Base URL ending in a slash; each method appends a path and, where needed, a query beginning
     * with "?".
     */
    public String RADAR_LIST_URL = "http://radar.example:8011/";

    public final void postFailed(Callback<CheckSubEntity> callback, Exception e) {
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onFailed(e));
        }
    }

    public final void postFailedUrl(Callback<RadarUrlEntity> callback, Exception e) {
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onFailed(e));
        }
    }

    @Override
    public void loadRadarList(Callback callback) {
        HttpRequestBuilder request = HttpRequestFactory.get();
        request.url(RADAR_LIST_URL + "signals");
        ((FormRequestBuilder) request).build(null).enqueue(new RadarListCallback(this, callback));
    }

    @Override
    public void checkSub(Callback<CheckSubEntity> callback) {
        String finialUrl = RADAR_LIST_URL + "checkProduct?";
        // The device is identified by the SignUtils digest of its device id, the same value that
        // cancelSub and checkProduct send.
        finialUrl += "clientId=" + SignUtils.digest(DeviceUtils.getDeviceId());
        HttpRequestBuilder request = HttpRequestFactory.get();
        request.url(finialUrl);
        ((FormRequestBuilder) request).build(null).enqueue(new RadarCheckSubCallback(this, callback));
    }

    @Override
    public void getRadarUrl(Integer showType, Callback<RadarUrlEntity> callback) {
        // String concatenation turns a null showType into the text "null".
        String finialUrl = RADAR_LIST_URL + "activePage?"
                + "showType=" + showType;
        HttpRequestBuilder request = HttpRequestFactory.get();
        request.url(finialUrl);
        ((FormRequestBuilder) request).build(null).enqueue(new RadarUrlCallback(this, callback));
    }

    @Override
    public void cancelSub(Callback callback) {
        String finialUrl = RADAR_LIST_URL + "cancelSubscribe?";
        finialUrl += "clientId=" + SignUtils.digest(DeviceUtils.getDeviceId());
        HttpRequestBuilder request = HttpRequestFactory.get();
        request.url(finialUrl);
        ((FormRequestBuilder) request).build(null).enqueue(new RadarCancelSubCallback(this, callback));
    }

    @Override
    public void checkProduct(String token, String productId, String type, String buyTime, String version, Callback callback) {
        String finialUrl = RADAR_LIST_URL + "checkProduct";
        // Unix time in whole seconds, as a string; the same value goes into both the JSON body and
        // the signed text.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // The signed text is the query-style pairs for clientId, productId, token, productType and
        // buyTime, followed by a fixed literal and the timestamp, joined by plus signs, as in
        // "...&buyTime=B+SIGN_SALT+T". The digest of this whole string becomes the sign header.
        // The os, device, version and language fields go in the body but are not part of the
        // signed text.
        String sign = "clientId=" + SignUtils.digest(DeviceUtils.getDeviceId())
                + "&productId=" + productId
                + "&token=" + token
                + "&productType=" + type
                + "&buyTime=" + buyTime
                + "+" + "SIGN_SALT" +
                "+" + timestamp;
        // Builds a new OkHttpClient with default settings on every call.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();

        MediaType mediaType = MediaType.parse("application/json");
        JSONObject paramsJS = new JSONObject();
        try {
            paramsJS.put("clientId", SignUtils.digest(DeviceUtils.getDeviceId()));
            paramsJS.put("token", token);
            paramsJS.put("productId", productId);
            paramsJS.put("productType", type);
            paramsJS.put("buyTime", buyTime);
            paramsJS.put("timestamp", timestamp);
            paramsJS.put("os", Build.VERSION.RELEASE);
            paramsJS.put("device", Build.MODEL);
            paramsJS.put("appVersion", version);
            paramsJS.put("manufacturing", Build.MANUFACTURER);
            // deviceType is always sent as an empty string.
            paramsJS.put("deviceType", "");
            paramsJS.put("deviceLanguage", Locale.getDefault().getLanguage());
            paramsJS.put("cpu", Build.CPU_ABI);
        } catch (JSONException e) {

        }

        // Sends the JSON text as the POST body with the application/json media type.
        RequestBody body = RequestBody.create(mediaType, paramsJS.toString());
        Request request = new Request.Builder()
                .url(finialUrl)
                .post(body)
                .header("sign", SignUtils.digest(sign))
                .build();
        client.newCall(request).enqueue(new RadarCheckProductCallback(this, callback));
    }
}
