package unnamed

/**
 * 缩放模式名称映射
 */
object ScaleModeNames {
    /**
     * Keys are mode codes. get returns null for any other code.
     */
    val modeNames = mapOf(
        0 to "full",//全幅
        1 to "symmetrical"//对称

    )
}
