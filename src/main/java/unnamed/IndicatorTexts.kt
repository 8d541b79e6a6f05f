/*
 * Pairs an indicator with the mutable list of colored values shown for it.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.indicator.Indicator

class IndicatorTexts(
    val indicator: Indicator,
    val texts: MutableList<ColoredValue>
)
