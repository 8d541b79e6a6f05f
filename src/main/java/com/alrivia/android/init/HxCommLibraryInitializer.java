/*
 * Wires the shared AppContext with the Application, an HTTP and user-info provider and a set of
 * callbacks that forward to middleware and statistics code, then marks itself as initialized. It
 * has no dependencies, so androidx.startup can create it before the initializers that list it,
 * such as LogInitializer and PrimaryInitializer.
 */
package com.alrivia.android.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.util.HexinUtils;

import java.util.Collections;
import java.util.List;

import unnamed.AppContext;
import unnamed.AppStartup;
import unnamed.DebugLogger;
import unnamed.HttpHookFactory;
import unnamed.HttpRequestHook;
import unnamed.PageStatHelper;
import unnamed.RequestSceneTags;
import unnamed.UserInfoHolder;

public final class HxCommLibraryInitializer implements Initializer<Object> {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        // getApplicationContext of an app component returns the Application, which this cast
        // relies on.
        Application application = (Application) context.getApplicationContext();
        AppContext.init(application);
        AppContext.setHttpProvider(new HttpProvider(application));
        AppContext.setCallbacks(new CommCallbacks());
        // Marked only after all three setters return, so a failure in any of them leaves it
        // unmarked.
        AppStartup.markInitialized(this);
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * Answers user-info queries: getUserInfo builds a request hook from HttpHookFactory, getUserId
     * returns a constant parameter string, and setUserId only writes the value to the debug log.
     */
    public static final class HttpProvider implements UserInfoHolder.UserInfoProvider2 {
        @NonNull public final Application application;

        public HttpProvider(@NonNull Application application) {
            this.application = application;
        }

        @Override
        public HttpRequestHook getUserInfo() {
            return HttpHookFactory.createInterceptor();
        }

        @Override
        public void setUserId(String userId) {
            DebugLogger.getInstance().logText(userId);
        }

        @Override
        public String getUserId() {
            return "platform=gphone&version=LHSG037.08.47204.4.6.0";
        }

        @Override
        public String getHexinUA() {
            return HexinUtils.getHexinUA();
        }
    }

    /**
     * Each callback forwards to a single middleware or statistics call; isHexinActivity gives
     * false for null, as instanceof does.
     */
    public static final class CommCallbacks implements AppContext.Callbacks {

        @Override
        public void reportPage(String pageName, boolean isLand) {
            PageStatHelper.reportStockPage(pageName, isLand);
        }

        @Override
        public boolean isHexinActivity(Activity activity) {
            return activity instanceof Hexin;
        }

        @Override
        public void setEventTag(String value) {
            RequestSceneTags.setEventTag(value);
        }

        @Override
        public Activity getCurrentActivity() {
            return MiddlewareProxy.getCurrentActivity();
        }

        @Override
        public void saveBehaviorStr(String label) {
            MiddlewareProxy.saveBehaviorStr(label);
        }
    }
}
