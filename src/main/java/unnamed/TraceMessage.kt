/*
 * Holds a message type, a trace id and a JSON payload, with a multi-line toString and equality
 * over all three fields.
 */
package unnamed

import org.json.JSONObject

class TraceMessage(val type: Int, val id: String, val msg: JSONObject) {
    override fun toString(): String {
        return "type:$type" + "\n" +
                "traceId:$id" + "\n" +
                "msg:$msg"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraceMessage) return false
        if (type != other.type) return false
        if (id != other.id) return false
        // JSONObject does not override equals, so msg is compared by reference, and hashCode stays
        // consistent with that.
        if (msg != other.msg) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + id.hashCode()
        result = 31 * result + msg.hashCode()
        return result
    }
}
