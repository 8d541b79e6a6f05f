package app.stock.base.listener

import app.stock.core.data.model.ScreenerStock
import com.ellevik.stockscreener.activity.ScreenerResultActivity

/** Rows by the chosen header's value, largest first; rows without it go last. */
class SortDescending(private val activity: ScreenerResultActivity) : Comparator<ScreenerStock> {
    override fun compare(o1: ScreenerStock, o2: ScreenerStock): Int =
        compareValues(activity.choseOrderId(activity.requestEntity, o2), activity.choseOrderId(activity.requestEntity, o1))
}
