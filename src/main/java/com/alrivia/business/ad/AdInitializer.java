/*
 * Builds the ad platform's default context at app start through androidx.startup and returns it as
 * this initializer's result. create() passes the shared ad logger to the platform, then assembles
 * the context from an app id string resource, the installed package version, the current user id
 * and two URLs looked up by key in UrlManager. It then keeps the platform's global context in step
 * with later user id changes, initializes splash ads, and marks itself initialized in AppStartup
 * before returning.
 */
package com.alrivia.business.ad;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.android.init.HttpInitializer;
import com.alrivia.business.ad.splash.Splashes;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.user.UserInitializer;
import com.alrivia.business.user.Users;
import com.evtanix.plat.ad.AdContext;

import java.util.Arrays;
import java.util.List;

import unnamed.AppStartup;

public final class AdInitializer implements Initializer<AdContext> {

    @NonNull
    private static final String TAG = "AdInitializer";

    @NonNull
    private String baseUrl() {
        return UrlManager.getInstance().getUrl("advertisement_url");
    }

    @NonNull
    private String cbasUrl() {
        return UrlManager.getInstance().getUrl("ad_send_web_cbas");
    }

    @NonNull
    private String version(@NonNull Context context) {
        // Any failure in the package lookup is logged as a warning and the method returns a fixed
        // fallback version string, so startup does not fail on it.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Ads.logger().w(TAG, e);
        }
        return "1.1.1-BETA";
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // androidx.startup runs both listed initializers before create(), so HTTP and user setup
        // finish before the user id is read below.
        return Arrays.asList(HttpInitializer.class, UserInitializer.class);
    }

    @NonNull
    @Override
    public AdContext create(@NonNull Context context) {
        com.evtanix.plat.ad.Ads.setLogger(Ads.logger());
        AdContext adContext = com.evtanix.plat.ad.Ads.builderOfContext()
                .appId(context.getString(R.string.ad_app_id))
                .version(version(context))
                .userId(Users.getUserId())
                .baseUrl(baseUrl())
                .cbasUrl(cbasUrl())
                .buildAsDefault();

        // observeForever is not bound to a lifecycle, so this observer stays registered for the
        // rest of the process. Each emitted id is applied to the platform's current global
        // context, which is then set back as the global context.
        Users.getLiveUserId().observeForever(userId -> {
            AdContext mutatedContext = com.evtanix.plat.ad.Ads.getAdContext().userId(userId);
            com.evtanix.plat.ad.Ads.setAdContext(mutatedContext);
            Ads.logger().d(TAG, "Mutate ad context: " + mutatedContext);
        });
        Ads.logger().d(TAG, "Initialize ad context: " + adContext);

        // 广告闪屏
        Splashes.init(context);

        AppStartup.markInitialized(this);
        return adContext;
    }

}
