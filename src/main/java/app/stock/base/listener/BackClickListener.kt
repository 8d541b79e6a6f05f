package app.stock.base.listener

import android.view.View
import com.ellevik.stockscreener.activity.ScreenerResultActivity

/** The result page's back arrow: closes the page. */
class BackClickListener(private val activity: ScreenerResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
