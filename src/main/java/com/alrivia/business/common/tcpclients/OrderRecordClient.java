/*
 * Fetches one account's order records over frame 4686, function id 22038, and hands the result to
 * an OrderInquireCallback on the UI thread. setRequestData builds the request text from the date
 * range, the account's avatar and number, the app language and the paging and filter values in
 * OrderRecordManager, then sends it with this object as receiver. receive turns an EventStruct
 * into onError, with reconnection or a toast depending on the tip id, and passes a
 * StuffTableStruct to parseOrderData, which builds an OrderRecordEntity and calls onResult.
 * cancelRequest clears the callback, after which replies are ignored. startTime and endTime carry
 * the trimmed dates from the request to the parse.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.business.common.managers.OrderRecordManager;
import com.alrivia.business.common.utils.LhTcpParamsUtils;
import com.alrivia.business.trade.inquire.OrderRecordEntity;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.NormalExtObj;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import java.util.Objects;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.EventStruct;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.MessageReceiver3;
import unnamed.RequestBuilder4;
import unnamed.ThreadUtils2;
import unnamed.ToastUtils2;
import unnamed.LoginStateManager;

/**
 * 订单记录请求
 */
public class OrderRecordClient  implements MessageReceiver3 {
    private static final String TAG = "OrderRecordClient";
    /**
     * The frame id and FUNC_NAME are sent with every ELK report as a NormalExtObj.
     */
    private static final int FRAME_ID = 4686;
    /**
     * 获取订单：22038
     */
    private static final int ID_ORDER_RECORD = 22038;
    private static final String FUNC_NAME = "获取订单记录";

    private BaseUserAccount userAccount;
    private final Logger18 mLogger = Logger18.ofDefault();
    /**
     * A null callback means no one is listening. receive and parseOrderData return early on null,
     * and each UI-thread task reads the field again, so a cancel made after posting still
     * suppresses delivery.
     */
    private OrderInquireCallback orderInquireCallback;

    /**
     * Arguments: %1 is the common params, %2 the message id in brackets, and %3 to %12 are
     * ctrlvalue_0 to 4 and 6 to 10 in that order. ctrlvalue_5 is fixed at 1 and written last.
     * ctrlcount=11 matches ctrlid_0 to ctrlid_10.
     */
    private static final String REQUEST_FORMATER = "%1$s[%2$s]\r\n"
            + "ctrlcount=11\r\n"
            + "id=" + ID_ORDER_RECORD + "\r\n"
            + "ctrlid_0=36633\r\n"
            + "ctrlid_1=36634\r\n"
            + "ctrlid_2=36641\r\n"
            + "ctrlid_3=36650\r\n"
            + "ctrlid_4=36642\r\n"
            + "ctrlid_5=36931\r\n"
            + "ctrlid_6=36932\r\n"
            + "ctrlid_7=36933\r\n"
            + "ctrlid_8=36921\r\n"
            + "ctrlid_9=36927\r\n"
            + "ctrlid_10=36934\r\n"
            + "ctrlvalue_0=%3$s\r\n"
            + "ctrlvalue_1=%4$s\r\n"
            + "ctrlvalue_2=%5$s\r\n"
            + "ctrlvalue_3=%6$s\r\n"
            + "ctrlvalue_4=%7$s\r\n"
            + "ctrlvalue_6=%8$s\r\n"
            + "ctrlvalue_7=%9$s\r\n"
            + "ctrlvalue_8=%10$s\r\n"
            + "ctrlvalue_9=%11$s\r\n"
            + "ctrlvalue_10=%12$s\r\n"
            + "ctrlvalue_5=1\r\n";
    /**
     * The last request text. It is attached to the error report for non-3000 tips.
     */
    private String reqStr;
    /**
     * The first six characters of the request dates, passed to OrderRecordEntity.setDataTable. A
     * date shorter than six characters leaves the earlier value, or null.
     */
    private String startTime;
    private String endTime;


    public OrderRecordClient(BaseUserAccount userAccount) {
        setUserAccount(userAccount);
    }

    public OrderRecordClient(@NonNull BaseUserAccount userAccount, OrderInquireCallback orderInquireCallback) {
        setUserAccount(userAccount);
        this.orderInquireCallback = orderInquireCallback;
    }

    /**
     * Nothing is delivered when the callback is cleared. A null table becomes an onError call, and
     * a real table becomes onResult(true, entity).
     */
    private void parseOrderData(StuffTableStruct data) {
        if (orderInquireCallback == null) {
            mLogger.d(TAG, "parse order data --> orderInquireCallback is null");
            return;
        }
        if (data == null) {
            mLogger.d(TAG, "parse order data --> data is null");
            ThreadUtils2.runOnUiThread(() -> {
                OrderInquireCallback callback = orderInquireCallback;
                if (callback != null) {
                    callback.onError("received data is null");
                }
            });
            return;
        }
        mLogger.d(TAG, "received order raw data");
        OrderRecordEntity orderRecordEntity = new OrderRecordEntity();
        // The entity is built on the calling thread. Only the callback call is moved to the UI
        // thread.
        orderRecordEntity.setDataTable(data.getDataTable(), startTime, endTime);
        ThreadUtils2.runOnUiThread(() -> {
            OrderInquireCallback callback = orderInquireCallback;
            if (callback != null) {
                callback.onResult(true, orderRecordEntity);
            }
        });
    }

    @Override
    public void request() {

    }

    private void setUserAccount(@NonNull BaseUserAccount userAccount) {
        try {
            this.userAccount = Objects.requireNonNull(userAccount);
        } catch (Exception e) {
            mLogger.e(TAG, "OrderRecordClient 初始化异常", e);
        }

    }

    /**
     * Only drops interest in replies. Nothing here withdraws a request that is already sent.
     */
    public void cancelRequest() {
        orderInquireCallback = null;
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        LogUtil2.debug(TAG, "received order data: " + baseStruct);

        // After cancelRequest, replies are not turned into ELK reports, reconnections or toasts
        // either.
        if (orderInquireCallback == null) {
            return;
        }

        if (baseStruct instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) baseStruct;
            int tipId = eventStruct.getLevel();

            String content = eventStruct.getDescription();

            // Every EventStruct reaches onError, tip 3000 included.
            ThreadUtils2.runOnUiThread(() -> {
                OrderInquireCallback callback = orderInquireCallback;
                if (callback != null) {
                    callback.onError(content);
                }
            });
            LogUtil2.debug(TAG, "tipId->" + tipId + " content->" + content);
            // Tip 3000 sends an info report and reconnects this client's account if
            // GalvoTroManager reports a login, with no toast. Any other tip shows the content as a
            // toast and sends an error report that includes reqStr.
            if (tipId == 3000) {
                GalvoTroManager loginManager = GalvoTroManager.getInstance();
                ELKUtils.sendInfoElk(
                        42001,
                        "获取订单 失败，委托登录断开 content->" + content,
                        ELKEnum.ELKBusinessType.TRADE,
                        "",
                        new NormalExtObj(String.valueOf(FRAME_ID), String.valueOf(ID_ORDER_RECORD), "", OrderRecordClient.FUNC_NAME));
                if (loginManager.isLogin()) {
                    LoginStateManager manager = LoginStateManager.getInstance();
                    manager.reconnect(userAccount);
                }
            } else {
                ToastUtils2.showToast(content);
                ELKUtils.sendErrorElk(42001, "历史订单获取失败： " + content,
                        ELKEnum.ELKBusinessType.WT, "",
                        new NormalExtObj(String.valueOf(FRAME_ID), String.valueOf(ID_ORDER_RECORD), reqStr, OrderRecordClient.FUNC_NAME));

            }
        } else if (baseStruct instanceof StuffTableStruct) {
            ELKUtils.sendInfoElk(42001, "获取订单成功", ELKEnum.ELKBusinessType.TRADE);
            parseOrderData((StuffTableStruct) baseStruct);
        }
    }

    public void setRequestData(String startDate, String endDate) {
        if (userAccount == null) {
            mLogger.e(TAG, "OrderRecordClient请求无帐号信息");
            return;
        }
        // The sequence id appears twice: inside the common params and in the brackets after them.
        int msgId = EventBus2.nextSeq(this);
        String avatar = userAccount.getAvatar();
        String account = userAccount.getAccount();
        // Without an avatar, nothing is sent and the callback is never called. A reconnect is
        // started and an info report is sent.
        if (TextUtils.isEmpty(avatar)) {
            LoginStateManager manager = LoginStateManager.getInstance();
            manager.reconnect(userAccount);
            ELKUtils.sendInfoElk(
                    41009,
                    "委托已断连",
                    ELKEnum.ELKBusinessType.WT,
                    "",
                    new NormalExtObj(String.valueOf(FRAME_ID), String.valueOf(ID_ORDER_RECORD), "", OrderRecordClient.FUNC_NAME));
            return;
        }


        OrderRecordManager orderRecordManager = OrderRecordManager.getInstance();
        mLogger.i(TAG, "orderRecordManager = " + orderRecordManager);
        String orderStatus = orderRecordManager.getOrderStatus();
        String orderDirection = orderRecordManager.getOrderDirection();

        String commonParams = LhTcpParamsUtils.getCommonParams(userAccount, String.valueOf(ID_ORDER_RECORD), String.valueOf(msgId));

        // Arguments after the avatar, in order: language code, account, page number, page size
        // "50", keywords, order direction and order status, all mapped by position in
        // REQUEST_FORMATER.
        reqStr = String.format(REQUEST_FORMATER,
                commonParams, msgId,
                startDate,
                endDate, avatar,
                AppLanguageManager.getLanguageCode(),
                account,
                orderRecordManager.getPageNo() + "",
                "50",
                orderRecordManager.getKeyWords(),
                orderDirection,
                orderStatus);
        mLogger.i(TAG, "reqStr:" + reqStr);
        // For example, "12345678" gives "123456".
        if (startDate.length() >= 6) {
            startTime = startDate.substring(0, 6);
        }
        if (endDate.length() >= 6) {
            endTime = endDate.substring(0, 6);
        }
        // The reply goes to this receiver, with a timeout of 10000.
        RequestBuilder4.forAccount(false, userAccount)
                .setRequest(FRAME_ID, ID_ORDER_RECORD, this, reqStr)
                .setTimeout(10000)
                .send();
    }

    public interface OrderInquireCallback {
        /**
         * 回调 result
         *
         * @param isSucess     是否成功
         * @param resultEntity 结果
         */
        void onResult(boolean isSucess, OrderRecordEntity resultEntity);

        /**
         * Receives either the server's description text or the fixed message "received data is
         * null".
         */
        void onError(String tip);
    }
}
