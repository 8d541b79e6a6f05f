/*
 * Contract for a scanner that takes a FileFilter and is started and stopped.
 */
package unnamed

import java.io.FileFilter

interface FileScanner{
    fun setFilter(fileFilter: FileFilter)
    fun start()
    fun stop()
}
