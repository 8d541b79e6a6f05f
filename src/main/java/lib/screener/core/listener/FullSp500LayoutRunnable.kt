package lib.screener.core.listener

import android.view.View
import com.ellevik.stockscreener.fragment.HeatMapFragment

/** After the first layout: the sector map (the default S&P 500 segment) is the one shown. */
class FullSp500LayoutRunnable(private val fragment: HeatMapFragment) : Runnable {
    override fun run() {
        fragment.layoutFullSp500.visibility = View.VISIBLE
    }
}
