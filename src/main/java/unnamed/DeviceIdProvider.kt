/*
 * Supplies a device id and prefers the value already cached in the default MMKV store.
 */
package unnamed

import android.text.TextUtils
import com.evtanix.middleware.hardware.HardwareInfo
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class DeviceIdProvider : Identifiable2 {

    companion object {
        private const val UDID_MMKV_KEY = "udid_mmkv_key"
    }


    /**
     * A cached non-empty id always wins. Otherwise, when need_login_time is 0 or absent, the
     * system UDID is fetched and cached. In all other cases UdidHelper's value is returned without
     * caching, or an empty string when it is null.
     */
    override val UUID: String get() {
        var udid = ""
        var oldUdid = MmkvManager.getInstance().getDefaultMmkv().getString(UDID_MMKV_KEY, "")
        if (!TextUtils.isEmpty(oldUdid)) {
            udid = oldUdid!!
            return udid
        }
        /**
         * need_login_time 为 0 时使用系统 UDID 并缓存*/
        if (MmkvManager.getInstance().getDefaultMmkv().getLong("need_login_time", 0L) ==0L){
            udid=  HardwareInfo.getUDID(HardwareInfo.UDIDType.SYSTEM)
            MmkvManager.getInstance().getDefaultMmkv().putString(UDID_MMKV_KEY, udid)
            return udid
        }else{
          return UdidHelper.getUdid() ?: ""
        }
    }
}
