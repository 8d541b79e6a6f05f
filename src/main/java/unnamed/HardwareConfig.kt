package unnamed

/**
 * 物理屏幕配置
 */
data class HardwareConfig (
        /**
         * 屏幕宽度
         */
        var screenWidth: String = "",

        /**
         * 屏幕高度
         */
        var screenHeight: String = "",

        /**
         * 最小屏幕宽度
         */
        var smallestWidth: String = "",

        /**
         * 屏幕密度
         */
        var density: String = "",

        /**
         * 是否支持Snappy
         */
        var supportSnappy: Boolean = false
)
