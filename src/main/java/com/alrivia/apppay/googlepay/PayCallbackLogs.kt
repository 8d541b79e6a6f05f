package com.alrivia.apppay.googlepay

import com.android.billingclient.api.Purchase
import unnamed.PayCallback

/** A step of the pay flow, passed on as pay info. */
internal fun PayCallback.logInfo(tag: String, msg: String) = onPayInfo(tag, msg)

/** A pay flow that stopped with [code]. */
internal fun PayCallback.logError(code: Int, msg: String?) = onPayFailed(code, msg)

/** A purchase that is paid and not yet acknowledged: reported as a paid purchase. */
internal fun PayCallback.logPurchase(purchase: Purchase) = onPaySucceed(purchase)
