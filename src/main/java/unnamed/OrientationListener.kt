/*
 * An orientation listener whose callback discards every reported angle.
 */
package unnamed

import android.view.OrientationEventListener

class OrientationListener protected constructor() : OrientationEventListener(null) {

    override fun onOrientationChanged(orientation: Int) {
    }
}
