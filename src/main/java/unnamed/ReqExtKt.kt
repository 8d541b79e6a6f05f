/*
 * Converts a StockRequest's string fields into the data center's typed values and turns indicator
 * parameter lists into CalcField objects.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.AdjustType
import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.global.oem.servicecomponent.datacenter.constants.OpenType
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.global.oem.wvbcurvedata.dataservice.util.Log
import org.json.JSONObject

private const val TAG = "ReqExt"

/**
 * Keeps, in their original order, the indicators whose dataField appears in dataFields, then
 * converts them.
 */
fun StockRequest.filterCalcFields(dataFields: List<String>) =
  indicators.filter {
    dataFields.contains(it.dataField)
  }.toCalcFields()

fun StockRequest.toSecurity() = Security2(stockModel.market, stockModel.code)

/**
 * Any other openSession value throws IllegalArgumentException.
 */
fun StockRequest.toOpenType() = when (openSession) {
  "open_TTM" -> OpenType.TTM
  "open_ny" -> OpenType.AMERICA_EAST
  "open_hk" -> OpenType.HONGKONG
  "open_utc" -> OpenType.UTC
  else -> throw IllegalArgumentException("open type params error!")
}

/**
 * A name with no matching constant after uppercasing throws IllegalArgumentException; toAdjustType
 * behaves the same way.
 */
fun StockRequest.toTradeClass() = TradeClass.valueOf(sessionType.uppercase())

/**
 * period must have exactly two parts split on "_". For example, "x_5" gives
 * KlinePeriod.create("x", 5); a non-numeric second part throws NumberFormatException.
 */
fun StockRequest.toKlinePeriod() = period.split("_").apply {
  require(size == 2) {
    "Req's timePeriod incorrect format"
  }
}.let {
  KlinePeriod.create(it[0], it[1].toInt())
}

fun StockRequest.toAdjustType() = AdjustType.valueOf(adjustType.uppercase())

/**
 * Values keep their JSON types, so nested objects stay JSONObject instances.
 */
private fun JSONObject.toMap(): Map<String, Any> {
  val map = mutableMapOf<String, Any>()
  keys().forEach { key ->
    map[key] = get(key)
  }
  return map
}

fun List<DataFieldParams>.toCalcFields() = map {
  val dataField = it.dataField
  // Malformed inputParams are logged and replaced by an empty map, so one bad entry still yields a
  // CalcField instead of failing the whole list.
  val inputParams = runCatching {
    JSONObject(it.inputParams).toMap()
  }
  if (inputParams.isFailure) {
    Log.getLogApi().e(TAG, "CalcField inputParams error json")
  }
  CalcField(
    dataField, inputParams.getOrDefault(emptyMap())
  )
}
