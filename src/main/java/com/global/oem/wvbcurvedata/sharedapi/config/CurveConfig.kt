package com.global.oem.wvbcurvedata.sharedapi.config

import unnamed.TechPoint

class CurveConfig {
    var curveName: String = ""
    var curveUnit: String = ""
    var description: String = ""
    /**
     * Default ignores the data map and returns an empty TechPoint.
     */
    var plotTransfer: (data: Map<String, Any>) -> TechPoint = {
        TechPoint()
    }
}
