/*
 * A Gson-mapped model that holds a list of Notice items and a private i18nMsg string. Equality,
 * hash and text form use both fields. Because i18nMsg is lateinit, calling any of these before it
 * has been set throws UninitializedPropertyAccessException.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NoticeData {
    @SerializedName("data")
    var data: List<Notice>? = null

    @SerializedName("i18nMsg")
    private lateinit var i18nMsg: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeData) return false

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
        return "NoticeData(data=$data, i18nMsg=$i18nMsg)"
    }


}
