/*
 * Names why a curve loads, each with a string code.
 */
package com.global.oem.curve.service.curveperformance

enum class CurveScene(val value: String) {
    NEW_ENTER("1"),
    CHANGE_STOCK("2"),
    CHANGE_PERIOD("3");
}
