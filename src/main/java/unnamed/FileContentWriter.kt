/*
 * Single-method functional interface that writes string content to a given file.
 */
package unnamed

import java.io.File

fun interface FileContentWriter {
    fun write(file: File, content: String)
}
