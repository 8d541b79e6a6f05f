package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONObject

class TelUrlHandler : SchemeHandler {
    private val telScheme = "tel://"
    override fun handle(context: Context, url: String, jsonObject: JSONObject?): Boolean {
        if (url.startsWith(telScheme, true)) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(url.replace(telScheme, "tel:", true))
                    )
                )
            } catch (e: Exception) {
                Logger18.ofDefault().w("SchemeHandlerManager", "CallUrlHandler handle exception $url", e)
            }
            // Returns true even when startActivity threw, since that failure is only logged.
            return true
        }
        return false
    }
}
