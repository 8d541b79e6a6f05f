/*
 * Routes asynchronous API calls either to an invoker available in this process or to a host-side
 * HostApiManager. invokeAsync looks up the component's invokers in FalconInvokers and narrows them
 * with the inherited getInvoker(list, apiName). It then uses isHost to decide whether a found
 * invoker's component must still be handled by the host. Both hostApiManager and perMissionManager
 * are optional and are set through setters. Without a permission manager every call is allowed;
 * without a host manager, host-bound calls fail with JSAPI_NOT_SUPPORT.
 */
package com.zenvivo.android.b2c.falcon.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.fl.IAbstractHostFalconComponent;
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent;
import com.zenvivo.android.b2c.falcon.api.host.HostApiManager;
import com.zenvivo.android.b2c.falcon.api.host.IHostFalconComponent;
import com.zenvivo.android.b2c.falcon.monitor.FalconAPIMonitor;
import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.util.ProcessUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class FalconApiManager extends ApiManager {
    private static final String TAG = "FalconApiManager";

    @Nullable
    private HostApiManager hostApiManager;

    public ApiPermissionManager perMissionManager;

    @NonNull
    public HostApiManager getHostApiManager() {
        // Returns the value last passed to setHostApiManager.
        return hostApiManager;
    }

    /**
     * 检查是否有当前接口的权限
     */
    @Override
    public boolean hasPermission(String componentName, String apiName) {
        // Access is refused only when a manager is set, both names are non-null and the manager
        // says no; a missing manager or a null name grants access.
        if (perMissionManager != null) {
            if (componentName != null && apiName != null) {
                return perMissionManager.hasPermission(componentName, apiName);
            }
        }
        return true;
    }

    @Override
    public void invokeAsync(FalconContext context, @Nullable String componentName, String clientId, @Nullable String apiName, @NonNull FalconCallback callback, @Nullable Object... args) {
        FalconLog.FALCON_API().i(TAG, "invokeAsync, componentName={}, apiName={}, objectId={}, params={}", componentName, apiName, clientId, args);
        IInvoker<? extends IFalconComponent> invoker = getInvoker(FalconInvokers.getInvoker(componentName), apiName);
        // Goes to the host when no local invoker handles apiName, or when the found invoker's
        // component is a host component outside the main process.
        if (invoker == null || isHost(invoker, context)) {
            FalconAPIMonitor.onInvokeAsync(context, componentName, apiName, callback);
            FalconLog.FALCON_API().i(TAG, "invokeAsync, SDK process can not get current component's invoker,name={}", componentName);
            // 交给宿主的 HostApiManager 处理
            if (hostApiManager != null) {
                // 检查是否有当前接口的权限
                if (!hasPermission(componentName, apiName)) {
                    // The permission check runs here, just before the call is handed to the host
                    // manager.
                    callback.call(new CallBackModel(ErrorInfo.JSAPI_HAS_NO_PERMISSION));
                    return;
                }
                hostApiManager.invoke(componentName, clientId, apiName, callback, args);
            } else {
                callback.call(new CallBackModel(ErrorInfo.JSAPI_NOT_SUPPORT, "hostApiManager is null"));
            }
        } else {
            // 当前进程有invoker,直接调用
            super.invokeAsync(context, componentName, clientId, apiName, callback, args);
        }
    }

    /**
     * 判断组件是否由宿主处理：主进程中总是 false，否则看组件类型是否为宿主组件
     */
    public boolean isHost(IInvoker<? extends IFalconComponent> invoker, FalconContext falconContext) {
        // A null context skips the process test, so the decision then rests only on the invoker's
        // component type.
        if (falconContext != null) {
            String procName = ProcessUtil.getCurrentProcessName(falconContext.getContext());
            // In the main process every found invoker is run locally.
            if (ProcessUtil.isMainProcess(procName, falconContext.getContext())) {
                return false;
            }
        }
        if (invoker != null) {
            Class<IHostFalconComponent> cls = IHostFalconComponent.class;
            // Requires the invoker class to declare a parameterized IInvoker<X> as its first
            // interface, with X a concrete class, or the casts throw. For example, app.host
            // fl$$Invoker gives FalconHostComponent; that class implements
            // IAbstractHostFalconComponent, so the result is true.
            Type type = invoker.getClass().getGenericInterfaces()[0];
            Type t = ((ParameterizedType) type).getActualTypeArguments()[0];
            Class<?> clazz = (Class<?>) t;
            if (cls.isAssignableFrom(clazz)) {
                return true;
            }
            return IAbstractHostFalconComponent.class.isAssignableFrom(clazz);
        }
        return false;
    }

    @Override
    public boolean isHost() {
        return false;
    }

    public void setHostApiManager(HostApiManager hostApiManager) {
        this.hostApiManager = hostApiManager;
    }

    public void setPerMissionManager(ApiPermissionManager perMissionManager) {
        this.perMissionManager = perMissionManager;
    }
}
