/*
 * Extension checks on Broker flags: open account and paper trade compare with 1, clearing type
 * with the string "1".
 */
package unnamed

import com.alrivia.trading_account.model.Broker

fun Broker.isOpenAccount(): Boolean {
    return openAccount == 1
}

fun Broker.isStandardClearing(): Boolean {
    return clearingType == "1"
}

fun Broker.isPaperTrade(): Boolean {
    return paperTrade == 1
}
