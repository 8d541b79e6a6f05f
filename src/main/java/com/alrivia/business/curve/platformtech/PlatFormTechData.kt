/*
 * Holds one technical indicator's series parsed from server JSON, keyed by data id, together with
 * the colors, zero axis and max/min range derived from them for drawing. parseData builds an
 * instance from the JSON, filling the line-name to data-id mapping and the id to array table. The
 * caller then sets tech and curveObj. It calls calculateZeroValue before calculateMaxMin and
 * calculateColors, because min type 2 and line type 1 read zeroValue. mergeData splices a newer or
 * older chunk of the same indicator into the stored series. clone copies the maps but shares the
 * arrays and models.
 */
package com.alrivia.business.curve.platformtech

import android.graphics.Color
import android.text.TextUtils
import com.alrivia.business.R
import com.alrivia.business.curve.data.CurveColorTextModel
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.curve.tech.TechConfigManager
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.platform.PlatformTechController
import com.alrivia.business.curve.tech.platform.helper.ParseConstants
import com.evtanix.plat.android.HexinApplication
import com.landevex.entities.EQBasicStockInfo
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtil2
import unnamed.ThemeResourceManager

/**
 * 组成部分
 * 1.各种Data, Map<String nameId, Double[] data>
 *  nameId 1 为时间
 *
 * 2.各种Color，Map<String nameId, int color> (和value保持一致)
 *
 * 3.最大最小值 maxMin
 *
 * 4.零轴值  double
 *
 * 5.曲线的基本数据 curveObj
 *
 * 6.字符类型数据 TextModel(techName, leftFloat, bottomFloat)
 *
 * 7.最大最小值对应的startIndex endIndex
 */
class PlatFormTechData(
        private val nameDataMapping: HashMap<String, String>,
        val data: HashMap<String, DoubleArray>,
        val period: Int,
        val techId: Int,
        private val cfq: String
) : Cloneable {

    /**
     * Source of extra series looked up by numeric id: used for zero type 1 and 3, max type 2, min
     * type 3 and line type 4. While null, those paths give 0.0 for the zero axis or null for
     * max/min and colors.
     */
    var curveObj: CurveObj? = null
    /**
     * Keyed by data id, not line name, with one color int per data point; filled by
     * calculateColors and read through getColorByName.
     */
    var colors: HashMap<String, IntArray> = HashMap()
    var tech: Tech? = null
    var maxMin: CurveObj.TagMaxMin? = null
    /**
     * NaN when the zero type is 0; a NaN here, used as minimum by min type 2, turns into a NaN
     * bound in maxMin.
     */
    var zeroValue = 0.0
    var techNameTextModel: CurveColorTextModel? = null
    var leftFloatTextModel: CurveColorTextModel? = null
    var bottomFloatTextModel: CurveColorTextModel? = null
    /**
     * startIndex and endIndex record the range passed to the last calculateMaxMin that produced
     * both bounds; a failed call leaves them unchanged.
     */
    var startIndex = 0
    var endIndex = 0
    /**
     * Chooses the merge direction in mergeData: true means the other instance carries newer points
     * for the tail, false means older points for the head.
     */
    var isRealData = false//是否是实时数据？

    /**
     * 计算最大最小值时会用到的那些data的名字
     */
    private val calculateMaxMinDataName: ArrayList<String>
        get() {
            // Rebuilt on every access: every lineList name in order, then each decorate name not
            // already collected; duplicates inside lineList itself are kept.
            val temp = ArrayList<String>()
            val lineList = tech?.platformTech?.lineList
            if (lineList != null && lineList.isNotEmpty()) {
                for (lineDesc in lineList) {
                    temp.add(lineDesc.lineName)
                }
            }
            val decorates = tech?.platformTech?.decorates
            if (decorates != null) {
                for (decorate in decorates) {
                    val calculateMaxMinDataNames = decorate.calculateMaxMinDataNames
                    if (calculateMaxMinDataNames != null) {
                        for (lineName in calculateMaxMinDataNames) {
                            if (!temp.contains(lineName)) {
                                temp.add(lineName)
                            }
                        }
                    }
                }
            }
            return temp
        }

    /**
     * 最大最小值的获取依赖于start和end的值。
     */
    fun calculateMaxMin(startIndex: Int, endIndex: Int) {
        // Each bound picks its source by type. Whole series is [0, dataCount), the visible range
        // is [startIndex, endIndex), the current value comes from curveObj, and custom comes from
        // the config. The min side also offers the zero axis. Min type codes differ from max
        // codes: min 2 is zero axis and min 3 is current.
        val maxValue: Double?
        val minValue: Double?
        maxValue = when (tech?.platformTech?.maxValueType) {
            1 -> getMaxOrMinValueInArray(0, dataCount, TYPE_GETMAX)//从数据首位计算最大
            2 -> getCurrentMaxMin(TYPE_GETMAX)//当前最大值
            3 -> tech?.platformTech?.maxValue?.toDouble()//自定义最大值
            else -> getMaxOrMinValueInArray(startIndex,
                    endIndex,
                    TYPE_GETMAX)//0 或 其他 都认为从显示区域计算最大值
        }
        minValue = when (tech?.platformTech?.minValueType) {
            1 -> getMaxOrMinValueInArray(0, dataCount, TYPE_GETMIN)//从数据首位计算最小
            3 -> getCurrentMaxMin(TYPE_GETMIN)//当前最小值
            2 -> zeroValue//从零轴计算最小
            4 -> tech?.platformTech?.minValue?.toDouble()//自定义最小值
            else -> getMaxOrMinValueInArray(startIndex,
                    endIndex,
                    TYPE_GETMIN)//0 或其他 都认为从显示区域计算最小值
        }
        // Either bound being null, for example an out-of-range window or an all-NaN window, leaves
        // maxMin and the stored indices from the previous call in place.
        if (maxValue == null || minValue == null) {
            return
        }
        // The third argument is the midpoint: max 12.0 and min 8.0 give 10.0.
        maxMin = CurveObj.TagMaxMin(maxValue, minValue, (maxValue + minValue) / 2, false)
        this.startIndex = startIndex
        this.endIndex = endIndex
    }

    /**
     * Must run before calculateMaxMin with min type 2 and before calculateColors with line type 1,
     * since both read zeroValue.
     */
    fun calculateZeroValue() {
        val tempZeroValue: Double
        tempZeroValue = when (tech?.platformTech?.zeroType) {
            // For type 1 the configured zeroValue is treated as a curveObj series id, and the axis
            // is that series' last element. A missing id or series gives 0.0.
            1 -> getLastDateData(tech?.platformTech?.zeroValue?.toInt())//最后一个数据的值
            2 -> 0.0//数值0委零轴
            4 -> tech?.platformTech?.zeroValue?.toDouble() ?: 0.0//自定义零轴值
            3 -> lastDateClose//以昨收作为零轴
            0 -> Double.NaN//不显示零轴
            else -> lastDateClose
        }
        zeroValue = tempZeroValue
    }

    /**
     * 根据线名称对线的颜色进行计算
     */
    fun calculateColors() {
        // The return leaves colors exactly as before, so stale entries from an earlier run
        // survive.
        if (tech == null) {
            LogUtil2.error("AM_CURVE", "PlatFormTechData_calculateColors() -> tech == null")
            return
        }
        val lineList = tech?.platformTech?.lineList
        if (lineList != null) {
            var colorIndex = 0
            // Destructures each line description positionally: the first component is the name,
            // the fourth the color rule type, the fifth the rule's parameter.
            for ((lineName, _, _, lineType, lineValue) in lineList) {
                var colors: IntArray? = null
                when (lineType) {
                    1 ->  //与零轴值做颜色比较
                        colors = getColorByCompareToReferValue(lineName, zeroValue)
                    2 ->  //colorValue就是一个值。比较逻辑与前者相同
                        colors = getColorByCompareToReferValue(lineName, lineValue.toDouble())
                    //判断某个值，大于，等于，小于。根据结果赋予颜色
                    4 ->  //与colorValue 中的数字表示的线比较颜色
                        colors = getColorByCompareToData(lineName, lineValue)
                    //与target线比较得出颜色的值
                    6 ->  //其他，　根据colorValue 进行确定
                        colors = getLocalColorsValue(lineName, lineValue)
                    0 ->  //颜色按照映射进行
                        colors = getColorFromColorMapping(lineName, lineValue)
                    else -> {  //按顺序取默认颜色
                        // colorIndex advances only in this default branch, so default-colored
                        // lines cycle through the palette in their own order. With a 4-color
                        // palette, the fifth such line reuses palette entry 0.
                        colors = getLocalColorsValue(lineName,
                                ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                                        ParseConstants.getMColorList()[colorIndex % ParseConstants.getMColorList().size]))
                        colorIndex++
                    }
                }
                // A line whose name does not resolve to a data id gets no entry. A rule that
                // returned null, such as a zero color value or a size mismatch, keeps any entry
                // from an earlier run.
                if (colors != null) {
                    val realLineName = getRealLineName(lineName, nameDataMapping)
                    val dataName = nameDataMapping[realLineName]
                    if (dataName != null) {
                        this.colors[dataName] = colors
                    }
                }
            }
        }
    }

    /**
     * 根据颜色映射赋值颜色
     *
     * @param lineName  当前线的名字
     * @param lineValue 映射颜色的编号
     */
    private fun getColorFromColorMapping(lineName: String, lineValue: Int): IntArray? {
        // Every point gets the same color. The mapping number is resolved by TechConfigManager and
        // then byte-swapped by convertColorValue.
        val values = getDataByName(lineName) ?: return null
        val colors = IntArray(values.size)
        val tempColor = TechConfigManager.getInstance().getPlatFormMappingColor(lineValue)
        val color = convertColorValue(tempColor)
        for (i in values.indices) {
            colors[i] = color
        }
        return colors
    }

    /**
     * 根据反映与参考值的关系赋值颜色
     */
    private fun getColorByCompareToReferValue(lineName: String, referValue: Double): IntArray? {
        // The array is sized to the line's data, so colors[i] belongs to values[i].
        val values = getDataByName(lineName) ?: return null
        val colors = IntArray(values.size)
        for (i in values.indices) {
            colors[i] = getColorByCompareToReference(values[i], referValue)
        }
        return colors
    }

    /**
     * 大于参考值为红，等于为灰，小于为绿，NaN 为 0
     */
    private fun getColorByCompareToReference(value: Double, referValue: Double): Int {
        // A NaN point gets color int 0, which Android treats as fully transparent.
        if (value.isNaN()) {
            return 0
        }
        return when {
            value > referValue -> ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.curve_red)
            value == referValue -> ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.curve_gray)
            else -> ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.curve_green)
        }
    }

    /**
     * 根据golden线和屏幕数据对比的颜色
     *
     * @param lineName 本线名称
     * @param target   目标线id
     * @return  color 值颜色值数组
     */
    private fun getColorByCompareToData(lineName: String, target: Int): IntArray? {
        // Compares point by point against curveObj series `target`. A point above its partner is
        // red, equal is gray, below is green.
        val goldenValues = curveObj?.getData(target) ?: return null
        val currentValues = getDataByName(lineName) ?: return null
        if (goldenValues.size != currentValues.size) {
            return null//　个数不对，取不出color
        }
        val colors = IntArray(currentValues.size)
        for (i in currentValues.indices) {
            colors[i] = getColorByCompareToReference(currentValues[i], goldenValues[i])
        }
        return colors
    }

    /**
     * 直接构造颜色值
     *
     * @param lineName   本线名称
     * @param colorValue 本线颜色值
     * @return  color 值颜色值数组
     */
    private fun getLocalColorsValue(lineName: String, colorValue: Int): IntArray? {
        // Zero is treated as no color, so a type-6 line configured with 0 gets no entry.
        if (colorValue == 0) {
            return null
        }
        val values = getDataByName(lineName) ?: return null
        val colors = IntArray(values.size)
        for (i in values.indices) {
            colors[i] = colorValue
        }
        return colors
    }

    /**
     * 获得一组动态数据的最大值，或者最小值
     *
     * @param type 0为max   1为min
     */
    private fun getMaxOrMinValueInArray(start: Int, end: Int, type: Int): Double? {
        var result: Double? = null
        // The range is half-open [start, end) and must lie inside the time series length. With
        // dataCount 100, start 90 and end 100 pass, but end 101 or start 100 return null.
        if (start < 0 || end > dataCount || start >= dataCount || end <= start) {
            LogUtil2.error("AM_CURVE",
                    "PlatFormTechData_getMaxValueInArray -> start < 0 || end > getDataCount()")
            return null
        }
        val nameList = calculateMaxMinDataName
        for (lineName in nameList) {
            val lineData = getDataByName(lineName)
            // A line shorter than end is skipped with a log rather than partly scanned, so the
            // result covers only lines long enough for the window.
            if (lineData != null && lineData.size >= end) {
                for (i in start until end) {
                    val tempValue = lineData[i]
                    // NaN points are ignored; if every scanned point is NaN the result stays null
                    // and calculateMaxMin keeps the old range.
                    if (!tempValue.isNaN()) {
                        if (result == null) {
                            result = tempValue
                        } else {
                            if (type == TYPE_GETMAX) {
                                result = Math.max(result!!, tempValue)
                            } else {
                                result = Math.min(result!!, tempValue)
                            }
                        }
                    }
                }
            } else {
                LogUtil2.error(TAG,
                        "_getMaxOrMinValueInArray -> lineData.size = " + (lineData?.size ?: 0))
            }
        }
        return result
    }

    /**
     * 获得当前的最大值或者最小值
     */
    private fun getCurrentMaxMin(type: Int): Double? {
        // Returns the last element of curveObj series 8 for the max or series 9 for the min.
        val currentCurveObj = curveObj ?: return null
        val representValue: DoubleArray?
        representValue = if (type == TYPE_GETMAX) {
            currentCurveObj.getData(8)
        } else {
            currentCurveObj.getData(9)
        }
        return if (representValue == null) {
            null
        } else representValue[representValue.size - 1]
        //取最后一个值即最新一只的值
    }

    /**
     * 获得最后一个数据的任意值
     */
    private fun getLastDateData(index: Int?): Double {
        // Falls back to 0.0 when the id is null or curveObj has no such series, so zero types 1
        // and 3 yield 0.0 without curveObj.
        if (index != null) {
            val tempData = curveObj?.getData(index)
            if (tempData != null) {
                return tempData[tempData.size - 1]
            }
        }
        return 0.0
    }

    /**
     * Last element of curveObj series 11, or 0.0 when that series is absent; used for zero type 3
     * and any unknown zero type.
     */
    private val lastDateClose: Double
        get() = getLastDateData(11)

    /**
     * 根据name找到lineDesc的data数据
     *
     * @param lineName 请注意，linename是把控制什么的名字，把lineName换算到实际数据中的map实际是name到id的关系
     */
    fun getDataByName(lineName: String): DoubleArray? {
        // Two-step lookup. First the configured name is matched to a mapping key, ignoring case
        // and surrounding whitespace. Then the key's data id selects the array. Config name " ma5
        // " finds key "MA5" and then its id's array.
        val dataName = nameDataMapping[getRealLineName(lineName, nameDataMapping)]
        return if (dataName != null) {
            data[dataName]
        } else null
    }

    /**
     * Same two-step resolution as getDataByName, but into the colors map, so it returns null until
     * calculateColors has stored that line.
     */
    fun getColorByName(lineName: String): IntArray? {
        val dataName = nameDataMapping[getRealLineName(lineName, nameDataMapping)]
        return if (dataName != null) {
            colors[dataName]
        } else null
    }

    /**
     * 直接取data中 1:时间 的数据
     *
     * @return obj[1]
     */
    val hQTimeDate: DoubleArray?
        get() = data[HQ_TIMEID]

    val dataCount: Int
        get() {
            // The length of the time series (id "1") is the reference count for range checks; with
            // no time series it is 0, and every windowed max/min returns null.
            val hqData = hQTimeDate
            return hqData?.size ?: 0
        }

    /**
     * 取精度
     */
    val decimal: Int
        get() = tech?.platformTech?.decimal ?: 2

    /**
     * Empties the constructor's maps in place, so any other holder of those same map instances
     * sees them empty. A clone keeps its own maps.
     */
    fun clear() {
        data.clear()
        colors.clear()
        nameDataMapping.clear()
        if (techNameTextModel != null) {
            techNameTextModel!!.clear()
        }
        if (leftFloatTextModel != null) {
            leftFloatTextModel!!.clear()
        }
        curveObj = null
        maxMin = null
    }

    /**
     * Succeeds only for the same techId, period and cfq and when both sides have a non-empty time
     * series. It returns false without touching data otherwise.
     */
    fun mergeData(newPlatFormTechData: PlatFormTechData): Boolean {
        if (newPlatFormTechData.techId != techId || newPlatFormTechData.period != period || newPlatFormTechData.cfq != cfq) {
            LogUtil2.error("AM_CURVE",
                    "PlatFormTechData_mergeData() -> newPlatFormTechData.techId != techId || newPlatFormTechData.period != period || newPlatFormTechData.cfq != cfq")
            return false
        }
        // Both time arrays are read once before the loops, so the positions computed from them
        // stay fixed while data entries are replaced.
        val oldTime = data[HQ_TIMEID]
        val newTime = newPlatFormTechData.data[HQ_TIMEID]
        if (oldTime == null || oldTime.isEmpty() ||
                newTime == null || newTime.isEmpty()) {
            LogUtil2.error("AM_CURVE",
                    "PlatFormTechData_mergeData() -> oldTime == null || oldTime.isEmpty() || newTime == null || newTime.isEmpty()")
            return false
        }
        if (newPlatFormTechData.isRealData) {
            val ot = oldTime[oldTime.size - 1]
            val nt = newTime[0]
            // Tail append when the new chunk starts after the old end. Old times [1,2,3] and new
            // [4,5] give length 5 and each series becomes old values followed by new ones.
            if (nt > ot) {//增加到尾部
                val newLength = oldTime.size + newTime.size
                // Iterates mapping keys, so when the mapping holds the time entry added in
                // parseData, the time series is merged along with the indicator lines. Lines
                // missing or empty on either side keep their old arrays.
                for (lineName in nameDataMapping.keys) {
                    val oldValues = getDataByName(lineName)
                    val newValues = newPlatFormTechData.getDataByName(lineName)
                    if (oldValues == null || oldValues.isEmpty()) {
                        continue
                    }
                    if (newValues == null || newValues.isEmpty()) {
                        continue
                    }
                    val newTimes = DoubleArray(newLength)
                    System.arraycopy(oldValues, 0, newTimes, 0, oldValues.size)
                    System.arraycopy(newValues,
                            0,
                            newTimes,
                            oldValues.size,
                            newValues.size)
                    val dataName = nameDataMapping[lineName]
                    if (dataName != null) {
                        data[dataName] = newTimes
                    }
                }
            } else {//合并导历史数据中
                // Overlapping tail: the last old position equal to the new first time is kept as
                // the splice point. Old times [1,2,3,4] and new [3,5] give index 2, length 2+2=4,
                // and [1,2,3,5].
                val oldList = oldTime.toList()
                val firstMatchIndex = oldList.lastIndexOf(nt)
                // No match, or a match at position 0, rejects the merge, so a chunk may not
                // replace the whole old series.
                if (firstMatchIndex == -1 || firstMatchIndex == 0) {
                    return false
                }
                val newLength = firstMatchIndex + newTime.size
                for (lineName in nameDataMapping.keys) {
                    val oldValues = getDataByName(lineName)
                    val newValues = newPlatFormTechData.getDataByName(lineName)
                    if (oldValues == null || oldValues.isEmpty()) {
                        continue
                    }
                    if (newValues == null || newValues.isEmpty()) {
                        continue
                    }
                    val newTimes = DoubleArray(newLength)
                    var copyIndex = firstMatchIndex
                    // When a line is shorter than the time series, the splice point is clamped to
                    // that line's last index. The new values then start there.
                    if (copyIndex >= oldValues.size) {
                        LogUtil2.error(TAG,
                                "merge realdata -> firstMatchIndex = " + firstMatchIndex + ", oldValues.size = " + oldValues.size)
                        copyIndex = oldValues.size - 1
                    }
                    System.arraycopy(oldValues, 0, newTimes, 0, copyIndex)
                    System.arraycopy(newValues,
                            0,
                            newTimes,
                            copyIndex,
                            newValues.size)
                    val dataName = nameDataMapping[lineName]
                    if (dataName != null) {
                        data[dataName] = newTimes
                    }
                }
            }
        } else {
            val ot = oldTime[0]
            val nt = newTime[newTime.size - 1]
            // Head prepend when the old series starts after the new chunk ends. Old times [5,6,7]
            // and new [2,3,4] give [2,3,4,5,6,7].
            if (ot > nt) {//增加到partialTechData的头部位置
                val newLength = oldTime.size + newTime.size
                for (lineName in nameDataMapping.keys) {
                    val oldValues = getDataByName(lineName)
                    val newValues = newPlatFormTechData.getDataByName(lineName)
                    if (oldValues == null || oldValues.isEmpty()) {
                        continue
                    }
                    if (newValues == null || newValues.isEmpty()) {
                        continue
                    }
                    val newTimes = DoubleArray(newLength)
                    System.arraycopy(newValues, 0, newTimes, 0, newValues.size)
                    System.arraycopy(oldValues,
                            0,
                            newTimes,
                            newValues.size,
                            oldValues.size)
                    val dataName = nameDataMapping[lineName]
                    if (dataName != null) {
                        data[dataName] = newTimes
                    }
                }
            } else {//合并的部分在oldTechData尾部
                // Overlapping head: the first old position equal to the new last time is the join.
                // Old [3,4,5,6] and new [1,2,3,4] give index 1 and length 4+4-1-1=6. The result is
                // new values followed by old from index 2: [1,2,3,4,5,6].
                val oldList = oldTime.toList()
                val firstMatchIndex = oldList.indexOf(nt)
                if (firstMatchIndex == -1) {
                    return false
                }
                val newLength = oldTime.size + newTime.size - firstMatchIndex - 1
                for (lineName in nameDataMapping.keys) {
                    val oldValues = getDataByName(lineName)
                    val newValues = newPlatFormTechData.getDataByName(lineName)
                    if (oldValues == null || oldValues.isEmpty()) {
                        continue
                    }
                    if (newValues == null || newValues.isEmpty()) {
                        continue
                    }
                    val newTimes = DoubleArray(newLength)
                    System.arraycopy(newValues, 0, newTimes, 0, newValues.size)
                    // When the match is the last old element, nothing from the old series follows
                    // the new values.
                    if (firstMatchIndex < oldValues.size - 1) {
                        System.arraycopy(oldValues,
                                firstMatchIndex + 1,
                                newTimes,
                                newValues.size,
                                newLength - newValues.size)
                    }
                    val dataName = nameDataMapping[lineName]
                    if (dataName != null) {
                        data[dataName] = newTimes
                    }
                }
            }
        }
        return true
    }

    /**
     * 克隆函数
     */
    public override fun clone(): PlatFormTechData {
        // Maps are new HashMaps but hold the same array references, and tech, maxMin, curveObj and
        // the text models are shared. Writing into an array or model is therefore seen by both
        // copies; replacing a map entry is not.
        val cloneDatas = HashMap<String, DoubleArray>()
        cloneDatas.putAll(data)
        val cloneColors = HashMap<String, IntArray>()
        cloneColors.putAll(colors)
        val cloneNameDataMapping = HashMap<String, String>()
        cloneNameDataMapping.putAll(nameDataMapping)
        val cloneData = PlatFormTechData(cloneNameDataMapping, cloneDatas, period, techId, cfq)
        cloneData.tech = tech
        cloneData.colors = cloneColors
        cloneData.maxMin = maxMin
        cloneData.zeroValue = zeroValue
        cloneData.curveObj = curveObj
        cloneData.techNameTextModel = techNameTextModel
        cloneData.leftFloatTextModel = leftFloatTextModel
        cloneData.bottomFloatTextModel = bottomFloatTextModel
        cloneData.startIndex = startIndex
        cloneData.endIndex = endIndex
        cloneData.isRealData = isRealData
        return cloneData
    }

    companion object {
        private const val TAG = "PlatFormTechData"
        /**
         * Selector values for getMaxOrMinValueInArray; any value other than TYPE_GETMAX computes a
         * minimum.
         */
        private const val TYPE_GETMAX = 0
        private const val TYPE_GETMIN = 1

        //字段名称
        private const val KEY_TECHID = "techid"
        private const val KEY_PERIOD = "period"
        private const val KEY_CFQ = "fuquan"
        private const val KEY_INDEX_NAME = "index_name"
        private const val KEY_DATA = "data"

        //异常类型
        private const val ERROR_CODE_JSON_ERROR = "1005"
        /**
         * Codes passed to sendErrorLog: 1005 for empty input or unparseable JSON, 1007 for an
         * empty name mapping or data table.
         */
        private const val ERROR_CODE_DATA_ERROR = "1007"

        /**
         * id=1 是提供时间数据的id
         */
        @JvmField
        val HQ_TIMEID = "1"

        /**
         * 通过主站json串构建此对象
         */
        fun parseData(json: String,
                      stockinfo: EQBasicStockInfo,
                      formulaId: String,
                      techName: String,
                      traceId: String): PlatFormTechData? {
            // An empty stock code is sent in error logs when the code is null.
            val sendErrorStockCode = stockinfo.mStockCode ?: ""
            // Rejects empty JSON and stock info whose market id or code fails validation before
            // any parsing.
            if (TextUtils.isEmpty(json) || !stockinfo.isMarketIdValiable || !stockinfo.isStockCodeValiable) {
                LogUtil2.error("AM_CURVE", "PlatFormTechData_parseData()-->TextUtils.isEmpty(json)")
                PlatformTechController.sendErrorLog(ERROR_CODE_JSON_ERROR,
                        "主站Json为空或股票信息不合法",
                        sendErrorStockCode,
                        formulaId,
                        techName,
                        traceId)
                return null
            }
            try {
                val entireObj = JSONObject(json)
                if (entireObj.length() == 0) {
                    LogUtil2.error("AM_CURVE",
                            "PlatFormTechData_parseData()-->entireObj  == 0 || entireObj.length() == 0")
                    PlatformTechController.sendErrorLog(ERROR_CODE_JSON_ERROR,
                            "主站Json长度为0",
                            sendErrorStockCode,
                            formulaId,
                            techName,
                            traceId)
                    return null
                }
                // A null or empty mapping is rejected because every later lookup goes through it.
                val tempNameDataMapping = parseIndexName(entireObj)
                if (tempNameDataMapping == null || tempNameDataMapping.size == 0) {
                    LogUtil2.error("AM_CURVE",
                            "PlatFormTechData_parseIndexName()-->tempNameDataMapping == null")
                    PlatformTechController.sendErrorLog(ERROR_CODE_DATA_ERROR,
                            "名称和Id的Map解析为空",
                            sendErrorStockCode,
                            formulaId,
                            techName,
                            traceId)
                    return null
                }
                // Adds the time series under the fixed name, so its id is parsed with the lines.
                // Later, mergeData walks the time column along with them.
                tempNameDataMapping["时间"] = HQ_TIMEID
                val nameCollection = tempNameDataMapping.values
                // Only ids present as mapping values are extracted from the table; other columns
                // are ignored.
                val tempData = parseDataTable(entireObj, nameCollection, stockinfo)
                if (tempData == null || tempData.size == 0) {
                    LogUtil2.error("AM_CURVE", "PlatFormTechData_parseDataTable()-->tempData == null")
                    PlatformTechController.sendErrorLog(ERROR_CODE_DATA_ERROR,
                            "解析的数据表为空",
                            sendErrorStockCode,
                            formulaId,
                            techName,
                            traceId)
                    return null
                }
                // Missing fields fall back to 0 or "" through optInt and optString, and those
                // values then gate mergeData.
                val period = entireObj.optInt(KEY_PERIOD)
                val techId = entireObj.optInt(KEY_TECHID)
                val cfq = entireObj.optString(KEY_CFQ)
                return PlatFormTechData(tempNameDataMapping,
                        tempData,
                        period,
                        techId,
                        cfq)
            } catch (e: JSONException) {
                PlatformTechController.sendErrorLog(ERROR_CODE_JSON_ERROR,
                        "主站Json解析异常",
                        sendErrorStockCode,
                        formulaId,
                        techName,
                        traceId)
                LogUtil2.printStackTrace(e)
            }
            return null
        }

        /**
         * 解析indexName
         */
        private fun parseIndexName(json: JSONObject?): HashMap<String, String>? {
            // Expects index_name to be an array whose first element is an object with one wrapper
            // key. That key's value object maps line names to data ids; further elements are
            // ignored.
            val indexNameArray = json!!.optJSONArray(KEY_INDEX_NAME)
            if (indexNameArray == null || indexNameArray.length() == 0) {
                LogUtil2.error("AM_CURVE",
                        "PlatFormTechData_parseData()-->indexNameArray == null--> json = " + json)
                return null
            }
            val firstItem = indexNameArray.optJSONObject(0)
            if (firstItem == null || firstItem.length() == 0) {
                LogUtil2.error("AM_CURVE",
                        "PlatFormTechData_parseData()-->firstItem == null--> json = " + json)
                return null
            }
            val keyIt = firstItem.keys()
            // Only the first key of the first element is read, so any other keys in that object
            // are ignored.
            val singleKey = keyIt.next() as String
            val indexNameObj = firstItem.optJSONObject(singleKey)
            if (indexNameObj == null || indexNameObj.length() == 0) {
                LogUtil2.error("AM_CURVE",
                        "PlatFormTechData_parseData()-->indexNameObj == null--> json = " + json)
                return null
            }
            val tempNameDataMapping = HashMap<String, String>()
            val keyIterator = indexNameObj.keys()
            while (keyIterator.hasNext()) {
                val key = keyIterator.next()
                val value = indexNameObj.optString(key)
                // Entries with an empty name or id are skipped rather than failing the parse.
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    LogUtil2.error("AM_CURVE",
                            "PlatFormTechData_parseData()-->TextUtils.isEmpty(key) || TextUtils.isEmpty(value)")
                    continue
                }
                tempNameDataMapping[key] = value
            }
            return tempNameDataMapping
        }

        /**
         * 解析Data表格
         */
        private fun parseDataTable(entireObj: JSONObject?,
                                   nameCollection: Collection<String>,
                                   stockinfo: EQBasicStockInfo): HashMap<String, DoubleArray>? {
            // Expects data to be an array whose first object holds the rows under the key
            // "market:code" built from the stock info.
            val dataObjArray = entireObj!!.optJSONArray(KEY_DATA)
            if (dataObjArray == null || dataObjArray.length() == 0) {
                LogUtil2.error("AM_CURVE",
                        "PlatFormTechData_parseData()-->indexNameArray == null  entireObj = " + entireObj)
                return null
            }
            val dataObj = dataObjArray.optJSONObject(0)
            if (dataObjArray.length() == 0) {
                LogUtil2.error("AM_CURVE",
                        "PlatFormTechData_parseData()-->dataObj == null  entireObj = " + entireObj)
                return null
            }
            val tableArray = dataObj.optJSONArray(stockinfo.mMarket + ":" + stockinfo.mStockCode)
            if (tableArray == null || tableArray.length() == 0) {
                LogUtil2.error("AM_CURVE",
                        "PlatFormTechData_parseData()-->tableArray == null  entireObj = " + entireObj)
                return null
            }
            val tempData = HashMap<String, DoubleArray>()
            for (dataId in nameCollection) {
                // 可以构建data
                val tempDataSub = DoubleArray(tableArray.length())
                var hasValid = false
                val length = tableArray.length()
                for (i in 0 until length) {
                    val dataItem = tableArray.optJSONObject(i)
                    // A row lacking the id, or holding a non-numeric value, yields NaN at that
                    // index. A 3-row table with id "5" only in rows 0 and 2 gives [v0, NaN, v2].
                    if (!dataItem.has(dataId)) {
                        tempDataSub[i] = Double.NaN
                        continue
                    }
                    tempDataSub[i] = dataItem.optDouble(dataId, Double.NaN)
                    if (!tempDataSub[i].isNaN()) {
                        hasValid = true
                    }
                }
                // A series with no numeric value at all is dropped, so its id later resolves to
                // null through getDataByName.
                if (hasValid) {
                    tempData[dataId] = tempDataSub
                } else {
                    LogUtil2.error("AM_CURVE",
                            "PlatFormTechData_parseData()-->!dataItem.has(dataId)  dataId = $dataId")
                }
            }
            return tempData
        }

        /**
         * @param color 本地色值已经换算为颜色值
         */
        fun convertColorValue(color: Int): Int {
            // Reads the low byte as red and the high byte as blue, the reverse of Android's
            // layout: 0x0000FF becomes pure red, 0xFF0000 pure blue.
            val red = color and 0x0000ff
            val green = (color and 0x00ff00) shr 8
            val blue = (color and 0xff0000) shr 16
            return Color.rgb(red, green, blue)
        }

        /**
         * 获取线的真实名字：在nameDataMapping中找出与lineName（忽略大小写和首尾空白）相同的key
         *
         * @param lineName        线名称
         * @param nameDataMapping name_data mapping 关系
         * @return  匹配到的key，没有匹配时返回lineName
         */
        fun getRealLineName(lineName: String, nameDataMapping: HashMap<String, String>): String {
            // Returns the input unchanged for an empty name, an empty mapping or no match. The
            // caller's lookup with that unchanged name then usually finds nothing.
            if (lineName.isEmpty() || nameDataMapping.isEmpty()) {
                return lineName
            }
            var certainKey: String? = null
            for (key in nameDataMapping.keys) {
                if (TextUtils.isEmpty(key)) {
                    continue
                }
                // Compares after trimming both sides and ignoring case. If several keys match, the
                // one returned follows HashMap iteration order.
                if (key.trim().equals(lineName.trim(), ignoreCase = true)) {
                    certainKey = key
                    break
                }
            }
            if (certainKey == null) {
                LogUtil2.error("TECH_CONFIG",
                        "config lineName = " + lineName + " while no one match it in nameMapping")
                return lineName
            }
            return certainKey
        }
    }
}
