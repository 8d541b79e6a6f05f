package unnamed

import com.android.billingclient.api.Purchase

/**
 * Hears how finishing (consuming or acknowledging) a purchase ended.
 */
interface ConsumeCallback {

    fun onConsumeSucceed(purchase: Purchase)

    fun onConsumeFailed(purchaseToken: String, code: Int, msg: String?)
}
