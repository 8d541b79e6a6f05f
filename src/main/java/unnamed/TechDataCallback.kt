/*
 * Callback contract with three calls: one for tech data, one for a state listener, and one for
 * start.
 */
package unnamed

interface TechDataCallback<TechData : com.global.oem.wvbcurvedata.sharedapi.data.TechData,
        ApiStateListener : CurveDataListener<TechData>>  {

    fun onTechData(techData: TechData)

    fun onStateChanged(state: ApiStateListener)

    fun onStart()
}
