/*
 * Static entry points for Hummer scripts. Each forwards to the ApiManager held by the FalconSDK
 * singleton, and the invoke calls wrap the page in a FalconHummerContext with the namespace that
 * setNamespace registered for it. Async results flow back through a FalconCallback built from the
 * SourceBundle; sync results are returned directly. setNamespace must run before a page's first
 * invoke, otherwise the context carries a null namespace.
 */
package com.zenvivo.android.b2c.falcon.api.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hummer.annotation.Component;
import com.didi.hummer.annotation.JsMethod;
import com.zenvivo.android.b2c.falcon.FalconHummerContext;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.android.b2c.falcon.api.ApiManager;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import java.util.HashMap;

import unnamed.FalconPage;
import unnamed.SourceBundle;

@Component
public class HummerBridge {

    private static final String TAG = "HummerBridge";

    /**
     * Keyed by the page's hashCode rather than the page itself, so two pages with equal hash codes
     * share one namespace entry.
     */
    private static HashMap<Integer, String> namespaceMap = new HashMap<>();

    public static void setNamespace(@NonNull FalconPage page,@Nullable String namespace) {
        namespaceMap.put(page.hashCode(), namespace);
    }
    private static String getNamespace(@NonNull FalconPage page){
        return namespaceMap.get(page.hashCode());
    }
    @JsMethod
    public static void invokeAsync(FalconPage page, @Nullable String componentName, String objectId, @Nullable String apiName, @Nullable Object[] params, @Nullable SourceBundle sh) {
        FalconLog.FALCON_API().i(TAG, "invokeAsync, componentName={} , apiName={},objectId={},params={}", componentName, apiName, objectId,params);
        // A fresh context is built per call, and null params become an empty array so ApiManager
        // always receives a non-null array.
        requireApiManager().invokeAsync(
                new FalconHummerContext(page, getNamespace(page)),
                componentName,
                objectId, apiName,
                new FalconCallback(sh),
                params != null ? params : new Object[0]);
    }

    @JsMethod
    public static Object invokeSync(FalconPage page, @Nullable String componentName,@Nullable String objectId, @Nullable String apiName, @Nullable Object... params) {
        FalconLog.FALCON_API().i(TAG, "invokeSync, componentName={} , apiName={}", componentName, apiName);
        return requireApiManager().invokeSync(
                new FalconHummerContext(page, getNamespace(page)),
                componentName,
                objectId,
                apiName,
                params == null ? new Object[0] : params);

    }

    @JsMethod
    public static void removeComponent(@Nullable String componentName, String objectId) {
        // Component removal needs no page or namespace, only the name and id.
        FalconLog.FALCON_API().i(TAG, "invokeAsync, componentName={} , objectId={}", componentName, objectId);
        requireApiManager().removeComponent(componentName, objectId);

    }

    @JsMethod
    public static void removeComponents(@Nullable String componentName) {
        FalconLog.FALCON_API().i(TAG, "removeComponents, componentName={}", componentName);
        requireApiManager().removeComponents(componentName);
    }

    @NonNull
    public static ApiManager requireApiManager() {
        // Resolved on every call instead of cached, so each call uses whatever manager the SDK
        // holds at that moment.
        return FalconSDK.INSTANCE.getApiManager();
    }


    /**
     * Empty constructor
     */
    public HummerBridge() {
    }
}
