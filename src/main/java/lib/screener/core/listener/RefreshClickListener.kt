package lib.screener.core.listener

import android.view.View
import com.ellevik.stockscreener.fragment.HeatMapFragment

/** The refresh button: requests the heat map's cells again. */
class RefreshClickListener(private val fragment: HeatMapFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loadData()
    }
}
