package com.alrivia.business.subscription.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 接口返回的数据
 */
@Keep
data class SubscriptionInfo(
    var waitPayInfo: List<SubscriptionWaitPayInfo>? = null,
    var subscriptionInfo: List<ISubscriptionItem> = ArrayList()
) : Serializable
