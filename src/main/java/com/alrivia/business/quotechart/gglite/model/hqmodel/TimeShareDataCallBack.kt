/*
 * Callback that receives time-share curve data, or a failure message through onFailed.
 */
package com.alrivia.business.quotechart.gglite.model.hqmodel

import unnamed.TimeshareData

interface TimeShareDataCallBack {
    fun onCurveDataBack(curveData : TimeshareData)
    fun onFailed(msg : String)
}
