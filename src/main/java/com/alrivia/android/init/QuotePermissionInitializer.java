/*
 * Watches the current user's product permissions and reacts when they change. Once
 * ProductPermissionInitializer has run, createAsync starts the observation through a LiveFuture.
 * PermissionObserver maps each user id to its PermissionStore, switches to that store's live map
 * over all products, and observes the result forever on the main thread. Each emitted map is
 * compared with the snapshot in lastPermissions. A real change for the same user triggers passport
 * re-certification, a quote server reset and a market-level cookie refresh.
 */
package com.alrivia.android.init;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;

import com.alrivia.android.refresh.CookieRefreshManager;
import com.alrivia.business.product.Product;
import com.alrivia.business.product.permission.Permission;
import com.alrivia.business.product.permission.PermissionStore;
import com.alrivia.business.user.Users;
import com.alrivia.lifecycle.LiveFuture;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Logger18;
import unnamed.Initializer2;
import unnamed.GmsPassportManager;
import unnamed.LiveDataUtils;
import unnamed.QuoteAuthManager;

public final class QuotePermissionInitializer implements Initializer2<Object> {

    @NonNull
    @Override
    public LiveFuture<Object> createAsync(@NonNull Context context) {
        return LiveFuture.of(this::refreshUserId);
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer2<?>>> dependencies() {
        return Collections.singletonList(ProductPermissionInitializer.class);
    }

    /**
     * Sets up the observation, then returns this as the initializer's result.
     */
    private Object refreshUserId() {
        PermissionObserver.observeUserPermissions(Users.getLiveUserId());
        return this;
    }

    public static final class PermissionObserver {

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

        /**
         * May be called from any thread. The LiveData chain is built on the calling thread, but
         * observeForever is posted to the main thread through runOnMain.
         */
        @AnyThread
        public static void observeUserPermissions(@NonNull LiveData<String> userIdSource) {
            LiveData<Map<Product, Permission>> permissions = LiveDataUtils.switchMapAsync(
                    LiveDataUtils.mapAsync(
                            userIdSource,
                            PermissionStore::of
                    ),
                    PermissionObserver::getStoreLiveMap
            );

            LiveDataUtils.runOnMain(() -> observePermissions(permissions));
        }

        public static LiveData getStoreLiveMap(PermissionStore value) {
            return value.getLiveMap(allProducts);
        }

        public static void observePermissions(LiveData<Map<Product, Permission>> permissions) {
            permissions.observeForever(PermissionObserver::onPermissionsChanged);
        }

        /**
         * Shared static snapshot of the user id and map from the previous emission. It stays null
         * until the first emission.
         */
        @Nullable
        public static Pair<String, Map<Product, Permission>> lastPermissions;

        public static void onPermissionsChanged(Map<Product, Permission> permissionMap) {
            // The user id compared below is read from Users.getUserId() at emission time, not
            // taken from the source LiveData.
            final String userId = Users.getUserId();
            Pair<String, Map<Product, Permission>> permissions = Pair.create(userId, permissionMap);
            // Nothing happens on the first emission, or when the previous map still held an
            // unknown permission. Example: user A with all permissions known, then A with one
            // product changed, leads to certifyPassport, resetServer and updateMarketLevelCookie.
            // A switch from A to B leads to none of them.
            if (lastPermissions != null && !lastPermissions.second.containsValue(Permission.ofUnknown())) {
                // Same user with changed permissions: re-authenticate and refresh the cookie
                if (lastPermissions.first.equals(permissions.first)) {
                    if (!lastPermissions.second.equals(permissions.second)) {
                        Logger18 logger = Logger18.ofDefault();
                        logger.d("QuotePermissionManager", "权限变化 userId = " + userId + "; permissionMap=" + permissionMap);
                        GmsPassportManager.INSTANCE.certifyPassport("权限变化，重新认证");
                        QuoteAuthManager.getInstance().resetServer("权限发生变化");
                        CookieRefreshManager.INSTANCE.updateMarketLevelCookie();
                    }
                }
            }
            // The snapshot is replaced on every emission, including emissions that triggered
            // nothing.
            lastPermissions = permissions;
        }
    }
}
