/*
 * Names curve-loading stages, each with a lowercase string value.
 */
package com.global.oem.curve.service.curveperformance

enum class StageType(val value: String) {
    INIT("init"),
    REQUEST("request"),
    DRAW("draw"),
    TOTAL("total");
}
