/*
 * Parses platform indicator settings onto a Tech.PlatformTech. setPeriod splits a numeric id into
 * two four-hex-digit halves and maps the widest period bits in each half to the tech's maxPeriod
 * and minPeriod. setTechLines splits a style string into line descriptors and rebuilds the tech's
 * lineList in place. For each line it looks up an output scheme in mOutputScheme and hands it to
 * handleOutputScheme, which sets the unit and decimal fields. It then sets the tech's decimal to
 * the smallest line decimal. The scheme map and the 16-entry colour array live on the object, so
 * every caller shares them.
 */
package com.alrivia.business.curve.tech.platform.helper

import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.model.TechLineDesc
import unnamed.LogUtil

object ParseConstants {

    /**
     * Separators for the style string read by setTechLines, which has the form
     * "name:f0,f1,...,f6;name:...".
     */
    const val SPLIT_SEMICOLON = ";" //分号-分割不同线名
    const val SPLIT_COLON = ":" //冒号-线名和线属性列表的分割
    const val SPLIT_EQUAL = "="
    const val SPLIT_COMMA = "," //逗号-分割线属性列表

    /**
     * setPeriod tests these with a bitwise AND, so a value matches every constant whose set bits
     * it contains, not just the one it equals.
     */
    const val PERIOD_MIN = 0x3000
    const val PERIOD_SECOND = 0x3100
    const val PERIOD_DAY = 0x4000
    const val PERIOD_WEEK = 0x5000
    const val PERIOD_MONTH = 0x6000
    const val PERIOD_YEAR = 0x7000
    const val PERIOD_KLINE_START = 0x3000
    const val PERIOD_KLINE_END = 0x7FFF

    /**
     * The VALUE_MASK_00x values occupy bits 20 to 23, the nibble selected by 0x00F00000.
     * handleOutputScheme compares that masked nibble against them.
     */
    const val VALUE_MASK_00F = 0x00F00000
    const val VALUE_MASK_008 = 0x00800000
    const val VALUE_MASK_007 = 0x00700000
    const val VALUE_MASK_006 = 0x00600000
    const val VALUE_MASK_005 = 0x00500000
    const val VALUE_MASK_004 = 0x00400000
    const val VALUE_MASK_003 = 0x00300000
    const val VALUE_MASK_002 = 0x00200000
    const val VALUE_MASK_001 = 0x00100000
    const val VALUE_MASK_00E = 0x00E00000
    const val VALUE_MASK_1 = 0x10000000
    const val VALUE_MASK_4 = 0x40000000
    const val VALUE_MASK_0 = 0x00000000 //没有设置
    const val VALUE_MASK_04 = 0x04000000
    const val DEFAULT_OUTPUT_KEY = "技术指标"

    /**
     * Maps an output name from field 1 of a line config to a comma-separated scheme string.
     * handleOutputScheme parses that string.
     */
    private val mOutputScheme: HashMap<String, String> = HashMap()
    private val mColorList = IntArray(16)
    /**
     * Returns the shared array itself, so writes by a caller are seen by every other user of this
     * object.
     */
    fun getMColorList(): IntArray {
        return mColorList
    }

    /**
     * techId.toString(16) must give at least eight hex digits, otherwise substring throws. For
     * 0x30004000, the first half is 0x3000 and the second half is 0x4000.
     */
    fun setPeriod(tech: Tech.PlatformTech, techId: Int) {
        val periodStr = techId.toString(16)

        val minValue = periodStr.substring(0, 4).toInt(16)
        val maxValue = periodStr.substring(4, 8).toInt(16)

        //最大周期
        var maxPeriodTitle = -1
        // Widest pattern first. For example, 0x7000 stops at PERIOD_YEAR, while 0x3100 fails the
        // year, month, week and day tests and lands on PERIOD_MIN.
        if ((minValue and PERIOD_YEAR) == PERIOD_YEAR) maxPeriodTitle =
            PERIOD_YEAR
        else if ((minValue and PERIOD_MONTH) == PERIOD_MONTH) maxPeriodTitle =
            PERIOD_MONTH
        else if ((minValue and PERIOD_WEEK) == PERIOD_WEEK) maxPeriodTitle =
            PERIOD_WEEK
        else if ((minValue and PERIOD_DAY) == PERIOD_DAY) maxPeriodTitle =
            PERIOD_DAY
        else if ((minValue and PERIOD_MIN) == PERIOD_MIN) maxPeriodTitle =
            PERIOD_MIN

        // If no pattern matched, maxPeriodTitle stays -1, no branch runs, and tech.maxPeriod keeps
        // its previous value.
        when (maxPeriodTitle) {
            PERIOD_MIN -> tech.maxPeriod = 0
            PERIOD_DAY -> tech.maxPeriod = 5
            PERIOD_WEEK -> tech.maxPeriod = 6
            PERIOD_MONTH -> tech.maxPeriod = 7
            PERIOD_YEAR -> tech.maxPeriod = 9
        }

        //最小周期
        var minPeriodTitle = -1
        // The same widest-first order as above, since the day bits are also in week, month and
        // year, and the minute bits in year.
        if ((maxValue and PERIOD_YEAR) == PERIOD_YEAR) minPeriodTitle =
            PERIOD_YEAR
        else if ((maxValue and PERIOD_MONTH) == PERIOD_MONTH) minPeriodTitle =
            PERIOD_MONTH
        else if ((maxValue and PERIOD_WEEK) == PERIOD_WEEK) minPeriodTitle =
            PERIOD_WEEK
        else if ((maxValue and PERIOD_DAY) == PERIOD_DAY) minPeriodTitle =
            PERIOD_DAY
        else if ((maxValue and PERIOD_MIN) == PERIOD_MIN) minPeriodTitle =
            PERIOD_MIN

        // As above, an unmatched half leaves tech.minPeriod untouched.
        when (minPeriodTitle) {
            PERIOD_MIN -> tech.minPeriod = 0
            PERIOD_DAY -> tech.minPeriod = 5
            PERIOD_WEEK -> tech.minPeriod = 6
            PERIOD_MONTH -> tech.minPeriod = 7
            PERIOD_YEAR -> tech.minPeriod = 9
        }
    }

    /**
     * Returns the smallest decimal among the lines, or 0 for an empty list. Decimals 2, 4 and 3
     * give 2.
     */
    private fun getTechDecimal(techLineDescList: List<TechLineDesc>): Int {
        if (techLineDescList.isEmpty()) return 0

        var curMinDecimal = techLineDescList[0].decimal
        for (desc in techLineDescList) {
            curMinDecimal =
                kotlin.math.min(curMinDecimal, desc.decimal)
        }
        return curMinDecimal
    }

    private fun handleOutputScheme(desc: TechLineDesc, outputScheme: String) {
        // Expects at least six comma fields, and field 3 is never read. Fields 0, 1, 2 and 5 must
        // parse as integers, or toInt throws NumberFormatException, which this method does not
        // catch.
        val schemeParams = outputScheme.split(",")
        if (schemeParams.size < 6) return

        //第0位为位操作掩码
        val bitMask = schemeParams[0].toInt()
        //第1位为小数精确度
        val decimalValue = schemeParams[1].toInt()
        val defaultDecimal = schemeParams[2].toInt() //没有小数精确度定义时使用
        //第4位为自定义数值单位
        val customUnitName = schemeParams[4]
        //第5位为自定义数值单位所对应数值
        val customUnitValue = schemeParams[5].toInt()

        // Only the bit-20-to-23 nibble of field 1 counts. For example, 0x00100000 (1048576) gives
        // 2 decimals, and 0 gives the default from field 2. Any other nibble leaves desc.decimal
        // unchanged.
        when (decimalValue and 0x00F00000) {
            VALUE_MASK_0 -> desc.decimal = defaultDecimal
            VALUE_MASK_001 -> desc.decimal = 2
            VALUE_MASK_002 -> desc.decimal = 2
        }

        //以下掩码位目前不改变任何属性
        desc.decimalOption
        if ((bitMask and VALUE_MASK_1) != VALUE_MASK_1) {
            bitMask and VALUE_MASK_4
        }

        // The same nibble of the bit mask picks the unit. Only nibble 5 uses the custom name and
        // value from fields 4 and 5, and nibble 6 sets only unitOption. Nibbles with no branch,
        // such as 9 or 0xF, leave the unit fields as they were.
        when (bitMask and 0xF00000) {
            VALUE_MASK_0 -> {
                desc.unit = ""
                desc.unitOption = 0
            }

            VALUE_MASK_001 -> {
                desc.unit = "万"
                desc.unitOption = 0
            }

            VALUE_MASK_002 -> {
                desc.unit = "手"
                desc.unitOption = 0
            }

            VALUE_MASK_003 -> {
                desc.unit = "亿"
                desc.unitOption = 0
            }

            VALUE_MASK_004 -> {
                desc.unit = "股"
                desc.unitOption = 0
            }

            VALUE_MASK_005 -> {
                desc.customUnitName = customUnitName
                desc.customUnitValue = customUnitValue
                desc.unitOption = 1
            }

            VALUE_MASK_006 -> desc.unitOption = 2
            VALUE_MASK_007 -> {
                desc.unit = "万亿"
                desc.unitOption = 3
            }

            VALUE_MASK_00E -> {
                desc.unit = "万亿"
                desc.unitOption = 0
            }

            VALUE_MASK_008 -> {
                desc.unit = "万亿手"
                desc.unitOption = 4
            }
        }
    }

    fun setTechLines(tech: Tech.PlatformTech, style: String) {
        // Each ';' piece must split on ':' into exactly two parts, or it is skipped.
        val arrayList = style.split(SPLIT_SEMICOLON)
        if (arrayList.isEmpty()) return
        // The tech's own list is cleared here, so its old lines are gone even if no new line
        // parses.
        val techLineDescList: MutableList<TechLineDesc> = tech.lineList
        techLineDescList.clear()
        for (line in arrayList) {
            val lineItems = line.split(SPLIT_COLON)
            if (lineItems.size != 2) continue
            val desc = TechLineDesc()
            desc.lineName = lineItems[0]
            val outputConfig = lineItems[1].split(SPLIT_COMMA)
            // A config without exactly seven fields still adds a descriptor, but none of its
            // fields are applied and needShow is not set.
            if (outputConfig.size == 7) {
                for (i in outputConfig.indices) {
                    when (i) {
                        0 -> try {
                            // Field 0 needs at least four characters. Everything from the fifth
                            // character on is parsed as an int and shifted left by 4, so a tail of
                            // "2" gives lineType 32.
                            val lineType = outputConfig[i].substring(4, outputConfig[i].length)
                            desc.lineType = (lineType.toInt() shl 4)
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }

                        1 -> {
                            // An empty name falls back to DEFAULT_OUTPUT_KEY. If no scheme is
                            // stored under the name, the unit and decimal fields are left
                            // unchanged.
                            val outputName =
                                outputConfig[i].ifEmpty { DEFAULT_OUTPUT_KEY }
                            val mode = mOutputScheme[outputName]
                            if (mode != null) {
                                handleOutputScheme(desc, mode)
                            }
                        }

                        2 -> try {
                            desc.lineWidth = outputConfig[i].toFloat()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }

                        // Fields 3 and 4 are accepted but ignored.
                        3, 4 -> {}
                        5 -> try {
                            desc.colorOption = outputConfig[i].toInt()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }

                        6 -> try {
                            desc.dtColor = outputConfig[i].toInt()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                }
                desc.needShow = true
            }
            techLineDescList.add(desc)
        }
        if (techLineDescList.isEmpty()) {
            LogUtil.info("PlatformTechDataHelper", "parseTechLines -> techLineDescList.isEmpty()  style = $style")
        }
        // Runs after all lines are added, so the tech's decimal is the smallest line decimal, or 0
        // when the list is empty.
        tech.decimal = getTechDecimal(techLineDescList)
    }

}
