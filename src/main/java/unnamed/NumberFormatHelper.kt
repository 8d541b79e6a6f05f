/*
 * Formats numbers to a decimal count chosen by a level: a negative level asks LevelCalculator to
 * derive one from a base value, then NumberFormatUtils2 formats. formatNumeric parses strings and
 * returns the input unchanged if parsing fails, formatDouble works on doubles, and formatText
 * normalizes text and formats it only when it is a decimal.
 */
package unnamed

/**
 *  数字格式化工具类
 */
class NumberFormatHelper {
    companion object {
        /**
         * 根据类型保留相应小数位
         */
        @JvmStatic
        @JvmOverloads
        fun formatNumeric(
            value: String?,
            basePrice: String?,
            level: Int? = -1,
            ignoreLevelDecimal: Boolean? = false,
        ): String {
            // Either null gives an empty string rather than the raw value.
            if (value == null || basePrice == null) {
                return ""
            }
            return try {
                // An explicit null level throws here, is caught below and returns the raw value.
                val level = if (level!! < 0) {
                    // The decimals follow basePrice's level, not value's.
                    LevelCalculator.classifyLevel(basePrice.toDouble())
                } else {
                    level
                }
                NumberFormatUtils2.formatDecimal(value.toDouble(), level, ignoreLevelDecimal)
            } catch (e: Exception) {
                value
            }
        }

        @JvmStatic
        @JvmOverloads
        fun formatDouble(
            value: Double?,
            level: Int? = -1,
            ignoreLevelDecimal: Boolean? = false,
        ): String {
            if (value == null) {
                return ""
            }
            // Here the level derives from the value itself.
            val level = if (level!! < 0) {
                LevelCalculator.classifyLevel(value)
            } else {
                level
            }
            return NumberFormatUtils2.formatDecimal(value, level, ignoreLevelDecimal)
        }

        /**
         * 按位保留小数点位数，默认不忽略档位
         * @param level 小于 0 时按数值计算位数
         * @param ignoreLevelDecimal false 表是不忽略档位
         * @return String NaN,Infinity 等非法字符直接显示
         */
        @JvmStatic
        @JvmOverloads
        fun formatText(
            value: String? = "",
            level: Int? = -1,
            ignoreLevelDecimal: Boolean? = false
        ): String {
            if (value == null) return ""
            var value2 = StringUtils4.normalize(value, value)
            if (NumberUtils2.isDecimal(value2)) {
                value2 =
                    formatDouble(
                        NumberUtils2.toDoubleOrDefault(value2), level,
                        ignoreLevelDecimal
                    )
            }
            return value2
        }
    }
}
