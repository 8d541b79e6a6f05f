/*
 * Carries no data and only marks a search bar item, with type code 6.
 */
package com.alrivia.trading_account.model

/**
 * 搜索框模型
 */
class BrokerSearchBarModel : IBrokerType {

    companion object {
        const val TYPE_SEARCH_BAR = 6
    }

    override fun getBrokerType(): Int = TYPE_SEARCH_BAR

}
