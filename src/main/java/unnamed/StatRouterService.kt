/*
 * Router-registered RouterStatService that passes each call's arguments unchanged to
 * HttpStatReporter: custom stats go to sendStatWithParams, non-click ad events to
 * reportStatWithMap.
 */
package unnamed

import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class StatRouterService : RouterStatService {
    override fun sendCustomStat(viewName: String, extraInfo: String?, paramsMap: Map<String, String?>) {
        HttpStatReporter.sendStatWithParams(viewName, extraInfo, paramsMap)
    }

    override fun sendNonClickStat(
        eventType: Int,
        adModule: String,
        adId: String,
        adType: String,
        extraParams: HashMap<String, String?>?
    ) {
        HttpStatReporter.reportStatWithMap(eventType, adModule, adId, adType, extraParams)
    }
}
