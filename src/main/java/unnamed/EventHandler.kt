/*
 * Turns one event into an optional result, possibly throwing JSONException.
 */
package unnamed

import org.json.JSONException

interface EventHandler<T,R> {

    @Throws(JSONException::class)
    fun handleEvent(data: T): R?
}
