/*
 * Builds the default Yggdrasil context after HTTP, URL and user setup. create routes the library's
 * logging through DelegatingLogger. It fills a builder with the application, the app key resource,
 * abtest_base_url from UrlManager, the request version and the current user id, then registers the
 * result as the default. Afterwards it keeps the library's user id in step with
 * Users.getLiveUserId and returns the built context.
 */
package com.alrivia.android.init;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.Initializer;

import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.user.UserInitializer;
import com.alrivia.business.user.Users;
import com.ellevik.stockscreener.R;
import com.zenvivo.android.b2c.util.Logger;
import com.zenvivo.android.b2c.yggdrasil.Yggdrasil;
import com.zenvivo.android.b2c.yggdrasil.YggdrasilContext;

import java.util.Arrays;
import java.util.List;

import unnamed.RequestParams2;
import unnamed.InitializerRegistry;

public final class YggdrasilInitializer implements Initializer<YggdrasilContext> {

    @NonNull
    @Override
    public YggdrasilContext create(@NonNull Context context) {
        Yggdrasil.setLogger(new DelegatingLogger());
        YggdrasilContext.Builder builder = Yggdrasil.builderOfContext();
        // The cast requires the given context to be the Application object itself. Any other
        // Context type throws ClassCastException here.
        builder.application((Application) context);
        builder.appKey(context.getResources().getString(R.string.yggdrasil_app_key));
        builder.baseUrl(UrlManager.getInstance().getUrl("abtest_base_url"));
        builder.version(RequestParams2.getVersion(context));
        // The id read now only seeds the context; the observer registered below updates it later.
        builder.userId(Users.getUserId());
        YggdrasilContext woolContext = builder.buildAsDefault();
        // Nothing removes this observer, so Yggdrasil::setUserId runs for every value the live
        // user id emits. That includes the value it already holds when observed, if it has one.
        Users.getLiveUserId().observeForever(Yggdrasil::setUserId);
        InitializerRegistry.getLogger().i("YggdrasilInitializer", this + " is initialized. YggdrasilContext is " + woolContext);
        return woolContext;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Arrays.asList(HttpInitializer.class, UrlInitializer.class, UserInitializer.class);
    }

    /**
     * Forwards every overload shown, unchanged, to the default Logger captured at construction, so
     * the library's messages go out exactly as Logger.ofDefault() would write them.
     */
    public static final class DelegatingLogger extends Logger {

        @NonNull
        public final Logger delegate;

        public DelegatingLogger() {
            delegate = Logger.ofDefault();
        }

        @Override
        public void d(@NonNull String tag, @NonNull String msg) {
            delegate.d(tag, msg);
        }

        @Override
        public void e(@NonNull String tag, @NonNull String msg) {
            delegate.e(tag, msg);
        }

        @Override
        public void i(@NonNull String tag, @NonNull String msg) {
            delegate.i(tag, msg);
        }

        @Override
        public void w(@NonNull String tag, @NonNull String msg) {
            delegate.w(tag, msg);
        }

        @Override
        public void d(@NonNull String tag, @NonNull String msg, @Nullable Throwable tr) {
            delegate.d(tag, msg, tr);
        }

        @Override
        public void e(@NonNull String tag, @NonNull String msg, @Nullable Throwable tr) {
            delegate.e(tag, msg, tr);
        }

        @Override
        public void i(@NonNull String tag, @NonNull String msg, @Nullable Throwable tr) {
            delegate.i(tag, msg, tr);
        }

        @Override
        public void w(@NonNull String tag, @NonNull String msg, @Nullable Throwable tr) {
            delegate.w(tag, msg, tr);
        }

        /**
         * The warning overload without a message passes only the tag and the throwable.
         */
        @Override
        public void w(@NonNull String tag, @Nullable Throwable tr) {
            delegate.w(tag, tr);
        }
    }
}
