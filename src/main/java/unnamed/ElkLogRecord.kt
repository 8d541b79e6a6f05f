/*
 * Builds a JSON object for a monitoring log record from a code, a message, a device model read
 * once at construction and a settable extra string. toJson writes each field through putIfPresent,
 * so values that are unset are left out rather than written empty.
 */
package unnamed

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class ElkLogRecord(
    val code: Int = 0,
    val message: String = "",
) {
    companion object {
        private const val TAG = "Monitor.Elk"
    }

    private var phoneModel: String = ""
    var extraInfo: String = ""

    init {
        loadPhoneModel()
    }

    private fun putIfPresent(jsonObject: JSONObject?, key: String?, value: Any?) {
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            return
        }
        // Int.MIN_VALUE and empty strings count as absent. A code of 0 is still written, while the
        // default empty message is left out.
        if ((value is Int && value == Int.MIN_VALUE) || (value is String && TextUtils.isEmpty(value))) {
            return
        }
        jsonObject.put(key, value)
    }

    private fun loadPhoneModel() {
        phoneModel = DeviceInfo3.getDeviceModel()
    }

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            putIfPresent(jsonObject, "code", code)
            putIfPresent(jsonObject, "msg", message)
            putIfPresent(jsonObject, "str2", phoneModel)
            putIfPresent(jsonObject, "str3", extraInfo)
        } catch (e: JSONException) {
            LogWriter2.errorWithThrowable(TAG, e, e.message)
        }
        return jsonObject
    }
}
