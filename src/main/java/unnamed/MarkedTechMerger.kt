/*
 * Merges incoming technical-indicator data of type T. selectData runs the mix calculator on
 * third-party techs, using kline data from the new payload or, failing that, from the latest one.
 * applyMerge runs the basic calculator on each tech whose category needs it, then attaches marks
 * for the request's sections. A mark is matched to a tech when the tech's category equals the
 * mark's techId; techMarkCalculator computes it and it is stored in the tech's labels, replacing
 * any label of the same name. Every calculator is read from ConfigHolder.config.techConfig at call
 * time.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

abstract class MarkedTechMerger<T : TechData>(
    val request: StockRequest,
    latestData: T?
) : DataMerger<T>(latestData) {

    // 外部操作，标记操作
    open fun applyMarks(markIds: List<MarkName>, mergeData: T) {
        // Open so subclasses can change how external mark requests are applied; by default it is
        // the same as addMarks.
        addMarks(markIds, mergeData)
    }

    // 外部调用：合并数据
    override fun applyMerge(mergeData: T): T {
        mergeData.apply {
            // An empty items list returns the same object unchanged, skipping both calculation and
            // marking.
            if (items.isEmpty()) {
                // 如果新数据为空，直接返回
                return this
            }

            // 处理数据数组
            dispatchTechList(items, this)
            // 处理mark
            addMarks(request.sections.toList(), this)
        }
        return mergeData
    }

    // 添加mark
    fun addMarks(markIds: List<MarkName>, mergeData: T) {
        // An empty id list does nothing.
        if (markIds.isEmpty()) {
            return
        }
        // Each matched pair gets a new Mark named by its markId. The calculator fills it from the
        // merged kline and the tech's title and subtitle, with null turned into an empty string.
        // replaceMark then swaps it into the tech's labels.
        matchTechsByMarkIds(markIds, mergeData).forEach { (markId, techList) ->
            val mark = Mark(markName = markId)
            val kline = mergeData.getKlineBasicData()
            ConfigHolder.config.techConfig.techMarkCalculator(
                mark,
                kline,
                MarkCalcExtData(StockModel(techList.title ?: "", techList.subtitle ?: ""))
            )
            replaceMark(techList, mark)
        }
    }

    // 数据项处理分发
    fun dispatchTechList(techList: List<TechDetail>, mergeData: T) {
        val techInfo = ConfigHolder.config.techConfig
        val techHandler = techInfo.basicTechCalculator
        techList.forEach { tech ->
            val category = tech.category
            // Techs with a null category are skipped; for the rest, techConfig decides by category
            // whether the basic calculator runs on that tech within mergeData.
            if (category != null && techInfo.isTechNeedCalculated(category)) {
                techHandler.invoke(tech, mergeData)
            }
        }
    }

    // 根据markId获取对应tech
    fun matchTechsByMarkIds(
        markIds: List<MarkName>,
        data: T
    ): Map<MarkName, TechDetail> {
        // associateBy keeps the last item for each category, so if two items share a category only
        // the later one is marked. Mark ids with no matching tech are dropped. For example, marks
        // with techIds MA and KDJ against items with categories MA and VOL give one entry, pairing
        // the MA mark with the MA tech.
        val requestMarkIds = markIds.map { it.techId }
        // 从数据中找到对应tech
        val usedTechs = data.items.filter { tech ->
            val category = tech.category
            // 过滤需要添加mark的tech
            category != null && category.isNotEmpty() && requestMarkIds.contains(category)
        }.associateBy { it.category ?: "" }
        // 返回和request对应的tech
        return markIds.mapNotNull { markId ->
            usedTechs[markId.techId]?.let { markId to it }
        }.toMap()
    }

    // 融合数据
    override fun selectData(newData: T, latestData: T?): T {
        val config = ConfigHolder.config
        val allowedTechIds = config.getThirdTechIds()
        // 混合指标数据
        val mixTechs = newData.items.filter { tech ->
            allowedTechIds.contains(tech.category)
        }
        // When no tech's category is among the third-party ids, newData is returned untouched.
        if (mixTechs.isEmpty()) {
            return newData
        }
        // mixTechs is a separate filtered list, so removing a tech from newData.items inside
        // processMixTech does not disturb this loop.
        mixTechs.forEach { item ->
            processMixTech(item, newData, latestData)
        }
        return newData
    }

    // K线数据为空时移除该混合指标，否则交给混合指标处理
    fun processMixTech(mixTechDetail: TechDetail, newData: T, latestData: T?) {
        var kline = newData.getKlineBasicData()
        // The new payload's kline is preferred; the latest merged data is only a fallback. A kline
        // with no times counts as missing.
        if (kline == null) {
            kline = latestData?.getKlineBasicData()
        }
        if (kline == null || kline.times.isEmpty()) {
            // minus builds a new list without the first equal item, so the tech is dropped and no
            // calculator runs on it.
            newData.items = newData.items.minus(mixTechDetail)
            return
        }
        val handlers = ConfigHolder.config.techConfig
        val mixHandler = handlers.mixTechCalculator
        mixHandler.invoke(mixTechDetail, newData, kline)
    }

    // 移除mark
    open fun removeMarks(markIds: List<MarkName>, mergeData: T) {
        if (markIds.isEmpty()) {
            return
        }
        // Removes every label named markId from each matched tech; techs with no such label keep
        // their labels as they were.
        matchTechsByMarkIds(markIds, mergeData).forEach { (markId, techList) ->
            techList.apply {
                labels = labels.filter {
                    it.markName != markId
                }
            }
        }
    }

    // 覆盖标记
    fun replaceMark(tech: TechDetail, mark: Mark) {
        // Drops every label with the same markName and appends the new mark at the end, so
        // re-marking leaves one label per name. For example, labels [X, Y] with a new Y' become
        // [X, Y'].
        tech.labels = tech.labels.filter {
            it.markName != mark.markName
        }.toMutableList().also {
            it += mark
        }
    }
}
