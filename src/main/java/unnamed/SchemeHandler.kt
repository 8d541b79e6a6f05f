/*
 * Handles a scheme URL, returning true when it was handled.
 */
package unnamed

import android.content.Context

import org.json.JSONObject

interface SchemeHandler {

    fun handle(context: Context, scheme: String, jsonRequest: JSONObject?): Boolean
}
