/*
 * Exposes per-product permissions for the current user, both as LiveData and as a one-off lookup.
 * The live paths turn the live user id into a nullable PermissionStore that appears only after the
 * permission initializer component completes, then switch to the store's own live data. Until a
 * store exists, or when opening one fails, every product reports Permission.ofUnknown(). The
 * synchronous path skips the initializer wait and reads the store for the session's current id
 * directly.
 */
package com.alrivia.business.common.product.permission

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.android.init.ProductPermissionInitializer
import com.alrivia.business.common.Commons
import com.alrivia.business.common.lifecycle.sourceFrom
import com.alrivia.business.common.lifecycle.switchMap
import com.alrivia.business.product.Product
import com.alrivia.business.product.permission.Permission
import com.alrivia.business.product.permission.PermissionStore
import com.alrivia.business.product.permission.Permissions as PermissionsJv
import com.alrivia.business.user.UserOwner
import unnamed.ServiceLocator
import unnamed.UserSession
import unnamed.LiveDataUtils.constantValue

object Permissions {

    private const val TAG = "Permissions"

    private val liveUserId by lazy {
        ServiceLocator.getService(UserSession::class.java)
            .alriViaLiveUserId
    }
    /**
     * Each new user id restarts the initializer future, and the mediator is reset to null first,
     * so observers see default permissions until storeOf finishes for that id.
     */
    private val livePermissionStore by lazy {
        liveUserId.switchMap { userId ->
            val future = UserOwner.getInstance()
                .initializeComponent(ProductPermissionInitializer::class.java)
                .map { storeOf(userId) }

            MediatorLiveData<PermissionStore?>().also {
                it.value = null
                it.sourceFrom(future)
            }
        }
    }

    private val permissionStore: PermissionStore? get() = storeOf(userId)
    private val userId: String
        get() = ServiceLocator.getService(UserSession::class.java)
            .getGalvoTroId()

    /**
     * Fallback map in which each requested product maps to an unknown permission, so its keys
     * always match the request.
     */
    private fun defaultPermissionMap(products: Collection<Product>): Map<Product, Permission> {
        return products.associateWith { Permission.ofUnknown() }
    }

    /**
     * 是否已完成初始化，完成初始化前查看权限，将得到默认的权限集
     */
    @JvmStatic
    fun isInitialized(): Boolean {
        return PermissionsJv.isContextInitialized()
    }


    /**
     * 以 products 为依赖的权限集
     *  仅依赖于 [liveUserId]
     *
     * @param products 指定需要关注的权限组，默认包括所有权限
     */
    @MainThread
    @JvmStatic
    @JvmOverloads
    fun livePermissionMap(
        products: Collection<Product> = Product.Type.values().map { Product.of(it) }
    ): LiveData<Map<Product, Permission>> {
        // A null store yields a constant default map, and a real store supplies its own live map
        // for the same products.
        return livePermissionStore.switchMap { store ->
            store?.getLiveMap(products) ?: constantValue(defaultPermissionMap(products))
        }
    }

    /**
     *  仅依赖于 [liveUserId]
     *  [product] 对应权限集
     */
    @MainThread
    @JvmStatic
    fun livePermissionOf(product: Product): LiveData<Permission> {
        return livePermissionStore.switchMap { store ->
            store?.getLive(product) ?: constantValue(Permission.ofUnknown())
        }
    }

    /**
     * Unlike the live variants, this does not wait for the initializer, and a missing store yields
     * Permission.ofUnknown().
     */
    @JvmStatic
    fun permissionOf(product: Product): Permission {
        return permissionStore?.get(product) ?: Permission.ofUnknown()
    }

    @JvmStatic
    fun storeOf(userId: String): PermissionStore? {
        // Any Exception from the underlying lookup is logged as a warning and turned into null,
        // which every caller here treats as unknown permissions.
        return try {
            PermissionsJv.storeOf(userId)
        } catch (e: Exception) {
            Commons.logger()
                .w(TAG, "Fail to access PermissionStore with userId = $userId", e)
            null
        }
    }

}
