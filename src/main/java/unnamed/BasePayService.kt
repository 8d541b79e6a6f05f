package unnamed

import android.app.Activity
import com.alrivia.apppay.beans.LhOrder
import com.android.billingclient.api.Purchase

/**
 * A store's pay service: starts buys and subscriptions, reads prices and owned purchases, and
 * finishes purchases. Results go to payCallback, finishing results to consumeCallback.
 */
abstract class BasePayService(protected val payCallback: PayCallback, protected val consumeCallback: ConsumeCallback) {

    abstract fun reconnect(reason: String?)

    abstract fun disconnect()

    abstract fun buy(activity: Activity, order: LhOrder)

    abstract fun subscribe(activity: Activity, order: LhOrder)

    abstract fun queryPrice(activity: Activity, order: LhOrder, callback: PriceCallback)

    abstract fun queryPurchases()

    abstract fun handlePurchase(purchase: Purchase)
}
