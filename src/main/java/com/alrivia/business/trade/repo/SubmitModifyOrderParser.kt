/*
 * Handles the server reply to an order modification, for the trade side given at construction.
 * onParse logs the struct and runs parseImpl, turning any Throwable into a log entry. EventStructs
 * map tip ids to a re-auth or PIN dialog, a reconnect, or a back action with a capital and
 * order-record refresh, and then show any text through the view. ResourceStructs carry JSON whose
 * encoded retmsg drives an error dialog, a confirm dialog or an immediate confirmation. onCleared
 * detaches the view.
 */
package com.alrivia.business.trade.repo

import android.text.TextUtils
import com.alrivia.business.common.managers.LhCapitalRequestManager
import com.alrivia.business.common.managers.OrderRecordManager
import com.alrivia.business.common.utils.TradeDecodeUtil
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.needShowConfirm
import com.alrivia.business.trade.presenter.ISubmitConfirmOrder
import com.alrivia.business.trade.presenter.TradeErrorCodeProcessor
import com.alrivia.business.trade.view.ISubmitOrderView
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.BaseUserAccount
import org.json.JSONObject
import unnamed.BackAction
import unnamed.BaseStruct
import unnamed.EventStruct
import unnamed.ResourceStruct
import unnamed.LoginStateManager

class SubmitModifyOrderParser(
    var mSubmitOrderView: ISubmitOrderView? = null,
    private val mSubmitShowConfirmOrder: ISubmitConfirmOrder? = null,
    private val mUserAccount: BaseUserAccount,
    private val mTradeSide: TradeSide
):
    ISubmitOrderParser {

    companion object {


        private const val TAG = "SubmitModifyOrderParser"

        private const val KEY_RET_MSG = "retmsg"

        private const val FLAG_ERR = "0"

        private const val KEY_SHOW_YES_NO = "show_yesno"

        private const val KEY_FLAGS = "action_yes"

    }

    private fun parseImpl(struct: BaseStruct?) {

        if (struct is EventStruct) {
            val tipId = struct.level
            val content = struct.description
            // Each tip id takes at most one branch; ids not listed here only reach the text
            // display below.
            when (tipId) {
                3059 -> {
                    TradeErrorCodeProcessor.showReAuthConfirmDialog(
                        mSubmitOrderView?.hostContext,
                        userAccount = mUserAccount
                    )
                }

                3060, 3061 -> {
                    TradeErrorCodeProcessor.showInputPinCodeDialog(
                        mSubmitOrderView?.hostContext,
                        mode = 0, userAccount = mUserAccount
                    )
                }

                3000 -> {
                    if (GalvoTroManager.getInstance().isLogin) {
                        LoginStateManager.getInstance().reconnect(mUserAccount)
                    }
                }

                // Runs BackAction(1) and then refreshes capital and order records for this
                // account.
                3096 -> {
                    MiddlewareProxy.executorAction(BackAction(1))
                    LhCapitalRequestManager.getInstance().requestAll(mUserAccount, 1000L)
                    OrderRecordManager.getInstance().refreshData(mUserAccount)
                }

                else -> {}
            }

            // Text is shown for every tip id, including the dialog ones, through the view in a
            // posted block, so it is dropped after onCleared.
            if (!TextUtils.isEmpty(content)) {
                postUIThread {
                    mSubmitOrderView?.showSubmitOrderToastInfo(content)
                }
            }
        } else if (struct is ResourceStruct) {
            val resourceStructBuffer = struct.buffer
            val responseDataStr = String(resourceStructBuffer)
            val jsonObj = JSONObject(responseDataStr)

            val flags: String = jsonObj.optString(KEY_FLAGS)
            // The same last-entry rule applies: "x,y" gives flag "y", and a missing action_yes
            // leaves flag empty because split returns one empty element.
            val flagArr: Array<String> = flags.split(",").toTypedArray()

            var flag: String = ""
            if (flagArr.isNotEmpty()) {
                flag  = flagArr.get(flagArr.size - 1)
            }

            val retMsg: String = jsonObj.optString(KEY_RET_MSG)
            val retMsgDecode: String = TradeDecodeUtil.decode(retMsg)

            // The decoded retmsg must be valid JSON; otherwise the exception reaches onParse and
            // no dialog is shown.
            val jsonObjMsg = JSONObject(retMsgDecode)

            if (FLAG_ERR == jsonObj.optString(KEY_SHOW_YES_NO)) {
                postUIThread {
                    // ErrorDescription is read inside the posted block, when that block runs.
                    val msg = jsonObjMsg.optString("ErrorDescription")
                    mSubmitOrderView?.showSubmitOrderErrorDialog(mTradeSide, msg)
                }
            } else {
                postUIThread {
                    mSubmitOrderView?.onGetOrderConfirmInfo(
                        mTradeSide,
                        jsonObjMsg, flag
                    )
                }

                // onGetOrderConfirmInfo is posted either way; when no confirm dialog is needed,
                // the confirmation is submitted at once with the last flag.
                if (jsonObjMsg.needShowConfirm()) {
                    postUIThread {
                        mSubmitOrderView?.showSubmitOrderConfirmDialog(mTradeSide, jsonObjMsg, flag)
                    }
                } else {
                    mSubmitShowConfirmOrder?.submitConfirmOrder(flag)
                }
            }
        }
    }

    override fun onCleared() {
        getLogger().debug(TAG, "clear parse resource")
        // With the view nulled, queued and later view calls do nothing, since each one reads the
        // property through ?.
        mSubmitOrderView = null
    }

    override fun onParse(struct: BaseStruct?) {
        // Logging happens before the try, so every response is logged even when parsing fails
        // later.
        getLogger().debug(TAG, "modify order server response --> " + struct)
        try {
            parseImpl(struct)
        } catch (e: Throwable) {
            getLogger().i(TAG, "parse submit modify order occurs exception", e)
        }
    }
}
