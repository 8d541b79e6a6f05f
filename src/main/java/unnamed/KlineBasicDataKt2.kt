/*
 * Extension property that keeps a KlineData on a TechData under one fixed tag key. It is read with
 * a nullable cast and written through setTagIfAbsent.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

var TechData.klineBasicData: KlineData?
    get() = getTag("com.global.oem.curverepository.api.data.KlineBasicData") as KlineData?
    set(data) {
        setTagIfAbsent("com.global.oem.curverepository.api.data.KlineBasicData", data)
    }
