/*
 * Routes calls from script to native components. For a component name, FalconInvokers supplies
 * candidate invokers; one is chosen when its component interface declares a method of the
 * requested name marked with FalconApi. invokeAsync and invokeSync then look up or create a
 * component instance in a ComponentsHolder keyed by component name and object id, run the invoker,
 * and turn thrown exceptions into error CallBackModels. Instances stay in the holder until
 * removeComponent or removeComponents drops them. Two static helpers post custom events to a
 * FalconPage's JS object or to a WebView.
 */
package com.zenvivo.android.b2c.falcon.api;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.android.b2c.falcon.annotation.FalconApi;
import com.zenvivo.android.b2c.falcon.api.bridge.ComponentsHolder;
import com.zenvivo.android.b2c.falcon.api.fl.IAbstractHostFalconComponent;
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent;
import com.zenvivo.android.b2c.falcon.monitor.FalconAPIMonitor;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import unnamed.FalconPage;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;

public class ApiManager {
    private static final String TAG = "ApiManager";

    private static final String INVOKE_EXCEPTION_FORMAT = "invoker.onInvoke exception,e={}";

    /**
     * Component name for which invokeAsync never creates or stores an instance, so its invoker
     * gets whatever the holder returns, possibly null.
     */
    public static final String FL = "fl";

    @NonNull
    private final ComponentsHolder componentsHolder;

    public ApiManager() {
        this.componentsHolder = new ComponentsHolder();
    }

    /**
     * Reads the component interface from the first type argument of the invoker class's first
     * generic interface, so each invoker class must directly implement a parameterized interface
     * in first place, or the cast or index here throws. For example, an invoker declared as
     * implementing IInvoker of Foo is checked against Foo's declared methods.
     */
    private boolean hasApi(IInvoker invoker, String apiName) {
        if (invoker == null) {
            return false;
        }

        ParameterizedType apiType = (ParameterizedType) invoker.getClass().getGenericInterfaces()[0];
        Class<?> componentApiClass = (Class<?>) apiType.getActualTypeArguments()[0];
        if (hasMethod(componentApiClass, apiName) && !isAvailableAbstract(componentApiClass)) {
            // 如果该方法有FalconApi 注解，认为存在这个api
            return true;
        }
        return false;
    }

    /**
     * Only methods declared on the class itself count, not inherited ones, and a name match
     * without the FalconApi annotation is rejected.
     */
    private static boolean hasMethod(Class<?> clazz, String apiName) {
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (isFalconApi(method) && TextUtils.equals(method.getName(), apiName)) {
                return true;
            }
        }
        return false;
    }

    private boolean isAvailableAbstract(Class<?> clazz) {
        // 未设置 ApiAdapter 时，忽略 IAbstractHostFalconComponent 的 api
        return IAbstractHostFalconComponent.class.isAssignableFrom(clazz) && FalconSDK.INSTANCE.getConfig().getApiAdapter() == null;
    }

    private static boolean isFalconApi(Method method) {
        Annotation[] annotations = method.getAnnotations();
        for (Annotation annotation : annotations) {
            if (annotation instanceof FalconApi) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts to the page's handler so the script call runs on that handler's thread; a null page is
     * ignored.
     */
    public static void sendCustomEvent(FalconPage page, String eventName, Object detail) {
        if (page == null) {
            return;
        }
        page.getHandler().post(() ->
                page.getJsObject().callFunction("falconSendCustomEvent", eventName, detail));
    }

    /**
     * True when some invoker for the component exposes the api; hasPermission is not consulted.
     */
    public boolean canIUse(String componentName, String apiName) {
        return getInvoker(FalconInvokers.getInvoker(componentName), apiName) != null;
    }

    /**
     * Returns the first invoker in list order that has the api, or null for a null or empty list
     * or when none matches.
     */
    public IInvoker getInvoker(@Nullable List<IInvoker<? extends IFalconComponent>> invokerList, String apiName) {
        if (invokerList == null || invokerList.isEmpty()) {
            return null;
        }

        for (IInvoker<? extends IFalconComponent> invoker : invokerList) {
            if (hasApi(invoker, apiName)) {
                return invoker;
            }
        }
        return null;
    }

    /**
     * Grants every component and api pair, so the permission-denied branches in both invoke
     * methods are not reached with this implementation.
     */
    public boolean hasPermission(String componentName, String apiName) {
        return true;
    }

    public void invokeAsync(FalconContext context, @Nullable String componentName, String objectId, @Nullable final String apiName, @NonNull final FalconCallback callback, final Object... param) {
        FalconLog.FALCON_API().i(TAG, "invokeAsync, componentName={}, apiName={}, objectId={}, params={}", componentName, apiName, objectId, param);

        // The monitor is told before any lookup, so unsupported calls are recorded too.
        FalconAPIMonitor.onInvokeAsync(context, componentName, apiName, callback);

        final IInvoker invoker = getInvoker(FalconInvokers.getInvoker(componentName), apiName);
        // componentName is checked only after the lookup; with component foo and api bar and no
        // invoker, the callback gets code 100 and message "jsapi not supported: foo.bar is not
        // support".
        if (invoker == null || componentName == null) {
            callback.call(new CallBackModel(ErrorInfo.JSAPI_NOT_SUPPORT, componentName + "." + apiName + " is not support"));
            return;
        }

        if (!hasPermission(componentName, apiName)) {
            callback.call(new CallBackModel(ErrorInfo.JSAPI_HAS_NO_PERMISSION));
            return;
        }

        IFalconComponent falconComponent = componentsHolder.getComponent(componentName, objectId);
        // A missing instance is created and stored for every component except fl, even when
        // objectId is empty.
        if (falconComponent == null && !FL.equals(componentName)) {
            falconComponent = invoker.createInstance();
            componentsHolder.putComponent(componentName, objectId, falconComponent); // 需要保持对应 component 存活
        }

        // An ErrorInfoException keeps its own code through toModel; any other exception becomes
        // INTERNAL_ERROR with the exception's toString as extra text.
        try {
            invoker.onInvoke(context, falconComponent, componentName, apiName, callback, param);
        } catch (ErrorInfoException e) {
            FalconLog.FALCON_API().e(TAG, INVOKE_EXCEPTION_FORMAT, e);
            callback.call(e.toModel());
        } catch (Exception e) {
            FalconLog.FALCON_API().e(TAG, INVOKE_EXCEPTION_FORMAT, e);
            callback.call(new CallBackModel(ErrorInfo.INTERNAL_ERROR, e.toString()));
        }
    }

    /**
     * Returns the result instead of using a callback: a CallBackModel returned by the invoker is
     * passed through unchanged, and any other value, null included, is wrapped as an OK result
     * holding that value as data.
     */
    public CallBackModel invokeSync(@NonNull FalconContext context, @Nullable String componentName, @Nullable String objectId, @Nullable final String apiName, final Object... param) {
        FalconLog.FALCON_API().i(TAG, "invokeSync, componentName={}, apiName={}, objectId={}, params={}", componentName, apiName, objectId, param);
        final IInvoker invoker = getInvoker(FalconInvokers.getInvoker(componentName), apiName);

        CallBackModel res;
        if (invoker == null || componentName == null) {
            FalconLog.FALCON_API().e(TAG, "invokeSync, SDK Api Invokers can not get current component's invoker,name={}", componentName);
            res = new CallBackModel(ErrorInfo.JSAPI_NOT_SUPPORT, componentName + "." + apiName + " is not support");
        } else {
            if (!hasPermission(componentName, apiName)) {
                // This early return skips the monitor call below, unlike the not-supported path.
                return new CallBackModel(ErrorInfo.JSAPI_HAS_NO_PERMISSION);
            }

            IFalconComponent falconComponent = componentsHolder.getComponent(componentName, objectId);
            // Unlike invokeAsync, an instance is created only when objectId is non-empty and fl
            // gets no special case; with an empty id the invoker receives null unless the holder
            // already returned one.
            if (falconComponent == null && !TextUtils.isEmpty(objectId)) {
                falconComponent = invoker.createInstance();
                componentsHolder.putComponent(componentName, objectId, falconComponent); // 需要保持对应 component 存活
            }

            try {
                // No callback is passed, so the invoker's return value is the only result.
                Object data = invoker.onInvoke(context, falconComponent, componentName, apiName, null, param);
                if (data instanceof CallBackModel) {
                    res = (CallBackModel) data;
                } else {
                    res = new CallBackModel(data);
                }
            } catch (ErrorInfoException e) {
                FalconLog.FALCON_API().e(TAG, INVOKE_EXCEPTION_FORMAT, e);
                res = e.toModel();
            } catch (Exception e) {
                FalconLog.FALCON_API().e(TAG, INVOKE_EXCEPTION_FORMAT, e);
                // Uses getMessage as extra text, where invokeAsync uses toString.
                res = new CallBackModel(ErrorInfo.INTERNAL_ERROR, e.getMessage());
            }
        }

        // Recorded after the result is known, for every outcome except the permission early
        // return.
        FalconAPIMonitor.onInvokeSync(context, componentName, apiName, res);

        return res;
    }

    public void removeComponent(String componentName, String objName) {
        this.componentsHolder.removeComponent(componentName, objName);
    }

    public void removeComponents(String componentName) {
        this.componentsHolder.removeComponents(componentName);
    }

    public boolean isHost() {
        return true;
    }

    /**
     * Builds a javascript: URL that calls falconSendCustomEvent with the event name in single
     * quotes and the detail serialized by GsonUtil.toJson, then evaluates it on the view's thread.
     * For eventName tap and a detail that serializes to {"a":1}, the URL is
     * javascript:falconSendCustomEvent('tap',{"a":1}). A null view is ignored.
     */
    public static void sendCustomEvent(WebView webView, String eventName, Object detail) {
        if (webView == null) {
            return;
        }

        webView.post(() -> {
            String jsEcString = "javascript:falconSendCustomEvent('" + eventName + "'," + GsonUtil.toJson(detail) + ")";
            webView.evaluateJavascript(jsEcString, null);
        });
    }
}
