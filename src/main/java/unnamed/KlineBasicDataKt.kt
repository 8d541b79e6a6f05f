/*
 * Reads and writes a KlineData on TechData under one shared tag string, so the getter and the
 * setter must keep the same key.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

internal fun TechData.getKlineBasicData(): KlineData? {
    return getTag("com.global.oem.curverepository.api.data.KlineBasicData") as KlineData?
}

internal fun TechData.setKlineBasicData(value: KlineData?) {
    setTagIfAbsent("com.global.oem.curverepository.api.data.KlineBasicData", value)
}
