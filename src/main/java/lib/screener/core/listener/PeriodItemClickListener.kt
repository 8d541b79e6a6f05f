package lib.screener.core.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ellevik.stockscreener.fragment.HeatMapFragment

/** A row of the period sheet: the map switches to that period. */
class PeriodItemClickListener(private val fragment: HeatMapFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.applyPeriod(position)
    }
}
