/*
 * Holds two broker lists, supported and coming soon, and each defaults to an empty list when not
 * set.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 支持券商，comingsoon配置
 *
 */
@Keep
class BrokerListConfig : Serializable {
    var supported: List<ConfigBrokerInfo> = ArrayList()
    var comingSoon: List<ConfigBrokerInfo> = ArrayList()
}
