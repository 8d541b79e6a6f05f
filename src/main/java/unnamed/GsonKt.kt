/*
 * Serializes any object to a JSON string, using a new default Gson instance on each call.
 */
package unnamed

import com.google.gson.Gson

fun Any.toJson(): String {
    return Gson().toJson(this)
}
