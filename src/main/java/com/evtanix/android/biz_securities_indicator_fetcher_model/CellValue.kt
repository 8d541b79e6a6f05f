/*
 * Defines the serializable cell value contract. The FACTORY companion builds the concrete kinds,
 * so callers go through CellValue.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

import java.io.Serializable

/**
 * 单元格值
 */
interface CellValue : Serializable {
    /**
     * 单元格的值
     */
    val value: Any

    /**
     * 统一创建各种CellValue
     */
    companion object FACTORY {
        /**
         * 构建原始值
         */
        fun newRawValue(value: Any): CellValue {
            return RawValue(value)
        }

        /**
         * 构建字符串值
         */
        fun newStringValue(content: String): CellValue {
            return StringValue(content)
        }

        /**
         * 构建带颜色的字符串值
         */
        fun newColoredString(content: String, color: Int): CellValue {
            // The color is an Int stored as given.
            return ColoredStringValue(content, color)
        }
    }
}
