/*
 * Callback pair for a platform tech data request: one delivers the data, the other the error
 * response.
 */
package com.alrivia.business.curve.platformtech

import com.alrivia.business.curve.data.CurveDataBean

interface OnPlatFormTechDataReceivedListener {
    fun onPlatFormTechDataReceived(techData:PlatFormTechData)
    fun onTechDataRequestError(errorData: CurveDataBean.ResponseMessage)
}
