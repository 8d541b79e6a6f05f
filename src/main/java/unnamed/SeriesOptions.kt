package unnamed

/**
 * 序列配置：在价格轴配置之外加上序列 id、线宽和最新点呼吸灯。null 表示未设置。
 */
class SeriesOptions(
    /** 序列 id */
    var id: String? = null,
    visible: Boolean? = null,
    /** 线宽（像素） */
    var lineWidth: Float? = null,
    /** 最新点呼吸灯效果 */
    var breathingLight: Boolean? = null
) : PriceScaleOptions(visible = visible) {

    /**
     * Only non-null fields of another overwrite this one; a null field keeps the current value.
     */
    override fun merge(another: PriceScaleOptions) {
        super.merge(another)
        if (another is SeriesOptions) {
            another.id?.let { id = it }
            another.lineWidth?.let { lineWidth = it }
            another.breathingLight?.let { breathingLight = it }
        }
    }
}
