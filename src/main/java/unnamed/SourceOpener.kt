/*
 * Single-method supplier of an okio BufferedSource that may throw FileNotFoundException.
 */
package unnamed

import okio.BufferedSource
import java.io.FileNotFoundException

fun interface SourceOpener {
    @Throws(FileNotFoundException::class)
    fun openSource(): BufferedSource
}
