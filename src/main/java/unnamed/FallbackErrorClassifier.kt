package unnamed

/**
 * Classifier for the stages NetworkStageFactory names no classifier for (ttfb, firstPackage,
 * dataTransfer and any other): the exception's class name, or "UnknownError" without one.
 */
class FallbackErrorClassifier : ExceptionClassifier {

    override fun classify(exception: Exception?): String {
        return exception?.javaClass?.simpleName ?: "UnknownError"
    }
}
