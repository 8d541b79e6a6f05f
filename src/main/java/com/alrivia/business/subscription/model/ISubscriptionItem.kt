package com.alrivia.business.subscription.model

/**
 * Each row reports its own type, so rows of different classes share one list.
 */
interface ISubscriptionItem {
    fun getSubscriptionListType(): SubscriptionItemType
}
