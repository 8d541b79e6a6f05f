package com.alrivia.trading_account.model

/**
 * 搜索框模型
 */
class BrokerSearchBarModel : IBrokerType {

    companion object {
        const val TYPE_SEARCH_BAR = 6
    }

    override val brokerType: Int
        get() = TYPE_SEARCH_BAR

}
