/*
 * Serializes any object to JSON with a new default Gson instance on each call.
 */
package unnamed

import com.google.gson.Gson

fun Any.toJsonString(): String {
    return Gson().toJson(this)
}
