/*
 * A listener base that forwards both pushed and fetched TechData to its holder's onTechData,
 * treating them the same way.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

abstract class TechDataHandler(val techContext: TechDataHolder) :
    CurveDataListener<TechData> {

    override fun onPushData(pushData: TechData) {
        techContext.onTechData(pushData)
    }

    override fun onCurveData(curveData: TechData) {
        techContext.onTechData(curveData)
    }


}
