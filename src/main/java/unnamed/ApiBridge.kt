/*
 * Start-and-stop lifecycle contract for a typed bridge that also extends ApiTrackable.
 */
package unnamed

interface ApiBridge<T>: ApiTrackable {
    fun start()
    fun stop()
}
