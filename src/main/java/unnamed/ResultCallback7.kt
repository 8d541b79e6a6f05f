package unnamed

/**
 * Reports a boolean outcome together with a tid that may be null.
 */
interface ResultCallback7 {
    fun onResult(result: Boolean, tid: String?)
}
