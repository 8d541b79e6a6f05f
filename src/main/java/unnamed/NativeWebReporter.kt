/*
 * Sends native-web analytics. Failures go out as tracked events with string tags, and successes go
 * out as counts on a series. The constructor registers the res_success_count series with a
 * business dimension, and reportSuccess later sends a count of 1 to it for each business name.
 * Load failures and running errors share one event builder.
 */
package unnamed

internal class NativeWebReporter {

    init {
        val preRequest = DimensionBuilder()
            .setName("res_success_count")
            .setDimension1("business")
        AnalyticsTracker.instance.getModuleLogger("native-web").createSeriesFromBuilder(preRequest)
    }

    fun reportLoadFailed(business: String?, errorCode: Int, message: String?, type: String?) {
        reportEvent("load_failed", business, errorCode, message, type)
    }

    fun reportRunningError(business: String?, errorCode: Int, message: String?) {
        reportEvent("running_error", business, errorCode, message)
    }

    fun reportSuccess(business: String?) {
        // A null business sends nothing, while the failure reports still send with an empty tag.
        if (business == null) {
            return
        }
        AnalyticsTracker.instance.getModuleLogger("native-web").createSeries("res_success_count").withDimension1(business).send(1)
    }

    private fun reportEvent(
        event: String,
        business: String?,
        errorCode: Int,
        message: String?,
        type: String? = null
    ) {
        val eventTags = HashMap<String, String>()
        // Null inputs become empty strings, so every event carries all four tags.
        eventTags["business"] = business.orEmpty()
        eventTags["code"] = errorCode.toString()
        eventTags["msg"] = message.orEmpty()
        eventTags["type"] = type.orEmpty()
        AnalyticsTracker.instance.trackEvent("native-web", event, eventTags)
    }

    companion object
}
