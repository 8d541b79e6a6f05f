/*
 * Ignores the exception and returns "HTTP_" plus the code, for example "HTTP_404". A null code
 * gives "HttpCodeUnknownError".
 */
package unnamed

class HttpErrorMessage(private val code: Int?) :
    ExceptionClassifier {
    override fun classify(exception: kotlin.Exception?): String {
        return code?.let {
            "HTTP_$it"
        } ?: "HttpCodeUnknownError"
    }

    companion object
}
