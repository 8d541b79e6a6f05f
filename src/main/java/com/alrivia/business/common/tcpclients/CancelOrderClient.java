/*
 * Sends a request to cancel one order for a user account and handles the server's reply.
 * cancelOrder checks the account and order number, and when the account's avatar value is empty it
 * reconnects and reports the disconnect instead of sending. Otherwise it fills REQ_STR and sends
 * the request with a 5-second timeout. onReceivedSuccessData shows the reply text, reports the
 * result by level, and then refreshes capital and order records.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.LhCapitalRequestManager;
import com.alrivia.business.common.managers.OrderRecordManager;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.LhOrderUtils;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.NormalExtObj;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventStruct;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.RequestBuilder4;
import unnamed.ToastUtils2;
import unnamed.UserAccountDataReceiver;
import unnamed.LoginStateManager;

public class CancelOrderClient extends UserAccountDataReceiver {
    private final static int FRAME_ID = 4694;
    private final static int ID_CANCEL_ORDER = 22007;
    private final static String TAG = "THM_REQSTR_CANCEL";
    /**
     * Positional placeholders: %4$s is the order number, %1$s the avatar value, and %2$s and %3$s
     * both the language code, so the order of the String.format arguments below must match.
     */
    private final static String REQ_STR =
            "ctrlcount=3\r\n"
                    + "ctrlid_0=36652\r\n"
                    + "ctrlvalue_0=%4$s\r\n"
                    + "ctrlid_1=36641\r\n"
                    + "ctrlvalue_1=%1$s\r\n"
                    + "ctrlid_2=36650\r\n"
                    + "ctrlvalue_2=%2$s\r\n"
                    + "language=%3$s";

    /**
     * Also passed to the superclass; cancelOrder and the reply handler read this copy.
     */
    private BaseUserAccount userAccount;
    private final Logger18 mLogger = Logger18.ofDefault();

    public CancelOrderClient(@NonNull BaseUserAccount userAccount) {
        super(userAccount);
        this.userAccount = userAccount;
    }

    public void cancelOrder(String orderNumber) {
        if (userAccount == null) {
            mLogger.e("tradeAccount", "cancelOrder请求无帐号信息");
            return;
        }
        // Only the exact "- -" placeholder is rejected; null or empty order numbers are sent as
        // they are.
        if ("- -".equals(orderNumber)) {
            mLogger.e("cancelOrder", "撤单没有订单号");
            return;
        }
        // 初始化参数
        String userLs = userAccount.getAvatar();
        // An empty avatar value stops the request: the client asks LoginStateManager to reconnect,
        // logs the disconnect and returns without sending.
        if (TextUtils.isEmpty(userLs)) {
            LoginStateManager.getInstance().reconnect(userAccount);
            ELKUtils.sendInfoElk(41009,
                    "委托已断连",
                    ELKEnum.ELKBusinessType.WT,
                    "",
                    new NormalExtObj(String.valueOf(FRAME_ID), "" + ID_CANCEL_ORDER, "", "取消订单")
            );
            return;
        }
        String language = AppLanguageManager.getLanguageCode();
        // Arguments fill %1$s to %4$s in order, for example avatar "S1", language "en" and order
        // "9001" give ctrlvalue_0=9001, ctrlvalue_1=S1, ctrlvalue_2=en and language=en.
        String reqStr = String.format(
                REQ_STR,
                userLs,
                language,
                language,
                orderNumber
        );

        LogUtil2.debug(TAG, "reqStr->" + reqStr);
        LhOrderUtils.debugLogger("cancelOrder reqStr:" + reqStr);
        LhLogUtils.trade("取消订单请求  订单编号："+orderNumber);
        // Sent without a loading indicator and with a 5000 ms timeout; the reply comes back to
        // this object's onReceivedSuccessData.
        RequestBuilder4.forAccount(true, userAccount)
                .setRequest(FRAME_ID,
                        ID_CANCEL_ORDER,
                        this,
                        reqStr
                )
                .setShowLoading(false)
                .setTimeout(5 * 1000)
                .send();
    }

    @Override
    public void onReceivedSuccessData(BaseStruct baseStruct) {
        LhLogUtils.trade("取消订单应答");
        // An EventStruct carries the result: its description is shown to the user and its level
        // selects the outcome, 3008 for success, 3000 for not logged in, and anything else is a
        // server error.
        if (baseStruct instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) baseStruct;
            String content =  eventStruct.getDescription();
            int tipID = eventStruct.getLevel();

            if (!TextUtils.isEmpty(content)) {
                LogUtil2.debug(TAG, "撤销订单->" + content);
                ToastUtils2.show(content);
            }

            if (tipID == 3008) {
                ELKUtils.sendInfoElk(41005,"取消订单应答 成功", ELKEnum.ELKBusinessType.TRADE);
            } else if (tipID == 3000) { //未登录
                LhLogUtils.trade(String.format("取消订单应答   委托登录断开 content->%s",content));
                // A reconnect is only attempted while GalvoTroManager still reports a login.
                if (GalvoTroManager.getInstance().isLogin()) {
                    LoginStateManager.getInstance().reconnect(userAccount);
                }

                ELKUtils.sendInfoElk(41005," 取消订单应答失败 tipId:" +
                        tipID + "  contnt:" + content, ELKEnum.ELKBusinessType.TRADE);

            }else{
                LhLogUtils.trade("取消订单应答   服务端返回错误："+content);
                ELKUtils.sendWarningElk(41005," 取消订单应答失败 tipId:" +
                        tipID + "  contnt:" + content, ELKEnum.ELKBusinessType.TRADE);
            }
            // This refresh runs after every EventStruct reply, whether the cancel succeeded or
            // failed, so capital and order lists match the server either way.
            LhCapitalRequestManager.getInstance().requestAll(userAccount,1000);
            OrderRecordManager.getInstance().refreshData(userAccount);
            LogUtil2.debug(TAG, "tipId->" + tipID + " content->" + content);

        } else if (baseStruct instanceof StuffTableStruct) {
            // A table reply is only logged.
            LogUtil2.debug(TAG, "2->" + baseStruct);
        }
    }

    @Override
    public void onReceivedErrorData(@Nullable BaseStruct baseStruct) {
        super.onReceivedErrorData(baseStruct);
    }

    @Override
    public void request() {

    }

}
