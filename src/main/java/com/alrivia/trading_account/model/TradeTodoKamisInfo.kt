/*
 * Wraps a BusinessKamisConfig as an IBrokerType item that reports type 272, apart from the
 * reminder wrapper's 256.
 */
package com.alrivia.trading_account.model

import com.alrivia.business.newer.model.BusinessKamisConfig
import java.io.Serializable

class TradeTodoKamisInfo(var kamisConfig: BusinessKamisConfig) : IBrokerType, Serializable {
    companion object {

    }

    override fun getBrokerType(): Int {
        return 272
    }
}
