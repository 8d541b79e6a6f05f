/*
 * Builds event names for paper-trade tracking by adding a prefix chosen from the current account.
 * Real accounts get trade. Demo accounts get papertrade_training when their competition model
 * reports isLianxiqu, and papertrade_contest otherwise. Both report methods send the prefixed name
 * on to CbasTracker.
 */
package unnamed

import com.alrivia.sdk.monichaogu.PaperTradeAccount
import com.alrivia.trade.account.model.UserCompetitionModel
import com.landevex.entities.BaseUserAccount

/**
 * 模拟交易埋点上报
 */
object PaperTradeCbas {
    /**
     * @return 埋点前缀
     */
    @JvmStatic
    fun getCbasPrefix(): String {
        val account: BaseUserAccount = AccountManager.currentAccount
        return if (!account.isDemo) {
            "trade"
        } else {
            // Every demo account is cast to PaperTradeAccount; a null competition model falls to
            // contest.
            val model: UserCompetitionModel? = (account as PaperTradeAccount).competitionModel
            "papertrade_" + if (model != null && model.isLianxiqu()) {
                "training"
            } else {
                "contest"
            }
        }
    }

    @JvmStatic
    fun reportEvent(cbasObj: String) {
        // Example: a demo account in training mode with cbasObj _buy reports
        // papertrade_training_buy.
        CbasTracker.trackWithFlag(getCbasPrefix() + cbasObj, false)
    }

    @JvmStatic
    fun reportEventWithType(cbasObj: String) {
        CbasTracker.trackStockFull(
            1,
            getCbasPrefix() + cbasObj,
            false,
            null,
            null
        )
    }
}
