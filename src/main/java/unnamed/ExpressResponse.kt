/*
 * Holds a response with an optional localized message and a news payload, read by Gson from the
 * JSON keys i18nMsg and data, with value equality over both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ExpressResponse(
    @SerializedName(value = "i18nMsg") private val i18nMessage: String?,
    @SerializedName(value = "data") val data: ExpressNews
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExpressResponse) {
            return false
        }
        if (i18nMessage != other.i18nMessage) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }


    override fun hashCode(): Int {
        // A null message hashes as 0, and the message hash is multiplied by 31 before the data
        // hash is added, so objects that are equal also hash the same.
        return (i18nMessage?.hashCode() ?: 0) * 31 + data.hashCode()
    }


    override fun toString(): String {
        return "ExpressResponse(i18nMsg=$i18nMessage, data=$data)"
    }
}
