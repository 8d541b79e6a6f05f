/*
 * A list entry that carries heading text and an isBigTitle flag, and reports itself as Title.
 */
package com.alrivia.business.subscription.model

/**
 * 标题栏
 */
class SubscriptionTitle(var title: String = "") : ISubscriptionItem {
    /**
     * 标题是否是最大的
     */
    var isBigTitle = false

    override fun getSubscriptionListType(): SubscriptionItemType {
        return SubscriptionItemType.Title
    }
}
