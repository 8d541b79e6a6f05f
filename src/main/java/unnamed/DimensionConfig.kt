/*
 * Reads a few dimension and font sizes from app resources once, on first access to the object, and
 * keeps them as pixel floats.
 */
package unnamed

import com.alrivia.business.R
import com.evtanix.plat.android.HexinApplication

object DimensionConfig {
    val dp1 = HexinApplication.getApp().resources.getDimension(R.dimen.dp_1)
    val dp2 = HexinApplication.getApp().resources.getDimension(R.dimen.dp_2)
    val dp4 = HexinApplication.getApp().resources.getDimension(R.dimen.dp_4)
    val dp5 = HexinApplication.getApp().resources.getDimension(R.dimen.dp_5)
    val font24 = HexinApplication.getApp().resources.getDimension(R.dimen.font_24)
    /**
     * Half of dp_5, e.g. 5f when dp_5 resolves to 10 pixels.
     */
    val halfDp5 = HexinApplication.getApp().resources.getDimension(R.dimen.dp_5) / 2

}
