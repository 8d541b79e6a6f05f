package com.alrivia.trading_account.repo

import com.alrivia.lib_http.parser.IResponseParser
import com.google.gson.JsonElement

class RefreshRetCodeParser : IResponseParser<Boolean, JsonElement?> {
    override fun onParseResponse(jsonElement: JsonElement?): Boolean {
        var success = false
        if (jsonElement is JsonElement) {
            val retCode = jsonElement.asJsonObject
                ?.getAsJsonObject("keyValue")
                ?.get("retCode")
            // Null input, a missing keyValue or a missing retCode all give false; only retCode 0
            // counts as success.
            success = retCode != null && retCode.asInt == 0
        }
        return success
    }
}
