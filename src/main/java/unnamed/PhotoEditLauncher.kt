/*
 * Opens PhotoEditActivity with the image path and the current theme packed into its extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtanix.android.theme.ThemeManager
import com.evtanix.plat.android.PhotoEditActivity
import kotlin.jvm.JvmStatic

object PhotoEditLauncher {
    @JvmStatic
    fun launch(imagePath: String?, context: Context) {
        val intent = Intent(context, PhotoEditActivity::class.java)
        val bundle = Bundle()
        // The keys image_path and theme are what the activity receives. A null path is still
        // stored under its key as null.
        bundle.putString("image_path", imagePath)
        bundle.putInt("theme", ThemeManager.getCurrentTheme())
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
