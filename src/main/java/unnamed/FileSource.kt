/*
 * Abstraction for something that can be opened as a PositionalReader, or fail with
 * FileNotFoundException.
 */
package unnamed

import java.io.FileNotFoundException

interface FileSource {

  @Throws(FileNotFoundException::class)
  fun open(): PositionalReader
}
