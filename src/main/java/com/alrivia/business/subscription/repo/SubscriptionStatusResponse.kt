/*
 * Holds the VIP member details, null until set, and the per-goods subscription statuses, which
 * start empty.
 */
package com.alrivia.business.subscription.repo

import androidx.annotation.Keep
import com.alrivia.business.subscription.model.SubscriptionGoodsStatus
import com.alrivia.business.subscription.model.VipMember

@Keep
class SubscriptionStatusResponse {
    var vipMember: VipMember? = null
    var goods: List<SubscriptionGoodsStatus> = arrayListOf()
}
