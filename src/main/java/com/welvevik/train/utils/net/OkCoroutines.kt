/*
 * Converts between JSON and Kotlin objects through one shared Gson instance, GSON, whose adapters
 * make Int fields tolerant of bad input and narrow numbers inside Map<String, *> values. The
 * reified helpers capture full generic types with a TypeToken, and the Type-taking variant serves
 * callers that only hold a Type at runtime. The response helpers turn an OkHttp response into its
 * body string and unwrap a TrainBaseData envelope into its result, failing with a Throwable
 * otherwise.
 */
package com.welvevik.train.utils.net

import android.os.SystemClock
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.welvevik.train.TrainBaseData
import com.welvevik.util.Log
import java.lang.reflect.Type
import okhttp3.Response

/**
 * Gson's result is returned as T without a check, so a mismatched Type shows up only when the
 * caller uses the value.
 */
fun <T> String.toDataClassNoInline(typeOf: Type): T =
    GSON.fromJson(this, typeOf)

/**
 * 用于对象转Json
 */
fun Any.toJson(): String {
    return GSON.toJson(this);
}

/** The same, for callers that pass the object as the argument. */
@JvmName("toJsonOf")
fun toJson(any: Any): String = any.toJson()

/**
 * Json字符串转数据类
 */
inline fun <reified T : Any> defaultParserGson(): (String) -> T =
    if (T::class == String::class) {
        { it as T }
    } else {
        { GSON.fromJson(it, object : TypeToken<T>() {}.type) }
    }

inline fun <reified T> Gson.fromJson(json: String): T =
    this.fromJson(json, object : TypeToken<T>() {}.type)

val defaultParser: (String) -> String = { it }

/**
 * Int fields go through a lenient adapter, and Map<String, *> values through a custom one that
 * turns whole numbers into Int, or Long when they fall outside the Int range.
 */
val GSON: Gson =
    GsonBuilder()
        .registerTypeAdapter(Int::class.javaPrimitiveType, object : TypeAdapter<Number>() {
            override fun write(writer: JsonWriter?, value: Number?) {
                writer?.value(value)
            }

            // Reading through nextString also accepts numeric tokens, so 12 and "12" both give 12,
            // while null, "", "12.5" or "abc" give 0 instead of throwing.
            override fun read(reader: JsonReader?): Number {
                reader ?: return 0
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return 0
                }
                return reader
                    .nextString()
                    ?.takeIf(String::isNotEmpty)
                    ?.runCatching(String::toInt)
                    ?.getOrNull() ?: 0
            }
        })
        .registerTypeAdapter(object : TypeToken<Map<String, *>>() {}.type, object : TypeAdapter<Any>() {
            private val delegate = Gson().getAdapter(Any::class.java)

            override fun write(out: JsonWriter, value: Any?) =
                delegate.write(out, value)

            // Nested arrays and objects recurse into this read, so numbers at any depth get the
            // same narrowing; arrays become mutable lists and objects insertion-ordered
            // LinkedTreeMaps.
            override fun read(reader: JsonReader): Any? =
                when (reader.peek()) {
                    JsonToken.BEGIN_ARRAY -> mutableListOf<Any?>().apply {
                        reader.beginArray()
                        while (reader.hasNext())
                            add(read(reader))
                        reader.endArray()
                    }
                    JsonToken.BEGIN_OBJECT -> LinkedTreeMap<String, Any?>().apply {
                        reader.beginObject()
                        while (reader.hasNext())
                            put(reader.nextName(), read(reader))
                        reader.endObject()
                    }
                    JsonToken.STRING -> reader.nextString()
                    JsonToken.NUMBER -> {
                        val db = reader.nextDouble()
                        // Values above Long.MAX_VALUE, such as 1e20, stay Double because toLong
                        // would clamp them to Long.MAX_VALUE.
                        if (db > Long.MAX_VALUE.toDouble()) {
                            db
                        } else {
                            val lng = db.toLong()
                            // Whole values come back as Int (Long outside the Int range), e.g. 3.0
                            // becomes 3, while 3.5 stays Double.
                            if (db == lng.toDouble())
                                // For example, 3000000000 is whole but exceeds Int.MAX_VALUE, so
                                // it is returned as Long.
                                lng.takeIf { it in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong() }?.toInt() ?: lng
                            else db
                        }
                    }
                    JsonToken.BOOLEAN -> reader.nextBoolean()
                    JsonToken.NULL -> reader.nextNull().run { null }
                    else -> throw IllegalStateException()
                }
        })
        .create()

private fun <T> parseResponseString(
    responseString: String,
    safeParser: (String) -> T,
): T {
    val baseData = TrainBaseData()
    baseData.parse(responseString)
    // A successful envelope whose result is blank, or the literal string "null" in any letter
    // case, is treated as a failure.
    if (baseData.isSuccess && !baseData.result.isNullOrBlank() && !baseData.result.equals(
            "null",
            ignoreCase = true
        )
    ) {
        return safeParser(baseData.result!!)
    } else {
        throw Throwable(baseData.errorMsg)
    }
}

/**
 * Logs the elapsed time at error level under a tag prefixed with OkCoroutines; elapsedRealtime is
 * monotonic, so wall-clock changes don't skew it, and if block throws nothing is logged.
 */
@JvmOverloads
inline fun <T> timeCost(tag: String = "Function timeCost", block: () -> T): T {
    val now = SystemClock.elapsedRealtime()
    val result = block()
    val timeCost = SystemClock.elapsedRealtime() - now
    Log.e("OkCoroutines:$tag", "$timeCost ms")
    return result
}

inline fun <reified T> String.toDataClass(): T =
    GSON.fromJson(this, object : TypeToken<T>() {}.type)

private fun Response.toResponseString(): Result<String> =
    runCatching {
        // A status outside 200..299, or a missing or blank body, becomes a failed Result carrying
        // the HTTP status message.
        if (!this.isSuccessful) {
            throw Throwable(this.message)
        }
        // string() reads the whole body, so the body can't be read again after this.
        return@runCatching this.body?.string()
            .takeIf { !it.isNullOrBlank() }
            ?: throw Throwable(this.message)
    }
