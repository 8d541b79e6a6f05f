/*
 * Accepts every list of broker account models, because the extension always returns true whatever
 * the list holds.
 */
package unnamed

import com.alrivia.trade.account.model.BrokerAccountModel

object BrokerAccountFilter {

    fun List<BrokerAccountModel>.accept(): Boolean {
        return true
    }

}
