package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The pops fetched for one page, with the time they were fetched and how long they stay valid
 * (both in seconds). The pop config cache keeps one per page until it expires.
 */
data class PopsWithExpiration(
    @SerializedName("fetchTime") val fetchTime: Long,
    @SerializedName("expiration") val expiration: Long,
    @SerializedName("pops") val pops: List<Pop>
) {
    fun isExpired(): Boolean = System.currentTimeMillis() / 1000 > fetchTime + expiration
}
