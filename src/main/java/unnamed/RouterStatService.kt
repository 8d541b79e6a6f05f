package unnamed

/**
 * Statistics reporting offered to routed modules (registered as "iHttpStatsService").
 */
interface RouterStatService {
    fun sendCustomStat(viewName: String, extraInfo: String?, paramsMap: Map<String, String?>)

    fun sendNonClickStat(
        eventType: Int,
        adModule: String,
        adId: String,
        adType: String,
        extraParams: HashMap<String, String?>?
    )
}
