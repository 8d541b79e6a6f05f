/*
 * Defines the main chart height presets, each pairing a height dimension resource with a grid
 * count; every preset uses five grid lines and HIGH is the default.
 */
package com.global.oem.curve.config

import com.zenvivo.android.b2c.libandroid.wvb_curve.R

//主图高度选项
// low ---> 230
// standard ---> 306
// high ---> 398，默认高度
internal enum class MainChartHeight(val heightDimenId: Int, val chartGridCount: Int) {
    LOW(R.dimen.dp_230, chartGridCount = 5),
    STANDARD(R.dimen.dp_306, chartGridCount = 5),
    HIGH(R.dimen.dp_398, chartGridCount = 5);

    companion object {
        private val DEFAULT_VALUE : MainChartHeight = HIGH

        fun getDefault(): MainChartHeight {
            return DEFAULT_VALUE
        }
    }
}
