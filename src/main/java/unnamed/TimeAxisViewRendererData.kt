package unnamed

data class TimeAxisViewRendererData(
    /** 文字宽度 */
    var width: Int,

    /** 文字 */
    var text: String,

    /** 中心点坐标 */
    var coordinate: Float,

    /** 字体颜色 */
    var color: String = "",

    /** 背景颜色 */
    var background: String = "",

    /** 是否可见 */
    var visible: Boolean,

    /** 坐标轴刻度线是否可见 */
    var tickVisible: Boolean,

   /**背景颜色*/
    var backColor: Int? = null,

   /**文字颜色*/
    var textColor: Int? = null,
)
