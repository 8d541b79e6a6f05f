/*
 * Pairs a mutable EditText reference with an integer keyboard type.
 */
package unnamed

import android.widget.EditText

data class EditTextBean(var editText: EditText, var keyboardType: Int)
