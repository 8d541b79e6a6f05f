/*
 * Stateless row tagged FAQ; the ViewModel appends one after non-empty loads.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep

@Keep
class SubscriptionFaq : ISubscriptionItem {
    override fun getSubscriptionListType(): SubscriptionItemType {
        return SubscriptionItemType.FAQ
    }

}
