/*
 * Keeps one process-wide device identity, a MAC-style address and a unique id, cached in memory
 * and saved in the hardware-info preference store. On first access the init block reloads the
 * saved values and, if no MAC was saved, tries a system read when READ_PHONE_STATE is granted.
 * When no usable system MAC exists, an address can be derived from the unique id by hashing it and
 * joining the first twelve hex characters as six colon-separated pairs. getMacByType chooses among
 * the system MAC, the derived one and a regex-checked derived one.
 */
package com.ellevik.stockscreener.middleware.hardware

import android.Manifest
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.util.SpUtil
import unnamed.Md5Util
import lib.shared.app.util.TextMeasure
import lib.shared.app.permission.RuntimePermissionUtil
import java.util.regex.Pattern

object HardwareInfo {
    /**
     * Null, empty or invalid input is ignored and leaves the current value and flag untouched; a
     * stored address also sets the reset flag, so later resetMacAddressIfNeeded calls stop reading
     * the system again.
     */
    fun setMacAddress(macAddress: String?) {
        if (macAddress == null || macAddress.isEmpty()) return

        if (TextMeasure.isValidMac(macAddress)) {
            HardwareInfo.macAddress = macAddress
            Log.i("HardwareInfo", "setMACString $macAddress")
            preferences.putString(CONST_KEY_MAC, HardwareInfo.macAddress)

            preferences.putBoolean(CONST_KEY_MAC_RESET_FLAG, true)
        }
    }

    fun getCheckedMac(): String {
        val result: String = computeMacFromUniqueId()
        return if (!result.isValidMacAddress())  "" else result
    }

    /**
     * 用UDID生成出MAC地址
     *
     * @return MAC地址, 格式为11:22:33:aa:bb:cc
     */
    fun computeMacFromUniqueId(): String {
        // The hash must be at least 12 characters long, or substring throws.
        val md5 = Md5Util.md5Hex(this.getUniqueId(), 3)
        val macKey = md5.substring(0, 12)
        val result = StringBuffer()
        var i = 0
        // Takes two characters per pass, six passes in all, e.g. "abcdef012345" becomes
        // "ab:cd:ef:01:23:45".
        while (i < 12) {
            if (result.isNotEmpty()) result.append(":")
            result.append(macKey.substring(i, i + 2))
            i += 2
        }
        return result.toString()
    }

    fun getUniqueId(): String {
        val context = HexinApplication.instance
        // A cached or previously saved id wins, so a generated fallback stays stable across
        // restarts once persisted.
        if (!TextUtils.isEmpty(uniqueId)) return uniqueId
        uniqueId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        // The fallback keeps the "feef" prefix followed by random hex, so a rejected ANDROID_ID is
        // never stored.
        if (!uniqueId.isValidUniqueId()) uniqueId = "feef" + TextMeasure.randomHex(12) //无效时使用随机生成的标识

        preferences.putString(CONST_KEY_UDID, uniqueId)
        return uniqueId
    }

    fun hasMacAddress(): Boolean {
        return !TextUtils.isEmpty(HardwareInfo.macAddress)
    }


    fun loadFromPreferences() {
        macAddress = preferences.getString(CONST_KEY_MAC) ?: ""
        imei = preferences.getString(CONST_KEY_IMEI) ?: ""
        uniqueId = preferences.getString(CONST_KEY_UDID) ?: ""
        uniqueServerId = preferences.getString(CONST_KEY_DEVICE_UDID_SERVER) ?: ""
    }

    fun getMacByType(macType: MACType): String {
        return when (macType) {
            // Refreshes from the system first, then falls back to the id-derived address when no
            // MAC is known.
            MACType.SYSTEM_MAC_WITH_UDID -> {
                resetMacAddressIfNeeded()
                if (macAddress.isNotEmpty()) macAddress else computeMacFromUniqueId()
            }
            MACType.SYSTEM_MAC_WITHOUT_UDID -> {
                resetMacAddressIfNeeded()
                macAddress
            }
            MACType.CHECKED_MAC -> getCheckedMac()
            MACType.MAC_UDID -> computeMacFromUniqueId()
        }
    }

    /**
     * MAC(IMU地址)
     */
    private var macAddress: String = ""

    /**
     * 手机的IMEI
     */
    private var imei: String = ""

    /**
     * Android的uuid
     */
    private var uniqueId: String = ""

    private var uniqueServerId: String = ""

    private val preferences = SpUtil.getSp(SpUtil.SpType.HARDWARE_INFO)

    /**
     * Runs after the properties above because Kotlin initializes an object in text order;
     * preferences must already exist here.
     */
    init {
        loadFromPreferences()
        if (!hasMacAddress()) readImeiFromSystem()
    }

    private fun readImeiFromSystem() {
        val context = HexinApplication.instance

        // Without the permission nothing is read and macAddress stays as loaded.
        if (!RuntimePermissionUtil.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            Log.e("HardwareInfo", "readIIMUFromSystem()--> !RuntimePermissionUtil.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)")
            return
        }
        setMacAddress(TextMeasure.readMacFromSystem(context))
    }

    fun resetMacAddressIfNeeded() {
        // Once any valid MAC has been stored the system is not queried again; a failed or invalid
        // read leaves the flag false, so the next call retries.
        if (preferences.getBoolean(CONST_KEY_MAC_RESET_FLAG, false)) return

        val newMacAddress = TextMeasure.readMacFromSystem(HexinApplication.instance)
        Log.i("HardwareInfo", "macinfo resetMacAddressIfNeed: before and after $macAddress $newMacAddress")

        setMacAddress(newMacAddress)
    }

    private const val CONST_KEY_MAC = "sp_key_hardware_mac"
    private const val CONST_KEY_IMEI = "sp_key_hardware_imei"
    private const val CONST_KEY_UDID = "sp_key_hardware_unique" //设备无关编号(Unique IdentiFier)
    private const val CONST_KEY_MAC_RESET_FLAG = "sp_key_hardware_mac_reset_flag"
    private const val CONST_KEY_DEVICE_UDID_SERVER = "sp_key_hardware_unique_server"

    enum class MACType {
        SYSTEM_MAC_WITH_UDID, // 系统分配的MAC地址,为空时使用UDID生成的MAC地址
        SYSTEM_MAC_WITHOUT_UDID, // 系统分配的MAC地址,空地址时不做处理
        CHECKED_MAC, // 通过UDID生成的MAC地址,不合法时返回空地址
        MAC_UDID // 通过UDID生成的MAC地址
    }

    /**
     * 检查是否是一个合法的设备唯一标识。
     *
     * @return 是否合法。
     */
    private fun String.isValidUniqueId(): Boolean {
        // For example, a 16-character hex ANDROID_ID passes, while "null" or a 14-character value
        // is rejected.
        return when {
            // 不为空
            TextUtils.isEmpty(this) -> false
            // 长度>= 15位
            this.length < 15 -> false
            // 生成的那个错误需要检查出来
            TextUtils.equals("9774d56d682e549c", this) -> false
            TextUtils.equals("null", this) -> false // null字面量要处理掉

            else -> true
        }
    }

    /**
     * 检查是否是一个合法的MAC地址。
     *
     * @return 是否合法。
     */
    private fun String.isValidMacAddress(): Boolean {
        // Accepts exactly six two-digit hex groups in either letter case, so "ab:cd:ef:01:23:45"
        // matches and a seven-group string does not.
        val MAC_PATTERN = "([A-Fa-f0-9]{2}:){5}[A-Fa-f0-9]{2}"
        return Pattern.compile(MAC_PATTERN).matcher(this).matches()
    }
}
