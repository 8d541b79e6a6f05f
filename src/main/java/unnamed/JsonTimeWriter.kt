package unnamed

import org.json.JSONException
import org.json.JSONObject

open class JsonTimeWriter {

    @Throws(JSONException::class)
    fun putIfPositive(key: String, time: Long, jsonObject: JSONObject) {
        // Zero is written too; any negative time leaves the key absent.
        if (time > -1) {
            jsonObject.put(key, time)
        }
    }

    /** A duration that was not recorded (negative) counts as 0. */
    fun normalizeDuration(time: Long): Long {
        return if (time < 0) 0 else time
    }

}
