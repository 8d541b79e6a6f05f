/*
 * Resolves a broker logo and display name for a BrokerAccountModel from the first
 * TradeBrokerProvider broker with a matching brokerId, or from an empty Broker() when none
 * matches.
 */
package unnamed

import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.TradeBrokerProvider
import com.alrivia.trading_account.model.Broker

// 获取券商图标
fun BrokerAccountModel.resolveLogo(): String {
    if (logo.isNullOrEmpty()) {
        // The looked-up logo is written back into the model, so a non-empty result skips the
        // lookup on later calls.
        logo = findBroker().logo
    }
    return logo!!
}

// 解析券商展示名称
fun BrokerAccountModel.resolveDisplayName(): String  {
    val broker = findBroker()
    val name = if (broker.name.isNotEmpty()) {
        broker.name
    } else if (brokerName.isNotEmpty()) {
        brokerName
    } else {
        ""
    }

    // Manual accounts get "-" and clearAccount appended to a non-empty name; an empty name stays
    // empty.
    return if (isManual() && name.isNotEmpty()) "$name-$clearAccount" else name
}

private fun BrokerAccountModel.findBroker(): Broker  {
    return TradeBrokerProvider.getBrokerList().filter { it.brokerId == brokerId }.getOrNull(0)?:Broker()
}
