/*
 * The packaging channel is worked out from a stored integer, and a channel name and an assets path
 * prefix are derived from it. Every check reads the value from SharedPrefs again instead of
 * caching it, so a newly stored value takes effect on the next call. When nothing is stored, the
 * channel counts as release: getEnvType gives 0, isRelease gives true and every other is* check
 * gives false.
 */
package unnamed

/**
 * Channel codes are stored under key "isSeltarel" in prefs file "lh_space"; -1 means nothing is
 * stored.
 */
object BuildChannel {
    // ----------- 常量定义 ----------

    /** 线上打包渠道 */
    private const val ENV_TYPE_RELEASE = 0
    private const val ENV_TYPE_RELEASE_STRING_NAME = "release"

    /** 测试打包渠道 */
    private const val ENV_TYPE_DEBUG = 1
    private const val ENV_TYPE_DEBUG_STRING_NAME = "debug"

    /** 内网打包渠道 */
    private const val ENV_TYPE_INTRANET = 2
    private const val ENV_TYPE_INTRANET_STRING_NAME = "intranet"

    /** 预发布打包渠道 */
    private const val ENV_TYPE_PRE_RELEASE = 3
    private const val ENV_TYPE_PRE_RELEASE_STRING_NAME = "preRelease"

    /**
     * The gre-release and back-debug channels have no folder of their own: getPathPrefix sends
     * gre-release to "release/" and back-debug to "debug/".
     */
    private const val ENV_TYPE_GRE_RELEASE = 4
    private const val ENV_TYPE_GRE_RELEASE_STRING_NAME = "greRelease"

    private const val ENV_TYPE_BACK_DEBUG = 5
    private const val ENV_TYPE_BACK_DEBUG_STRING_NAME = "backDebug"


    /**
     * 渠道类型与渠道名的映射
     */
    val channelNames = mapOf(
        Pair(ENV_TYPE_RELEASE, ENV_TYPE_RELEASE_STRING_NAME),
        Pair(ENV_TYPE_DEBUG, ENV_TYPE_DEBUG_STRING_NAME),
        Pair(ENV_TYPE_INTRANET, ENV_TYPE_INTRANET_STRING_NAME),
        Pair(ENV_TYPE_PRE_RELEASE, ENV_TYPE_PRE_RELEASE_STRING_NAME),
        Pair(ENV_TYPE_GRE_RELEASE, ENV_TYPE_GRE_RELEASE_STRING_NAME),
        Pair(ENV_TYPE_BACK_DEBUG, ENV_TYPE_BACK_DEBUG_STRING_NAME)
    )

    /** 获取当前打包环境  */
    @JvmStatic
    fun getEnvType(): Int {
        // Only the -1 sentinel is replaced by release (0). Any other stored number is returned
        // unchanged, including one outside 0..5, and getChannelName then has no map entry for it.
        return SharedPrefs.getInt("lh_space", "isSeltarel", -1)
            .takeIf { it != -1 } ?: ENV_TYPE_RELEASE
    }

    /** 判断是否是测试打包渠道 */
    @JvmStatic
    fun isDebug(): Boolean =
        SharedPrefs.getInt("lh_space", "isSeltarel", -1).takeIf { it != -1 }
            ?.let { it == ENV_TYPE_DEBUG } ?: false

    /**
     * This is true only when the stored value is exactly 5. A missing value falls through to
     * false.
     */
    @JvmStatic
    fun isBackDebug(): Boolean =
        SharedPrefs.getInt("lh_space", "isSeltarel", -1).takeIf { it != -1 }
            ?.let { it == ENV_TYPE_BACK_DEBUG }
            ?: false

    /** 判断是否是线上打包渠道 */
    @JvmStatic
    fun isRelease(): Boolean =
        SharedPrefs.getInt("lh_space", "isSeltarel", -1).takeIf { it != -1 }
            ?.let { it == ENV_TYPE_RELEASE } ?: true

    /** 判断是否是预发布打包渠道 */
    @JvmStatic
    fun isPreRelease(): Boolean =
        SharedPrefs.getInt("lh_space", "isSeltarel", -1).takeIf { it != -1 }
            ?.let { it == ENV_TYPE_PRE_RELEASE }
            ?: false

    /** 判断是否是内网打包渠道 */
    @JvmStatic
    fun isIntranet(): Boolean =
        SharedPrefs.getInt("lh_space", "isSeltarel", -1).takeIf { it != -1 }
            ?.let { it == ENV_TYPE_INTRANET }
            ?: false

    @JvmStatic
    fun isGreRelease(): Boolean =
        SharedPrefs.getInt("lh_space", "isSeltarel", -1).takeIf { it != -1 }
            ?.let { it == ENV_TYPE_GRE_RELEASE }
            ?: false

    /** 获取渠道名 */
    @JvmStatic
    fun getChannelName() = channelNames[getEnvType()]!!

    /**
     *返回获取当前路径前缀
     *xxxx:release/ -> release/xxx
     */
    @JvmStatic
    fun getPathPrefix(
    ): String {
        // The result stays empty when the stored value matches none of the checks below, for
        // example 9.
        var result = ""
        // Example: a stored 4 fails isRelease, passes isGreRelease and gives "release/". A stored
        // 5 gives "debug/".
        if (isRelease() || isGreRelease()) {
            result = "release/"
        } else if (isDebug() || isBackDebug()) {
            result = "debug/"
        } else if (isIntranet()) {
            result = "intranet/"
        } else if (isPreRelease()) {
            result = "preRelease/"
        }
        return result
    }

    /**
    拼接assets文件夹获取文件全名,xx.txt->release/xx.txt
     */
    @JvmStatic
    fun withChannelPrefix(assertsName: String): String {
        // Example: with an unknown stored value such as 9 the prefix is empty, so "xx.txt" comes
        // back unchanged.
        return getPathPrefix() + assertsName;
    }
}
