package unnamed

import org.json.JSONObject

/**
 * Finds the composite line a sub calc field was computed for: the line's input params (its first
 * row) must hold exactly the keys and values of the calc field's input params JSON. Both sides are
 * read as FieldValue reads the server's input params (whole numbers as Long), then compared as text.
 */
object CalcFieldMatcher {

    fun matches(calcField: DataFieldParams, row: Map<String, Any>?): Boolean {
        row ?: return false
        val params = runCatching { jsonToMap(JSONObject(calcField.inputParams), true) }.getOrNull()
            ?: return false
        return params.keys == row.keys && params.all { (key, value) -> value.toString() == row[key].toString() }
    }
}
