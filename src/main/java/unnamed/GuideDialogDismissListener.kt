/*
 * Click listener that dismisses the AlertDialog passed to its constructor, whichever view was
 * clicked.
 */
package unnamed

import android.app.AlertDialog
import android.view.View

class GuideDialogDismissListener(private val dialog: AlertDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
