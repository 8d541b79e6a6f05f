/*
 * Shows a Hummer-rendered Falcon page inside a layout view and adapts it to the IFalconContent
 * contract. Building it with a page model creates a FalconLayoutRender on this view, registers JS
 * bridges in that render's Hummer context and installs a callback that logs failures. loadContent
 * then starts rendering. Lifecycle, network, theme and app visibility events are forwarded to the
 * render or to FalconSDK with the same Hummer context. Menu and navigation-bar actions round-trip
 * into JS through the global falconCall function.
 */
package com.zenvivo.android.b2c.falcon.page.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hummer.b;
import com.didi.hummer.core.engine.napi.NAPIValue;
import com.didi.hummer.e;
import com.didi.hummer.render.style.HummerLayout;
import com.zenvivo.android.b2c.falcon.FalconHummerContext;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.bridge.HummerBridge;
import com.zenvivo.android.b2c.falcon.config.BaseModel;
import com.zenvivo.android.b2c.falcon.config.PageModel;
import com.zenvivo.android.b2c.falcon.main.Falcon;
import com.zenvivo.android.b2c.falcon.main.FalconAppContext;
import com.zenvivo.android.b2c.falcon.main.FalconNavigation;
import com.zenvivo.android.b2c.falcon.main.listener.ApiRegisterListener;
import com.zenvivo.android.b2c.falcon.page.LifeCycle;
import com.zenvivo.android.b2c.falcon.page.NavigationBar;
import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;
import com.zenvivo.android.b2c.falcon.widget.GetMenuConfigListener;
import com.zenvivo.android.b2c.falcon.widget.MenuConfig;
import com.zenvivo.android.b2c.falcon.widget.MenuItem;
import com.zenvivo.android.b2c.falcon.widget.MenuItemCustom;

import org.json.JSONException;

import unnamed.HummerBridgeModule;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;

@SuppressLint("ViewConstructor")
public class FalconHummerContent extends HummerLayout implements IFalconContent {

    private static final String TAG = "FalconHummerContent";

    /**
     * Its app id names the render, the bridge namespace and the context used for menu API calls.
     */
    @NonNull
    private BaseModel pageModel;
    private Context context;

    /**
     * Supplies the Hummer context used by every notify and menu method; it stays null until
     * initFalconNameAndModel or the model constructor runs.
     */
    @NonNull
    private FalconLayoutRender falconLayoutRender;

    /**
     * Late setup for views built with a constructor that takes no model; it must run before
     * loadContent or any notify method. Unlike the model constructor, it neither registers bridges
     * nor installs a render callback.
     */
    public void initFalconNameAndModel(@NonNull BaseModel pageModel) {
        this.pageModel = pageModel;
        falconLayoutRender = new FalconLayoutRender(this, context, pageModel);
    }

    public void setLoadRenderCallback(FalconLayoutRender.RenderCallback callback) {
        falconLayoutRender.setCallback(callback);
    }

    public FalconHummerContent(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    @NonNull
    public View getContentContainer() {
        return this;
    }

    @Override
    public void setFalconNavigationBar(@NonNull NavigationBar navigationBar) {
    }

    @Override
    public void loadContent() {
        // Only one type is passed, so there is no fallback. Resource type "url" loads the real
        // path as a URL; any other value, null included, loads it as a local file, and a missing
        // file ends in a render-failed callback.
        String renderType = "url".equals(pageModel.getResourceType()) ? "url" : "file";
        falconLayoutRender.renderWithSpecifyType(renderType);
    }

    @Override
    public void notifyLifecycle(@NonNull @LifeCycle String lifeCycle) {
        // Only these three strings reach the render; any other value is ignored, and the render's
        // start and stop hooks are not driven from here.
        switch (lifeCycle) {
            case "onAppear":
                falconLayoutRender.onResume();
                break;
            case "onDisappear":
                falconLayoutRender.onPause();
                break;
            case "onDestroy":
                falconLayoutRender.onDestroy();
                break;
        }
    }

    @Override
    public void notifyNetworkChange(boolean isConnected, String networkType) {
        FalconSDK.onNetworkStatusChange(falconLayoutRender.getHummerContext(), isConnected, networkType);
    }

    @Override
    public void notifyThemeChange(boolean isDarkTheme) {
        FalconSDK.onThemeChange(falconLayoutRender.getHummerContext(), isDarkTheme);
    }

    @Override
    public void notifyAppShow() {
        FalconSDK.onAppShow(falconLayoutRender.getHummerContext());
    }

    @Override
    public void notifyAppHide() {
        FalconSDK.onAppHide(falconLayoutRender.getHummerContext());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getMenuConfig(GetMenuConfigListener listener) {
        // Runs synchronously: the JS result is re-serialized to JSON with Gson and parsed into a
        // MenuConfig before the listener is called on this thread.
        Object result = callJsFunction("getMenuConfig", "");
        String s = GsonUtil.toJson(result);
        MenuConfig config = MenuConfig.fromJson(s);
        listener.onGetMenuConfig(config);
    }

    @Override
    public void onClickMenuItem(MenuItem menuItem) {
        // Custom items go to JS first, then the id and the JS result are sent asynchronously to
        // the "fl" onClickMenuItem API; built-in ids are handled natively, and unknown ones only
        // show a toast.
        if (menuItem instanceof MenuItemCustom) {
            String id = menuItem.getId();
            Object result = callJsFunction("onClickMenuItem", id);
            FalconAppContext.getInstance().getApiManager().invokeAsync(new FalconHummerContext(falconLayoutRender.getHummerContext(), pageModel.getAppId()),
                    "fl", "", "onClickMenuItem", new FalconCallback(null), id, result);
        } else {
            switch (menuItem.getId()) {
                case "AddDesktop":
                    FalconNavigation.addDeskTop(context);
                    break;
                case "Refresh":
                    restart(context);
                    break;
                case "Feedback":
                    // Feedback needs a full PageModel; with any other BaseModel the click does
                    // nothing.
                    if (pageModel instanceof PageModel) {
                        FalconNavigation.openFeedback(getContext(), (PageModel) pageModel);
                    }
                    break;
                default:
                    Toast.makeText(context, menuItem.getId(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClickNavigationBarButton(String id) {
        callJsFunction("onClickNavigationBarButton", id);
    }

    //调用js方法
    private Object callJsFunction(String funcName, Object params) {
        // Every call goes through the single global falconCall with the function name and params;
        // NAPIValue results become plain Java objects so callers can serialize them.
        Object result = falconLayoutRender.getHummerContext().getJsContext().callFunction("falconCall", funcName, params);
        if (result instanceof NAPIValue) {
            result = ((NAPIValue) result).toObject();
        }
        return result;
    }

    /**
     * Order matters: pageModel must be set before the render is built, because the render reads
     * its app id. initRegister needs the Hummer context, which exists only once the render is
     * constructed.
     */
    public FalconHummerContent(@NonNull Context context, @NonNull PageModel pageModel) {
        this(context);
        this.pageModel = pageModel;
        this.context = context;
        this.falconLayoutRender = new FalconLayoutRender(this, context, pageModel);
        initRegister();
        falconLayoutRender.setCallback(new FalconLayoutRender.RenderCallback() {
            @Override
            public void onRenderSucceed(e hummerRenderResult) {
            }

            @Override
            public void onRenderFailed(e hummerRenderResult) {
                // Errors go to both the API log and the local logger; a JSONException while
                // reading details is only printed, so nothing escapes the callback.
                try {
                    String errorMsg = hummerRenderResult.i().toString();
                    FalconLog.FALCON_API().e(TAG, "onRenderFailed, error={}", errorMsg);
                    LocalFalconLogger.e(TAG, "onRenderFailed " + errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onJsException(b jsException) {
                try {
                    String errorMsg = jsException.b().toString();
                    FalconLog.FALCON_API().e(TAG, "onJsException, error={}", errorMsg);
                    LocalFalconLogger.e(TAG, "onJsException " + errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public FalconHummerContent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void initRegister() {
        // Registers bridge modules, scopes the bridge namespace to the app id, then lets the host
        // app add its own APIs if it configured a listener.
        HummerBridgeModule.registerBridge(falconLayoutRender.getHummerContext());
        HummerBridge.setNamespace(falconLayoutRender.getHummerContext(), pageModel.getAppId());
        ApiRegisterListener apiRegisterListener =
                Falcon.getAppConfig().getApiRegisterListener();
        if (apiRegisterListener != null) {
            apiRegisterListener.registerHummer(falconLayoutRender.getHummerContext());
        }
    }
}
