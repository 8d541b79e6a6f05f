/*
 * Gson-mapped calendar response holding event payloads and a message string; equality and hashing
 * cover both fields, and a null data list hashes as 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 财经日历返回内容
 *
 */
class FinancialCalData(
    @SerializedName("data")
    val data: List<EventPayload>?
) {
    /**
     * Private, so it is visible only through toString and equality.
     */
    @SerializedName("i18nMsg")
    private val i18nMsg: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialCalData) return false

        if (data != other.data) return false
        if (i18nMsg != other.i18nMsg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + i18nMsg.hashCode()
        return result
    }

    override fun toString(): String {
        return "FinancialCalData(data=$data, i18nMsg=$i18nMsg)"
    }


}
