/*
 * Turns BsPointModel objects into JSON by reflection, one key per declared or inherited property.
 * A list is reduced to a JSON array string of its models.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.bs.BsPointModel
import kotlin.reflect.KProperty1
import org.json.JSONArray
import org.json.JSONObject

fun BsPointModel.toJsonObject(): JSONObject {
    val jo = JSONObject()
    // If reflection fails, the failure is logged and the object built so far is returned, which
    // may hold only some of the keys.
    runCatching {
        BsPointModel::class.members
            .filterIsInstance<KProperty1<BsPointModel, *>>()
            .forEach { prop ->
                val key = prop.name
                // A null property value is stored as an empty string, so the property still gets a
                // key.
                val value = prop.get(this@toJsonObject) ?: ""
                jo.put(key, value)
            }
    }.onFailure { e ->
        Logger.log("BsPointModel", "BsPointModel.toMap(), throwable = $e")
    }
    return jo
}

fun List<*>.toJsonArray(): String {
    val arr = JSONArray()
    this.forEach { item ->
        if (item is BsPointModel) {
            val jo = item.toJsonObject()
            arr.put(jo)
        }
    }
    return arr.toString()
}
