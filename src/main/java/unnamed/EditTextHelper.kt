package unnamed

import android.widget.EditText
import com.landevex.inputmethod.SoftKeyboardController

/**
 * Input helpers of the stock-warning value fields (StockWarningConfigPage): a length cap while
 * typing, and the finished number when the keyboard closes.
 */
object EditTextHelper {

    /**
     * Cuts [text] to [maxLength] characters and writes it back to [target] with the cursor at the
     * end; text within the cap is left alone.
     */
    @JvmStatic
    fun limitInput(target: EditText, text: String, maxLength: Int) {
        if (text.length <= maxLength) {
            return
        }
        val capped = text.substring(0, maxLength)
        target.setText(capped)
        target.setSelection(capped.length)
    }

    /**
     * Keeps the typed number in its finished form: a dangling decimal point is dropped ("12." ->
     * "12") and a bare fraction gets its zero (".5" -> "0.5"). The custom keyboard is closed if it
     * is still up.
     */
    @JvmStatic
    fun finishInput(editText: EditText, imeHelper: SoftKeyboardController?) {
        val text = editText.text.toString().trim()
        var finished = text.trimEnd('.')
        if (finished.startsWith(".")) {
            finished = "0$finished"
        }
        if (finished != editText.text.toString()) {
            editText.setText(finished)
        }
        if (imeHelper?.isKeyboardShowing() == true) {
            imeHelper.hideKeyboard()
        }
    }
}
