/*
 * Converts dp to pixels and reads dimension resources from the application context on every
 * property read, so values follow the current resources rather than cached ones.
 */
package unnamed

import com.evtanix.lib.utils.Utils
import com.zenvivo.b2c.android.wvb_chart.R

object DimenHelper {
    fun dpToPx(dp: Float): Float {
        // Example: 10 dp at density 2.0 gives 20 px.
        return dp * Utils.getContext().resources.displayMetrics.density
    }

    val defaultRatio: Float
        get() = 0.3f
    val dp6: Float
        get() = getDimension2(R.dimen.dp_6)
    val dp36: Float
        get() = getDimension2(R.dimen.dp_36)

    val dp10: Float
        get() = getDimension2(R.dimen.dp_10)
    fun getDimension2(dimenId: Int): Float {
        return Utils.getContext().resources.getDimension(dimenId)
    }

    val dp2: Float
        get() = getDimension2(R.dimen.dp_2)

    val dp4Spacing: Float
        get() = getDimension2(R.dimen.dp_4)
    val dp4: Float
        get() = getDimension2(R.dimen.dp_4)
}
