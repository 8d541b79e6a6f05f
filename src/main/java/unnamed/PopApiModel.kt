/*
 * Gson model of a pop-up entry that maps its JSON keys onto fields and checks whether the current
 * time falls inside its start-end window.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PopApiModel(
    @SerializedName("id")
    val adId: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("starttime")
    val startTime: Long,
    @SerializedName("endtime")
    val endTime: Long,
    @SerializedName("fatiguedegree")
    val fatigueLimit: FatigueLimit,
    @SerializedName("fatigueswitch")
    val fatigueSwitch: Int,
    @SerializedName("recinfo")
    val recInfo: String?,
    @SerializedName("isForceDisplay")
    val isForceDisplay: Int,
    @SerializedName("link")
    val link: Link,
    @SerializedName("pop_type")
    val popType: String,
    @SerializedName("page_id")
    val pageId: String,
) {

    fun isInTimeWindow(): Boolean {
        // Dividing by 1000 makes the comparison in seconds, so startTime and endTime must be epoch
        // seconds.
        val currentTimestamp = System.currentTimeMillis() / 1000
        // until excludes endTime: with startTime 100 and endTime 200, a current time of 100 is
        // inside and 200 is outside.
        return currentTimestamp in startTime until endTime
    }
    data class Link(
        @SerializedName("url")
        val url: String
    )
}
