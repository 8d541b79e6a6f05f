/*
 * Contract for a component that is set up by init and then receives activity results.
 */
package unnamed

import android.content.Intent

interface ActivityResultHandler {
    fun init()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
