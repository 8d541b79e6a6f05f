/*
 * Requests asset data for one account and stores the table reply in AccountAssetManager under that
 * account's key. Event replies are logged and reported. A level of 3000 is treated as a lost trade
 * login and triggers a reconnect while the user is still logged in; other levels show a toast.
 * request() needs a non-empty avatar; otherwise it reconnects and sends nothing.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.business.common.utils.LhLogUtils;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.NormalExtObj;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventStruct;
import unnamed.AccountAssetManager;
import unnamed.LogUtil2;
import unnamed.RequestBuilder4;
import unnamed.MessageReceiver3;
import unnamed.HexinToast;
import unnamed.LoginStateManager;

public class LhCapitalClient implements MessageReceiver3 {

    /**
     * Four placeholders: the avatar, the account, and the language for both the ctrlvalue_3 and
     * language fields.
     */
    private static final String REQUEST_FORMATER =
            "ctrlcount=5\r\n" +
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
    private final BaseUserAccount userInfo;

    public LhCapitalClient(@NonNull BaseUserAccount userInfo) {
        this.userInfo = userInfo;
    }

    private static final String TAG = "THM_REQSTR_CAPITAIL";
    private static final int FRAME_ID = 2911;
    private static final int ID_CAPITAL = 22001;
    private static final String FUNC_NAME = "获取用户资产信息";
    /**
     * Holds the last formatted request so that an error reply can attach it to its report. It is
     * null if no request has been formatted yet.
     */
    private String reqParamsStr;

    private void parseStuffTableStruct(StuffTableStruct stuffTableStruct) {
        if (stuffTableStruct == null) {
            return;
        }
        // Replaces the stored user data for this account key with the reply's column table.
        AccountAssetManager.INSTANCE.forAccount(userInfo.getAccountKey()).setUserData(stuffTableStruct.getDataTable());
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        LhLogUtils.trade("资产数据应答");
        if (baseStruct instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) baseStruct;
            int tipId = eventStruct.getLevel();
            String content = eventStruct.getDescription();
            // Level 3000 means the trade login dropped. A reconnect happens only while the user is
            // still logged in, and the event is reported as info, not as an error.
            if (tipId == 3000) {
                LhLogUtils.trade(String.format("资产数据应答  委托登录断开 content->%s", content));
                if (GalvoTroManager.getInstance().isLogin()) {
                    LoginStateManager.getInstance().reconnect(userInfo);
                }
                ELKUtils.sendInfoElk(
                        41001,
                        "资产数据应答错误 tipId:" + tipId + " content:" + content,
                        ELKEnum.ELKBusinessType.TRADE);
            } else {
                ELKUtils.sendErrorElk(
                        41001,
                        "资产数据应答  服务端提示错误： " + content,
                        ELKEnum.ELKBusinessType.TRADE,
                        "",
                        new NormalExtObj(FRAME_ID + "", ID_CAPITAL + "", reqParamsStr, FUNC_NAME));
            }
             if (!TextUtils.isEmpty(content)) {
                LhLogUtils.trade("资产数据应答" + "  服务端提示错误：" + content);
                // The disconnect case is logged but gets no toast; any other non-empty server
                // message is shown to the user.
                if (tipId != 3000) { // 弹出吐司
                    HexinToast.showText(content);
                }
            }
        } else if (baseStruct instanceof StuffTableStruct) {
            StuffTableStruct stuffTableStruct = (StuffTableStruct) baseStruct;
            ELKUtils.sendInfoElk(
                    41001,
                    "资产数据应答成功",
                    ELKEnum.ELKBusinessType.TRADE);
            parseStuffTableStruct(stuffTableStruct);
        }
    }

    @Override
    public void request() {
        String avatar = userInfo.getAvatar();
        // Without an avatar no request can be formed, so this reconnects, reports the
        // disconnection and returns without sending. reqParamsStr keeps its previous value.
        if (TextUtils.isEmpty(avatar)) {
            LoginStateManager.getInstance().reconnect(userInfo);
            ELKUtils.sendInfoElk(
                    41009,
                    "委托已断连",
                    ELKEnum.ELKBusinessType.TRADE,
                    "",
                    new NormalExtObj(FRAME_ID + "", "", "", "请求资产"));
            return;
        }
        String language = AppLanguageManager.getLanguageCode();
        this.reqParamsStr = String.format(
                REQUEST_FORMATER,
                avatar,
                userInfo.getAccount(),
                language,
                language);
        LogUtil2.debug(TAG, "reqStr->" + reqParamsStr);
        LhLogUtils.trade("资产数据请求");
        // Passing this as the receiver routes the reply into receive(). The call is asynchronous
        // with a 5000 ms timeout.
        RequestBuilder4.newBuilder(true, userInfo)
                .configure(
                        FRAME_ID,
                        ID_CAPITAL,
                        this,
                        reqParamsStr
                ).setAsync(true)
                .setTimeout(5 * 1000)
                .send();
    }
}
