/*
 * Turns per-time big-order data from the view model into chart markers: each matching time gets a
 * small circle drawn above its bar and the order is attached to the marker. addBigOrderMarks looks
 * times up in the map from getKlineMap using a yyyyMMdd string key. addBigOrderTimeshareMarks
 * looks them up in the map from getBigOrderKlines using the raw timestamp, and shows only the last
 * order at each time. Both append to the caller's list without clearing it, so calling either
 * twice for the same times adds duplicate markers.
 */
package unnamed

import android.content.Context
import com.global.oem.curve.CurveViewModel
import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.evtanix.android.finance.chart.model.SeriesMarkerPosition
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**
 * Does nothing when getKlineMap returns null, and skips each time that has no entry in the map.
 */
fun addBigOrderMarks(
    context: Context,
    viewModel: CurveViewModel,
    times: LongArray,
    chartMarkList: MutableList<ChartMarkerData>
) {
    viewModel.getKlineMap()?.let { recent ->
        times.forEach { time ->
            val key = time.formatDate("yyyyMMdd")
            // The key is the time formatted with the yyyyMMdd pattern, not the raw timestamp used
            // by the timeshare variant.
            val bigOrder = recent[key]
            bigOrder?.let {
                val dotColor = context.getColor(it.colorRes)
                // The dp_7 dimension in pixels is passed both to CircleDrawable and as
                // drawableSize, so the drawn circle and the declared marker size stay equal.
                val diameter = context.resources.getDimension(R.dimen.dp_7)
                val bigOrderMark = CircleDrawable(dotColor, diameter)
                // The order model travels with the marker under the data key bigOrderModel, next
                // to the fixed id BIG_ORDER_POINT.
                chartMarkList.add(
                    ChartMarkerData(
                        time = time,
                        position = SeriesMarkerPosition.ABOVE_BAR,
                        shape = "drawable",
                        color = "#0000FF",
                        id = "BIG_ORDER_POINT",
                        text = "",
                        size = 0,
                        data = mapOf("bigOrderModel" to bigOrder),
                        drawable = bigOrderMark,
                        drawableSize = diameter
                    )
                )
            }

        }
    }

}

/**
 * Adds markers only for the 10-minute period (MIN_10). For any other period, data is fetched and
 * logged but the list is left unchanged.
 */
fun addBigOrderTimeshareMarks(
    context: Context,
    viewModel: CurveViewModel,
    times: LongArray,
    chartMarkList: MutableList<ChartMarkerData>,
    period: String,
) {

    val bigOrderData = viewModel.getBigOrderKlines()

    WvbQuoteLogger.debug("BigOrderMark", "drawBigOrderTimesharePointMarker period=$period bigOrderData.size=${bigOrderData?.size} times.size=${times.size}")
    if(period == KlinePeriod.MIN_10.toKey()){
        bigOrderData?.let { recent ->
            times.forEach { time ->

                // 取该时间点的大单列表，以最后一条作为标记
                val orders = recent[time]
                // Times with no list in the map are skipped. list.last() needs a non-empty list,
                // and an empty list stored for a time would throw NoSuchElementException.
                orders?.let { list ->
                    val lastOrder = list.last()
                    WvbQuoteLogger.debug("BigOrderMark", "drawBigOrderTimesharePointMarker time=${time.formatDate("HH:mm")}")
                    // This mutates the shared model in the view model's map: 3 orders at one time
                    // give true, and a single order gives false.
                    lastOrder.setSelected(list.size > 1)
                    val dotColor = context.getColor(lastOrder.getColorRes())
                    val diameter = context.resources.getDimension(R.dimen.dp_7)
                    val bigOrderMark = CircleDrawable(dotColor, diameter)
                    chartMarkList.add(
                        ChartMarkerData(
                            time = time,
                            position = SeriesMarkerPosition.ABOVE_BAR,
                            shape = "drawable",
                            color = "#0000FF",
                            id = "BIG_ORDER_POINT",
                            text = "",
                            size = 0,
                            data = mapOf("bigOrderModel" to lastOrder),
                            drawable = bigOrderMark,
                            drawableSize = diameter
                        )
                    )
                }
            }
        }
    }
}
