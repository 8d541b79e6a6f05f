/*
 * Reports coverage results and coverage errors as analytics events under the online_coverage
 * category, logging each one before sending it.
 */
package unnamed

class CoverageMonitor {
    companion object {
        fun uploadClassCoverage(appVersion: String, coverageMsg: String, classesNumber: Int, costTime: Long, fileMD5: String) {
            val props = HashMap<String, Any>()
            props["app_version"] = appVersion
            props["coverage_msg"] = coverageMsg
            // Numbers are stored as strings, so every value sent with the class_coverage event is
            // a String.
            props["classes_number"] = classesNumber.toString()
            props["cost_time"] = costTime.toString()
            props["file_md5"] = fileMD5

            CoverageLogger.logger.debug("CoverageMonitor", "uploadClassCoverage: cost_time:$costTime, class_number:$classesNumber, file_md5:$fileMD5, coverage_msg:$coverageMsg")
            AnalyticsTracker.instance.trackEvent("online_coverage", "class_coverage", props)
        }

        /**
         * Sends an error event. errorMsg defaults to empty, so only the type is required, and the
         * same text is logged at error level before tracking.
         */
        fun uploadErrorMsg(appVersion: String, errorType: String, errorMsg: String = "") {
            val props = HashMap<String, Any>()
            props["app_version"] = appVersion
            props["error_type"] = errorType
            props["error_msg"] = errorMsg

            CoverageLogger.logger.error("CoverageMonitor", "uploadErrorMsg: errorType:$errorType, errorMsg:$errorMsg")
            AnalyticsTracker.instance.trackEvent("online_coverage", "error", props)
        }
    }
}
