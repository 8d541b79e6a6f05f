/*
 * Declares a single error-logging call that takes a tag and a message.
 */
package unnamed

interface Logger6 {
    fun e(tag: String, message: String)
}
