/*
 * Holds one tracking event: an id, an action and an optional map of log fields. Equality and
 * hashing are by value, so two events with the same id, action and map contents match.
 */
package unnamed

import com.zenvivo.event_capture_api.event.Action

/**
 * @Description 埋点的缓存类
 */
internal class CbasEvent(
    val eventId: String,
    val action: Action,
    logMap: Map<String, Any>?,
) {

    val logMap: Map<String, Any>?

    init{
        this.logMap = logMap
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CbasEvent) return false
        if(eventId != other.eventId) return false
        if(action != other.action) return false
        // Maps compare by entries, so distinct but equal maps still match; a null map equals only
        // another null map.
        if(logMap != other.logMap) return false
        return true
    }

    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + action.hashCode()
        // A null map contributes 0, so two events that both have null maps still hash alike.
        result = (31 * result) + (logMap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CbasCache(eventId=$eventId, action=$action, logMap=$logMap)"
    }
}
