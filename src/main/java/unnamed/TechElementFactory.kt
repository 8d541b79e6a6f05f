/*
 * Chooses the request for a tech element type: KLINE gives KlineRequest, TECH a
 * LoopSubscribeRequest and TIMESHARE a TimeshareVolRequest, each built from the same StockRequest.
 */
package unnamed

import com.global.oem.wvbcurvedata.dataservice.compose.curve.creator.TechElementType

public object TechElementFactory {

    @JvmStatic
    fun create(type: TechElementType, req: StockRequest): BaseRequest {
        return when (type) {
            TechElementType.KLINE -> KlineRequest(req)
            TechElementType.TECH -> LoopSubscribeRequest(req)
            TechElementType.TIMESHARE -> TimeshareVolRequest(req)
        }
    }
}
