package unnamed

/**
 * Every field is nullable; null means unset, which lets mergeFrom tell a missing value from a real
 * one.
 */
data class CrosshairLineOptions(
    /** 线是否可见 */
    var visible: Boolean? = null,
    /** Label是否可见 */
    var labelVisible: Boolean? = null,
    /** 线颜色 */
    var color: Int? = null,
    /** Label背景色 */
    var labelBackgroundColor: Int? = null,
    /** Label文字颜色 */
    var labelTextColor: Int? = null
) {
    /**
     * 合并另一个配置
     */
    fun mergeFrom(another: CrosshairLineOptions?) {
        // Only non-null fields of another overwrite this one. A null another changes nothing.
        another?.labelVisible?.let { labelVisible = it }
        another?.visible?.let { visible = it }
        another?.color?.let { color = it }
        another?.labelBackgroundColor?.let { labelBackgroundColor = it }
        another?.labelTextColor?.let { labelTextColor = it }

    }
}
