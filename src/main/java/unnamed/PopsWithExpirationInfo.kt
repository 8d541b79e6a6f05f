/*
 * Wraps a list of pops with the time they were requested and how long they stay valid, as parsed
 * from JSON, and tells whether that window has passed.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PopsWithExpirationInfo(
    @SerializedName("requestTime")
    private val requestTime: Long,
    @SerializedName("expiration")
    private val expiration: Long,
    @SerializedName("popLayerPopConfigVOs")
    private val pops: List<Pop>
) {

    fun getPops(): List<Pop> {
        return pops
    }

    /**
     * 用于判断当前数据是否超过有效时间
     */
    fun isExpired(): Boolean {
        // Current time is converted to seconds, so both fields are read as seconds; e.g.
        // requestTime 1000 and expiration 60 expire only once now passes 1060.
        return System.currentTimeMillis() / 1000 - requestTime > expiration
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopsWithExpirationInfo) return false

        if (requestTime != other.requestTime) return false
        if (expiration != other.expiration) return false
        if (pops != other.pops) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestTime.hashCode()
        result = 31 * result + expiration.hashCode()
        result = 31 * result + pops.hashCode()
        return result
    }

    override fun toString(): String {
        return "PopsWithExpirationInfo(requestTime=$requestTime, expiration=$expiration, pops=$pops)"
    }


}
