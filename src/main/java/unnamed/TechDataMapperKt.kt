/*
 * Converts server indicator data into TechData, with one TechDetail per described field, and can
 * regroup those details into composite lines. fillTechData checks a model with isEmptyTech and
 * fills each detail through fillFieldValue. buildTechData maps each composite's first sub-field to
 * the composite id and calls assignComposeFields, which groups the details and gathers their rows
 * and points through findComposeLine. applyTimePeriod merges freshly converted data into existing
 * data.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * Category, note and unit all take the composite id; rows, points and source are not copied, and
 * the caller sets rows and points.
 */
private fun copyComposeLine(techId: String, composeLine: TechDetail): TechDetail =
    TechDetail().apply {
        category = techId
        xValues = composeLine.xValues
        yValues = composeLine.yValues
        title = composeLine.title
        subtitle = composeLine.subtitle
        valueMap = composeLine.valueMap
        segments = composeLine.segments
        note = techId
        unit = techId
    }

/**
 * Sub-fields are visited in order, and each matching line adds all its rows; a sub-field with no
 * matching line adds nothing, and a null composite gives an empty list.
 */
private fun collectCalcMaps(composeLines: List<TechDetail>, composeCalcField: CompositeCalcField?): List<Map<String, Any>> {
    composeCalcField ?: return emptyList()
    return arrayListOf<Map<String, Any>>().apply {
        composeCalcField.subCalcFields.forEach { calcField ->
            addAll(findComposeLine(composeLines, calcField)?.rows ?: emptyList())
        }
    }
}

/**
 * Uses the same lookup as collectCalcMaps but gathers points instead of rows.
 */
private fun collectPlotValues(composeLines: List<TechDetail>, composeCalcField: CompositeCalcField?): List<SegmentedBuffer> {
    composeCalcField ?: return emptyList()
    return arrayListOf<SegmentedBuffer>().apply {
        composeCalcField.subCalcFields.forEach { calcField ->
            addAll(findComposeLine(composeLines, calcField)?.points ?: emptyList())
        }
    }
}

/**
 * Fields are mapped across names: color to label, lineStyle to subtitle, lineWidth to count and
 * value to weight. A null array yields null.
 */
private fun Array<HLine>?.convertHLines(): Array<LabelData>? =
    this?.map { hLine ->
        LabelData().apply {
            label = hLine.color
            subtitle = hLine.lineStyle
            count = hLine.lineWidth
            title = hLine.title
            weight = hLine.value
        }
    }?.toTypedArray()

/**
 * A null option still yields a SearchFilter, with every field null.
 */
private fun PlotOption?.convertPlotOption(): SearchFilter =
    SearchFilter().apply {
        code = this@convertPlotOption?.getStyle()
        label = this@convertPlotOption?.getTitle()
        count = this@convertPlotOption?.getLineWidth()
        extra = this@convertPlotOption?.getPlotType()
    }

/**
 * One buffer per plot option, each with one slot per cell. For example, 3 cells and 2 options give
 * 2 buffers of 3 slots. Slot 0 of buffer 1 is plotTransfer applied to option 1's type and cell 0's
 * second plot value, or to null if that cell has fewer values.
 */
private fun Array<Cell2>?.buildPlotValues(plotOptions: Array<PlotOption>?): List<SegmentedBuffer> {
    if (this.isNullOrEmpty() || plotOptions.isNullOrEmpty()) return ArrayList()
    return plotOptions.mapIndexed { index, bl ->
        SegmentedBuffer().apply {
            header = bl.convertPlotOption()
            slots = Array(this@buildPlotValues.size) {
                ConfigHolder2.config.techConfig.plotTransfer.invoke(bl.getPlotType(), this@buildPlotValues[it].plotValue?.getOrNull(index))
            }
        }
    }
}

@JvmName(name = "assignComposeFields")
private fun TechData.assignComposeFields(subTechIdToTechIdMap: Map<String, String>, composeCalcs: List<CompositeCalcField>) {
    // Items whose category is null or not in the map are dropped, and the rest are grouped by
    // target id in first-appearance order. For example, the map {A to X} with items A, B, A gives
    // one item X copied from the first A.
    val composeLines = items
        .mapNotNull { sourceLine ->
            val techId = sourceLine.category ?: return@mapNotNull null
            val techIdMap = subTechIdToTechIdMap[techId] ?: return@mapNotNull null
            techIdMap to sourceLine
        }
        .groupBy(
            keySelector = { (techIdMap) -> techIdMap },
            valueTransform = { (_, sourceLine) -> sourceLine },
        )
        .map { (techId, lines) ->
            copyComposeLine(techId, lines.first()).apply {
                val composeCalcField = composeCalcs.find { it.dataField == techId }
                rows = collectCalcMaps(lines, composeCalcField)
                points = collectPlotValues(lines, composeCalcField)
            }
        }
    items = composeLines
}

/**
 * 填充业务数据
 */
private fun TechDetail.fillFieldValue(techDescription: ChartDescribe, fieldValue: FieldValue) {
    // Null times become 0 and null serial numbers become -1 in the parallel arrays.
    val cells = fieldValue.cells ?: return
    xValues = LongArray(cells.size) { c ->
        cells[c].time ?: 0
    }
    yValues = LongArray(cells.size) { c ->
        cells[c].serialNo ?: -1
    }
    category = fieldValue.dataField.toString()
    unit = techDescription.profile?.unit
    note = techDescription.profile?.note
    source = techDescription.profile?.source
    segments = techDescription.hlines?.toTypedArray().convertHLines()
    // A one-element list whose map is what findComposeLine later matches against; null params give
    // an empty map.
    rows = listOf(fieldValue.inputParams?.mapValues { it.value ?: "" } ?: emptyMap())
    points = cells.toTypedArray().buildPlotValues(techDescription.plotOptions?.toTypedArray())
}

/**
 * 根据 [DataFieldParams] 找到对应的 [TechDetail]。
 */
private fun findComposeLine(composeLines: List<TechDetail>, calcField: DataFieldParams): TechDetail? {
    return composeLines.firstOrNull { CalcFieldMatcher.matches(calcField, it.rows?.firstOrNull()) }
}

/**
 * 判断是否是空数据
 * @param item 要判断的数据
 */
private fun isEmptyTech(item: KlineIndicatorDataModel): Boolean {
    val describe = item.describes
    if (describe.isNullOrEmpty()) return true
    if (item.plotData == null) return true
    val fieldValues = item.plotData!!.fieldValues
    // Empty when describes or fieldValues are null or empty, or when their sizes differ, as with 3
    // describes and 2 field values.
    return !(!fieldValues.isNullOrEmpty() && describe.size == fieldValues.size)
}

/**
 * 聚合数据
 * @param composeCalcField 集合的字段计算参数
 * @param composeCalcs 聚合的字段数据
 */
internal fun TechConfig2.buildTechData(
    composeCalcField: List<CompositeCalcField>,
    composeCalcs: List<CompositeCalcField>,
): TechData {
    // Only the first item is converted; a null or empty list gives an empty TechData.
    val src = items?.firstOrNull() ?: return TechData()
    val data = src.fillTechData()
    val maps = mutableMapOf<String, String>()
    composeCalcField.forEach { calcField ->
        val first = calcField.subCalcFields.firstOrNull() ?: return@forEach
        // A later composite with the same first sub-field overwrites the earlier entry.
        maps[first.dataField] = calcField.dataField
    }
    data.assignComposeFields(maps, composeCalcs)
    return data
}

/**
 * 用服务端数据覆盖原数据，并设置时间周期
 * @param sourceData 原数据
 * @param timePeriod 时间周期
 */
internal fun <T : TechData> TechConfig2.applyTimePeriod(sourceData: T, timePeriod: String): T {
    val gms4 = items
    if (gms4.isNullOrEmpty()) return sourceData
    // The converted data carries timePeriod as its title before it is merged into sourceData.
    val src = gms4.first().fillTechData().apply { this.title = timePeriod }
    return sourceData.merge(src) as T
}

/**
 * 把服务端返回的数据转换成 [TechData]。
 * @param techData 承载结果的对象
 */
internal fun KlineIndicatorDataModel.fillTechData(techData: TechData = TechData()): TechData {
    // An empty model returns the given techData untouched, so it keeps any items it already had.
    if (isEmptyTech(this)) {
        return techData
    }
    val plotData = plotData!!
    val market = plotData.market
    val code = plotData.code
    val items = arrayListOf<TechDetail>()
    plotData.fieldValues?.forEach { fieldValue ->
        // 跳过没有对应描述或没有数据的字段
        val techDescription =
            describes?.firstOrNull { it.dataField == fieldValue.dataField.toString() } ?: return@forEach
        if (fieldValue.cells == null) return@forEach
        items.add(
            TechDetail()
                .apply {
                    this.title = code
                    this.subtitle = market
                    fillFieldValue(techDescription, fieldValue)
                },
        )
    }
    techData.items = items
    return techData
}
