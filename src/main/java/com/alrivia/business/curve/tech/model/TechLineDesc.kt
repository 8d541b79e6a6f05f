/*
 * Describes how one curve of a technical chart is drawn and labelled: its name, a packed lineType
 * code, width, colour rule, decimal and unit formatting, and visibility. lineType combines one
 * base shape from the LINE_* values with any DRAW_* style flags using `or`. The two masks split
 * that code back into its parts. colorOption, decimalOption and unitOption take values from their
 * matching constant groups, and the -1 defaults match none of them.
 */
package com.alrivia.business.curve.tech.model

/**
 * As a data class with var fields, equals and copy cover all twelve constructor properties, and
 * instances can be changed in place.
 */
data class TechLineDesc(
    var lineName: String = "", //线段名
    var lineType: Int = 0,     //点连线类型
    var lineWidth: Float = 1f, //线宽
    var colorOption: Int = COLOR_OPTION_DEFAULT,       //颜色规则
    var dtColor: Int = 0,      //定制颜色
    var decimal: Int = 2,      //小数位
    var decimalOption: Int = -1, //小数格式，见 DECIMAL_OPTION_*
    var unit: String = "",  //单位
    var unitOption: Int = -1,//单位选项，见 UNIT_OPTION_*
    var customUnitName: String = "",
    var customUnitValue: Int = 1,
    var needShow: Boolean = false
) {
    companion object {
        //key
        const val CIRCLEDOT = "circledot"
        const val COLOR3D = "color3d"
        const val COLORSTICK = "colorstick"
        const val CROSSDOT = "crossdot"
        const val DOTLINE = "dotline"
        const val LINESTICK = "linestick"
        const val NODRAW = "nodraw"
        const val POINTDOT = "pointdot"
        const val STICK = "stick"
        const val STICK3D = "stick3d"
        const val VOLSTICK = "volstick"

        //line draw
        const val LINE_POINT = 0x10 // 点
        const val LINE_LINE = 0x20 // 线
        const val LINE_HISTOGRAM = 0x30 // 柱
        const val LINE_SIGNED = 0x70 // 线带正负柱
        const val LINE_XOLINE = 0x60 // 叉叉 线
        const val LINE_XLINE = 0x80 // x 线
        const val LINE_AMERICA = 0x50 // 美国线
        const val LINE_KLINE = 0x40 // k线
        const val LINE_LINEHISTOGRAM = 0x90 // 线带柱
        const val LINE_TRENDLINE = 0xa0 // 线补全，用于多线

        // 柱样式效果
        const val DRAW_FILLED = 0x4000  //填充正负，（实心还是空心），
        const val DRAW_RFILLED = 0x8000  // 填充正（空）负实，可填充面积图
        const val DRAW_EXTEAND = 0x2000 // 拉伸到0位， 用于单柱
        const val DRAW_DASHED = 0x1000  //虚线

        // 复合线选择
        const val LINE_TYPE_LINE_POINT_EXTEAND = LINE_POINT or DRAW_EXTEAND
        const val LINT_TYPE_LINE_POINT = LINE_POINT or DRAW_FILLED
        /**
         * Covers the bits that hold the LINE_* shapes (0x10 to 0xa0). The DRAW_* flags sit above
         * it, so the two parts never overlap.
         */
        const val LINE_MASK = 0xff0
        /**
         * Equals 0xF000. For example, LINE_TYPE_LINE_DASHED is 0x1020; masking it with LINE_MASK
         * gives 0x20 (a line), and masking it with DRAW_MASK gives 0x1000 (dashed).
         */
        const val DRAW_MASK = DRAW_EXTEAND or DRAW_FILLED or DRAW_RFILLED or DRAW_DASHED

        const val LINE_TYPE_LINE_LINE = LINE_LINE
        const val LINT_TYPE_LINE_HISTOGRAM_EXTEAND = LINE_HISTOGRAM or DRAW_EXTEAND
        const val LINE_TYPE_LINE_XLINE_EXTEAND = LINE_XLINE or DRAW_EXTEAND
        /**
         * Evaluates to 0x10 | 0x2000 | 0x4000 = 0x6010.
         */
        const val LINT_TYPE_LINE_POINT_EXTEAND_FILLED = LINE_POINT or DRAW_EXTEAND or DRAW_FILLED
        const val LINT_TYPE_LINE_HISTOGRAM_EXTEAND_FILLED =
            LINE_HISTOGRAM or DRAW_EXTEAND or DRAW_FILLED
        const val LINE_TYPE_LINE_DASHED = LINE_LINE or DRAW_DASHED
        const val LINT_TYPE_LINE_HISTOGRAM = LINE_HISTOGRAM or DRAW_FILLED

        //单位选项
        const val UNIT_OPTION_USE_UNIT = 0
        const val UNIT_OPTION_CUSTOM = 1
        const val UNIT_OPTION_AUTO_KM = 2
        const val UNIT_OPTION_AUTO_WY = 3
        const val UNIT_OPTION_AUTO_WYS = 4

        //颜色选择
        const val COLOR_OPTION_0 = 0 //用第一个颜色
        const val COLOR_OPTION_1 = 1 //用第二个颜色
        const val COLOR_OPTION_2 = 2 //大于0取第一个颜色，小于取第二个颜色，0用第三个
        const val COLOR_OPTION_3 = 3 //小于0取第一个颜色，大于0取第二个颜色，0用第三个
        const val COLOR_OPTION_4 = 4 //大于yDatas 值，yDatas 不为0是用颜色1，未定义用颜色2
        const val COLOR_OPTION_5 = 5 //小于yDatas 值，yDatas 不为0是用颜色1，未定义用颜色2
        const val COLOR_OPTION_6 = 6
        /**
         * The value 10 lies outside the numbered options 0 to 6, so the default can be told apart
         * from any explicit rule.
         */
        const val COLOR_OPTION_DEFAULT = 10 //缺省颜色

        const val DECIMAL_OPTION_UNDER_LINE = 0
        const val DECIMAL_OPTION_COMMA = 1
        const val DECIMAL_OPTION_SIMPLE = 2
    }
}
