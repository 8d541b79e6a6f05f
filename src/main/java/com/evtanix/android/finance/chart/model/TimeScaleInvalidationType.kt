/*
 * Names the kinds of pending time-scale change, including animation start and stop.
 */
package com.evtanix.android.finance.chart.model

enum class TimeScaleInvalidationType {
    FitContent,
    ApplyRange,
    ApplyBarSpacing,
    ApplyRightOffset,
    Reset,
    Animation,
    StopAnimation;
}
