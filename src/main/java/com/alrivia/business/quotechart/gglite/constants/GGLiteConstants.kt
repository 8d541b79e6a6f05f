/*
 * Gathers compile-time constants for the lite quote chart: integer ids in the HQ_DATA_ID_ and
 * STRUCT_APPEND_DATA_ groups, and string keys for data, volume colour, tag and tech entries. Being
 * const val, each value is inlined wherever it is used.
 */
package com.alrivia.business.quotechart.gglite.constants

object GGLiteConstants {
    /**
     * The ids are not contiguous: 12 is unused and the magic signal id sits far above the rest, so
     * they cannot be walked as a range.
     */
    const val HQ_DATA_ID_TIME = 1
    const val HQ_DATA_ID_YES_PRICE = 6
    const val HQ_DATA_ID_OPEN_PRICE = 7
    const val HQ_DATA_ID_HIGH_PRICE = 8
    const val HQ_DATA_ID_LOW_PRICE = 9
    const val HQ_DATA_ID_PRICE = 10
    const val HQ_DATA_ID_CLOSE_PRICE = 11

    const val HQ_DATA_ID_VOLUME = 13
    const val HQ_DATA_ID_AXIS_VALUE = 14
    const val HQ_DATA_ID_YES_PRICE_MAX_MIN = 15
    const val HQ_DATA_ID_MAGIC_SIGNAL = 33012

    const val DATA_TIME_ID = "data_time"
    const val DATA_PRICE_ID = "data_price"
    const val DATA_VOLUME_ID = "data_volume"
    const val DATA_AXIS_VALUE_ID = "data_axis_value"
    const val DATA_VOLUME_DATA_ID = "volume_data"
    const val DATA_VOLUME_COLOR_ID = "data_volume_color"
    const val DATA_LAST_POINT_PRICE_ID = "data_last_point_price"
    const val VOLUME_COLOR_NORMAL = "normal"
    const val VOLUME_COLOR_DIE = "die"
    const val VOLUME_COLOR_ZHANG = "zhang"

    const val TECH_VOLUME_ID = "tech_volume"

    const val DATA_PRICE_TAG_ID = "data_price_tag"
    const val DATA_TAG_ID = "data_tag"

    //昨收
    const val DATA_YES_PRICE_ID = "data_yes_price"
    /**
     * The key text ends in min_value although the name says MAX_MIN, so anything matching by
     * string must use this exact text.
     */
    const val DATA_YES_PRICE_MAX_MIN_ID = "data_yes_price_min_value"

    const val DATA_CANDLE_DOUBLE_ID = "data_candle_double"
    const val DATA_MAGIC_SIGNAL_ID = "data_magic_signal"

    //轴
    const val TECH_AXIS_SCALE_ID = "tech_axis_scale"

    const val TECH_DASH_LINE_ID = "tech_dash_line"

    const val TECH_MAGIC_SIGNAL = "tech_magic_signal"

    const val TECH_BS_POINT_LTE = "tech_bs_point_lte"

    //数据
    const val STRUCT_APPEND_DATA_CLASS_ID = 4321
    const val STRUCT_APPEND_DATA_PRE_FEN_SHI_FIRST_POINT_ID = 4322
    const val STRUCT_APPEND_DATA_KLINE_LAST_POINT_ID = 4323
}
