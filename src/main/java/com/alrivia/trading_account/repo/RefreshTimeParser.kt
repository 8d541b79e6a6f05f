/*
 * Reads keyValue.updateDate from a JSON response as a Long.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.parser.IResponseParser
import com.google.gson.JsonElement

class RefreshTimeParser : IResponseParser<Long, JsonElement?>{
    override fun onParseResponse(jsonElement: JsonElement?): Long? {
        // Null input, a JSON null, a missing or null keyValue or a missing or null updateDate all
        // give null rather than a number.
        return if (jsonElement is JsonElement && !jsonElement.isJsonNull) {
            jsonElement.asJsonObject
                ?.get("keyValue")
                ?.takeIf { !it.isJsonNull }
                ?.asJsonObject
                ?.get("updateDate")
                ?.takeIf { !it.isJsonNull }
                ?.asLong

        } else null
    }
}
