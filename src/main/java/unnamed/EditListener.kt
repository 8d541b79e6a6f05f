/*
 * Receives text edits, focus changes and the finished editor action text from an input field.
 */
package unnamed

import android.text.Editable
import android.view.View

interface EditListener {

    fun afterTextChanged(s: Editable?)

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)

    fun onFocusChange(v: View, hasFocus: Boolean)

    fun onEditorActionFinish(text: String)
}
