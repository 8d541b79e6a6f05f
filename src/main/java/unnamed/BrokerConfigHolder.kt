/*
 * Holds broker configuration in companion-level state, which every instance shares.
 */
package unnamed

import com.alrivia.trading_account.model.BrokerListConfig
import com.alrivia.trading_account.model.ConfigBrokerInfo
import java.util.Collections

class BrokerConfigHolder {
    companion object {
        /**
         * The wrapper makes each single list call synchronized for access from several threads.
         */
        private val brokerList = Collections.synchronizedList(mutableListOf<ConfigBrokerInfo>())
        private var brokerListConfig: BrokerListConfig? = null

        fun getBrokerListConfig(): BrokerListConfig? {
            return brokerListConfig
        }
    }
}
