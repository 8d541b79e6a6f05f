/*
 * Exposes the option quote permission as observable LiveData, plus a per-product permission code
 * returned as an Int.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.global.oem.curve.service.OptionPermission

interface OptionPermissionProvider {
    /**
     * 期权权限Live对象
     *
     */
    val optionQuotePermission: LiveData<OptionPermission>

    /**
     * 获取产品权限
     * @param productId 产品ID
     */
    fun getProductPermission(productId: String): Int
}
