package lib.screener.core.listener

import android.view.View
import com.ellevik.stockscreener.fragment.HeatMapFragment

/** After the first layout: the ETF map stays hidden until its segment is chosen. */
class EtfLayoutRunnable(private val fragment: HeatMapFragment) : Runnable {
    override fun run() {
        fragment.layoutETF.visibility = View.GONE
    }
}
