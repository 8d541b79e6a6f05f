/*
 * Fetches an account's order list. request(touristsMode, isForceUpdate) fills a five-control
 * template and sends it through RequestBuilder4 for this account, and the reply arrives in
 * onReceivedSuccessData. A StuffTableStruct reply goes to parseStuffTableStruct, which is empty
 * here. An EventStruct reply is treated as a server error: it is logged to ELK and may lead to a
 * reconnect or a toast. The no-argument request() only logs, so sending needs the two-argument
 * form.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import androidx.annotation.Nullable;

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
import unnamed.HexinToast;
import unnamed.Logger18;
import unnamed.LogUtil2;
import unnamed.RequestBuilder4;
import unnamed.UserAccountDataReceiver;
import unnamed.LoginStateManager;

public class AbstractOrderClient extends UserAccountDataReceiver {
    private final static String TAG = "AbstractOrderClient";
    private static final String FUNC_NAME = "获取订单列表";
    public BaseUserAccount userInfo;
    private static final int ID_GET_ALL_TRADE = 22038;
    /**
     * Holds the last formatted request so error reports can include it; null until a request is
     * built.
     */
    public String reqStr;
    /**
     * Positional arguments: %1$s is the account's getAvatar() value, %2$s the language code (used
     * twice), %3$s touristsMode and %4$s isForceUpdate.
     */
    private static final String REQ_STR = "ctrlcount=5\r\n" +
            "ctrlid_0=36917\r\n" +//请求类型标识
            "ctrlvalue_0=\r\n" +
            "ctrlid_1=36641\r\n" +//委托标识
            "ctrlvalue_1=%1$s\r\n" +
            "ctrlid_2=36650\r\n" +//语言类型
            "ctrlvalue_2=%2$s\r\n" +
            "ctrlid_3=36633\r\n" +//游客模式
            "ctrlvalue_3=%3$s\r\n" +
            "ctrlid_4=36634\r\n" +// 是否强制更新
            "ctrlvalue_4=%4$s\r\n" +
            "language=%2$s";

    public AbstractOrderClient(BaseUserAccount userInfo) {
        super(userInfo);
        this.userInfo = userInfo;
    }

    @Override
    public void request() {
        LogUtil2.debug(TAG, "request");
    }

    public void request(String touristsMode, String isForceUpdate) {
        String avatar = userInfo.getAvatar();
        // Without that value no request is built; the disconnect is reported and a reconnect is
        // requested instead.
        if (TextUtils.isEmpty(avatar)) {
            ELKUtils.sendInfoElk(41009, "委托已断连", ELKEnum.ELKBusinessType.WT, "",
                    new NormalExtObj("", "22038", "", "请求订单"));
            LoginStateManager.getInstance().reconnect(userInfo);
            return;
        }
        reqStr = String.format(REQ_STR,
                avatar, AppLanguageManager.getLanguageCode(), touristsMode, isForceUpdate);
        LogUtil2.debug(TAG, "reqStr->" + reqStr);
        LhLogUtils.trade("订单列表请求");
        // Sent with getFrameId() and id 22038, with this object as the receiver for the reply and
        // a timeout value of 10000.
        RequestBuilder4.create(true, userInfo).setRequest(getFrameId(), ID_GET_ALL_TRADE, this, reqStr).setOption(true).setTimeout(10000).send();

    }

    /**
     * Used for both the request and the reply logs, so overriding it changes both.
     */
    public int getFrameId() {
        return 4685;
    }
    public void onError() {
        Logger18.ofDefault().d(TAG, "onError");
    }

    @Override
    public void onReceivedErrorData(@Nullable BaseStruct data) {
        super.onReceivedErrorData(data);
    }

    @Override
    public void onReceivedSuccessData(final BaseStruct data) {
        LhLogUtils.trade("订单列表应答  " + getFrameId());
        // 成功回调，解析数据结构
        if (data instanceof StuffTableStruct) {
            final StuffTableStruct stuffTableStruct = (StuffTableStruct) data;
            ELKUtils.sendInfoElk(42021, "订单列表应答成功", ELKEnum.ELKBusinessType.TRADE);
            parseStuffTableStruct(stuffTableStruct);
        } else if (data instanceof EventStruct) {
            onError();
            EventStruct eventStruct = (EventStruct) data;
            int ecode = eventStruct.getLevel(); // 错误代码
            String content = eventStruct.getDescription(); // 服务器返回的错误信息
            // Code 3000 reconnects only while the user is logged in and is logged as info; any
            // other code logs an ELK error that includes reqStr.
            if (3000 == ecode) { // 委托登录断开的tipid
                LhLogUtils.trade(String.format("订单列表应答  委托登录断开 content->%s", content));
                if (GalvoTroManager.getInstance().isLogin()) {
                    LoginStateManager.getInstance().reconnect(userInfo);
                }
                ELKUtils.sendInfoElk(42021, "订单列表应答错误 tipId:" + ecode + " content:" + content, ELKEnum.ELKBusinessType.TRADE);
            } else {
                ELKUtils.sendErrorElk(41013, "tipid" + ecode + "订单列表应答  服务端提示错误： " + content, ELKEnum.ELKBusinessType.TRADE, "",
                        new NormalExtObj("" + getFrameId(), "22038", reqStr, FUNC_NAME));
            }
            // A toast appears only for non-empty content with a code other than 3000; code 3000
            // with text is logged but shows nothing.
            if (!TextUtils.isEmpty(content)) {
                LhLogUtils.trade("订单列表应答  服务端返回错误：" + content);
                if (ecode != 3000) {
                    HexinToast.showText(content);
                }
            }
        }
    }

    /**
     * Empty here, so a successful table is dropped unless a subclass overrides this.
     */
    public void parseStuffTableStruct(StuffTableStruct stuffTableStruct) {

    }
}
