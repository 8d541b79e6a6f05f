/*
 * Supplies a Gson deserializer that turns a JSON value into a BigDecimal by passing its string
 * form to string2BigDecimal, and falls back to BigDecimal.ZERO when the value is missing, empty or
 * cannot be converted.
 */
package com.alrivia.trading_account.repo

import com.alrivia.business.common.util.string2BigDecimal
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import unnamed.Logger18

class DecimalDeserializer {
    companion object {
        @JvmStatic
        fun getDeserializer(): JsonDeserializer<BigDecimal> {
            return JsonDeserializer { json: JsonElement?, _: Type?, _: JsonDeserializationContext? ->
                try {
                    val value = json?.asString
                    if (value.isNullOrEmpty()) BigDecimal.ZERO else string2BigDecimal(value)
                }catch (t: Throwable){
                    Logger18.ofDefault().d("DataParserHelper", "parse BigDecimal failed: $json", t)
                    BigDecimal.ZERO
                }
            }
        }
    }
}
