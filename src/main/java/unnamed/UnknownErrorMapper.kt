/*
 * Classifies every exception, including null, as OtherUnknownError.
 */
package unnamed

class UnknownErrorMapper : ExceptionClassifier {
    override fun classify(exception: Exception?): String {
        return "OtherUnknownError"
    }

    companion object {

    }
}
