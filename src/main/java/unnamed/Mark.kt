/*
 * A key point record whose name, type and underline data are all empty by default.
 */
package unnamed

data class Mark(
    /**
     * 关键点名
     */
    var markName: MarkName = MarkName("", ""),

    /**
     * 关键点类型
     */
    var markType: String = "",

    /**
     * 下划线数据
     */
    var data: Map<String, List<Any>> = mapOf(),
)
