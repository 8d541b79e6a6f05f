/*
 * Lists three market states, each carrying a private string label.
 */
package com.global.oem.wvbcurvedata.domain.business.curve.curveutil.statepattern.timeshare

enum class MarketState(private val state:String) {
    OPENING("opening"),
    INIT_OPEN("initOpen"),
    DEFAULT("default")
}
