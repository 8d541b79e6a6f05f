/*
 * Builds one log record for Gson serialization, and each field is written under its
 * @SerializedName key. The constructor stores the caller's code, message, business type, log type
 * and extension text. It also reads the user identity values from ELKLogManager's app info and
 * stamps logTimeL with server time, falling back to the device clock. createDefaultParam gathers
 * device, network and app values into a DefaultParam, and setDefaultParam copies them onto an
 * entity and formats logtime from logTimeL. The fluent setters return the same instance, so
 * callers can chain changes before the record is sent.
 */
package com.landevex.elk.newelk.entity

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.landevex.elk.ELKEnum
import com.landevex.elk.ELKLogManager
import com.landevex.elk.newelk.ELKUtils
import com.landevex.moduleapi.ApiManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.BuildChannel
import unnamed.DeviceInfo4
import unnamed.RegionUtils

/**
 * 上报的实体基类
 */
open class ELKBaseEntity @JvmOverloads constructor(
    code: Int? = 0,
    message: String? = "",
    businessType: String?,
    logType: String?,
    ext: String? = ""
) {

    /**
     * Holds the source and channel constants, plus values cached for the whole process and shared
     * by every entity.
     */
    companion object {

        const val FROM_H5 = "h5"
        const val FROM_ANDROID = "Android"

        const val CHANNEL_WEBSITE = "website"
        const val CHANNEL_GOOGLEPLAY = "googleplay"
        const val CHANNEL_TEST = "test"

        const val INVALID_VALUE = ""

        //连接方式解释
        const val REQUEST_TYPE_TCP = "TCP"
        const val REQUEST_TYPE_GMS = "GMS"
        const val REQUEST_TYPE_HTTP = "HTTP"
        const val REQUEST_TYPE_NORMAL = "NORMAL"

        /**
         * Each cache is filled only once the lookup gives a non-null value. After that, later
         * changes to udid, channel or process name are not read again, while a null result is
         * retried on the next createDefaultParam call.
         */
        private var sUdId: String? = null
        private var sChannel: String? = null
        private var sProcessesName: String? = null

        /**
         * 创建默认的参数
         */
        fun createDefaultParam(): DefaultParam {
            // The addresses, network state, VPN flag, version and language are read fresh on every
            // call. Values from app info are null when ELKLogManager has none.
            val serverAddr = ELKLogManager.getAppInfo()?.sip()//连接地址
            val gmsAddr = ELKLogManager.getAppInfo()?.gip()//连接地址
            val net = ELKLogManager.getAppInfo()?.net()//域名地址
            val netState = DeviceInfo4.getNetState()//网络状态
            // This is kept as the text "1" or "0" so it matches the isOpenVPN field, whose default
            // is "0".
            val isOpenVPN = if (RegionUtils.isVpnActive()) {
                "1"
            } else {
                "0"
            }//是否开启vpn
            val av = ApiManager.getAppApi()?.getVersionName()//版本号
            // For example, model comes out as brand and model joined by a slash, and osVer comes
            // out as "android-" plus the SDK level, such as android-33.
            val model = Build.BRAND + "/" + Build.MODEL//机型
            val osLang = Resources.getSystem().configuration.locale.toString()//系统语言
            val osVer = "android-" + Build.VERSION.SDK_INT//系统版本
            val country = RegionUtils.getCountryCode()//地区
            // country and countryCode both take the same RegionUtils.getCountryCode() result.
            val oid = RegionUtils.getCountryCode()//oid
            val lang = ELKLogManager.getAppInfo()?.lang()//语言
            if (sUdId == null) {
                sUdId = ELKLogManager.getAppInfo()?.udid()//udid
            }
            if (sChannel == null) {
                sChannel = ELKLogManager.getAppInfo()?.channel()//渠道号
            }
            if (sProcessesName == null) {
                sProcessesName = ELKUtils.getProcessName()//进程名
            }
            return DefaultParam(
                serverAddr = serverAddr,
                gmsAddr = gmsAddr,
                net = net,
                netState = netState,
                isOpenVPN = isOpenVPN,
                av = av,
                model = model,
                osLang = osLang,
                osVer = osVer,
                country = country,
                countryCode = oid,
                lang = lang,
                udId = sUdId,
                channel = sChannel,
                processesName = sProcessesName
            )
        }

    }

    /**
     * A snapshot built by createDefaultParam and copied field by field by setDefaultParam.
     * isOpenVPN is its only non-null field.
     */
    data class DefaultParam(
        val serverAddr: String?,
        val gmsAddr: String?,
        val net: String?,
        val netState: String?,
        val isOpenVPN: String,
        val av: String?,
        val model: String?,
        val osLang: String?,
        val osVer: String?,
        val country: String?,
        val countryCode: String?,
        val lang: String?,
        val udId: String?,
        val channel: String?,
        val processesName: String?,
    )

    //日志时间
    @SerializedName("logtime")
    var logtime: String? = ""

    //日志的业务类型
    @SerializedName("bt")
    var businessType: String? = ""

    //日志等级
    @SerializedName("lt")
    var logType: String? = ""
        /**
         * Outside code can change logType only through the constructor or the two logType
         * builders.
         */
        private set

    //来源 web or android
    @SerializedName("from")
    private var from: String? = FROM_ANDROID

    //日志内容
    @SerializedName("message")
    var message: String? = ""

    //错误码
    @SerializedName("code")
    private var code: String? = ""

    //用户ID
    @SerializedName("uid")
    private var uid: String? = ""

    //lh账号
    @SerializedName("lhaccount")
    private var lhaccount: String? = ""

    //ths账号
    @SerializedName("thsaccount")
    private var thsaccount: String? = ""

    //用户机型
    @SerializedName("model")
    private var model: String? = ""

    //操作系统
    @SerializedName("os")
    private var os: String? = "android"

    //操作系统语言
    @SerializedName("osLang")
    private var osLang: String? = ""

    //操作系统版本
    @SerializedName("osVer")
    private var osVer: String? = ""

    //地区
    @SerializedName("country")
    private var country: String? = ""

    //地区
    @SerializedName("countryCode")
    private var countryCode: String? = ""

    //语言
    @SerializedName("lang")
    private var lang: String? = ""

    //版本号
    @SerializedName("av")
    private var av: String? = ""

    //渠道
    @SerializedName("channel")
    private var channel: String? = ""

    //连接地址
    @SerializedName("serverAddr")
    private var serverAddr: String? = ""

    //gms连接地址
    @SerializedName("gmsAddr")
    private var gmsAddr: String? = ""

    //域名地址
    @SerializedName("net")
    private var net: String? = ""

    //网络状态
    @SerializedName("netState")
    private var netState: String? = "未知"

    //isOpenVpn 是否开启vpn
    @SerializedName("isOpenVPN")
    private var isOpenVPN = "0"

    //extStr 扩展东西
    @SerializedName("extStr")
    private var extStr: String? = ""

    //udId 安卓设备id
    @SerializedName("udid")
    private var udId: String? = ""

    //访问时的进程名
    @SerializedName("processesName")
    private var processesName: String? = ""

    //日志时间的时间戳
    var logTimeL: Long? = null

    /**
     * This field starts as null, unlike most fields here, which start as empty strings. Gson
     * leaves null fields out unless the Gson instance is set to serialize nulls.
     */
    @SerializedName("thsUserId")
    private var thsUserId: String? = null

    /**
     * Runs after the property initializers above, so these assignments replace their defaults. The
     * identity fields become null when app info is absent.
     */
    init {
        // The timestamp is fixed here, so logtime shows when the entity was created, not when
        // setDefaultParam runs.
        logTimeL = ELKLogManager.getAppInfo()?.getServerTime() ?: System.currentTimeMillis()
        //用户ID
        uid = ELKLogManager.getAppInfo()?.uid()
        //lh用户ID
        lhaccount = ELKLogManager.getAppInfo()?.lhAccount()
        //ths用户名
        thsaccount = ELKLogManager.getAppInfo()?.userName()
        //ths用户ID
        thsUserId = ELKLogManager.getAppInfo()?.thsUserId()
        //错误码
        this.code = code.toString()
        //日志内容
        this.message = message
        //业务类型
        this.businessType = businessType
        //日志等级
        this.logType = logType
        //扩展字段
        this.extStr = ext
    }

    //来源 web or android
    fun from(from: String?): ELKBaseEntity {
        // Replaces the FROM_ANDROID default, for example with FROM_H5 for records that come from a
        // web page.
        this.from = from
        return this
    }

    //业务类型
    fun businessType(businessType: String?): ELKBaseEntity {
        this.businessType = businessType
        return this
    }

    //业务类型
    fun businessType(businessType: ELKEnum.ELKBusinessType?): ELKBaseEntity {
        // A null enum stores a null business type rather than keeping the previous one.
        this.businessType = businessType?.type
        return this
    }

    //错误码
    fun code(code: Int?): ELKBaseEntity {
        // Calling toString on a null Int gives the text "null", not an empty string. The
        // constructor turns its code into text the same way, so the default 0 becomes "0".
        this.code = code.toString()
        return this
    }

    //扩展东西
    fun ext(string: String?): ELKBaseEntity {
        this.extStr = string
        return this
    }

    //log类型
    fun logType(logType: String?): ELKBaseEntity {
        this.logType = logType
        return this
    }

    //log类型
    fun logType(logType: ELKEnum.ELKLogType?): ELKBaseEntity {
        this.logType = logType?.type
        return this
    }

    //日志内容
    fun message(message: String?): ELKBaseEntity {
        this.message = message
        return this
    }

    //设置默认的参数
    fun setDefaultParam(param: DefaultParam) {
        //日志时间
        logtime = logTimeL?.let { transformTimeStr(it, "yyyy-MM-dd HH:mm:ss:SSS") }

        // logtime is formatted just above, before these copies, and is null if logTimeL has been
        // set to null. Every DefaultParam value overwrites its field, including with null.
        serverAddr = param.serverAddr//连接地址
        gmsAddr = param.gmsAddr//连接地址
        net = param.net//域名地址
        netState = param.netState//网络状态
        isOpenVPN = param.isOpenVPN//是否开启vpn
        av = param.av//版本号
        model = param.model//机型
        osLang = param.osLang//系统语言
        osVer = param.osVer//系统版本
        country = param.country//地区
        this.countryCode = param.countryCode//oid
        lang = param.lang//语言
        udId = param.udId//udid
        channel = param.channel//渠道号
        processesName = param.processesName//进程名
    }

    /**
     * 是否是测试包
     */
    fun isDebugPack(): Boolean {
        // Returns true only when the record has the debug log level and BuildChannel reports a
        // debug build. Either condition alone gives false.
        return ELKEnum.ELKLogType.D.type == logType && BuildChannel.isDebug()
    }

    /**
     * Lists every base field except logTimeL. Subclass fields such as extType and extObj do not
     * appear.
     */
    override fun toString(): String {
        return "ELKBaseEntity(logType=$logType, businessType=$businessType, logtime=$logtime, " +
                "from=$from, message=$message, code=$code, " +
                "uid=$uid, lhaccount=$lhaccount, thsUserId=$thsUserId, thsaccount=$thsaccount, " +
                "model=$model, os=$os, " +
                "osLang=$osLang, osVer=$osVer, " +
                "country=$country,countryCode=$countryCode, " +
                "lang=$lang, av=$av, channel=$channel, " +
                "serverAddr=$serverAddr, gmsAddr=$gmsAddr, " +
                "net=$net, netState=$netState, isOpenVPN=$isOpenVPN" +
                " extStr=$extStr, udId=$udId, processesName=$processesName)"
    }

    /**
     * 把时间戳转换成字符串时间
     */
    fun transformTimeStr(time: Long, format: String?): String? {
        // A null or empty pattern returns an empty string without building a formatter.
        if (TextUtils.isEmpty(format)) return ""
        val simpleDateFormat: SimpleDateFormat
        try {
            simpleDateFormat = SimpleDateFormat(format, Locale.US)
            // Time is always shown in New York time with the US locale, whatever the device's own
            // zone. For example, 0L with the logtime pattern gives 1969-12-31 19:00:00:000.
            val timeZone: TimeZone = TimeZone.getTimeZone("America/New_York")
            simpleDateFormat.timeZone = timeZone
            val date = Date(time)
            return simpleDateFormat.format(date)
        } catch (e: Exception) {
            // An invalid pattern makes SimpleDateFormat throw. The exception is printed, and the
            // method then returns an empty string.
            ApiManager.getAppApi()?.printStackTrace(e)
        }
        return ""
    }
}
