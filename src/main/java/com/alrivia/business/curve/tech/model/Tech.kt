/*
 * Models one technical indicator in three parts. Tech carries the id, name and version. SystemTech
 * carries a key, a name and a string child map. PlatformTech carries the drawing configuration:
 * periods, rounding, rules for choosing the range and middle value, line styles and a list of
 * decorate models. Each decorate subclass pairs a TYPE_ code with its list of data names, and
 * calculateMaxMinDataNames chooses which of those names feed the max/min range; it returns a fresh
 * subset, the whole list, or null. Tech and SystemTech build copies by passing GsonUtil3.toJson
 * output to GsonUtil3.fromJson.
 */
package com.alrivia.business.curve.tech.model

import unnamed.GsonUtil3

/**
 * Equality and hashing rest on techId alone, even though this is a data class. Two instances with
 * different names, versions or configs can still be equal and collide in sets and maps, so
 * changing techName never changes set membership.
 */
data class Tech(
        val techId: Int, var techName: String,
        var version: Float = 0f,
        var systemTech: SystemTech? = null,
        var platformTech: PlatformTech? = null
) : Cloneable {


    /**
     * Only techId is compared, so Tech(1, "A") equals Tech(1, "B"). Anything that is not a Tech,
     * including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Tech) {
            techId == other.techId
        } else {
            false
        }
    }

    /**
     * The hash is the id itself, so techId 7 hashes to 7, and equal Techs always share a hash as
     * equals requires.
     */
    override fun hashCode(): Int {
        return techId;
    }


    /**
     * 深克隆
     */
    public override fun clone(): Tech {
        // The copy comes from this object's serialized text rather than from field assignment. If
        // fromJson yields null or either call throws, the stack trace is printed and this same
        // instance is returned. Callers therefore cannot rely on the result being a separate
        // object, and mutating it may mutate the original.
        return try {
            GsonUtil3.fromJson(GsonUtil3.toJson(this), Tech::class.java) ?: this
        } catch (e: Exception) {
            e.printStackTrace()
            this
        }
    }


    /**
     * The three identity fields are read-only, but childMap is a mutable HashMap whose content
     * takes part in equals and hashCode. Mutating it while the object sits in a hash set or map
     * key changes its hash.
     */
    data class SystemTech(
            val techId: Int, val techKey: String, val techName: String,
            var childMap: HashMap<String, String> = HashMap()
    ) : Cloneable {

        /**
         * 深克隆
         */
        public override fun clone(): SystemTech {
            // Uses the same fallback as Tech.clone: on a null result or an exception it returns
            // this rather than a copy.
            return try {
                GsonUtil3.fromJson(GsonUtil3.toJson(this), SystemTech::class.java) ?: this
            } catch (e: Exception) {
                e.printStackTrace()
                this
            }
        }


        /**
         * Compares all four fields, matching the generated data-class rule. childMap is compared
         * by content through Map.equals, so two separately built maps with the same entries are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SystemTech) return false

            if (techId != other.techId) return false
            if (techKey != other.techKey) return false
            if (techName != other.techName) return false
            if (childMap != other.childMap) return false

            return true
        }

        /**
         * Folds the fields with the multiplier 31 in the same order equals checks them, so objects
         * that compare equal always produce the same hash.
         */
        override fun hashCode(): Int {
            var result = techId.hashCode()
            result = 31 * result + techKey.hashCode()
            result = 31 * result + techName.hashCode()
            result = 31 * result + childMap.hashCode()
            return result
        }

    }

    /**
     * Range fields come in pairs. maxValueType, minValueType and zeroType select a rule from the
     * companion constants, and maxValue, minValue and zeroValue hold the matching numbers. The
     * defaults are five for both periods, two decimals and roundPercent 1, which the field comment
     * marks as a percentage.
     */
    data class PlatformTech(
            var config: String = "",
            var configForLog: String = "",
            var version: Float = 0f,
            var name: String = "",
            var comment: String = "",
            var maxPeriod: Int = 5,
            var minPeriod: Int = 5,
            var round: Boolean = false,
            var roundPercent: Float = 1f,  //roundPercent: 可选,注意这里是百分比
            var maxValue: Float = 0f, //控制主数据的最大值
            var maxValueType: Int = 0, //最大值获取类型：(可选参数)0=see,1=all,2=day_max,3=F_value
            var minValue: Float = 0f, //控制主数据的最小值
            var minValueType: Int = 0, //最小值获取类型：(可选参数)0=see,1=all,2=data_0,3=day_min,4=F_value
            var zeroValue: Float = 0f,  //控制主数据中间值
            var zeroType: Int = 0, //控制主数据中间值获取类型：(可选参数)0=no,1=F_id,2=zero,3=zs,4=F_value
            // 用于自定义颜色的line配置列表
            var lineList: MutableList<TechLineDesc> = ArrayList(),
            // 用于设置的line列表，合并新旧style设计
            var lineListStyle: MutableList<TechLineDesc> = ArrayList(),
            var decorates: MutableList<BaseDecorateModel> = ArrayList(),
            var decimal: Int = 2,
            var isInited: Boolean = false
    ) {

        /**
         * The MAX, MIN and ZERO groups reuse the same small integers with different meanings. For
         * example, 2 is day_max for maxValueType but data_0 for minValueType. Compare each field
         * only against its own group.
         */
        companion object {
            //最大值类型  0=see
            const val MAX_TYPE_SEE = 0
            //最大值类型  1=all
            const val MAX_TYPE_ALL = 1
            //最大值类型  2=day_max
            const val MAX_TYPE_DAY_MAX = 2
            //最大值类型  3=F_value
            const val MAX_TYPE_F_VALUE = 3

            //最小值获取类型 0=see
            const val MIN_TYPE_SEE   = 0
            //最小值获取类型 1=all
            const val MIN_TYPE_ALL   = 1
            //最小值获取类型 2=data_0
            const val MIN_TYPE_DATA_0 = 2
            //最小值获取类型 3=day_min
            const val MIN_TYPE_DAY_MIN  = 3
            //最小值获取类型 4=F_value
            const val MIN_TYPE_F_VALUE =4

            // 控制主数据中间值获取类型 0=no
            const val ZERO_TYPE_NO = 0
            // 控制主数据中间值获取类型 1=F_id
            const val ZERO_TYPE_F_ID = 1
            // 控制主数据中间值获取类型 2=zero
            const val ZERO_TYPE_ZERO = 2
            // 控制主数据中间值获取类型 3=zs
            const val ZERO_TYPE_ZS = 3
            // 控制主数据中间值获取类型 4=F_value
            const val ZERO_TYPE_F_VALUE = 4

        }

        /**
         * Float fields are compared with compareTo instead of ==, so NaN equals NaN and 0f differs
         * from -0f. This matches Float.hashCode in hashCode below. Lists are compared element by
         * element, so order matters.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PlatformTech) return false

            if (config != other.config) return false
            if (configForLog != other.configForLog) return false
            // version is compared with compareTo, like the other Float fields.
            if (version.compareTo(other.version) != 0) return false
            if (name != other.name) return false
            if (comment != other.comment) return false
            if (maxPeriod != other.maxPeriod) return false
            if (minPeriod != other.minPeriod) return false
            if (round != other.round) return false
            if (roundPercent.compareTo(other.roundPercent) != 0) return false
            if (maxValue.compareTo(other.maxValue) != 0) return false
            if (maxValueType != other.maxValueType) return false
            if (minValue.compareTo(other.minValue) != 0) return false
            if (minValueType != other.minValueType) return false
            if (zeroValue.compareTo(other.zeroValue) != 0) return false
            if (zeroType != other.zeroType) return false
            if (lineList != other.lineList) return false
            if (lineListStyle != other.lineListStyle) return false
            if (decorates != other.decorates) return false
            if (decimal != other.decimal) return false
            if (isInited != other.isInited) return false

            return true
        }

        /**
         * Hashes the same twenty fields in the same order equals checks them. Booleans contribute
         * 1 or 0. Float hashes follow the float's bit pattern, so the treatment of NaN and signed
         * zero agrees with the compareTo checks in equals.
         */
        override fun hashCode(): Int {
            var result = config.hashCode()
            result = 31 * result + configForLog.hashCode()
            result = 31 * result + version.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + comment.hashCode()
            result = 31 * result + maxPeriod.hashCode()
            result = 31 * result + minPeriod.hashCode()
            result = 31 * result + (if (round) 1 else 0)
            result = 31 * result + roundPercent.hashCode()
            result = 31 * result + maxValue.hashCode()
            result = 31 * result + maxValueType.hashCode()
            result = 31 * result + minValue.hashCode()
            result = 31 * result + minValueType.hashCode()
            result = 31 * result + zeroValue.hashCode()
            result = 31 * result + zeroType.hashCode()
            result = 31 * result + lineList.hashCode()
            result = 31 * result + lineListStyle.hashCode()
            result = 31 * result + decorates.hashCode()
            result = 31 * result + decimal.hashCode()
            result = 31 * result + (if (isInited) 1 else 0)
            return result
        }
    }

    /**
     * 技术指标基础图形数据
     */
    abstract class BaseDecorateModel(
            open var type: Int,
            open var dataNames: ArrayList<String>
    ) {
        /**
         * TYPE_ codes run from 0 to 17, one for each kind of drawing. The KEY_FLAG_ strings are
         * the function names as they appear in a formula text, each ending in an opening
         * parenthesis.
         */
        companion object {
            const val TYPE_DRAWTEXT = 0

            const val TYPE_DRAWNUM = 1

            const val TYPE_DRAWICON = 2
            /**
             * 画线
             */
            const val TYPE_DRAWLINE = 3
            /**
             * 画带状线
             */
            const val TYPE_DRAWBAND = 4
            /**
             * 画柱状线
             */
            const val TYPE_DRAWSTICKLINE = 5
            /**
             * 画K线
             */
            const val TYPE_DRAWKLINE = 6

            const val TYPE_DRAWPOLYLINE = 7
            /**
             * 画垂直线
             */
            const val TYPE_DRAWVERTICALLINE = 8
            const val TYPE_DRAWPARTLINE = 9
            const val TYPE_DRAWFILLRGN = 10
            const val TYPE_DRAWTIPTEXT = 11

            const val TYPE_DRAWHORLINE = 12
            const val TYPE_DRAWZIGLINE = 13
            /**
             * 画固定位置信息
             */
            const val TYPE_DRAWTEXT_FIX = 14
            /**
             * 画固定位置信息
             */
            const val TYPE_DRAWNUMBER_FIX = 15

            const val TYPE_DRAWGBK = 16
            //画GBKLAST单点
            const val TYPE_DRAWGBKLAST = 17

            /**
             * The trailing parenthesis keeps the flags distinct when searched as substrings.
             * "DRAWTEXT(" does not occur inside "DRAWTEXT_FIX(", "DRAWNUMBER(" does not occur
             * inside "DRAWNUMBER_FIX(", and "DRAWGBK(" does not occur inside "DRAWGBKLAST(".
             */
            const val KEY_FLAG_DRAWTEXT = "DRAWTEXT("

            const val KEY_FLAG_DRAWNUM = "DRAWNUMBER("

            const val KEY_FLAG_DRAWICON = "DRAWICON("
            //DRAWLINE
            const val KEY_FLAG_DRAWLINE = "DRAWLINE("
            //STICKLINE
            const val KEY_FLAG_DRAWSTICKLINE = "STICKLINE("
            //PARTLINE
            const val KEY_FLAG_DRAWPARTLINE = "PARTLINE("
            //DRAWBAND
            const val KEY_FLAG_DRAWBAND = "DRAWBAND("

            const val KEY_FLAG_DRAWKLINE = "DRAWKLINE("
            //POLYLINE
            const val KEY_FLAG_DRAWPOLYLINE = "POLYLINE("
            //VERLINE
            const val KEY_FLAG_DRAWVERTICALLINE = "VERLINE("
            //FILLRGN
            const val KEY_FLAG_DRAWFILLRGN = "FILLRGN("

            const val KEY_FLAG_DRAWHORLINE = "HORLINE("

            const val KEY_FLAG_DRAWZIGLINE = "ZIGLINE("

            const val KEY_FLAG_DRAWTIPTEXT = "TIPTEXT("

            const val KEY_FLAG_DRAWTEXT_FIX = "DRAWTEXT_FIX("

            const val KEY_FLAG_DRAWNUMBER_FIX = "DRAWNUMBER_FIX("

            const val KEY_FLAG_DRAWGBK = "DRAWGBK("

            const val KEY_FLAG_DRAWGBKLAST = "DRAWGBKLAST("
        }

        /**
         * Each subclass names which of its data names take part in max/min range calculation. Null
         * means the decorate contributes nothing. An empty list means dataNames was too short for
         * the expected positions.
         */
        abstract val calculateMaxMinDataNames:ArrayList<String>?

    }

    /**
     * 绘制带状线的model
     */
    data class DecorateBand(
            override var type: Int = TYPE_DRAWBAND,
            override var dataNames: ArrayList<String>,
            val color1: Int,
            val color2: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Returns the model's own dataNames list rather than a copy, so changes made through the
         * result also change the model.
         */
        override val calculateMaxMinDataNames: ArrayList<String>
            get() = dataNames
    }

    /**
     * 绘制文字的model
     */
    data class DecorateText(
            override var type: Int = TYPE_DRAWTEXT,
            override var dataNames: ArrayList<String>,
            val text: String,
            val color: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Only position 1 counts. ["cond", "price"] gives ["price"], while a one-element list
         * gives an empty list. A new list is built on each read.
         */
        override val calculateMaxMinDataNames: ArrayList<String>
            get() {
                var calculateDataName = ArrayList<String>()
                if (dataNames.size > 1) {
                    calculateDataName.add(dataNames[1])
                }
                return calculateDataName
            }
    }

    /**
     * 绘制数字的model
     */
    data class DecorateNumber(
            override var type: Int = TYPE_DRAWNUM,
            override var dataNames: ArrayList<String>,
            val color: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Uses the same rule as DecorateText: position 1 when at least two names exist, otherwise
         * an empty list.
         */
        override val calculateMaxMinDataNames: ArrayList<String>
            get() {
                var calculateDataName = ArrayList<String>()
                if (dataNames.size > 1) {
                    calculateDataName.add(dataNames[1])
                }
                return calculateDataName
            }
    }

    /**
     * 绘制固定位置的文字的model
     */
    data class DecorateTextFixed(
            override var type: Int = TYPE_DRAWTEXT_FIX,
            override var dataNames: ArrayList<String>,

            val xScale: Float,
            val yScale: Float,
            val alignType: Int,
            val text: String,
            val color: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Fixed-position text is placed by xScale and yScale rather than by data values, so it
         * never affects the range.
         */
        override val calculateMaxMinDataNames: ArrayList<String>?
            get() {
                return null
            }
    }

    /**
     * 绘制固定位置的数字的model
     */
    data class DecorateNumberFixed(
            override var type: Int = TYPE_DRAWNUMBER_FIX,
            override var dataNames: ArrayList<String>,

            val xScale: Float,
            val yScale: Float,
            val alignType: Int,
            val color: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Placed by xScale and yScale like fixed text, so it contributes no names.
         */
        override val calculateMaxMinDataNames: ArrayList<String>?
            get() {
                return null
            }
    }

    /**
     * 绘制图标的Model
     */
    data class DecorateIcon(
            override var type: Int = TYPE_DRAWICON,
            override var dataNames: ArrayList<String>,
            val iconId: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Only the name at position 1 counts. ["cond", "price"] yields ["price"].
         */
        override val calculateMaxMinDataNames: ArrayList<String>
            get() {
                var calculateDataName = ArrayList<String>()
                if (dataNames.size > 1) {
                    calculateDataName.add(dataNames[1])
                }
                return calculateDataName
            }
    }

    /**
     * 绘制柱状线的Model
     */
    data class DecorateStickLine(
            override var type: Int = TYPE_DRAWSTICKLINE,
            override var dataNames: ArrayList<String>,
            val width: Int,
            val isEmpty: Int,
            val color: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * At least three names are needed, and then positions 1 and 2 are returned. With exactly
         * two names the result is empty, not just position 1. For example, ["c", "hi", "lo"] gives
         * ["hi", "lo"].
         */
        override val calculateMaxMinDataNames: ArrayList<String>
            get() {
                var calculateDataName = ArrayList<String>()
                if (dataNames.size > 2) {
                    calculateDataName.add(dataNames[1])
                    calculateDataName.add(dataNames[2])
                }
                return calculateDataName
            }
    }

    /**
     * 绘制线段的Model
     */
    /*
        expandType  扩展类型:
        0=哪里没画哪里当0
        1=前面线无效,其余同0
        2=线无效,两侧同取值端
     */
    data class DecorateLine(
            override var type: Int = TYPE_DRAWLINE,
            override var dataNames: ArrayList<String>,
            val expandType: Int,
            val color: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * At least four names are needed, and then positions 1 and 3 are returned, skipping 0 and
         * 2. ["a", "b", "c", "d"] gives ["b", "d"], while three names give an empty list.
         */
        override val calculateMaxMinDataNames: ArrayList<String>
            get() {
                var calculateDataName = ArrayList<String>()
                if (dataNames.size > 3) {
                    calculateDataName.add(dataNames[1])
                    calculateDataName.add(dataNames[3])
                }
                return calculateDataName
            }
    }

    /**
     * 绘制K线的Model
     */
    data class DecorateKline(
            override var type: Int = TYPE_DRAWKLINE,
            override var dataNames: ArrayList<String>
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Like DecorateBand, returns the live dataNames list, so every name counts toward the
         * range.
         */
        override val calculateMaxMinDataNames: ArrayList<String>
            get() = dataNames
    }

    /**
     * 绘制折线的Model
     */
    data class DecoratePolyLine(
            override var type: Int = TYPE_DRAWPOLYLINE,
            override var dataNames: ArrayList<String>,
            val color: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Returns position 1 alone when present, otherwise an empty list.
         */
        override val calculateMaxMinDataNames: ArrayList<String>
            get() {
                var calculateDataName = ArrayList<String>()
                if (dataNames.size > 1) {
                    calculateDataName.add(dataNames[1])
                }
                return calculateDataName
            }
    }

    /**
     * 绘制垂直线的Model
     */
    /*
        DataName  可选,数值或表达式,无此参数取最大最小值,有参数时,方向由以此值为参考点的最大最小决定
     */
    data class DecorateVerticalLine(
            override var type: Int = TYPE_DRAWVERTICALLINE,
            override var dataNames: ArrayList<String>,
            val color: Int,
            val lineType: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Always null, so vertical lines never widen the value range whatever dataNames holds.
         */
        override val calculateMaxMinDataNames: ArrayList<String>?
            get() {
                return null
            }

        /**
         * Codes for lineType run from 0 to 4. These are plain vals, not const, unlike the outer
         * constants.
         */
        companion object {
            //实线
            val LINETYPE_SOLID = 0
            //虚线
            val LINETYPE_DASH = 1
            //间隔点线
            val LINETYPE_DOT = 2
            //间隔短线
            val LINETYPE_DOT_LINE = 3
            //间隔长线
            val LINETYPE_DOUBLE_DOT_LINE = 4
        }
    }

    /**
     * 绘制水平线段的Model
     */
    data class DecorateHorLine(
            override var type: Int = TYPE_DRAWHORLINE,
            override var dataNames: ArrayList<String>,
            val color: Int,
            val lineType: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Position 1 counts when present, otherwise the result is empty. The type is nullable, but
         * this getter never returns null.
         */
        override val calculateMaxMinDataNames: ArrayList<String>?
            get() {
                var calculateDataName = ArrayList<String>()
                if (dataNames.size > 1) {
                    calculateDataName.add(dataNames[1])
                }
                return calculateDataName
            }
    }

    /**
     * 绘制折线段的Model
     */
    data class DecorateZigLine(
            override var type: Int = TYPE_DRAWZIGLINE,
            override var dataNames: ArrayList<String>,
            val color: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Uses the same rule as DecorateHorLine: position 1 when there are at least two names,
         * otherwise an empty list.
         */
        override val calculateMaxMinDataNames: ArrayList<String>?
            get() {
                var calculateDataName = ArrayList<String>()
                if (dataNames.size > 1) {
                    calculateDataName.add(dataNames[1])
                }
                return calculateDataName
            }
    }

    /**
     * 绘制分段的Model
     */
    data class DecoratePartLine(
            override var type: Int = TYPE_DRAWPARTLINE,
            override var dataNames: ArrayList<String>,
            val colors: List<Int>,
            val defaultColor: Int
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Unlike the other subclasses, position 0 counts. An empty dataNames gives an empty
         * result, and any further names are ignored.
         */
        override val calculateMaxMinDataNames: ArrayList<String>
            get() {
                var calculateDataName = ArrayList<String>()
                if (dataNames.size > 0) {
                    calculateDataName.add(dataNames[0])
                }
                return calculateDataName
            }
    }

    /*
    FILLRGN(高,低,颜色)
    用于割0轴
     */
    data class DecorateFILLRGN(
            override var type: Int = TYPE_DRAWFILLRGN,
            override var dataNames: ArrayList<String>,
            val colors: List<Int>
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Per the FILLRGN(high, low, colour) form, positions 0 and 1 both count once at least two
         * names exist. ["h", "l"] gives ["h", "l"], while a single name gives an empty list.
         */
        override val calculateMaxMinDataNames: ArrayList<String>
        get() {
            var calculateDataNeame = ArrayList<String>()
            if (dataNames.size > 1) {
                calculateDataNeame.add(dataNames[0])
                calculateDataNeame.add(dataNames[1])
            }
            return calculateDataNeame
        }
    }

    /*
    DRAWGBK(位置,颜色,带状颜色始,带状颜色末,方向)
     */
    data class DecorateGBK(
            override var type: Int = TYPE_DRAWGBK,
            override var dataNames: ArrayList<String>,
            val color: Int,
            val stripColorStart: Int = 0,
            val stripColorEnd: Int = 0,
            val stripOrientation: String,
    ) : BaseDecorateModel(type, dataNames) {
        /**
         * Always null, so background drawing is left out of range calculation.
         */
        override val calculateMaxMinDataNames: ArrayList<String>?
            get() {
                return null
            }
    }

    /**
     * Prints the nested systemTech and platformTech through their own toString. Since those are
     * data classes, their fields and lists appear in full.
     */
    override fun toString(): String {
        return "Tech(techId=$techId, techName=$techName, version=$version, systemTech=$systemTech, platformTech=$platformTech)"
    }


}
