/*
 * Supplies values and actions for a web bridge. It builds common identity parameters and a string
 * map of the logged-in user's profile. It opens the Play subscription page, passes URLs to
 * SchemeHandlerManager and shows a voice assistant dialog from JSON parameters. startKuahoo parses
 * its input, passes it to showKuahooDialog, then reports the outcome to the optional callback.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.util.HexinUtils
import org.json.JSONException
import org.json.JSONObject

internal object BridgeInfoManager {

    fun getCommonParams(): Map<String, String> {
        return mapOf(
            "uuid" to UuidProvider.getUuid(),
            "appVersion" to "4.4.6.0",
            "appId" to getAppId(),
        )
    }

    /**
     * The checks run in order and the first matching environment wins. If none matches, a warning
     * is logged and an empty string is returned as the id.
     */
    private fun getAppId(): String {
        return when {
            EnvironmentUtil.isAlrivia() -> "alrivia"
            EnvironmentUtil.isStockScreener() -> "stockscreener"
            EnvironmentUtil.isSimulator() -> "simulator"
            else -> {
                Logger18.ofDefault().w("BridgeInfoManage", "getAppId illegal")
                ""
            }
        }
    }

    /**
     * The flags use two encodings: isSettingLoginPassword is "1" or "0", while checkEmail is
     * "true" or "false". isSettingTradePassword is always "1", and a null account or user id from
     * UserInfoAccessor becomes an empty string.
     */
    fun getUserInfo(): Map<String, String> {
        val galvoTroManager = GalvoTroManager.getInstance()
        val userModel = galvoTroManager.userModel
        return mapOf(
            "nickname" to galvoTroManager.userModel.nickName,
            "userId" to galvoTroManager.userId,
            "userAccount" to galvoTroManager.account,
            "uuid" to UuidProvider.getUuid(),
            "token" to galvoTroManager.token,
            "isLogin" to galvoTroManager.isLoginString,
            "thsAccount" to (UserInfoAccessor.getUserAccountFromPassport() ?: ""),
            "thsUserId" to (UserInfoAccessor.getUserId() ?: ""),
            "isSettingLoginPassword" to if (userModel.isCheckLoginPassword) "1" else "0",
            "isSettingTradePassword" to "1",
            "email" to userModel.email,
            "checkEmail" to if (userModel.isCheckEmail) "true" else "false",
            "phone" to userModel.phone,
            "phoneCode" to userModel.phoneNumberCode
        )
    }

    /**
     * The URL template from UrlManager is filled with the package name through String.format. The
     * result is true once startActivity returns, and false if building or starting the intent
     * throws, for example when no app can handle the URL.
     */
    fun openGooglePlaySubscriptions(context: Context): Boolean {
        val success: Boolean
        val packageName = HexinUtils.getPackageName(context)
        val googlePlayUrl = String.format(
            UrlManager.getInstance().getUrl("subscription_google_play_center"),
            packageName
        )
        Logger18.ofDefault().d("BridgeInfoManage", "googlePlayUrl $googlePlayUrl")
        success = try {
            Intent(Intent.ACTION_VIEW, Uri.parse(googlePlayUrl)).apply {
                // NEW_TASK lets the intent start from a context that is not an activity.
                // CLEAR_TASK clears any existing task of the target activity before it starts.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let { intent ->
                context.startActivity(intent)
            }
            true
        } catch (e: Exception) {
            Logger18.ofDefault().w("BridgeInfoManage", "openGooglePlayStoreSubscriptions error")
            false
        }
        return success
    }

    fun openUrl(context: Context, url: String, forceShowDialog: JSONObject?) {
        SchemeHandlerManager.handleUrl(context, url, forceShowDialog)
    }

    fun startKuahoo(fragment: Fragment?, jsonParams: String, resultCallback: ResultCallback?) {
        try {
            // A malformed jsonParams throws JSONException here, so no dialog is shown. style
            // defaults to half, and data is the nested data object serialized again, or null when
            // it is absent or not an object.
            val jsonObject = JSONObject(jsonParams)
            val url = jsonObject.optString("url")
            val data = jsonObject.optJSONObject("data")?.toString()
            val style = jsonObject.optString("style", "half")
            showKuahooDialog(fragment, url, data, style)
            // onResult fires once the dialog has been shown. A JSON parse failure, or a half
            // dialog without a fragment, reaches onError, with code -1 and an empty message.
            if (style == "half" && fragment == null) {
                resultCallback?.onError(-1, "")
            } else {
                resultCallback?.onResult()
            }
        } catch (e: JSONException) {
            Logger18.ofDefault().w("BridgeInfoManage", "JSONException exception", e)
            resultCallback?.onError(-1, "")
        }
    }

    /**
     * Both branches build the same dialog with the same tag. Only the half style returns early,
     * with a warning, when fragment is null.
     */
    private fun showKuahooDialog(
        fragment: Fragment?, url: String, data: String?, style: String,
    ) {
        when (style) {
            "half" -> {
                if (fragment == null) {
                    Logger18.ofDefault().w("BridgeInfoManage", "startKuahoo half page fragment null")
                    return
                }
                VoiceAssistantDialogFragment.fromNewsRecommend()
                    .setDirectUrl(url)
                    .setExtraJson(data)
                    .show(fragment.childFragmentManager, "startKuahooHalf")
            }

            else -> {
                VoiceAssistantDialogFragment.fromNewsRecommend()
                    .setDirectUrl(url)
                    .setExtraJson(data)
                    .show(fragment?.childFragmentManager, "startKuahooHalf")
            }
        }
    }

}
