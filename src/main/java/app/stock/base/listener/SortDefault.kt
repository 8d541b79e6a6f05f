package app.stock.base.listener

import app.stock.core.data.model.ScreenerStock
import com.ellevik.stockscreener.activity.ScreenerResultActivity

/** Rows in their numbered order (the order the result came in or was last numbered). */
class SortDefault(private val activity: ScreenerResultActivity) : Comparator<ScreenerStock> {
    override fun compare(o1: ScreenerStock, o2: ScreenerStock): Int =
        compareValues(o1.order?.toDoubleOrNull(), o2.order?.toDoubleOrNull())
}
