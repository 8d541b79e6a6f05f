/*
 * Declares callbacks for a Google Play Billing purchase: success with the Purchase, failure with a
 * code and message, and progress data.
 */
package unnamed

import com.android.billingclient.api.Purchase

interface PayCallback {

    /** 购买成功*/
    fun onPaySucceed(purchase: Purchase, extraMap: HashMap<String, String>? = null)

    /** 购买失败*/
    fun onPayFailed(errorCode: Int, errorMessage: String? = "", extraMap: HashMap<String, String>? = null)

    /** 购买过程中数据回调*/
    fun onPayInfo(type: String, strData: String, path: String? = null)
}
