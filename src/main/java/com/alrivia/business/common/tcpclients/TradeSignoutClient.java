/*
 * Sends a sign-out request for a given account and reports how the server answers.
 * request(BaseUserAccount) fills REQ_STR with device details from getHDinfo and the language code,
 * stores it in reqStr and sends it with this object as receiver. receive reports a ResourceStruct
 * reply as success and an EventStruct with a description as a server warning that includes reqStr.
 * The no-argument request from MessageReceiver3 does nothing, so callers must pass the account.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import com.alrivia.business.common.utils.LhLogUtils;
import com.evtanix.middleware.hardware.HardwareInfo;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.NormalExtObj;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventStruct;
import unnamed.DeviceInfo4;
import unnamed.LogUtil2;
import unnamed.MessageReceiver3;
import unnamed.RequestBuilder4;
import unnamed.ResourceStruct;

public class TradeSignoutClient implements MessageReceiver3 {
    private static final String FUNC_NAME = "退出委托登录";
    private static final String REQ_STR = "HDInfo=%1$s\r\nkillme=1\r\narea=foreign\r\nlanguage=%2$s";
    private static final String TAG = "THM_REQSTR_SIGNOUT";
    private static final int FRAME_ID = 2681;
    private static final int ID_SIGN_OUT = 1817; // 退出登录

    private String reqStr;

    @Override
    public void request() {

    }

    /**
     * 登录手机信息
     */
    private String getHDinfo() {
        // Produces "MAC:,UDID:<id>,IP:<ip>"; the MAC entry is always left empty.
        StringBuilder builder = new StringBuilder();
        builder.append("MAC:");
        builder.append(",");
        builder.append("UDID:");
        builder.append(HardwareInfo.INSTANCE.getUDID(HardwareInfo.UDIDType.SYSTEM));
        builder.append(",");
        builder.append("IP:");
        builder.append(DeviceInfo4.getLocalIp());
        return builder.toString();
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        // Other struct types, and event replies with an empty description, produce no report.
        if (baseStruct instanceof ResourceStruct) {
            ELKUtils.sendInfoElk(41011, "退出委托登录成功：", ELKEnum.ELKBusinessType.WT);
        } else if (baseStruct instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) baseStruct;
            String desc = eventStruct.getDescription();
            if (!TextUtils.isEmpty(desc)) {
                LhLogUtils.trade("退出委托登录 服务端错误提示:" + desc);
                ELKUtils.sendWarningElk(41011, "退出委托登录  服务端提示错误： "
                        + desc, ELKEnum.ELKBusinessType.WT, "",
                        new NormalExtObj(FRAME_ID + "", ID_SIGN_OUT + "", reqStr, FUNC_NAME));
            }
        }
    }

    /**
     * 退出来登录协议
     */
    public void request(BaseUserAccount BaseUserAccount) {
        String format = AppLanguageManager.getLanguageCode();
        reqStr = String.format(REQ_STR, getHDinfo(),
                format);
        LogUtil2.debug(TAG, "reqStr->" + reqStr);
        // The account argument picks the session the sign-out goes through; the timeout is 5 *
        // 1000.
        RequestBuilder4.forAccount(true, BaseUserAccount).request(FRAME_ID, ID_SIGN_OUT,
                this, reqStr).setFlag(false).setTimeout(5 * 1000).send();

    }
}
