/*
 * Builds share links by appending tracking query parameters to a URL. buildShareParams fills one
 * of two key sets, chosen by isShr, with the encoded user id, the action after
 * PageStatHelper.stripPagePrefix and the share type name. appendParams then adds them to the URL,
 * and buildShareUrl always takes the short-key set.
 */
package unnamed

import android.net.Uri
import com.evtanix.middleware.MiddlewareProxy

object UrlShareHelper {
    fun appendParams(url: String?, params: Map<String, String?>?): String {
        // A null or empty url gives "", and null or empty params return url unchanged. Otherwise
        // each pair is appended, e.g. "a/b?x=1" plus y=2 gives "a/b?x=1&y=2". appendQueryParameter
        // does not replace an existing key.
        if (url.isNullOrEmpty()) return ""
        var resultString = url
        if (params.isNullOrEmpty()) return resultString
        val uriBuilder = Uri.parse(url)?.buildUpon()
        if (uriBuilder != null) {
            for (entry in params) {
                uriBuilder.appendQueryParameter(entry.key, entry.value)
            }
            resultString = uriBuilder.toString()
        }
        return resultString
    }

    fun buildShareUrl(oriUrl: String, type: Int, shareActionId: String): String {
        return buildShareUrlForType(oriUrl, type, shareActionId, true)
    }

    fun buildShareUrlForType(
        oriUrl: String?,
        shareType: Any,
        action: String?,
        isShr: Boolean
    ): String {
        return appendParams(
            oriUrl,
            buildShareParams(shareType, action, isShr)
        )
    }

    private fun buildShareParams(
        shareType: Any,
        action: String?,
        isShr: Boolean
    ): Map<String, String?> {
        val userId = encodedUserId
        val saId = PageStatHelper.stripPagePrefix(action)
        val bso = ShareQRBitmapHelper.shareTypeName(shareType)
        // true gives tuid, sa, shh and bso; false gives the same values under client_userid,
        // share_hxapp, share_action and back_source.
        return when (isShr) {
            true -> {
                mapOf("tuid" to userId, "sa" to saId, "shh" to "gsc", "bso" to bso)
            }

            else -> {
                mapOf(
                    "client_userid" to userId,
                    "share_hxapp" to "gsc",
                    "share_action" to saId,
                    "back_source" to bso,
                )
            }
        }
    }


    /**
     * 分享url中透传的编码后userId，无法生成时为 "0"
     */
    private val encodedUserId: String
        get() {
            var encodedCUserId = "0"
            val tuid = MiddlewareProxy.getUserId()
            try {
                if (StringUtils4.isNumeric(tuid)) {
                    // A digit string too long for Long makes toLong throw, and the catch keeps
                    // "0".
                    encodedCUserId = ActivityUtils.encodeId(tuid.toLong())
                }
            } catch (e: Exception) {
                LogUtil2.printStackTrace(e)
            }
            return encodedCUserId
        }
}
