/*
 * Holds an event type and an optional list of EventData, mapped by Gson field names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EventPayload(
    @SerializedName("eventType") private val eventType: String,
    @SerializedName("list") val list: List<EventData>?
) {
    override fun toString(): String = "Data(eventType=$eventType, list=$list)"
}
