/*
 * Represents a paper-trading account whose identity comes almost entirely from a
 * UserCompetitionModel. The '#'-separated yybid field supplies userName, refreshToken and platform
 * by position, and the whole string serves as accessToken. The account always reports itself as a
 * visitor and demo account and never as tradable. Equality and hashing depend only on
 * competitionModel. On sign-in, all capital data is requested through ThreadUtils.execute.
 */
package com.alrivia.sdk.monichaogu

import android.text.TextUtils
import com.alrivia.business.common.managers.LhCapitalRequestManager
import com.alrivia.trade.account.model.UserCompetitionModel
import com.landevex.entities.BaseUserAccount
import unnamed.ThreadUtils

class PaperTradeAccount(var competitionModel: UserCompetitionModel? = null) :
    BaseUserAccount() {

    init {
        // accountType takes the model's clientId, or an empty string if there is no model.
        accountType = competitionModel?.clientId ?: ""
        // The capital and position replies are stored under accountKey; the pages read them by nickName.
        accountKey = nickName
    }

    override val userId: String get() {
        // For example, an empty account with capitalAccount "12345678" gives "****5678"; an id of
        // four characters or fewer is returned unmasked.
        var accountId = if (TextUtils.isEmpty(account)) getCapitalAccountId() else account
        if (accountId.length > 4) {
            val halfId = accountId.substring(accountId.length - 4)
            accountId = "****$halfId"
        }
        return accountId
    }

    /**
     * 资金账号
     */
    override val userName: String get() {
        // For example, yybid "a#b#c#d" gives userName "b", refreshToken "c" and platform "d". Any
        // other part count gives "", "6" and "0" respectively.
        val names = competitionModel?.yybid?.split("#")
        return if (names?.size == 4) names[1] else ""
    }

    override val nickName: String get() {
        // A null model gives "paperTrading__null". accountKey copies this once in init, so later
        // changes to competitionModel do not update it.
        return "paperTrading_${userName}_${competitionModel?.clientId}"
    }

    override val platform: String get() {
        val platforms = competitionModel?.yybid?.split("#")
        return if (platforms?.size == 4) platforms[3] else "0"
    }

    override val accessToken: String get() {
        return competitionModel?.yybid ?: ""
    }

    override val refreshToken: String get() {
        val tokens = competitionModel?.yybid?.split("#")
        return if (tokens?.size == 4) tokens[2] else "6"
    }

    fun getCapitalAccountId(): String {
        return competitionModel?.capitalAccount ?: ""
    }

    override val isVisitor: Boolean get() {
        return true
    }

    override val isDemo: Boolean get() {
        return true
    }

    /**
     * The copy carries the same competition model, so it equals this one.
     */
    override fun copyAccount(): BaseUserAccount {
        return PaperTradeAccount(competitionModel)
    }

    override fun assignFrom(other: BaseUserAccount) {

    }

    override val isTradable: Boolean get() {
        return false
    }

    override fun onSignedIn() {
        ThreadUtils.execute {
            LhCapitalRequestManager.getInstance().requestAll(this)
        }
    }

    override fun toString(): String {
        return competitionModel?.toString() ?: "null"
    }

    /**
     * Two accounts with equal models count as equal even if their account fields differ; hashCode
     * matches this by using the model's hash, or 0 when it is null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaperTradeAccount) return false

        if (competitionModel != other.competitionModel) return false

        return true
    }

    override fun hashCode(): Int {
        return competitionModel?.hashCode() ?: 0
    }

}
