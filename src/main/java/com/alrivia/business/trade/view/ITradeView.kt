/*
 * Callbacks a trade-entry screen implements so the code driving it can update the price, quantity,
 * order-type, trading-hours and trade-side controls, along with the market price, the max and
 * estimated quantity readouts, the quick-position list and the submit button. Most setters take
 * strings the caller has already formatted. The enable methods pair an enabled flag with whether
 * to show a notice and a background flag. Because it extends IStockTradeView, an implementation
 * also has to cover the trading-hours and fractional-share notices.
 */
package com.alrivia.business.trade.view

import android.content.Context
import com.alrivia.business.trade.model.ChangeRateType
import com.alrivia.business.trade.model.TradeSide
import unnamed.QuantityInfo

interface ITradeView : IStockTradeView {

    /** 获取宿主环境的context  */
    val hostContext: Context

    /** 更新报价区域文字  */
    fun updatePriceLabel(label: String)

    /** 更新报价编辑框文字  */
    fun showPriceEditBox(priceStr: String)

    /** 显示数量编辑区域文字提醒  */
    fun showQuantityTips(show: Boolean, content: String = "")

    /** 设置报价编辑框是否可用  */
    fun setEditPriceEnable(enable: Boolean, needShowNotice: Boolean, background: Boolean)

    /** 显示当前价格  */
    fun showMarketPriceInfo(curPrice: String, changePriceRate: String, type: ChangeRateType)

    /** 显示最高可买/最大可卖  */
    fun showMaxAvailableQuantity(title: String, value: String)

    /** 显示预估买入/预估卖出  */
    fun showEstimateQuantity(title: String, value: String)

    /** 数量编辑区域文字更新  */
    fun updateQuantityContent(content: String)

    /** 数量编辑区域文字提醒更新  */
    fun updateQuantityLabel(label: String)

    /** 设置数量编辑框是否可用  */
    fun setEditQuantityEnable(enable: Boolean, needShowNotice: Boolean, background: Boolean)

    /** 单交易方向时，的交易方向切换开关  */
    fun setSwitchTradeSideEnable(bOpen: Boolean)

    /** 更新订单类型文字  */
    fun updateOrderTypeLabel(info: String)

    /** 设置提交状态  */
    fun updateSubmitOrderStatus(enable: Boolean, content: String)

    /** 更新交易时间左边文字  */
    fun updateTradingLeftTime(label: String, value: String)

    /** 更新选中的交易方向  */
    fun updateSelectedTradeSide(tradeSide: TradeSide)

    /** 更新快捷仓位列表  */
    fun updateQuickPositionList(list: List<QuantityInfo>)

    /** 交易时间切换开关  */
    fun setSwitchTradingHoursEnable(b: Boolean)

    /** 展示更改提交订单参数的提示框  */
    fun showChangeSubmitOrderParamDialog(info: String)

    /** 订单类型切换开关  */
    fun setSwitchOrderTypeEnable(b: Boolean)

    /** 展示编辑快捷仓位的弹窗  */
    fun showEditQuickPositionDialog(targetEnum: TradeTargetEnum)

    /** 展示数量编辑框的变化提醒  */
    fun showQuantityHint(hint: String)

    /** 展示价格编辑框的变化提醒  */
    fun showPriceHint(hint: String)

    /** 展示 以市价平仓时 确认提示弹窗  */
    fun showMarketOrderClosingPositionConfirmDialog()

    /** 价格切换开关  */
    fun setSwitchPriceTypeEnable(bOpen: Boolean)

    /** 数量切换开关  */
    fun setSwitchQuantityTypeEnable(bOpen: Boolean)
}
