/*
 * Builds a JSON error record for a failed HTTP call from its collected metrics. It picks an error
 * stage from two classifiers, adds sizes, the exception class and a classified category, and then
 * appends request info and timings through inherited helpers. A JSONException is logged, and the
 * object filled so far is still returned.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * 构建Json
 */
internal object HttpErrorJsonBuilder : NetworkStepReporter() {

    fun buildErrorJson(stepBean: CallMetrics): JSONObject {
        val json = JSONObject()
        // The second classifier runs only when the first returns null, and the stage can still end
        // up null.
        val errorStage = NetworkErrorClassifier(stepBean).getErrorCategory() ?: NetworkErrorClassifier2(stepBean).classify()

        try {
            json.put("error_type", "apm_http_error_request")
            json.put("error_stage", errorStage)
            json.put("error", stepBean.failureMessage)
            json.put("requestBodySize", stepBean.contentLength)
            json.put("responseBodySize", stepBean.responseBytes)
            json.put(
                "error_classify",
                NetworkStageFactory.createStage(
                    stepBean.statusCode,
                    errorStage ?: ""
                ).classify(stepBean.exception)
            )
            // Added only when an exception exists, using its simple class name.
            stepBean.exception?.javaClass?.run {
                json.put("android_exception", simpleName)
            }

            // Fixed values mark the record: -999 for a cached call and -1 otherwise, separate from
            // the status code used above.
            if (stepBean.cached) {
                json.put("code", -999)
            } else {
                json.put("code", -1)
            }

            putRequestInfo(stepBean, json)
            putTimings(stepBean, json)
        } catch (e: JSONException) {
            LogWriter2.errorWithThrowable("Monitor.http", e, e.message)
        }

        return json
    }
}
