/*
 * Requests stock positions for one account and updates the account cache and related state when
 * the table reply arrives. Event replies follow the same rules as the asset client: level 3000
 * means the trade login dropped and triggers a reconnect, and other messages are reported and
 * shown as a toast. A table reply stores the raw struct and a processed table. It then asks for
 * fresh prices, clears and recomputes the delisted marquee entries, and posts a position change
 * event.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.business.common.managers.LhCapitalRequestManager;
import com.alrivia.business.common.managers.LhTradeMarqueeManager;
import com.alrivia.business.common.managers.StockStatusManager;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.UserPositionDKHelper;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.NormalExtObj;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventStruct;
import unnamed.UserPositionData;
import unnamed.TradeAccountCache;
import unnamed.LogUtil2;
import unnamed.RequestBuilder4;
import unnamed.MessageReceiver3;
import unnamed.HexinToast;
import unnamed.LoginStateManager;

public class LhPositionClient implements MessageReceiver3 {
    /**
     * Same layout as the asset request: the avatar, the account, and the language used twice.
     */
    private static final String REQUEST_FORMATER = "ctrlcount=5\r\n" +
                                                   "ctrlid_0=36800\r\n" +
                                                   "ctrlvalue_0=US\r\n" +
                                                   "ctrlid_1=36641\r\n" +
                                                   "ctrlvalue_1=%1$s\r\n" +
                                                   "ctrlid_2=36642\r\n" +
                                                   "ctrlvalue_2=%2$s\r\n" +
                                                   "ctrlid_3=36650\r\n" +
                                                   "ctrlvalue_3=%3$s\r\n" +
                                                   "ctrlid_4=36931\r\n" +
                                                   "ctrlvalue_4=1\r\n" +
                                                   "language=%4$s";
    private static final String TAG = "THM_REQSTR_POSITION";
    private static final int FRAME_ID = 3705;
    private static final int ID_USER_POSITION = 22011;
    private static final String FUNC_NAME = "请求用户持仓";
    private final BaseUserAccount userInfo;

    public LhPositionClient(@NonNull BaseUserAccount userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Order matters. The delisted entries for the account are cleared first, and the first
     * positionChange is posted before the status lookup finishes. The lookup's callback then sets
     * the new delisted list and posts a second positionChange only when that list is non-empty.
     */
    private void parseStuffTableStruct(StuffTableStruct stuffTableStruct) {
        if (stuffTableStruct == null) {
            return;
        }
        // The cache must already hold an entry for this account key, because the result is used
        // without a null check.
        UserPositionData positionData = TradeAccountCache.INSTANCE.getAccount(userInfo.getAccountKey());

        positionData.setStuffTable(stuffTableStruct);
        Hashtable<Integer, String[]> dataTable = stuffTableStruct.getDataTable();
        // The table passes through dealWithShortPosition before it is stored as the position
        // table. The raw struct is kept separately by setStuffTable.
        positionData.setDataTable(UserPositionDKHelper.dealWithShortPosition(dataTable));

        LhCapitalRequestManager.getInstance().getPriceClient().requestHangqingAddChoosen(userInfo);
        LhTradeMarqueeManager.Companion
                .getInstance()
                .clearDeListedStockByAccount(userInfo.getAccountKey());
        BusAnno.Companion.get()
                .by(EventsDefineAsUserEvent.class)
                .positionChange()
                .post(true);
        StockStatusManager.getInstance()
                .requestStockTableStatus(
                        stuffTableStruct.getDataTable(),
                        9001,
                        (map, isFilter) -> {
                            List<EQBasicStockInfo> stockList = new ArrayList<>();
                            // Column 2102 supplies the stock codes looked up in the status map. If
                            // that column is missing, the callback returns early and the marquee
                            // stays cleared.
                            String[] codeArray = stuffTableStruct.getDataTable().get(2102);
                            if (codeArray == null) {
                                return;
                            }
                            for (String stockCode : codeArray) {
                                StockStatusManager.StockStatusBean statusBean =
                                        (StockStatusManager.StockStatusBean) map.get(stockCode);
                                // Only codes whose status reports delisted are collected. Each one
                                // becomes an EQBasicStockInfo built with an empty first argument,
                                // the code, the trading name as mExchange and the status.
                                if (statusBean != null && statusBean.isDelisted()) {
                                    EQBasicStockInfo info = new EQBasicStockInfo("", stockCode);
                                    info.mExchange = statusBean.getStockTradingName();
                                    info.mStockStatus = statusBean.getStockStatus();
                                    stockList.add(info);
                                }
                            }
                            LhTradeMarqueeManager.Companion
                                    .getInstance()
                                    .setDeListedStockByAccount(userInfo.getAccountKey(), stockList);
                            if (!stockList.isEmpty()) {
                                BusAnno.Companion.get()
                                        .by(EventsDefineAsUserEvent.class)
                                        .positionChange()
                                        .post(true);
                            }
                        });
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        if (baseStruct instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) baseStruct;
            int tipId = eventStruct.getLevel();
            String content = eventStruct.getDescription();
            // Level 3000 is treated as a lost trade login: a reconnect happens only while logged
            // in, an info report is sent and no toast is shown.
            if (tipId == 3000) {
                LhLogUtils.trade("持仓数据应答 委托登录断开");
                if (GalvoTroManager.getInstance().isLogin()) {
                    LoginStateManager.getInstance().reconnect(userInfo);
                }
                ELKUtils.sendInfoElk(
                        41002,
                        "持仓数据应答 委托登录断开 tipId:" + tipId,
                        ELKEnum.ELKBusinessType.TRADE);
            } else {
                ELKUtils.sendErrorElk(
                        41002,
                        "tipid" + tipId + "持仓数据应答  服务端提示错误： " + content,
                        ELKEnum.ELKBusinessType.TRADE,
                        "",
                        new NormalExtObj(FRAME_ID + "", ID_USER_POSITION + "", reqStr, FUNC_NAME));
            }
            if (!TextUtils.isEmpty(content)) {
                LhLogUtils.trade("持仓数据应答 服务端错误提示：" + content);
                if (tipId != 3000) {
                    HexinToast.showText(content);
                }
            }
            // Every event reply is also written to the debug log with its level and text.
            LogUtil2.debug(TAG, "tipId->" + tipId + " content->" + content);
        } else if (baseStruct instanceof StuffTableStruct) {
            ELKUtils.sendInfoElk(
                    41002,
                    "持仓数据应答 成功",
                    ELKEnum.ELKBusinessType.TRADE);
            parseStuffTableStruct((StuffTableStruct) baseStruct);
        }
    }

    /**
     * Holds the last formatted request so that error reports can attach it. It is null until
     * request() formats one.
     */
    private String reqStr;

    @Override
    public void request() {
        LhLogUtils.trade("持仓数据请求");
        String avatar = userInfo.getAvatar();
        String account = userInfo.getAccount();
        // With no avatar the request cannot be built, so this reconnects, reports the
        // disconnection and returns without sending.
        if (TextUtils.isEmpty(avatar)) {
            LoginStateManager.getInstance().reconnect(userInfo);
            ELKUtils.sendInfoElk(
                    41009,
                    "委托已断连",
                    ELKEnum.ELKBusinessType.TRADE,
                    "",
                    new NormalExtObj(FRAME_ID + "", ID_USER_POSITION + "", "", FUNC_NAME));
            return;
        }
        String language = AppLanguageManager.getLanguageCode();
        reqStr = String.format(
                REQUEST_FORMATER,
                avatar,
                account,
                language,
                language);
        LogUtil2.debug(TAG, "reqStr->" + reqStr);
        // The reply goes to this client's receive(). The request is asynchronous with a 5000 ms
        // timeout.
        RequestBuilder4.newBuilder(true, userInfo)
                .configure(FRAME_ID, ID_USER_POSITION, this, reqStr)
                .setAsync(true)
                .setTimeout(5 * 1000)
                .send();
    }
}
