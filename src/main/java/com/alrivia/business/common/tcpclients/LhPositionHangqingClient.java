/*
 * Builds and sends a quote request for the stocks an account holds, and stores the reply table in
 * the shared LhHangqingDataManager. requestHangqingAddChoosen collects the held codes and markets,
 * can append one extra stock, and passes both lists to requestHangqing. requestHangqing formats
 * them into a frame 1307 request and registers this object as the receiver. Replies come back
 * through receive: a StuffTableStruct is stored, and an EventStruct is logged, reported and
 * sometimes shown as a toast. requestParams holds the last request text so later error reports can
 * include it.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import com.alrivia.business.common.managers.LhHangqingDataManager;
import com.alrivia.business.common.managers.TradeActionDataManager;
import com.alrivia.business.common.utils.LhLogUtils;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import unnamed.AppContext;
import unnamed.ActivityUtils;
import unnamed.BaseStruct;
import unnamed.CollectionUtils;
import unnamed.EventBus2;
import unnamed.EventStruct;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.MessageReceiver3;
import unnamed.PositionSortHelper;
import unnamed.RequestBuilder4;
import unnamed.RequestIdHolder;
import unnamed.TcpRequestSender;
import unnamed.TradeAccountCache;
import unnamed.TradeOrderModel;
import unnamed.UserPositionData;
import unnamed.HexinToast;
import unnamed.LoginStateManager;
import unnamed.AccountManager;

/**
 * 持仓行情数据请求
 */
public class LhPositionHangqingClient implements MessageReceiver3 {
    private static final String TAG = "HangqingClient";
    /**
     * Holds the text of the last request built by requestHangqing. It stays null until the first
     * send, and receive reads it for the second warning report.
     */
    private String requestParams;
    private Logger18 mLogger = Logger18.ofDefault();

    /**
     * Stores the reply table in the shared LhHangqingDataManager. A null struct, or one whose getDataTable()
     * is null, leaves the stored data unchanged.
     */
    private void parseStuffTableStruct(StuffTableStruct stuffTableStruct) {
        if (stuffTableStruct == null || stuffTableStruct.getDataTable() == null) {
            LogUtil2.debug(TAG, "parseStuffTableStruct stuffTableStruct is null, return");
            return;
        }

        LogUtil2.debug(TAG, "parseStuffTableStruct stuffTableStruct = " + stuffTableStruct);

        LhHangqingDataManager lhHangqingDataManager = LhHangqingDataManager.getInstance();
        lhHangqingDataManager.setDataTable(stuffTableStruct.getDataTable());
    }

    /**
     * Passes the ids kept in the RequestIdHolder singleton through
     * ActivityUtils.resolveInstanceIds with the application context. The result becomes the
     * instance id list of each request.
     */
    public int[] getInstanceIDs() {
        // 获取限制instanceId的列表
        RequestIdHolder holder = RequestIdHolder.getInstance();

        return ActivityUtils.resolveInstanceIds(AppContext.getApplicationContext(), holder.getInstanceIds());

    }

    @Override
    public void request() {
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        if (baseStruct instanceof EventStruct) {
            EventStruct textStruct = (EventStruct) baseStruct;

            // The event level serves as the tip id. For 3000, reconnection is attempted only when
            // GalvoTroManager reports a login, and it uses the current account from
            // AccountManager.
            int tipId = textStruct.getLevel();
            if (tipId == 3000) {
                /*委托已断连*/
                GalvoTroManager loginManager = GalvoTroManager.getInstance();
                if (loginManager.isLogin()) {
                    LoginStateManager manager = LoginStateManager.getInstance();
                    manager.reconnect(AccountManager.instance.getCurrentAccount());
                }
            }

            String content = textStruct.getDescription();
            String textLog = "行情数据应答错误 tipId:" + tipId + " content:" + content;
            // This warning goes out for every EventStruct, even when content is empty. The second
            // report below is sent only when content is non-empty, and it carries requestParams.
            ELKUtils.sendWarningElk(41007, textLog, ELKEnum.ELKBusinessType.TRADE);
            if (!TextUtils.isEmpty(content)) {
                LhLogUtils.trade("行情数据应答 服务端提示错误：" + content);
                // Tip 3000 gets no toast. Any other tip with non-empty content shows the server
                // text.
                if (tipId != 3000) {
                    HexinToast.showText(content);

                }

                ELKUtils.sendWarningElk(41007, "tipid" + tipId + "持仓行情价格  服务端提示错误： " + content, ELKEnum.ELKBusinessType.TRADE, "params: " + requestParams);
            }

            LogUtil2.debug(TAG, "tipId->" + tipId + " content->" + content);

        } else if (baseStruct instanceof StuffTableStruct) {
            parseStuffTableStruct((StuffTableStruct) baseStruct);
        }
    }

    /**
     * The plain pipe is used to join codes. String.split takes a regex, and a bare "|" there would
     * match the empty string, so splitting uses the escaped form below.
     */
    public static final String SPLIT_HANGQING_SPILT = "|";
    public static final String SPLIT_HANGQING_SPILT2 = "\\|";

    // \r\n 字符串
    private static final String STR_SEPARATOR = "\r\n";

    public void requestHangqing(String stockCodeString, String stockMarketString) {
        if (TextUtils.isEmpty(stockCodeString)) {
            return;
        }

        // For example, "A|B|C" gives three codes and rowcount=3. A lone "|" splits to a
        // zero-length array because trailing empty strings are dropped, so the check below returns
        // without sending.
        String[] stockCodes = stockCodeString.split(SPLIT_HANGQING_SPILT2);
        if (CollectionUtils.isEmpty(stockCodes)) {
            return;
        }
        final int length = stockCodes.length;
        StringBuffer stringBuffer = new StringBuffer();
        // Keys are separated by CRLF, with no separator after rowcount. For codes "A|B" and
        // markets "1|2" the result is "stocklist=A|B\r\nmarketlist=1|2\r\nrowcount=2".
        stringBuffer.append("stocklist=").append(stockCodeString).append(STR_SEPARATOR);
        stringBuffer.append("marketlist=").append(stockMarketString).append(STR_SEPARATOR);
        stringBuffer.append("rowcount=").append(length);
        requestParams = stringBuffer.toString();
        LogUtil2.debug(TAG, "request->" + requestParams);

        // The sequence id is stored in RequestIdHolder before sending. The request goes out on
        // frame 1307 with a 5000 timeout and toasts turned off.
        int msgId = EventBus2.nextSeq(this);
        RequestIdHolder.getInstance().setRequestId(msgId);
        RequestBuilder4.getInstance()
                .setFrameId(1307)
                .setRequestId(msgId)
                .setInstanceIds(getInstanceIDs())
                .setParams(requestParams)
                .setNoToast(true)
                .setTimeout(5000)
                .send();
    }

    /**
     * Takes the stock code and market of the account's current order from TradeActionDataManager.
     * It then adds them to the position request through the overload below.
     */
    public void requestHangqingAddChoosen(BaseUserAccount tradeAccount) {
        TradeOrderModel tradeOrderModel = TradeActionDataManager.getInstance().getTradeData(tradeAccount);
        String stockCode = tradeOrderModel.getStockCode();
        String marketCode = tradeOrderModel.getStockMarket();

        requestHangqingAddChoosen(tradeAccount, marketCode, stockCode);
    }

    /**
     * Unregisters this receiver from TcpRequestSender.
     */
    public void stopRequest() {
        TcpRequestSender.INSTANCE.removeClient(this);
    }

    /**
     * 请求持仓行情，股票不在持仓中时一并请求
     */
    public void requestHangqingAddChoosen(BaseUserAccount tradeAccount, String marketCode, String stockCode) {
        if (tradeAccount == null) {
            mLogger.e("tradeAccount", "requestHangqingAddChoosen，没传入帐号信息");
            return;
        }

        // The cached position data is looked up by the account's nickname. Codes and market types
        // are joined separately, so the two lists must stay aligned index by index.
        UserPositionData account = TradeAccountCache.INSTANCE.getAccount(tradeAccount.getNickName());
        String stockCodelist = PositionSortHelper.joinCodes(account, SPLIT_HANGQING_SPILT);
        String stockMarketlist = account.getTypesJoined();

        // The stock is appended only when it is non-empty and not already held. For positions
        // "A|B" with markets "1|2" and stock C in market 3, the result is "A|B|C" and "1|2|3".
        // With no positions, it is just "C" and "3".
        if (!TextUtils.isEmpty(stockCode) && account.indexOfCode(stockCode) < 0) {
            if (!TextUtils.isEmpty(stockCodelist)) {
                stockCodelist += SPLIT_HANGQING_SPILT;
                stockCodelist += stockCode;

                stockMarketlist += SPLIT_HANGQING_SPILT;
                stockMarketlist += marketCode;
            } else {
                stockCodelist = stockCode;
                stockMarketlist = marketCode;
            }
        }

        // If the code list is still empty here, requestHangqing returns without sending anything.
        requestHangqing(stockCodelist, stockMarketlist);
    }
}
