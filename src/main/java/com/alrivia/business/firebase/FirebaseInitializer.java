/*
 * Startup step that tags Firebase with the current user. doInitialize sets the analytics user id
 * once, writes the Crashlytics user id, nickname and build environment, then keeps Crashlytics in
 * step with later user id changes; it returns itself as the init result.
 */
package com.alrivia.business.firebase;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.alrivia.business.user.Users;
import com.alrivia.startup.BaseInitializer;
import com.galvotro.alrivia.GalvoTroManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import unnamed.BuildChannel;
import unnamed.LiveDataUtils;
import unnamed.Logger18;

public final class FirebaseInitializer extends BaseInitializer<Object> {

    @NonNull
    private static final String TAG = "FirebaseInitializer";


    @AnyThread
    @NonNull
    @Override
    public Object doInitialize(@NonNull Context context) throws Exception {
        FirebaseAnalytics.getInstance(context).setUserId(Users.getUserId());
        initCrashlytics();
        // observeForever must be called on the main thread; the observer refreshes only
        // Crashlytics, so the analytics user id keeps its startup value.
        LiveDataUtils.runOnMain(() -> Users.getLiveUserId().observeForever(s -> initCrashlytics()));
        return this;
    }

    private void initCrashlytics() {
        logger().d(TAG, "initCrashlytics userId:" + Users.getUserId());
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(Users.getUserId());
        crashlytics.setCustomKey("nickName", GalvoTroManager.getInstance().getUserModel().getNickName());
        crashlytics.setCustomKey("environment", BuildChannel.isRelease() ? "Release" : "Debug");
    }

    @NonNull
    private static Logger18 logger() {
        return Logger18.ofDefault();
    }
}
