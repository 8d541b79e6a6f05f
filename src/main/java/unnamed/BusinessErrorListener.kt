/*
 * Receives a business name, error code and message for a failure.
 */
package unnamed

public interface BusinessErrorListener {
    fun onBusinessError(business: String?, errorCode: Int, message: String?)
}
