/*
 * Maps a failure stage name to its ExceptionClassifier; only the httpCode stage receives the
 * status code, and any unlisted name gets the fallback classifier.
 */
package unnamed

object NetworkStageFactory {
    fun createStage(httpStateCode: Int?, stage: String): ExceptionClassifier {
        return when (stage) {
            "dns" -> DnsErrorClassifier()
            "tcp" -> TcpErrorClassifier()
            "ssl" -> SslErrorClassifier()
            "httpCode" -> HttpErrorMessage(httpStateCode)
            "cancel" -> CancelMessageProvider()
            "other" -> UnknownErrorMapper()
            else -> FallbackErrorClassifier()
        }
    }


}
