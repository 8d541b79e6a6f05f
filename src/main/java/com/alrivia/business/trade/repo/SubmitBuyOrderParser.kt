/*
 * Turns the server reply to a buy-order submission into UI and account actions. onParse is the
 * entry point: it logs the struct and hands it to parseImpl, catching any Throwable so that
 * malformed JSON or decode failures are only logged. An EventStruct carries a tip id and text,
 * which may trigger a reconnect, a PIN or re-auth dialog, and a toast. A ResourceStruct carries
 * GBK JSON that either reports an order number or holds an encoded retmsg, leading to an error
 * dialog, a confirm dialog or a direct confirm. onCleared drops the view, so later view calls
 * become no-ops.
 */
package com.alrivia.business.trade.repo

import android.text.TextUtils
import com.alrivia.business.common.managers.LhCapitalRequestManager
import com.alrivia.business.common.utils.TradeDecodeUtil
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.needShowConfirm
import com.alrivia.business.trade.presenter.BaseSubmitOrderPresenter
import com.alrivia.business.trade.presenter.ISubmitConfirmOrder
import com.alrivia.business.trade.presenter.TradeErrorCodeProcessor
import com.alrivia.business.trade.view.ISubmitOrderView
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.entities.BaseUserAccount
import org.json.JSONObject
import unnamed.BaseStruct
import unnamed.EventStruct
import unnamed.ResourceStruct
import unnamed.ToastUtils2
import unnamed.LoginStateManager

/**
 * mSubmitOrderView is the only mutable dependency, and every view call goes through ?. so the
 * parser keeps running after onCleared; the account is passed to every dialog, reconnect and
 * refresh it triggers.
 */
class SubmitBuyOrderParser(
    var mSubmitOrderView: ISubmitOrderView? = null,
    private val mUserAccount: BaseUserAccount,
    private val mSubmitShowConfirmOrder: ISubmitConfirmOrder? = null,
    private val mSubmitOrderPresenter: BaseSubmitOrderPresenter? = null
) : ISubmitOrderParser {

    companion object {
        const val TAG = "SubmitBuyOrderParser"

        const val KEY_HTBH = "htbh"

        const val KEY_MSG = "msg"

        /**
         * Compared with the show_yesno field; an equal value selects the error dialog path instead
         * of the confirm path.
         */
        const val FLAG_ERR = "0"

        const val KEY_RET_MSG = "retmsg"

        const val KEY_ERROR_DESCRIPTION = "ErrorDescription"

        const val KEY_SHOW_YES_NO = "show_yesno"

        /**
         * Reads the action_yes field, a comma-separated list of which only the last entry is used.
         */
        const val KEY_FLAGS = "action_yes"
    }

    private fun parseImpl(struct: BaseStruct?) {
        if (struct is EventStruct) {
            val tipId = struct.level
            val content = struct.description
            getLogger().debug(
                TAG,
                "parse submit response data: tipId = " + tipId + ", content = " + content
            )

            // The reconnect is independent of the when below, so tip 3000 still reaches the toast
            // when it carries text.
            if (tipId == 3000 && GalvoTroManager.getInstance().isLogin()) {
                LoginStateManager.getInstance().reconnect(mUserAccount)
            }

            when (tipId) {
                3061, 3060 -> {
                    TradeErrorCodeProcessor.showInputPinCodeDialog(
                        mSubmitOrderView?.hostContext,
                        mode = 0,
                        userAccount = mUserAccount
                    )
                }

                3059 -> {
                    TradeErrorCodeProcessor.showReAuthConfirmDialog(
                        mSubmitOrderView?.hostContext,
                        userAccount = mUserAccount
                    )
                }
            }

            // Any non-empty text is toasted, including for the dialog tip ids, except tip 3006,
            // whose text is never shown.
            if (!TextUtils.isEmpty(content) && tipId != 3006) {
                ToastUtils2.show(content)
            }

        } else if (struct is ResourceStruct) {
            val resourceStructBuffer = struct.buffer
            // The buffer is decoded as GBK before JSON parsing; a parse failure throws and is
            // caught in onParse.
            val responseDataStr = String(resourceStructBuffer, charset("GBK"))
            val jsonObj = JSONObject(responseDataStr)

            getLogger().debug(TAG, "parse submit response data JSON = $responseDataStr")

            // The presence of htbh alone marks this path: the view gets the number and message,
            // capital data is re-requested and a user event is posted.
            if (jsonObj.has(KEY_HTBH)) {
                val msg: String = jsonObj.optString(KEY_MSG)
                val htbh: String = jsonObj.optString(KEY_HTBH)

                postUIThread { mSubmitOrderView?.onGetHtbh(mUserAccount, htbh, msg) }

                LhCapitalRequestManager.getInstance().requestAll(mUserAccount, 1000L)

                // 发送用户事件通知
                BusAnno.get()
                    .by(EventsDefineAsUserEvent::class.java)
                    .userNickname().post("")
            } else {
                val retmsgString: String =
                    jsonObj.optString(KEY_RET_MSG)

                val decryptDataStr: String = TradeDecodeUtil.decode(retmsgString)

                var flags: String = jsonObj.optString(KEY_FLAGS)

                // split always yields at least one element, so the last one is taken: for "a,b,c"
                // flags becomes "c", and a missing field stays empty.
                val flagArr: Array<String> = flags.split(",").toTypedArray()
                if (flagArr.isNotEmpty()) {
                    flags = flagArr[flagArr.size - 1]
                }

                // The decoded retmsg must itself be JSON; otherwise the exception ends parsing
                // before any dialog is posted.
                val decodeJsonObj = JSONObject(decryptDataStr)
                val errorDescription: String = decodeJsonObj.optString(KEY_ERROR_DESCRIPTION)


                if (FLAG_ERR == jsonObj.optString(KEY_SHOW_YES_NO)) {
                    postUIThread {
                        mSubmitOrderView?.showSubmitOrderErrorDialog(
                            TradeSide.BUY,
                            errorDescription
                        )
                    }
                } else {
                    val extOrderId = decodeJsonObj.optString("ExtOrderId")
                    getLogger().debug(
                        "TradeSubmitOrder",
                        "ExtOrderId = $extOrderId, json = $decodeJsonObj"
                    )
                    // extOrderId is stored on the presenter before the confirm info is posted or
                    // submitConfirmOrder is called, so it is set on both paths.
                    mSubmitOrderPresenter?.extOrderId = extOrderId
                    postUIThread {
                        mSubmitOrderView?.onGetOrderConfirmInfo(
                            TradeSide.BUY,
                            decodeJsonObj,
                            flags
                        )
                    }
                    // onGetOrderConfirmInfo is posted either way; without a confirm dialog the
                    // confirmation is sent at once with the last flag.
                    val isShowConfirm: Boolean = decodeJsonObj.needShowConfirm()
                    if (isShowConfirm) {
                        postUIThread {
                            mSubmitOrderView?.showSubmitOrderConfirmDialog(
                                TradeSide.BUY,
                                decodeJsonObj,
                                flags
                            )
                        }
                    } else {
                        mSubmitShowConfirmOrder?.submitConfirmOrder(flags)
                    }
                }
            }
        }
    }

    /**
     * Posted blocks read mSubmitOrderView when they run, so clearing it also silences callbacks
     * that are already queued.
     */
    override fun onCleared() {
        mSubmitOrderView = null
        getLogger().debug(TAG, "clear parse resource")
    }

    /**
     * Catching Throwable keeps a bad reply from reaching the caller, but work done before the
     * failure, such as posted callbacks, is not undone.
     */
    override fun onParse(struct: BaseStruct?) {
        try {
            getLogger().debug(TAG, "buy stock server response --> " + struct)
            parseImpl(struct)
        } catch (e: Throwable) {
            getLogger().warn(TAG, "parse submit sell order occurs exception", e)
        }
    }
}
