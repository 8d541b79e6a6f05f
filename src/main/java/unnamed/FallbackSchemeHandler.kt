package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONObject

/**
 * The last SchemeHandler that SchemeHandlerManager tries: hands any URL that no earlier handler
 * took to the system as an ACTION_VIEW intent. It consumes the URL only when an activity was
 * started for it.
 */
class FallbackSchemeHandler : SchemeHandler {
    override fun handle(context: Context, url: String, jsonObject: JSONObject?): Boolean {
        if (url.isEmpty()) return false
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Logger18.ofDefault().w("SchemeHandlerManager", "FallbackSchemeHandler handle exception $url", e)
            false
        }
    }
}
