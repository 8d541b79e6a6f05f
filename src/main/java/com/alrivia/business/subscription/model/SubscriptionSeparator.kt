/*
 * A list entry that holds no data and reports itself as SPILT.
 */
package com.alrivia.business.subscription.model

/**
 * 分割符
 */
class SubscriptionSeparator : ISubscriptionItem {
    override fun getSubscriptionListType(): SubscriptionItemType {
        return SubscriptionItemType.SPILT
    }
}
