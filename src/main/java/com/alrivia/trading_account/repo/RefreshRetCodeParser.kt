package com.alrivia.trading_account.repo

import com.alrivia.lib_http.parser.IResponseParser
import com.google.gson.JsonElement

class RefreshRetCodeParser : IResponseParser<Boolean, JsonElement?> {
    override fun onParseResponse(jsonElement: JsonElement?): Boolean {
        var success = false
        if (jsonElement is JsonElement && jsonElement.isJsonObject) {
            val retCode = jsonElement.asJsonObject
                ?.get("keyValue")?.takeIf { it.isJsonObject }?.asJsonObject
                ?.get("retCode")
            // Null input, a missing or null keyValue or a missing or null retCode all give false;
            // only retCode 0 counts as success.
            success = retCode != null && !retCode.isJsonNull && retCode.asInt == 0
        }
        return success
    }
}
