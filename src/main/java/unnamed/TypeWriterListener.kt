/*
 * Callbacks from a TypeWriterTextView; only onWriteFinish must be implemented, and onWriteStart
 * does nothing by default.
 */
package unnamed

import com.alrivia.lib_commonview.typerwriter.TypeWriterTextView

interface TypeWriterListener {

    fun onWriteFinish(textView: TypeWriterTextView)

    fun onWriteStart(view: TypeWriterTextView) {}

}
