/*
 * Keeps URL switch entries in memory, loading them once from a shared preferences JSON string when
 * the object is first used. saveSwitches replaces the list and writes it back as JSON, and findUrl
 * reads from it.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.android.debugtools.hummer.HummerUrlSwitchData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object HummerUrlConfigStore {
    const val SP_NAME_HUMMER_CONFIG = "sp_name_hummer_config"
    const val SP_KEY_HUMMER_URL_CONFIG = "sp_key_hummer_url_config"

    val switches = ArrayList<HummerUrlSwitchData>()

    init {
        val spStr = SharedPrefs.getString(SP_NAME_HUMMER_CONFIG, SP_KEY_HUMMER_URL_CONFIG)
        // A parse failure or a null result leaves switches empty instead of throwing.
        kotlin.runCatching {
            Gson().fromJson<ArrayList<HummerUrlSwitchData>>(
                spStr,
                object : TypeToken<ArrayList<HummerUrlSwitchData>>() {}.type
            )
        }
            .getOrNull()
            ?.let { list ->
                switches.addAll(list)
            }
    }

    fun findUrl(businessName: String?): String? {
        // The first matching entry wins; TextUtils.equals treats two nulls as equal, and enable
        // must be exactly true, not null.
        return switches.firstOrNull {
            TextUtils.equals(businessName, it.business) && it.enable == true
        }?.url
    }

    fun saveSwitches(newData: ArrayList<HummerUrlSwitchData>) {
        switches.clear()
        switches.addAll(newData)
        SharedPrefs.putString(
            SP_NAME_HUMMER_CONFIG,
            SP_KEY_HUMMER_URL_CONFIG,
            Gson().toJson(switches)
        )
    }
}
