/*
 * Turns a quote element type into a cancellable element built from the same StockRequest.
 */
package unnamed

import com.global.oem.wvbcurvedata.dataservice.compose.quote.creator.QuoteElementType
import kotlin.jvm.JvmStatic

object QuoteElementFactory {

    @JvmStatic
    fun createElement(type: QuoteElementType, req: StockRequest): CancellableElement {
        // Has no else branch. Adding a QuoteElementType therefore needs a new branch here before
        // the code compiles.
        return when (type) {
            QuoteElementType.SNAPSHOT -> {
                IndicatorRequest(req).toElement()
            }

            QuoteElementType.EXT_SNAPSHOT -> {
                StockSubscribeRequest(req).toElement()
            }

            QuoteElementType.FINANCE -> {
                FinanceIndicatorSubscriber(req).toElement()
            }
        }
    }
}
