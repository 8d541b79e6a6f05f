/*
 * Base EditListener that passes each text, focus, editor-action and completion event on to the
 * next listener in editTextListener, forming a chain. The @CallSuper marks make subclasses call
 * super, which keeps the chain going. When editTextListener is null, each call only does the
 * subclass's own work.
 */
package unnamed

import android.text.Editable
import android.view.View
import androidx.annotation.CallSuper

abstract class DelegatingEditTextListener : EditListener {
    var editTextListener: DelegatingEditTextListener? = null

    @CallSuper
    override fun afterTextChanged(s: Editable?) {
        editTextListener?.afterTextChanged(s)
    }

    @CallSuper
    open fun onCompleteInput(isOverMaxInput: Boolean, overMaxInput: String) {
        editTextListener?.onCompleteInput(isOverMaxInput, overMaxInput)
    }

    @CallSuper
    override fun onEditorActionFinish(msg: String) {
        editTextListener?.onEditorActionFinish(msg)
    }

    @CallSuper
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        editTextListener?.onFocusChange(view, hasFocus)
    }

    @CallSuper
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        editTextListener?.onTextChanged(s, start, before, count)
    }
}
