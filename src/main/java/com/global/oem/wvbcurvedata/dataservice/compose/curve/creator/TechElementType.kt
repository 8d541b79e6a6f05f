/*
 * Lists the three curve element kinds; it holds no fields or behaviour.
 */
package com.global.oem.wvbcurvedata.dataservice.compose.curve.creator

enum class TechElementType {

    KLINE,
    TECH,
    TIMESHARE;

}
