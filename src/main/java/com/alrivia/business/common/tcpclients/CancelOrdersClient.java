/*
 * Cancels several orders one at a time by taking order numbers from a stack supplied through
 * setCompactNumbers. Each cancelOrders call sends one request, and each successful reply other
 * than level 3000 triggers the next call until the stack is empty. The callback then gets the
 * content of the last reply. A level-3000 reply or an empty avatar value stops the chain and
 * leaves the remaining numbers on the stack.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.LhTcpParamsUtils;
import com.galvotro.alrivia.GalvoTroManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.NormalExtObj;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import java.util.Stack;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.EventStruct;
import unnamed.LogUtil2;
import unnamed.RequestBuilder4;
import unnamed.UserAccountDataReceiver;
import unnamed.LoginStateManager;

public class CancelOrdersClient extends UserAccountDataReceiver {
    private final static int FRAME_ID = 4694;
    private final static String TAG = "THM_REQSTR_CANCEL";
    /**
     * %1$s holds the common parameters and %2$s the instance id in brackets; the cancel id 22007
     * is fixed in the text, %6$s is the order number, %3$s the avatar value, and %4$s and %5$s the
     * language code.
     */
    private final static String REQ_STR =
            "%1$s[%2$s]\r\n"
                    + "ctrlcount=3\r\n"
                    + "id=22007\r\n"
                    + "ctrlid_0=36652\r\n"
                    + "ctrlvalue_0=%6$s\r\n"
                    + "ctrlid_1=36641\r\n"
                    + "ctrlvalue_1=%3$s\r\n"
                    + "ctrlid_2=36650\r\n"
                    + "ctrlvalue_2=%4$s\r\n"
                    + "language=%5$s";

    /**
     * The stack is used directly, so each pop also empties the caller's stack; numbers are sent
     * last-pushed first.
     */
    private Stack<String> compactNumbers=new Stack<>();;
    private BaseUserAccount userAccount;

    public CancelOrdersClient(@NonNull BaseUserAccount userAccount) {
        super(userAccount);
        this.userAccount = userAccount;
    }

    /**
     * Sends one cancel request per call; a successful reply triggers the next call.
     */
    public void cancelOrders() {
        // With an empty stack nothing is sent and the callback is not called.
        if (compactNumbers.isEmpty()) {
            return;
        }
        // The number is popped before the session check. If the session is down, this number is
        // pushed back, all numbers stay on the stack, and nothing else is sent.
        String compact=compactNumbers.pop();
        String userLs = userAccount.getAvatar();
        if (TextUtils.isEmpty(userLs)) {
            ELKUtils.sendInfoElk(41009,
                    "委托已断连",
                    ELKEnum.ELKBusinessType.WT,
                    "",
                    new NormalExtObj(String.valueOf(FRAME_ID), "", "", "批量取消订单")
            );
            compactNumbers.push(compact);
            LoginStateManager.getInstance().reconnect(userAccount);
            return;
        }
        // This object's EventBus2 instance id goes both into the common parameters and into the
        // bracketed header of the request.
        String id = String.valueOf(EventBus2.getInstanceId(this));
        String language = AppLanguageManager.getLanguageCode();
        String reqStr = String.format(
                REQ_STR,
                LhTcpParamsUtils.getCommonParams(userAccount, String.valueOf(FRAME_ID), id),
                id,
                userLs,
                language,
                language,
                compact
        );

        LogUtil2.debug(TAG, "reqStr->" + reqStr);

        LhLogUtils.trade("取消订单请求  订单编号："+compact);
        // FRAME_ID is passed as both the frame and the page id, and the request is built with
        // newBuilder rather than for a specific account.
        RequestBuilder4.newBuilder()
                .setRequest(FRAME_ID,
                        FRAME_ID,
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
        LogUtil2.debug(TAG, "0->" + baseStruct);
        if (baseStruct instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) baseStruct;
            String content = eventStruct.getDescription();
            int tipID = eventStruct.getLevel();
            // On level 3000 the chain stops with the remaining numbers still on the stack, and the
            // callback is not called.
            if (tipID == 3000) { // 未登录
                LhLogUtils.trade("取消全部订单应答   委托登录断开");
                ELKUtils.sendWarningElk(41005,
                        "取消订单应答错误 委托登录断开 content:" + content, ELKEnum.ELKBusinessType.TRADE);
                if (GalvoTroManager.getInstance().isLogin()) {
                    LoginStateManager.getInstance().reconnect(userAccount);
                }
                return;
            }
            if (tipID == 3008) {
                ELKUtils.sendInfoElk(41005,"取消全部订单应答 成功", ELKEnum.ELKBusinessType.TRADE);
            }else{
                LhLogUtils.trade("取消订单应答   服务端返回错误："+content);
                ELKUtils.sendWarningElk(41005,"取消全部订单应答 tipId:"+tipID+" content:" + content, ELKEnum.ELKBusinessType.TRADE);
            }

            // More numbers are left, so the next one is sent and the callback waits; with [A, B]
            // pushed in that order, B is sent, then A, and the callback gets the content of A's
            // reply.
            if (!compactNumbers.isEmpty()) {
                cancelOrders();
                return;
            }

            if (mCancelOrderCallBack != null) {
                mCancelOrderCallBack.callBack(content);
            }
        }
    }

    @Override
    public void onReceivedErrorData(@Nullable BaseStruct baseStruct) {
        super.onReceivedErrorData(baseStruct);
    }

    /**
     * Called once after the last order in the stack has been answered; it may stay null.
     */
    private CancelOrderCallBack mCancelOrderCallBack;

    public interface CancelOrderCallBack {
        void callBack(String content);
    }

    public void setCancelOrderCallBack(CancelOrderCallBack mCancelOrderCallBack) {
        this.mCancelOrderCallBack = mCancelOrderCallBack;
    }

    /**
     * Must be called before cancelOrders, since the default stack is empty and cancelOrders then
     * does nothing.
     */
    public void setCompactNumbers(Stack<String> compactNumbers) {
        this.compactNumbers = compactNumbers;
    }


}
