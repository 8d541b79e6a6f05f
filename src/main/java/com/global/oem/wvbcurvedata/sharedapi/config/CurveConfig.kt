package com.global.oem.wvbcurvedata.sharedapi.config

import unnamed.CurvePlot

class CurveConfig {
    var curveName: String = ""
    var curveUnit: String = ""
    var description: String = ""
    /**
     * Default ignores the data map and returns an empty CurvePlot.
     */
    var plotTransfer: (data: Map<String, Any>) -> CurvePlot = {
        CurvePlot()
    }
}
