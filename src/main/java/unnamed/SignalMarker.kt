/*
 * Pairs a signal type with its chart marker data.
 */
package unnamed

import com.global.oem.servicecomponent.global_business_transfer.bean.SignalType

class SignalMarker(
    val signalType: SignalType,
    val seriesMarker: ChartMarkerData
) {
    companion object {}
}
