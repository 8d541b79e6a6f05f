/*
 * Starts product-permission setup as an asynchronous initializer that runs after
 * UserInfoInitializer. createAsync installs a default logger, asks for the professional auth
 * status and subscribes to the pay-config load. When that load succeeds, the handler starts an
 * icon download into the app cache for each config entry, then passes the map to PayConfigManager.
 * Next it binds the permission context to the current user id. It turns that user's
 * PermissionStore live map over every Product type into a LiveFuture, which is logged and
 * returned. allProducts is the fixed key set used for that lookup.
 */
package com.alrivia.android.init;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.lifecycle.LiveData;

import com.alrivia.business.product.Product;
import com.alrivia.business.product.permission.PayConfigInfo;
import com.alrivia.business.product.permission.PayConfigManager;
import com.alrivia.business.product.permission.Permission;
import com.alrivia.business.product.permission.PermissionContext;
import com.alrivia.business.product.permission.PermissionStore;
import com.alrivia.business.product.permission.Permissions;
import com.alrivia.business.questionnaire.ProfessionalAuthManager;
import com.alrivia.business.user.UserInfoInitializer;
import com.alrivia.business.user.Users;
import com.alrivia.lifecycle.LiveFuture;
import com.alrivia.util.Optional;
import com.evtanix.plat.android.HexinApplication;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Logger18;
import unnamed.Initializer2;
import unnamed.BitmapUtils2;
import unnamed.DownloadCallback;
import unnamed.DownloadUtils;
import unnamed.LiveDataUtils;
import unnamed.ResultCallback5;

public final class ProductPermissionInitializer implements Initializer2<Map<Product, Permission>> {

    /**
     * Holds one Product for each Product.Type value. The set is built once in the static block and
     * wrapped read-only, so callers cannot add or remove keys.
     */
    @NonNull
    public static final Set<Product> allProducts;

    static {
        Set<Product> set = new ArraySet<>();
        Product.Type[] values = Product.Type.values();
        for (Product.Type type : values) {
            set.add(Product.of(type));
        }
        allProducts = Collections.unmodifiableSet(set);
    }

    @NonNull
    @Override
    public LiveFuture<Map<Product, Permission>> createAsync(@NonNull Context context) {
        // The logger is set before the callbacks below are registered, so Permissions.logger()
        // inside them returns this default logger.
        Permissions.setLogger(Logger18.ofDefault());
        ProfessionalAuthManager.getOptionProfessionalAuthStatusFromServer(null);
        // The config load runs apart from the future returned below. Its success and failure
        // handlers only log and cache, and do not complete or fail that future.
        PayConfigManager.INSTANCE.loadConfig().subscribe(this::onConfigLoaded, ProductPermissionInitializer::onConfigLoadFailed);

        final String userId = Users.getUserId();
        // The same userId captured above is used for the context, as the store key below and in
        // the result log message. A later change of user is not seen by this future.
        Permissions.setContext(PermissionContext.of((Application) context.getApplicationContext(), userId));

        // switchMapAsync replaces each map the store emits with a constant LiveData holding
        // Optional.of(map), and fromLiveData turns that chain into the returned future.
        LiveFuture<Map<Product, Permission>> future = LiveFuture.fromLiveData(
                LiveDataUtils.switchMapAsync(
                        PermissionStore.of(userId).getLiveMap(allProducts),
                        ProductPermissionInitializer::wrapAsLiveData
                )
        );
        // This observer only logs. Nothing here removes it, so it stays attached for the life of
        // the process.
        future.observeForever(new ResultCallback5<Map<Product, Permission>>() {
            @Override
            public void onResult(@NonNull Map<Product, Permission> map) {
                Permissions.logger().i("ProductPermissionInitializer", "Primary userId: " + userId + ", permission of products: " + map);
            }

            @Override
            public void onException(@NonNull Exception e) {
                Permissions.logger().e("ProductPermissionInitializer", "Fail to initialize.", e);
            }
        });
        return future;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer2<?>>> dependencies() {
        return Collections.singletonList(UserInfoInitializer.class);
    }

    /**
     * Wraps the store's map in Optional.of inside a constant LiveData, so each new map from the
     * store yields one fixed value downstream.
     */
    public static LiveData wrapAsLiveData(Map value) {
        return LiveDataUtils.constantValue(Optional.of(value));
    }

    public static void onConfigLoadFailed(Throwable throwable) throws Exception {
        Logger18 logger = Logger18.ofDefault();
        logger.d("PayConfig", "load config failed", throwable);
    }

    /**
     * Image downloads are started for every entry before PayConfigManager receives the map. Each
     * download finishes later, through its own callback.
     */
    private void onConfigLoaded(Map<String, PayConfigInfo> result) throws Exception {
        Logger18 logger = Logger18.ofDefault();
        logger.d("PayConfig", "load config success");
        processPayConfigs(result);
        PayConfigManager.INSTANCE.updatePayConfigInfoMap(result);
    }

    public final void processPayConfigs(Map<String, PayConfigInfo> result) {
        result.forEach(this::onPayConfigEntry);
    }

    private void onPayConfigEntry(String key, PayConfigInfo info) {
        cachePayConfigImage(info);
    }

    public final void cachePayConfigImage(PayConfigInfo info) {
        final Logger18 logger = Logger18.ofDefault();
        if (TextUtils.isEmpty(info.getIconUrl())) {
            logger.d("PayConfig", "load pay config image, return");
            return;
        }
        logger.d("PayConfig", "start load pay config image, " + info);
        // Any throwable from building the path or starting the download is swallowed, so one bad
        // entry does not stop the forEach over the remaining entries.
        try {
            String cacheDir = String.valueOf(HexinApplication.getInstance().getCacheDir().getAbsoluteFile()) + File.separator + "imagecache" + File.separator;
            String fullUrl = "http:" + info.getIconUrl();
            String downPath = cacheDir + BitmapUtils2.getPngFileName(fullUrl);
            File cacheFile = new File(downPath);
            DownloadCallback callback = new DownloadCallback() {
                @Override
                public void downloadFailed(int code, String message) {
                    logger.d("PayConfig", info + " download failed, code = " + code + ", message = " + message);
                }

                @Override
                public void downloadSucceed() {
                    logger.d("PayConfig", info + " download succeed");
                }
            };
            // The outcome is only logged through the callback; nothing is reported back to
            // processPayConfigs.
            DownloadUtils.download(cacheFile, fullUrl, callback, "ignore", false, null);
        } catch (Throwable t) {
            // ignored
        }
    }
}
