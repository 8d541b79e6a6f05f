/*
 * Extends PushInfo so that setting the push list also builds a matching list of CodesStatus items.
 */
package unnamed

import com.zenvivo.android.b2c.gms.dto.PushResponse

class PushDataMapper : PushInfo() {
    public var items: List<CodesStatus>? = null

    override fun setPushDataList(`list`: List<PushResponse.PushData>?) {
        super.setPushDataList(`list`)
        // A null list gives null items. A trade_date that does not parse as an integer (such as
        // "abc"), or a trade_time that does not parse as a long, becomes null.
        items = (`list`?.map { CodesStatus(it.code, it.market).apply { tradeDate = it.data?.get("trade_date")?.toString()?.toIntOrNull(); tradePeriod = it.data?.get("trade_period")?.toString(); tradeTime = it.data?.get("trade_time")?.toString()?.toLongOrNull() } } ?: null)
    }

}
