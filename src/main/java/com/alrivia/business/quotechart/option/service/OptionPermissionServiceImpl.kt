/*
 * Exposes the current user's option-quote permission and per-product permission codes through a
 * router-registered OptionPermissionProvider. The option-quote value is read once, from the
 * permission store for the current user ID, and mapped to an OptionPermission. If that read
 * throws, a default OptionPermission is used instead. getProductPermission reads the store on
 * every call and reduces the result to -1, 0 or 1.
 */
package com.alrivia.business.quotechart.option.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.product.Product
import com.alrivia.business.product.permission.PermissionStore
import com.alrivia.business.product.permission.Permissions
import com.alrivia.business.quotechart.option.manager.OptionPermissionManager
import com.galvotro.alrivia.GalvoTroManager
import com.global.oem.curve.service.OptionPermission
import com.evtanix.router.annotation.RouterService
import unnamed.Logger18
import unnamed.OptionPermissionProvider

@RouterService
class OptionPermissionServiceImpl : OptionPermissionProvider {

    /**
     * This is built lazily, so the store lookup runs on the first read of optionQuotePermission.
     * Later reads return the same MutableLiveData, and nothing in this class posts a new value to
     * it.
     */
    private val optionQuotePermissionLiveData by lazy {
        val data = try {
            val permission = Permissions.storeOf(GalvoTroManager.getInstance().userId)
                .get(Product.of(Product.Type.OPTION_QUOTE))
            OptionPermissionManager.mapAlriViaPermission2OptionPermission(permission)
        } catch (e: Throwable) {
            // Any failure, including an Error, is logged and replaced by a default
            // OptionPermission, so the LiveData is still created.
            Logger18.ofDefault().d("ProductPermissionService", "init option permission live data failed", e)
            OptionPermission()
        }
        MutableLiveData(data)
    }

    override val optionQuotePermission: LiveData<OptionPermission>
        get() = optionQuotePermissionLiveData

    /**
     * -1：未知
     * 0：无权限
     * 1：有权限
     */
    override fun getProductPermission(productId: String): Int {
        val product = Product.of(productId)
        return PermissionStore.of(GalvoTroManager.getInstance().userId).run {
            val permission = get(product)
            // Granted is checked before denied, so a permission that reports both returns 1, and
            // one that reports neither returns -1.
            when {
                permission.isGranted -> PERMISSION_GRANTED // 1
                permission.isDenied -> PERMISSION_DENIED // 0
                else -> PERMISSION_UNKNOWN // -1
            }
        }
    }

    companion object {
        const val PERMISSION_UNKNOWN = -1
        const val PERMISSION_DENIED = 0
        const val PERMISSION_GRANTED = 1
    }
}
