/*
 * Holds one option big-order record that Gson fills from the index_value and option_attr objects,
 * plus a UI selection flag and an order time. The side string in indexValue drives most of the
 * output: getDescription, getColorRes and the isBuy, isSell and isHold checks all branch on it.
 * getSummary only formats the name, price and volume. Equality and hashing use only the two
 * deserialized objects.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.global.oem.curve.service.ProductPermission
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**期权大单model**/
// 设计意图：期权大单展示的数据容器与选择态，提供描述/摘要/颜色等视图适配。
class BigOrderModel {
  /**
   * Both fields are lateinit, so reading either one before it is assigned, for example on an
   * instance that was not built by deserialization, throws UninitializedPropertyAccessException.
   */
  @SerializedName("index_value")
  private lateinit var indexValue: IndexValue

  @SerializedName("option_attr")
  private lateinit var optionAttr: OptionAttr
  private var selected: Boolean = false

  var orderTime: Long = 0

  /**获取描述文案**/
  // 按方向拼装涨跌、行权价、到期日、买卖、认购/认沽与成交量文案；无方向时使用单独文案。
  @SuppressLint("StringFormatInvalid")
  fun getDescription(context: Context): String {
    // The description formats volume times 100, while getSummary formats the raw volume.
    val volCount = NumberFormatter2.formatString((indexValue.volume * 100).toString())
    var description = ""
    if (isBuy() || isSell()) {
      val isChinese =
        context.resources.configuration.locale.language == "zh"
      val formattedDate = OptionChain.formatExpDate(optionAttr.expDate, isChinese)
      // The string resource is chosen this way: a call gives rise_to when isReached and rise
      // otherwise; a put gives fall_to when isFall and fall otherwise.
      var description2 = R.string.global_option_rise
      if (optionAttr.isCall) {
        description2 = if (optionAttr.isReached) {
          R.string.global_option_rise_to
        } else {
          R.string.global_option_rise
        }
      } else {
        if (optionAttr.isFall) {
          description2 = R.string.global_option_fall_to
        } else {
          description2 = R.string.global_option_fall
        }
      }
      var realYxStrikeValue = ""
      // The strike is filled in only for the rise_to and fall_to texts; the plain rise and fall
      // texts get an empty string in that slot.
      if (description2 != R.string.global_option_fall && description2 != R.string.global_option_rise) {
        realYxStrikeValue = optionAttr.strike.toString()
      }
      val riseOrFallText = context.getString(description2)
      val expertViewText =
        context.getString(if (isBuy()) R.string.global_option_purchased else R.string.global_option_sold)
      val buyPutCall =
        context.getString(if (optionAttr.isCall) R.string.global_option_Call else R.string.global_option_Put)
      // The argument order must match the placeholders of both bigorder strings: direction text,
      // strike, date, bought or sold, call or put, then volume.
      description = context.getString(
        if (isBuy()) R.string.global_option_bigorder_believe else R.string.global_option_bigorder_not_believe,
        riseOrFallText,
        realYxStrikeValue,
        formattedDate,
        expertViewText,
        buyPutCall,
        volCount
      )
    } else {
      description = context.getString(
        R.string.global_global_option_nodirection,
        volCount,
        optionAttr.strike.toString()
      )
    }
    return description
  }

  /**获取摘要文案**/
  // 返回期权名称、价格与成交量摘要。
  fun getSummary(context: Context): String {
    val volCount = NumberFormatter2.formatString((indexValue.volume).toString())
    return optionAttr.name + " @" + indexValue.price + " " + context.getString(R.string.global_option_vlm) + " " + volCount
  }

  /**买卖颜色**/
  fun getColorRes(): Int {
    // Without the default permission, every order gets the same blue, whatever its side.
    if (!ProductPermission.isDefaultPermissionGranted()) {
      return R.color.wvb_chart_magic_signal_blue
    }
    return if (isBuy()) {
      R.color.change_green
    } else if (isSell()) {
      R.color.change_red
    } else {
      R.color._99000000_99ffffff
    }
  }

  /**买的方向**/
  fun isBuy(): Boolean = indexValue.side == "buy"

  fun isSelected(): Boolean = selected

  /**卖的方向**/
  fun isSell(): Boolean = indexValue.side == "sell"

  /** 没方向**/
  fun isHold(): Boolean = !isBuy() && !isSell()

  fun setSelected(selected: Boolean) {
    this.selected = selected
  }

  /**
   * selected and orderTime are left out, so toggling the selection does not change whether two
   * items are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BigOrderModel) return false
    if (indexValue != other.indexValue) return false
    if (optionAttr != other.optionAttr) return false
    return true
  }

  override fun hashCode(): Int {
    var result = indexValue.hashCode()
    result = 31 * result + optionAttr.hashCode()
    return result
  }

  override fun toString(): String {
    return "BigOrderModel(indexValue=$indexValue, optionAttr=$optionAttr)"
  }
}
