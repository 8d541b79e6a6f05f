/*
 * Holds optional price-scale settings and custom hooks for a chart, where null, or NaN for
 * referenceValue, means the setting is unset.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PriceScaleMode

class PriceScaleOptions3(
  var scaleMargins: RangeMarkers? = null,
  var mode: PriceScaleMode? = null,
  var referenceValue: Double = Double.NaN,
  var tickerCount: Int? = null,
  var isDrawMaxAndMin: Boolean? = null,
  var visible: Boolean? = null,
  var customMarks: ((PriceRange) -> List<PriceMark>?)? = null,
  var customPriceRange: PriceRange? = null,
  var priceRangeChange: ((PriceRange) -> PriceRange)? = null,
  var customPriceFormatter: ((Double) -> String)? = null,
  var markersListener: ((List<PriceMark>) -> Unit)? = null,
  var customMarkList: ((List<PriceMark>) -> List<PriceMark>)? = null
) {
  /**
   * Copies only the fields that are set in options onto this object, so a partial object updates
   * without clearing anything. Example: this has tickerCount 5 and mode A, and options has
   * tickerCount 8 and mode null, giving tickerCount 8 and mode A. A field cannot be reset to null
   * this way.
   */
  fun mergeFrom(options: PriceScaleOptions3) {
    options.scaleMargins?.let { scaleMargins = it }
    // The isNaN test is needed because NaN never equals itself, so comparing with Double.NaN would
    // always be false.
    if (!options.referenceValue.isNaN())
      referenceValue = options.referenceValue
    options.mode?.let { mode = it }
    options.tickerCount?.let { tickerCount = it }
    options.isDrawMaxAndMin?.let { isDrawMaxAndMin = it }
    options.customPriceRange?.let { customPriceRange = it }
    options.priceRangeChange?.let { priceRangeChange = it }
    options.customMarks?.let { customMarks = it }
    options.visible?.let { visible = it }
    options.customPriceFormatter?.let { customPriceFormatter = it }
    options.markersListener?.let { markersListener = it }
    options.customMarkList?.let { customMarkList = it }
  }

  /**
   * Prints only mode and visible; the other fields are left out.
   */
  override fun toString(): String {
    return "PriceScaleOptions(mode=${mode}, visible=${visible})"
  }
}
