package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator

/**
 * The page 1264 columns every row needs to be told apart: the stock code (4), its market (34338)
 * and its name (55), the ids the tree's quote clients read them under.
 */
object IndicatorPresets {

    private const val SOURCE = "Mobilehq1264DataSource"
    const val CODE_ID = 4
    const val MARKET_ID = 34338
    const val NAME_ID = 55

    fun codeIndicator(): Indicator = Indicator(CODE_ID.toString(), SOURCE)

    fun marketIndicator(): Indicator = Indicator(MARKET_ID.toString(), SOURCE)

    fun nameIndicator(): Indicator = Indicator(NAME_ID.toString(), SOURCE)
}
