/*
 * Serves device identifiers (MAC, IMSI, IMEI, ICCID and a unique id) from one singleton that
 * mirrors entries kept under keys of the "hardwareinfo.dat" preferences file. On first access the
 * init block loads every cached key, and goes to the system only when MAC, IMSI or system IMEI is
 * still missing; given READ_PHONE_STATE, that system step only refreshes the MAC. Setters check
 * their input, update the in-memory field and persist it, so later reads skip the system. Each
 * getter takes a type enum that picks the cached system value, a value derived from the unique id,
 * or the first with the second as fallback; every derived value starts from getUniqueIDFromSystem,
 * whose result is stored once and reused.
 */
package com.evtanix.middleware.hardware

import android.Manifest
import android.annotation.SuppressLint
import android.provider.Settings
import android.text.TextUtils
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.annotation.RouterService
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import unnamed.ActivityUtils
import unnamed.DeviceIdProvider3
import unnamed.LogUtil
import unnamed.MD5Util
import unnamed.PermissionChecker
import unnamed.SharedPrefs
import unnamed.StringUtils4

/**
 * 客户机硬件信息类 用于获取设备的 UDID、MAC 地址、IMSI、IMEI、ICCID 等信息
 * 该类作为单例模式的业务数据对象使用，功能和方法的说明如下：
 * getXXX(type)：获取 XXX 的值，type 为想要获取的生成算法类型。
 * MAC 的获取方法在 getMACAddress(MACType)中提供，使用 SYSTEM_MAC_WITH_UDID 时优先使用设备的 MAC 地址，为空时才使用生成方法。
 * IMSI 的获取通过 getIMSI(IMSIType)，可以读取设备的值，也可以通过 UDID 生成。
 * IMEI 的获取通过 getIMEI(IMEIType)，提供了读取系统、读取老版本保存的值以及通过 UDID 生成的方法。
 * UDID 的获取通过 getUDID(UDIDType)。目前分为 SYSTEM 和 SERVER 两个版本，不同之处在于 SERVER 优先使用
 * 通过 setServerUDID() 设置的值
 */
@RouterService(interfaces = [DeviceIdProvider3::class])
object HardwareInfo : DeviceIdProvider3 {
    /**
     * Number of two-character groups joined by colons in a generated MAC.
     */
    private const val MD5_HANDLE_COUNT = 6
    /**
     * Length of the generated IMEI and IMSI strings, and also the minimum length accepted for a
     * unique id.
     */
    private const val MD5_CUT_DIGIT = 15
    /**
     * Characters taken from the digest to build a MAC: 6 groups of 2 give 12.
     */
    private const val MD5_UNIQUE_CUT_DIGIT = 12
    private const val UNIQUE_CUT_DIGIT = 3
    /**
     * Count of random characters appended after the "feef" prefix when no usable ANDROID_ID
     * exists, giving a 16-character id.
     */
    private const val UDID_RANDOM_DIGIT = 12
    /**
     * Returned by CHECKED_MAC when the generated address fails the format check.
     */
    private const val EMPTY_STRING = ""

    /**
     * 硬件信息类型定义
     *
     * 从功能角度出发，定义设备系统硬件的相关类型
     * SYSTEM_MAC_WITH_UDID MAC 地址：设备中不存在 SYSTEM_MAC，则生成
     * SYSTEM_MAC_WITHOUT_UDID MAC 地址：只使用设备的，设备中不存在 SYSTEM_MAC，则返回空
     * MAC_UDID MAC 地址：只使用 UDID 生成 MAC
     * CHECKED_MAC MAC 地址：校验由 UDID 生成的 MAC，合法则返回，否则返回空
     */
    enum class MACType {
        // 优先读取设备的 MAC，再读取生成的 MAC。使用单例变量作为缓存,参数为 0
        SYSTEM_MAC_WITH_UDID,
        // 优先读取设备的 MAC，若设备的 MAC 为空，则返回空。使用单例变量作为缓存,参数为 1
        SYSTEM_MAC_WITHOUT_UDID,

        /**
         * 进行 MAC 的校验
         * 由 UDID 生成的 MAC 地址格式合法时，返回该地址
         * 若不满足条件，返回""
         * 参数为 2
         */
        CHECKED_MAC,

        // 根据 UDID 的值来生成的 MAC 地址,参数为 3
        MAC_UDID
    }

    /**
     *
     * 从功能角度出发，定义设备系统硬件的相关类型
     * SYSTEM_IMSI_WITH_UDID 判断当前设备中的IMSI是否存在，若存在直接使用，不存在使用UDID算法生成
     * SYSTEM_IMSI_WITHOUT_UDID 判断当前设备中的IMSI是否存在，若存在直接使用，不存在值为空.使用单例缓存
     * IMSI_UDID 根据UDID生成IMSI的值，使用算法取前15位
     */

    enum class IMSIType {
        // 优先读取设备的 IMSI，设备中不存在 SYSTEM_IMSI，则生成
        SYSTEM_IMSI_WITH_UDID,

        // 优先读取设备的 IMSI，若没有则返回为空
        SYSTEM_IMSI_WITHOUT_UDID,

        // 通过 UDID 生成的算法
        IMSI_UDID
    }

    /**
     * SYSTEM_* types read mIMEIFromSystem and OLD_* types read mIMEIFromOld; the WITH_UDID
     * variants fall back to getIMEIStringFromUDID when that value is empty, and IMEI_UDID always
     * uses it.
     */
    enum class IMEIType {
        SYSTEM_WITH_UDID,
        SYSTEM_WITHOUT_UDID,
        OLD_WITH_UDID,
        OLD_WITH_OUT_UDID,
        IMEI_UDID
    }

    /**
     * SYSTEM always uses the local unique id; SERVER prefers a non-empty value given to
     * setServerUDID.
     */
    enum class UDIDType {
        SYSTEM, SERVER
    }

    /**
     * In-memory copies of the preference entries, filled by readIIMUFromLocal and the setters; an
     * empty string means the value is not known yet, and the getters test for exactly that.
     */
    private var mMacAddress = ""
    private var mUDID = ""
    private var mServerUDID = ""
    private var mIMEIFromSystem = ""
    private var mIMEIFromOld = ""
    private var mICCIDFromSystem = ""
    private var mIMSI = ""
    private const val TAG = "HardwareInfo"

    /**
     * The local cache is read first so values saved in earlier runs are used; the system read runs
     * only when at least one of MAC, IMSI and system IMEI is still empty.
     */
    init {
        /**
         * 在初始化静态变量的时候调用，先从本地缓存中读取
         */
        readIIMUFromLocal()
        /**
         * 若本地没有，从系统读取
         */
        if (!isHaveHardwareInfo()) {
            readIIMUFromSystem()
        }
    }

    /**
     * 判断当前是否保存了老版本的IMEI信息
     */
    fun isHaveIMEI(): Boolean {
        // Only the value loaded from the older key is checked; the result is true unless it is
        // empty, "null" or starts with "000000".
        val imei = mIMEIFromOld
        return checkIMEIString(imei)
    }

    /**
     * 判断本地是否缓存过 MAC、IMSI 和 IMEI 信息。
     */
    private fun isHaveHardwareInfo(): Boolean {
        var result = false
        // All three must be non-empty; ICCID and the unique ids play no part in this test.
        if (!TextUtils.isEmpty(mMacAddress) && !TextUtils.isEmpty(mIMSI) && !TextUtils.isEmpty(
                mIMEIFromSystem
            )
        ) {
            result = true
        }
        return result
    }

    /**
     * 检查MAC黑名单，当前不做检查，始终返回 false
     */
    fun isMACInBlackList(macAddress: String): Boolean {
        return false
    }

    /**
     * 从本地缓存中读取
     */
    private fun readIIMUFromLocal() {
        // Each key falls back to an empty string when absent, so no field is null after this runs.
        mMacAddress =
            SharedPrefs.getString("hardwareinfo.dat", "sp_key_hardware_mac") ?: ""
        mIMEIFromOld =
            SharedPrefs.getString("hardwareinfo.dat", "sp_key_hardware_imei") ?: ""
        mIMEIFromSystem =
            SharedPrefs.getString("hardwareinfo.dat", "sp_key_hardware_imei_new") ?: ""
        mIMSI = SharedPrefs.getString("hardwareinfo.dat", "sp_key_hardware_imsi") ?: ""
        mUDID =
            SharedPrefs.getString("hardwareinfo.dat", "sp_key_hardware_unique") ?: ""
        mServerUDID =
            SharedPrefs.getString("hardwareinfo.dat", "sp_key_hardware_unique_server") ?: ""
        mICCIDFromSystem =
            SharedPrefs.getString("hardwareinfo.dat", "sp_key_hardware_iccid_new") ?: ""
    }

    /**
     * 从系统读取硬件信息。
     * 有读取手机状态的权限时，按需重置 MAC 地址
     */
    private fun readIIMUFromSystem() {
        val context = HexinApplication.getApp()
        // Without READ_PHONE_STATE nothing is read and all fields keep their cached values; with
        // it, the MAC refresh is the only step taken.
        val isCanUse =
            PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
        if (!isCanUse) {
            LogUtil.error(
                TAG,
                "readIIMUFromSystem()--> !RuntimePermissionUtil.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)"
            )
            return
        }

        resetMacAddressIfNeed()
    }

    /**
     * 未重置过时，从系统读取 MAC 地址并保存
     */
    private fun resetMacAddressIfNeed() {
        // The flag turns true once setMACString stores a valid address, so the system MAC is read
        // only until one valid value has been saved; resetMacResetMark(false) allows another read.
        val resetMacFlag =
            SharedPrefs.getBoolean("hardwareinfo.dat", "sp_key_hardware_mac_reset_flag", false)
        if (resetMacFlag) {
            return
        }
        // The value goes through setMACString, which ignores empty or invalid addresses and leaves
        // the flag false, so the read is tried again on the next call.
        val mac = ActivityUtils.getMacAddress(HexinApplication.getApp())
        setMACString(mac)
    }

    /**
     * 将IMEI字符串保存在系统缓存中
     * 删除非法条件：
     * 1. 为空 2.字符串为 "000000" 开头 3.字符串为 "null"
     */
    fun setIMEIString(IMEI: String?) {
        if (IMEI == null || IMEI.isEmpty()) {
            return
        }

        // Rejects "null" and strings starting with "000000"; a rejected value leaves both the
        // field and the stored entry unchanged.
        if (checkIMEIString(IMEI)) {
            mIMEIFromSystem = IMEI
            SharedPrefs.putString("hardwareinfo.dat", "sp_key_hardware_imei_new", IMEI)
        }
    }

    /**
     * Stores an externally supplied IMEI under the plugin key, which getIMEIStringFromUDID then
     * prefers over the derived value. Before authentication succeeds it is only stored; afterwards
     * a value that differs from the stored one is saved and a passport refresh is started, while
     * an equal value does nothing.
     */
    fun updateIMEIAndRefreshPassport(IMEI: String?) {
        if (IMEI == null || IMEI.isEmpty()) {
            return
        } else if (!MiddlewareProxy.isAuthSuccess()) {
            SharedPrefs.putString("hardwareinfo.dat", "sp_key_hardware_imei_from_plugin", IMEI)
        } else {
            val preIMEI = SharedPrefs.getString("hardwareinfo.dat", "sp_key_hardware_imei_from_plugin")
            if (IMEI != preIMEI) {
                SharedPrefs.putString("hardwareinfo.dat", "sp_key_hardware_imei_from_plugin", IMEI)
                MiddlewareProxy.refreshPassport()
            }
        }
    }

    /**
     * 检测 IMEI 的合法性,非法的字符串
     * 包括：
     * 1. 为空
     * 2. 以"000000"开头
     * 3. 为"null"
     */
    private fun checkIMEIString(imei: String?): Boolean {
        if (TextUtils.isEmpty(imei)) {
            return false
        } else if (imei!!.startsWith("000000")) {
            return false
        } else if (TextUtils.equals("null", imei)) {
            return false
        }
        return true
    }

    /**
     * 检测 ICCID 的合法性,ICCID 的长度是不固定的
     */
    private fun checkICCIDString(ICCID: String?): Boolean {
        // Unlike IMEI and IMSI there is no prefix rule; only empty input and the literal "null"
        // are refused.
        if (TextUtils.isEmpty(ICCID)) {
            return false
        } else if (TextUtils.equals("null", ICCID)) {
            return false
        }
        return true
    }

    /**
     * 将ICC 字符串保存在系统缓存中
     * 删除非法条件：
     * 1. 为空
     * 2. 字符串为 "null"
     */
    fun setICCIDString(ICCID: String?) {
        if (ICCID == null || ICCID.isEmpty()) {
            return
        }

        if (checkICCIDString(ICCID)) {
            mICCIDFromSystem = ICCID
            SharedPrefs.putString("hardwareinfo.dat", "sp_key_hardware_iccid_new", ICCID)
        }
    }

    /**
     * 检测 IMSI 的合法性,非法的字符串
     * 包括：
     * 1. 为空
     * 2. 以"000"开头
     * 3. 为"null"
     */
    private fun checkIMSIString(IMSI: String?): Boolean {
        if (TextUtils.isEmpty(IMSI)) {
            return false
        } else if (IMSI!!.startsWith("000")) {
            return false
        } else if (TextUtils.equals("null", IMSI)) {
            return false
        }
        return true
    }

    /**
     * 将 IMSI 字符串保存在系统缓存中
     * 删除非法条件：
     * 1. 为空
     * 2. 字符串为 "000" 开头
     * 3. 字符串为 "null"
     */
    fun setIMSIString(IMSI: String?) {
        if (IMSI == null || IMSI.isEmpty()) {
            return
        }

        if (checkIMSIString(IMSI)) {
            mIMSI = IMSI
            SharedPrefs.putString("hardwareinfo.dat", "sp_key_hardware_imsi", IMSI)
        }
    }

    /**
     * Returns the object itself so the router provider annotation can hand out this singleton as
     * the DeviceIdProvider3 implementation.
     */
    @RouterProvider
    @JvmStatic
    fun getInstance(): HardwareInfo {
        return this
    }

    /**
     * Returns the stored ICCID when set; otherwise calls readIIMUFromSystem and returns
     * mICCIDFromSystem, which is filled only by readIIMUFromLocal and setICCIDString.
     */
    fun getICCIDSystem(): String {
        if (mICCIDFromSystem.isNotEmpty()) {
            return mICCIDFromSystem
        }
        readIIMUFromSystem()
        return mICCIDFromSystem
    }

    fun getIMEI(imeiType: IMEIType): String = when (imeiType) {
        IMEIType.SYSTEM_WITH_UDID -> {
            // Example: with an empty cache, readIIMUFromSystem runs, the field is still empty and
            // the derived IMEI is returned; the derived value is not written to mIMEIFromSystem,
            // so it is computed again on each such call.
            if (mIMEIFromSystem.length == 0) {
                readIIMUFromSystem()
                if (mIMEIFromSystem.length == 0) {
                    getIMEIStringFromUDID()
                } else {
                    mIMEIFromSystem
                }
            } else {
                mIMEIFromSystem
            }
        }

        IMEIType.SYSTEM_WITHOUT_UDID -> {
            if (mIMEIFromSystem.isEmpty()) {
                readIIMUFromSystem()
            }
            mIMEIFromSystem
        }

        // Only the older cached value is consulted; OLD types never trigger a system read.
        IMEIType.OLD_WITH_UDID -> if (mIMEIFromOld.isEmpty()) getIMEIStringFromUDID() else mIMEIFromOld

        IMEIType.OLD_WITH_OUT_UDID -> mIMEIFromOld

        IMEIType.IMEI_UDID -> getIMEIStringFromUDID()
    }

    override fun getIMEIFromUDID(): String {
        return getIMEI(IMEIType.IMEI_UDID)
    }

    fun getIMEISystem(): String {
        return getIMEI(IMEIType.SYSTEM_WITHOUT_UDID)
    }

    /**
     * 得到手机IP地址
     */
    fun getIp(): String? {
        try {

            // Walks every interface and its addresses in enumeration order and returns the first
            // IPv4 address that is not loopback, skipping IPv6; returns null when none is found or
            // when enumeration throws SocketException.
            val na = NetworkInterface.getNetworkInterfaces()
            while (na.hasMoreElements()) {
                val e = na.nextElement()
                val addrs = e.inetAddresses
                while (addrs.hasMoreElements()) {
                    val address = addrs.nextElement()
                    if (!address.isLoopbackAddress) {
                        if (address is Inet4Address) {
                            return address.getHostAddress().toString()
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }

    fun getIMSI(imsiType: IMSIType): String {
        return when (imsiType) {
            IMSIType.SYSTEM_IMSI_WITH_UDID -> {
                // Same order as the IMEI lookup: cached value, then readIIMUFromSystem, then the
                // derived fallback, which is not cached.
                if (mIMSI.isNotEmpty()) {
                    return mIMSI
                }
                readIIMUFromSystem()
                return if (mIMSI.isNotEmpty()) {
                    mIMSI
                } else getIMSIStringFromUDID()
            }

            // Never derives a value; an empty string means no IMSI is known.
            IMSIType.SYSTEM_IMSI_WITHOUT_UDID -> {
                if (mIMSI.isNotEmpty()) {
                    return mIMSI
                }
                readIIMUFromSystem()
                return mIMSI
            }
            IMSIType.IMSI_UDID -> return getIMSIStringFromUDID()
        }
    }

    override fun getIMSIFromUDID(): String {
        return getIMSI(IMSIType.IMSI_UDID)
    }


    /**
     * 通过 UDID 生成 IMEI 的方法
     * 优先使用插件设置的 IMEI，否则对 UDID 做 MD5 处理后截取前 15 位，并将字母替换为数字
     */
    private fun getIMEIStringFromUDID(): String {
        // 优先读取插件设置的 IMEI
        val pluginIMEI = SharedPrefs.getString("hardwareinfo.dat", "sp_key_hardware_imei_from_plugin")

        // A value stored by updateIMEIAndRefreshPassport is returned as is, without the
        // 15-character cut or the letter replacement below.
        if (!pluginIMEI.isNullOrEmpty()) {
            return pluginIMEI
        }

        // Digest of the unique id with count 1; its first 15 characters pass through
        // StringUtils4.replaceLetterToNumber, so md5Iterated must return at least 15 characters or
        // substring throws.
        val temp = getUniqueIDFromSystem()
        var newTemp = MD5Util.md5Iterated(temp, 1)
        return StringUtils4.replaceLetterToNumber(newTemp.substring(0, MD5_CUT_DIGIT))
    }

    /**
     * 使用 UDID 生成 IMSI 的算法，截取生成串的前 0-15 位数字作为 IMSI 的值
     */
    private fun getIMSIStringFromUDID(): String {
        // Same steps as the IMEI derivation but with count 2 instead of 1, and no plugin value
        // takes priority.
        val newTemp = MD5Util.md5Iterated(getUniqueIDFromSystem(), 2)

        return StringUtils4.replaceLetterToNumber(newTemp.substring(0, MD5_CUT_DIGIT))
    }


    /**
     * 若想进行一些校验操作，使用 CHECKED_MAC
     * 若想直接获取 SYSTEM 返回的 MAC，使用 SYSTEM_MAC_WITHOUT_UDID
     * 若想生成 MAC，使用 MAC_UDID
     */
    fun getMACAddress(macType: MACType): String {
        return when (macType) {
            MACType.SYSTEM_MAC_WITH_UDID -> {
                // Both system types first try to refresh the MAC; WITH_UDID then falls back to the
                // generated address, which is not stored.
                resetMacAddressIfNeed()
                return if (mMacAddress.isNotEmpty()) mMacAddress else getMACStringFromUDID()
            }
            MACType.SYSTEM_MAC_WITHOUT_UDID -> {
                resetMacAddressIfNeed()
                return mMacAddress
            }
            // CHECKED_MAC and MAC_UDID never look at the system address.
            MACType.CHECKED_MAC -> return getCheckedMACStringFromUDID()
            MACType.MAC_UDID -> return getMACStringFromUDID()
        }
    }


    private fun isMACAddressValid(macAddress: String): Boolean {
        // Six colon-separated pairs of hex digits in either case, with matches() testing the whole
        // string: "a1:B2:c3:d4:e5:f6" passes, "a1-b2-c3-d4-e5-f6" fails.
        val macRegex = "([A-Fa-f0-9]{2}:){5}[A-Fa-f0-9]{2}"
        val pattern = Pattern.compile(macRegex)
        val matcher = pattern.matcher(macAddress)
        return matcher.matches()
    }

    /**
     * 通过 UDID 生成 MAC 地址
     * mac地址的组成：XX:XX:XX:XX:XX:XX;共12位
     * 生成的算法：对 UDID的值多次生成后的前12位，进行重新拼凑。
     */
    private fun getMACStringFromUDID(): String {
        val temp = getUniqueIDFromSystem()
        val newTemp = MD5Util.md5Iterated(temp, 3)
        // First 12 characters of the digest computed with count 3; a shorter digest makes
        // substring throw.
        var newString = newTemp.substring(0, MD5_UNIQUE_CUT_DIGIT)

        val sbBuffer = StringBuffer()

        var nextIndex = 0
        var index: Int
        // Pair i takes characters 2i and 2i+1, with a colon before every pair except the first:
        // "a1b2c3d4e5f6" becomes "a1:b2:c3:d4:e5:f6".
        for (indexs in 0 until MD5_HANDLE_COUNT) {
            index = nextIndex
            nextIndex = index + 2
            if (sbBuffer.isNotEmpty()) {
                sbBuffer.append(":")
            }
            sbBuffer.append(newString.substring(index, nextIndex))
        }
        newString = sbBuffer.toString()
        return newString
    }

    /**
     * 校验由 UDID 生成的 MAC 地址，格式不正确将会返回""
     */
    private fun getCheckedMACStringFromUDID(): String {
        val macString = getMACStringFromUDID()
        // The separators are always placed correctly here, so the check passes exactly when all 12
        // characters are hex digits.
        return if (isMACAddressValid(macString)) {
            macString
        } else {
            EMPTY_STRING
        }
    }

    /**
     * 设置 MAC 地址是否已重置的标志位
     */
    fun resetMacResetMark(istRestMac: Boolean) {
        // true stops further system MAC reads in resetMacAddressIfNeed; false lets the next call
        // read again.
        SharedPrefs.putBoolean("hardwareinfo.dat", "sp_key_hardware_mac_reset_flag", istRestMac)
    }


    /**
     * 保存传入的合法 MAC 地址
     */
    fun setMACString(macAddress: String?) {
        if (macAddress.isNullOrEmpty()) {
            return
        }

        // A valid address is kept in memory, saved, and the reset flag set to true, so a later
        // system read will not replace it; invalid input changes nothing.
        if (ActivityUtils.isValidMacAddress(macAddress)) {
            mMacAddress = macAddress
            LogUtil.info(
                TAG,
                "setMACString ${mMacAddress}"
            )
            SharedPrefs.putString("hardwareinfo.dat", "sp_key_hardware_mac", mMacAddress)
            resetMacResetMark(true)
        }
    }

    /**
     * 获取 UDID，SERVER 类型优先使用服务器设置的值
     */

    fun getUDID(udidType: UDIDType): String =
        when (udidType) {
            UDIDType.SYSTEM -> getUniqueIDFromSystem()
            UDIDType.SERVER -> {
                // An empty server value falls back to the local id, which is never empty, so
                // SERVER never returns an empty string.
                if (mServerUDID.length == 0) {
                    getUniqueIDFromSystem()
                } else {
                    mServerUDID
                }
            }
        }

    override fun getSystemUDID(): String {
        return getUDID(UDIDType.SYSTEM)
    }

    override fun getServerUDID(): String {
        return getUDID(UDIDType.SERVER)
    }

    override fun setServerUDID(UDID: String?) {
        // Null or empty input is ignored, so a stored server id can be replaced here but not
        // cleared.
        if (UDID.isNullOrEmpty()) {
            return
        }
        mServerUDID = UDID
        SharedPrefs.putString("hardwareinfo.dat", "sp_key_hardware_unique_server", UDID)
    }

    /**
     * 判断唯一标识是否可用
     * 不可用的情况包括：
     * 1. 为空
     * 2. 为已知的默认值
     * 3. 为"null"
     * 4. 长度小于 15 位
     */
    private fun checkUniqueIDString(uniqueString: String?): Boolean {
        // Passes only a non-empty string of at least 15 characters that is neither "null" nor the
        // one fixed value listed; "abc" fails on length alone.
        if (TextUtils.isEmpty(uniqueString)) {
            return false
        } else if (TextUtils.equals("9774d56d682e549c", uniqueString)) {
            return false
        } else if (TextUtils.equals("null", uniqueString)) {
            return false
        } else if (uniqueString!!.length < MD5_CUT_DIGIT) {
            return false
        }
        return true
    }


    /**
     * 本地若有唯一识别码则直接返回；没有则读取系统的 ANDROID_ID，不可用时随机生成，并保存到本地。
     */
    private fun getUniqueIDFromSystem(): String {
        val context = HexinApplication.getApp()
        // Once set, the id is reused for the rest of the process and, through the saved key, after
        // restarts; derived IMEI, IMSI and MAC all start from it.
        if (mUDID.isNotEmpty()) {
            return mUDID
        }

        @SuppressLint("HardwareIds")
        var androidId = Settings.Secure.getString((context.contentResolver), Settings.Secure.ANDROID_ID) ?: ""

        // A rejected ANDROID_ID is replaced by "feef" plus 12 random characters, and that result
        // is not checked again.
        if (!checkUniqueIDString(androidId)) {
            androidId = "feef" + ActivityUtils.randomString(UDID_RANDOM_DIGIT)
        }
        mUDID = androidId
        // Saved right away so readIIMUFromLocal restores the same id on the next launch.
        SharedPrefs.putString("hardwareinfo.dat", "sp_key_hardware_unique", mUDID)
        return mUDID
    }
}
