/*
 * Receives the full technical-data structure along with the tab's K-line TechData.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * 技术数据整个结构内容的回调
 */
interface TechDetailListener {
    fun onTechDetail(techInfo: TechDetail, tabKLine: TechData)
}
