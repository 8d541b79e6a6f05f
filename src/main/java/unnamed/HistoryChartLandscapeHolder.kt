/*
 * A DataHolder2 typed to the landscape history chart fragment, which may start out null.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.business.history.HistoryChartLandscapeFragment

class HistoryChartLandscapeHolder(
    fragment: HistoryChartLandscapeFragment? = null
) : DataHolder2<HistoryChartLandscapeFragment>(fragment)
