/*
 * Parses the JSON group string passed to the ResultCallback2 result hook, reads its integer "ver"
 * field and hands it to DrawLineDataManager. Empty input is ignored, and malformed JSON is logged
 * with its stack trace instead of being thrown.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.business.curve.customgraph.drawline.DrawLineDataManager
import org.json.JSONException
import org.json.JSONObject

class DrawLineGroupHandler : ResultCallback2 {
    private val tag = "DrawLineHandler"
    private val versionKey = "ver"
    override fun onResult(groupString: String) {
        if (android.text.TextUtils.isEmpty(groupString)) {
            return
        }
        try {
            LogUtil2.debug(tag, " draw line groupString  $groupString")
            val jsonObject = JSONObject(groupString)
            // optInt gives 0 when "ver" is missing or not numeric, so such a payload still reaches
            // onReceiveVersion, with 0.
            val version = jsonObject.optInt(versionKey)
            DrawLineDataManager.instance.onReceiveVersion(version)
        } catch (e: JSONException) {
            LogUtil2.error(
                tag,
                "DrawLineHandler catch exception  groupString $groupString"
            )
            LogUtil2.printStackTrace(e)
        }
    }
}
