/*
 * Keeps a list of whitelisted hosts and the host of the page being loaded. refreshWhiteList
 * compares a flag with the one stored in shared preferences. When the flag differs or none is
 * stored, it fetches the list on a background thread. A parse that yields data replaces the
 * in-memory list, writes the raw JSON encrypted to a file and stores the flag. Because the flag is
 * saved only after a successful parse, a failed fetch is retried on the next refresh.
 */
package unnamed

import android.text.TextUtils
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils
import com.ellevik.stockscreener.R
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONException
import org.json.JSONObject

object WebWhiteList {

    /**
     * Copy-on-write, so readers can iterate while the background fetch clears and refills it. A
     * reader may see it empty or partly filled in between.
     */
    @JvmField
    val whiteList = CopyOnWriteArrayList<String>()

    var fetching:Boolean = false

    var currentDomain:String? = null


    /**
     * 白名单接口返回格式如下：
     * {"status_code":0,"status_msg":"","data":["域名1","域名2"]}
     */
    private fun fetchWhiteList(flag: String) {
        val urlWithParam = String.format(ConfigManager2.getInstance().getUrlByResId(R.string.js_whitelist_url), flag)
        LogUtil2.debug("WhiteList", "url = $urlWithParam")
        val jsonWhiteList = HexinUtils.requestJsonString(urlWithParam)
        val parseResult = parseWhiteList(jsonWhiteList)
        if (parseResult) {
            saveWhiteList(jsonWhiteList)
            saveFlag(flag)
        }
    }

    fun isFlagChanged(flag:String):Boolean {
        val oldFlag = SharedPrefs.getString("sp_name_https_safe", "sp_key_whitelist_flag")
        // A missing stored flag counts as changed, so the first refresh always fetches.
        if (oldFlag == null) {
            return true
        }
        return !TextUtils.equals(oldFlag, flag)
    }


    fun refreshWhiteList(flag:String) {
        if (isFlagChanged(flag)) {
            BackgroundExecutor.execute { fetchWhiteList(flag) }
        }
    }

    fun parseWhiteList(jsonData: String?): Boolean {
        if (TextUtils.isEmpty(jsonData)) {
            LogUtil2.error("WhiteList", "parseWebWhiteList: jsonData is empty")
            return false
        }
        try {
            val jsonObject = JSONObject(jsonData)
            val statusCode = jsonObject.optInt("status_code")
            if (statusCode == 0) {
                val jsonArray = jsonObject.optJSONArray("data")
                if (jsonArray != null && jsonArray.length() > 0) {
                    // The list is cleared only when the array is non-empty, so a failed or empty
                    // response leaves the previous hosts in place.
                    whiteList.clear()
                    for (i in 0 until jsonArray.length()) {
                        val host = jsonArray.optString(i)
                        if (!TextUtils.isEmpty(host)) {
                            whiteList.add(host)
                        }
                    }
                    // Returns true even if every entry was blank, which leaves the list empty.
                    return true
                } else {
                    LogUtil2.error("WhiteList", "parseWebWhiteList: json array is empty, jsonData=$jsonData")
                }
            } else {
                LogUtil2.error("WhiteList", "parseWebWhiteList: status_code != 0")
            }
        } catch (e: JSONException) {
            LogUtil2.error("WhiteList", "parseWebWhiteList: JSONException=$e")
        } catch (e: Exception) {
            LogUtil2.error("WhiteList", "parseWebWhiteList: Exception=$e")
        }
        return false
    }

    fun saveWhiteList(cacheString: String) {
        val encryptedBytes: ByteArray = HexinUtils.getRunEncryptString(cacheString, TradeUtils2.KEY)
        val file = File(HexinApplication.getApp().filesDir, "web_whitelist.dat")
        FileUtils4.writeBytes(file, encryptedBytes)
    }

    fun saveCurrentDomain(loadUrl:String?) {
        LogUtil2.debug("WhiteList", "saveDomain loadUrl = $loadUrl")
        // A URL containing "javascript" anywhere leaves currentDomain unchanged.
        if (loadUrl != null && loadUrl.contains("javascript")) {
            return
        }
        try {
            currentDomain = URL(loadUrl).host
            LogUtil2.debug("WhiteList", "saveDomain currentDomain = $currentDomain")
        } catch (e: MalformedURLException) {
            LogUtil2.printStackTrace(e)
            // An unparseable URL is stored whole as the domain.
            currentDomain = loadUrl
        }
        if (loadUrl != null && loadUrl.contains("file://")) {
            currentDomain = loadUrl
        }
    }

    fun saveFlag(flag:String) {
        SharedPrefs.putString("sp_name_https_safe", "sp_key_whitelist_flag", flag)
    }


}
