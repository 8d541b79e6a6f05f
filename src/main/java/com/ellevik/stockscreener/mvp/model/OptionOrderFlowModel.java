/*
 * Requests option order flow for one code by posting a JSON body to the same grid endpoint that
 * OptionModel.loadOptionGrid uses. Quantity and amount fill ct1 and ct2, and optional date and
 * order-type filters go into the ask object. The reply goes to OptionOrderCallback with this model
 * and the code. Any exception while building the request is logged and reported through postFailed
 * on the global event bus.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.app.core.util.DeviceUtils;
import unnamed.Logger;
import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.OptionOrderCallback;
import lib.app.core.event.GlobalEventBus;

import android.text.TextUtils;

import com.ellevik.stockscreener.entity.OptionGridResponse;
import com.ellevik.stockscreener.mvp.model.imodel.IOptionOrderFlowModel;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionOrderFlowModel implements IOptionOrderFlowModel {

    @Override
    public void loadOptionOrder(String code, String orderType, int quantity, int amount, String date, ModelCallbacks.Callback<OptionGridResponse> callback) {
        try {
            JSONObject object = new JSONObject();
            object.put("appVer", "4.2.0");
            object.put("sort", 1);
            object.put("app", "YOUR_APP_ID");
            object.put("uuid", DeviceUtils.getDeviceId());
            // OptionModel sends the fixed values 1 and 6 for ct1 and ct2, while this request takes
            // them from quantity and amount.
            object.put("ct1", quantity);
            object.put("ct2", amount);
            object.put("v", "1");
            object.put("ask", getAskJson(code, date, orderType));
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            Call request = HttpRequestFactory.getInstance().getClient()
                                          .newCall(new Request.Builder()
                                                           .url("http://trans.whiteurl.com/API/?api=OTMFGrid")
                                                           .post(body)
                                                           .build());
            request.enqueue(new OptionOrderCallback(this, callback, code));
        } catch (Exception e) {
            postFailed(callback, e);
        }
    }

    private JSONObject getAskJson(String code, String date, String orderType) {
        JSONObject ask = new JSONObject();
        try {
            ask.put("exp","all");
            ask.put("s",code);
            ask.put("thd",200);
            // An empty or null date or order type is left out of the ask object rather than sent
            // as an empty string.
            if (!TextUtils.isEmpty(date)) {
                ask.put("d", date);
            }
            if (!TextUtils.isEmpty(orderType)) {
                ask.put("typ",orderType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ask;
    }

    public final void postFailed(final ModelCallbacks.Callback callback, final Exception e) {
        GlobalEventBus.post(() -> {
            // The log line uses the tag "IBaseModel" and comes before the null check, so failures
            // are logged even when there is no callback.
            Logger.e("IBaseModel", "postFailed:" + e.getMessage());
            if (callback != null) {
                callback.onFailed(e);
            }
        });
    }
}
