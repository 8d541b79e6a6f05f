/*
 * Copies a LiveQuoteSnapshot into a ChartData3 and takes that snapshot from single or list
 * responses.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.util.GsonUtil

/**
 * For example, marketName "SH" and stockCode "600000" give "SH_600000".
 */
fun LiveQuoteSnapshot.key(): String = "${marketName}_$stockCode"

/**
 * When two snapshots share a key, the later one wins.
 */
fun List<LiveQuoteSnapshot>.indexByKey(): Map<String, LiveQuoteSnapshot> =
    associateBy { it.key() }

fun LiveQuoteSnapshot.fillRequestData(data: ChartData3?): ChartData3 = (data ?: ChartData3()).apply {
    stockCode = this@fillRequestData.stockCode
    marketName = this@fillRequestData.marketName
    // Snapshot extras override existing entries with the same key.
    extras = this.extras + (this@fillRequestData.extras ?: emptyMap<String, Any>())
    sellRows = this@fillRequestData.sellRows.orEmpty()
    buyRows = this@fillRequestData.buyRows.orEmpty()
    // Each row round-trips through JSON into a Map, and a null parse becomes an empty map.
    extraRows = this@fillRequestData.extraRows?.map {
        GsonUtil.fromJson<Map<String, Any>>(
            GsonUtil.toJson(it),
            object : TypeToken<Map<String, Any>>() {}.type
        ) ?: emptyMap()
    }.orEmpty()
}

fun GmsBodyModel.fillFromSingle(data: ChartData3?): ChartData3 {
    // On failure or a null result, returns data unchanged, or a new ChartData3 if data is null.
    val item = (if (isSuccess) result else null) ?: return data ?: ChartData3()
    return item.fillRequestData(data)
}

fun PushDataHolder.fillFromList(data: ChartData3?): ChartData3 {
    // Only the first item is used, and an empty or null list falls back like a failure.
    val item = (if (isSuccess) items?.takeUnless { it.isEmpty() }?.first() else null)
        ?: return data ?: ChartData3()
    return item.fillRequestData(data)
}
