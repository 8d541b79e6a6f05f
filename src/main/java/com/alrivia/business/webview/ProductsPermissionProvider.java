/*
 * Answers a web page's request for the current user's permission state on a list of products. Each
 * onEventAction overload posts handleEvent to the WebView, and handleEvent builds a LiveData
 * chain. In that chain, liveResultOf parses the "sids" array and an optional "dataSourceChanged"
 * flag. liveJsonDataOf reads the user's PermissionStore and maps the permission map to JSON, which
 * is wrapped as a JsonResult. The final JSON is observed with a single-use lifecycle owner and
 * passed to onActionCallBack. Parse errors become a JsonResult holding the exception instead of
 * being thrown, so the page still gets a reply.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;

import com.alrivia.business.product.Product;
import com.alrivia.business.product.permission.Permission;
import com.alrivia.business.product.permission.PermissionStore;
import com.alrivia.business.product.permission.Permissions;
import com.alrivia.lifecycle.DisposableLifecycleOwner;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger18;
import unnamed.LiveDataUtils;

public class ProductsPermissionProvider extends PrinterJavaScriptInterface {
    @NonNull
    private static final String TAG = "ProductsPermissionProvider";

    @Override
    @WorkerThread
    public void onEventAction(final WebView view, final String funcName, final String data) {
        super.onEventAction(view, funcName, data);
        // Posting moves the work onto the view's UI thread, where handleEvent creates and observes
        // LiveData, as its MainThread annotation expects.
        view.post(() -> handleEvent(view, data));
    }

    @Override
    @WorkerThread
    public void onEventAction(final WebView view, final String funcName, final String ref, final String data) {
        super.onEventAction(view, funcName, ref, data);
        view.post(() -> handleEvent(view, data));
    }

    @Override
    @WorkerThread
    public void onEventAction(final WebView view, final String funcName, final String jsCallback, final String jsErrorCallback, final String data) {
        super.onEventAction(view, funcName, jsCallback, jsErrorCallback, data);
        view.post(() -> handleEvent(view, data));
    }

    @MainThread
    private void handleEvent(@NonNull WebView view, @NonNull String callbackDataJson) {
        logger().info(TAG, "handleEvent: " + callbackDataJson);
        try {
            // 请求数据
            LiveData<JsonResult> liveResult = liveResultOf(callbackDataJson);
            // JsonResult -> JSONObject
            LiveData<JSONObject> liveJson = LiveDataUtils.mapAsync(liveResult, JsonResult::asJsonObject);
            // 创建一次性生命周期环境
            DisposableLifecycleOwner lifecycle = DisposableLifecycleOwner.create();
            // 观察响应
            liveJson.observe(lifecycle, lifecycle.wrapObserver(this::onActionCallBack));
        } catch (Exception e) {
            // Any exception while building or observing the chain is answered at once with an
            // error reply instead of an observed value.
            logger().warning(TAG, e);
            // The exception is wrapped in a JsonResult just as liveResultOf does, so both failure
            // paths build the reply the same way.
            JsonResult result = new JsonResult(e);
            onActionCallBack(result.asJsonObject());
        }
    }

    /**
     * Never throws for bad input: JSON errors and runtime errors such as a missing "sids" array
     * become a constant LiveData holding an error JsonResult. Example: {"sids":["a","b"]} requests
     * products a and b with dataSourceChanged false.
     */
    @MainThread
    @NonNull
    private LiveData<JsonResult> liveResultOf(@NonNull String callbackDataJson) {
        try {
            JSONObject jsonObject = new JSONObject(callbackDataJson);
            // 请求指定权益
            List<Product> products = parseProductsFrom(jsonObject.getJSONArray("sids"));
            // 是否需要重新获取权益
            boolean dataSourceChanged = jsonObject.optBoolean("dataSourceChanged", false);
            // 请求权益
            LiveData<JSONObject> liveJson = liveJsonDataOf(products, dataSourceChanged);
            // JSONObject -> JsonResult
            return LiveDataUtils.mapAsync(liveJson, JsonResult::new);
        } catch (JSONException | RuntimeException e) {
            logger().warning(TAG, e);
            return LiveDataUtils.constantValue(new JsonResult(e));
        }
    }

    /**
     * Looks up the store for MiddlewareProxy's current user id and, when asked, tells it the
     * source changed before requesting the live map for the given products.
     */
    @MainThread
    @NonNull
    private LiveData<JSONObject> liveJsonDataOf(@NonNull List<Product> products, boolean dataSourceChanged) {
        // 当前用户权益存储
        PermissionStore store = Permissions.storeOf(MiddlewareProxy.getUserId());
        if (dataSourceChanged) {
            // 重新获取权益
            store.notifySourceChanged();
        }
        // 请求权益
        LiveData<Map<Product, Permission>> liveMapResult = store.getLiveMap(products);
        // Map<Product, Permission> -> JSONObject
        LiveData<JSONObject> liveJsonResult = LiveDataUtils.mapAsync(liveMapResult, map -> {
            try {
                JSONObject result = new JSONObject();
                // Each product becomes one key, its id, mapped to {"state":1} when granted or
                // {"state":0} otherwise; e.g. granted "a" and denied "b" give
                // {"a":{"state":1},"b":{"state":0}}.
                for (Map.Entry<Product, Permission> entry : map.entrySet()) {
                    Product product = entry.getKey();
                    Permission permission = entry.getValue();
                    JSONObject data = new JSONObject();
                    // 是否有权限: 1 - 有权限, 0 - 无权限
                    data.put("state", permission.isGranted() ? 1 : 0);
                    // 权益ID作为唯一标识
                    result.put(product.getId(), data);
                }
                return result;
            } catch (JSONException e) {
                // The checked JSONException is rethrown as an unchecked exception from inside the
                // mapping function.
                throw new UnsupportedOperationException(e);
            }
        });
        return liveJsonResult;
    }

    /**
     * Keeps the array's order and does not drop duplicates; an empty array gives an empty list.
     */
    @NonNull
    private static List<Product> parseProductsFrom(@NonNull JSONArray sids) throws JSONException {
        int length = sids.length();
        List<Product> list = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            String sid = sids.getString(i);
            Product product = Product.of(sid);
            list.add(product);
        }
        return list;
    }

    /**
     * Shares the logger used by Permissions, so these messages appear alongside the permission
     * store's own.
     */
    @NonNull
    private static Logger18 logger() {
        return Permissions.logger();
    }


}
