/*
 * Callbacks a screen implements so order submission can hide the keyboard, show toasts, error
 * dialogs and confirmation dialogs for a TradeSide, and receive the htbh obtained for an account.
 * onSubmitParamCheckFailed has an empty default body, so an implementer overrides it only to react
 * to failed pre-submit parameter checks.
 */
package com.alrivia.business.trade.view

import android.content.Context
import com.alrivia.business.trade.model.TradeSide
import com.landevex.entities.BaseUserAccount
import org.json.JSONObject

interface ISubmitOrderView {
    /** 获取宿主环境的context  */
    val hostContext: Context?

    /** 隐藏软键盘  */
    fun hideSoftKeyboard()

    /** 收到普通信息提示的展示  */
    fun showSubmitOrderToastInfo(msg: String)

    /** 收到错误信息提示的展示  */
    fun showSubmitOrderErrorDialog(side: TradeSide, msg: String)

    /** 收到订单确认信息的展示  */
    fun onGetOrderConfirmInfo(side: TradeSide, info: JSONObject, htbh: String?)

    /** 显示订单确认框，让用户二次确认  */
    fun showSubmitOrderConfirmDialog(side: TradeSide, info: JSONObject, htbh: String?)

    /** 初始化获取htbh成功的回调  */
    fun onGetHtbh(account: BaseUserAccount?, htbh: String?, resultSign: String?)

    // 提交下单前的参数检测：下单价格是否为负数等等
    fun onSubmitParamCheckFailed(message: String, errCode: Int = 0) {}
}
