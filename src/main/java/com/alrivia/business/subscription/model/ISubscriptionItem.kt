package com.alrivia.business.subscription.model

import java.io.Serializable

/**
 * Each row reports its own type, so rows of different classes share one list. Rows are
 * serializable, as the SubscriptionInfo that holds them is.
 */
interface ISubscriptionItem : Serializable {
    fun getSubscriptionListType(): SubscriptionItemType
}
