package unnamed

/**
 * Names the stage a failed request broke in ("dns", "tcp", "ssl", "httpCode", ...), or null.
 */
abstract class ErrorClassifier {

    abstract fun classify(): String?
}
