/*
 * Lists two colour directions, each holding its lowercase text value.
 */
package com.global.oem.curve.feature.quotecurve.indicator

/**
 * 颜色方向
 */
enum class ColorDirection(val direction: String) {
    UP("up"),
    DOWN("down"),
    ;
}
