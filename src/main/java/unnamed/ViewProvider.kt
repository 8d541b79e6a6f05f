/*
 * Returns the view for a given position, which may be null.
 */
package unnamed

import android.view.View

interface ViewProvider {

    fun getView(position: Int): View?
}
