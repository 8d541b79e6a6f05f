/*
 * Reads and writes the keep-screen-on flag under a single key in the default MMKV store, returning
 * false when the key is unset.
 */
package unnamed

import kotlin.jvm.JvmStatic

object ScreenKeepOnHelper {

    @JvmStatic
    fun isKeepScreenOn(): Boolean {
        return MmkvManager.getInstance().getDefaultMmkv().getBoolean("KEY_KEEP_SCREEN_ON", false)
    }

    @JvmStatic
    fun setKeepScreenOn(keepScreenOn: Boolean) {
        MmkvManager.getInstance().getDefaultMmkv().putBoolean("KEY_KEEP_SCREEN_ON", keepScreenOn)

    }

}
