/*
 * Classifies every exception, including null, as the fixed string "Cancel".
 */
package unnamed

class CancelMessageProvider : ExceptionClassifier {
    override fun classify(exception: Exception?): String {
        return "Cancel"
    }
    companion object
}
