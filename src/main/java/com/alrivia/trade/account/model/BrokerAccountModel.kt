/*
 * Holds a broker account as read from JSON by Gson and kept across Java serialization. Alternate
 * names let the same fields fill from either key set. copy overwrites this instance from another,
 * and the key methods build lookup strings from brokerId and clearAccount. Gson uses the no-arg
 * constructor, so keys absent from the JSON keep the defaults below.
 */
package com.alrivia.trade.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class BrokerAccountModel : Serializable {
    companion object {
        /**
         * A fixed value keeps earlier serialized instances readable; changing it makes them fail
         * with InvalidClassException.
         */
        private const val serialVersionUID = 1631151285895143909L
    }

    /** isOpenCrypto : true => 打开数字货币账户权限，默认关闭 */
    @SerializedName("isOpenCrypto")
    var isOpenCrypto = false

    @SerializedName("phoneCode")
    var phoneCode: String? = null

    @SerializedName("updateDate")
    var syncTime: Long = 0L

    /**
     * Either key fills the field on input, and output uses brokerId. If both keys appear, Gson
     * keeps the last one read.
     */
    @SerializedName(value = "brokerId", alternate = ["institutionId"])
    var brokerId: String = ""

    @SerializedName(value = "brokerName", alternate = ["institutionName"])
    var brokerName: String = ""

    /** extUserId */
    @SerializedName(value = "brokerUserId", alternate = ["extUserId"])
    var brokerUserId: String = ""

    /** 账户 */
    @Deprecated(message = "使用clearAccount")
    var accountNumber: String = ""

    @SerializedName("clearAccount")
    var clearAccount: String = ""

    @SerializedName("accountId")
    var accountId: String = ""

    /** 账户标识 */
    @SerializedName("clientId")
    var clientId: String = ""
        get() = field ?: ""


    /** wtId -> agencyId 使用wtId代替 agencyId*/
    @SerializedName(value = "wtId", alternate = ["agencyId"])
    var wtId: String = ""

    /** logo */
    @SerializedName("logo")
    var logo: String? = ""

    /** 绑定账户来源：添加账户方式
     * 如 manualAccount、thirdParty
     */
    @SerializedName("source")
    var accountSource: String = ""

    /** 账户类型 */
    @SerializedName("accountType")
    var accountType: String = ""
        get() = field ?: ""

    @SerializedName("phoneNumber")
    var phoneNumber: String = ""
        get() = field ?: ""

    /** 开户状态 Open account status */
    @SerializedName("accountStatus")
    var openStatus: BrokerOpenAccountStatus? = BrokerOpenAccountStatus.NO_ACCOUNT

    @SerializedName("openProcessRate")
    var openProgress: Float = 1f

    /** 资产模型 total asset -> 总资产 */
    @SerializedName("balance")
    var balance: String = ""

    /** 净资产 */
    @SerializedName("netEquity")
    var netEquity: String = ""

    /**
     * Mutates this instance in place; balance and netEquity keep their own values.
     */
    fun copy(other: BrokerAccountModel) {
        this.brokerId = other.brokerId
        this.brokerUserId = other.brokerUserId
        this.accountNumber = other.accountNumber
        this.accountId = other.accountId
        this.clientId = other.clientId
        this.brokerName = other.brokerName
        this.wtId = other.wtId
        this.logo = other.logo
        this.clearAccount = other.clearAccount
        this.isOpenCrypto = other.isOpenCrypto
        this.accountSource = other.accountSource
        this.accountType = other.accountType
        this.phoneCode = other.phoneCode
        this.phoneNumber = other.phoneNumber
        this.openStatus = other.openStatus
        this.openProgress = other.openProgress
        this.syncTime = other.syncTime
    }

    fun getKey(): String {
        return brokerId
    }

    /**
     * For example, brokerId B1 and clearAccount 123 give realTrading_B1_123, and empty fields give
     * realTrading__.
     */
    fun getUniqueAccountKey(): String {
        return "realTrading_${brokerId}_${clearAccount}"
    }

    /**
     * Exact, case-sensitive match on accountSource, like isThirdParty.
     */
    fun isManual(): Boolean {
        return accountSource == "manualAccount"
    }

    fun isThirdParty(): Boolean {
        return accountSource == "thirdParty"
    }

    /**
     * Leaves out phoneCode, balance and netEquity, and prints accountSource only through isManual.
     */
    override fun toString(): String {
        return "[brokerId=$brokerId" +
                ", brokerName=$brokerName" +
                ", accountNumber=$accountNumber" +
                ", clearAccount=$clearAccount" +
                ", clientId=$clientId" +
                ", accountId=$accountId" +
                ", wtId=$wtId" +
                ", logo=$logo" +
                ", isOpenCrypto=$isOpenCrypto" +
                ", isManual=${isManual()}" +
                ",accountType=$accountType" +
                ",phoneNumber = $phoneNumber" +
                ",openStatus = $openStatus" +
                ",openProgress = $openProgress" +
                ", syncTime = $syncTime" +
                "]"
    }

}
