/*
 * Builds and sends a modify-order request for one account and handles the server's replies.
 * requestModifyOrder fills REQ_STR from the chosen TradeOrderModel, stores the text in reqStr and
 * sends it with this object as receiver. onReceivedSuccessData then splits replies by type. An
 * EventStruct level drives reconnect, refresh and toast handling, while a ResourceStruct carries a
 * JSON confirmation payload that pareResourceStruct hands to the account's trade data. The reply
 * handlers attach whatever reqStr holds to their reports.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.LhCapitalRequestManager;
import com.alrivia.business.common.managers.OrderRecordManager;
import com.alrivia.business.common.managers.TradeActionDataManager;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.TradeDecodeUtil;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.NormalExtObj;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLanguageManager;
import unnamed.BackAction;
import unnamed.BaseStruct;
import unnamed.EventStruct;
import unnamed.LogUtil2;
import unnamed.ResourceStruct;
import unnamed.RequestBuilder4;
import unnamed.TradeOrderModel;
import unnamed.UserAccountDataReceiver;
import unnamed.LoginStateManager;
import unnamed.HexinToast;

/**
 * 改单请求类
 */
public class RequestModifyOrderClient extends UserAccountDataReceiver {

    private static final int FRAME_ID = 4688;
    private static final int ID_MODIFY_ORDER = 22009;
    private static final String FUNC_NAME = "\u4fee\u6539\u8ba2\u5355";
    private static final String KEY_ERROR_DESCRIPTION = "ErrorDescription";
    /**
     * THM 修改订单字段
     */
    private static final String REQ_STR = "htbh=%1$s\r\nmount=%2$s\r\nprice=%3$s\r\nzsjg=%4$s\r\nreqtype=196608\r\nstockcode=%5$s\r\nflag=%6$s\r\naccountId=%7$s\r\nzjzh=%7$s\r\nlanguage=%8$s\r\nkpbz=%9$s\r\nmmlb=%10$s";
    private static final String TAG = "THM_REQSTR_MODIFY";
    /**
     * Text of the last request built by requestModifyOrder, attached to reply reports; null until
     * the first request is built.
     */
    private String reqStr;
    private static final String KEY_SHOW_YES_NO = "show_yesno";
    /**
     * 弹窗描述
     */
    private static final String KEY_RET_MSG = "retmsg";
    /**
     * 确认的action编号
     */
    private static final String KEY_FLAGS = "action_yes";
    /**
     * 0表示不需要弹窗
     */
    private static final String FLAG_ERR = "0";

    private BaseUserAccount userAccount;

    public RequestModifyOrderClient(BaseUserAccount userAccount) {
        super(userAccount);
        this.userAccount = userAccount;
    }

    /**
     * 开平标志
     *
     * @param isBuy 是否买入
     */
    private String getKpbz(TradeOrderModel tradeOrderModel, boolean isBuy) {
        // Returns "1" only when the flag is true and the sellable quantity is zero or more. For
        // example, true with 0 gives "1", true with -5 gives "2", and false gives "2" whatever the
        // quantity.
        if (isBuy && tradeOrderModel.getCanSellShares().compareTo(BigDecimal.ZERO) >= 0) {
            return "1";// 开仓
        }
        return "2";// 平仓
    }

    /**
     * 解析返回弹出框确认提示
     */
    private void pareResourceStruct(ResourceStruct resourceStruct) {
        byte[] buffer = resourceStruct.getBuffer();
        // The bytes are decoded with the platform default charset before JSON parsing.
        String result = new String(buffer);// 返回数据
        try {
            JSONObject returnJson = new JSONObject(result);
            LogUtil2.debug(TAG, "2->" + returnJson.toString());
            // True only when show_yesno is exactly "0"; a missing key gives an empty string from
            // optString, so the reply takes the handleResponse path.
            boolean respShowYesNo = FLAG_ERR.equals(returnJson.optString(KEY_SHOW_YES_NO));// 弹窗提示
            String ret = returnJson.optString(KEY_RET_MSG);
            LogUtil2.debug(TAG, "ret->" + ret);
            String retmsg = TradeDecodeUtil.decode(ret);
            LogUtil2.debug(TAG, "retmsg->" + retmsg);
            // 这里可能包括多层逗号
            String actionYES = returnJson.optString(KEY_FLAGS);
            // Only the last comma-separated segment is passed on, so "a,b,c" gives "c". Input such
            // as ",," splits to an empty array, and in that case f is empty.
            String[] flags = actionYES.split(",");
            String f = flags.length > 0 ? flags[flags.length - 1] : "";
            // retmsg must itself be JSON; if this parse or the outer one fails, the catch reports
            // it with reqStr, and neither trade data call runs.
            JSONObject jsonObject = new JSONObject(retmsg);
            if (respShowYesNo) {// 特殊委托不弹窗提示，弹提示语
                TradeActionDataManager.getInstance().getTradeData(userAccount).notifyMessage(jsonObject.optString(KEY_ERROR_DESCRIPTION));
            } else {
                TradeActionDataManager.getInstance().getTradeData(userAccount).handleResponse(jsonObject, f);
            }
            LogUtil2.debug(TAG, retmsg);
            ELKUtils.sendInfoElk(41006, "第一步，获取确认信息成功", ELKEnum.ELKBusinessType.TRADE);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            ELKUtils.sendErrorElk(41006, "改单获取确认信息解析失败", ELKEnum.ELKBusinessType.TRADE,
                    "", new NormalExtObj(FRAME_ID + "", ID_MODIFY_ORDER + "", reqStr, FUNC_NAME));
        }
    }

    @Override
    public void onReceivedErrorData(@Nullable BaseStruct baseStruct) {
        super.onReceivedErrorData(baseStruct);
    }

    @Override
    public void onReceivedSuccessData(BaseStruct baseStruct) {
        LhLogUtils.trade("修改订单应答");
        // Replies that are neither EventStruct nor ResourceStruct are ignored.
        if (baseStruct instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) baseStruct;
            int level = eventStruct.getLevel();
            String desc = eventStruct.getDescription();
            // Level 3000 is reported, and a reconnect starts only while GalvoTroManager reports a
            // login.
            if (level == 3000) {
                ELKUtils.sendInfoElk(41006, "tipid" + level + "修改订单 委托登录已断开", ELKEnum.ELKBusinessType.TRADE,
                        "", new NormalExtObj(FRAME_ID + "", ID_MODIFY_ORDER + "", reqStr, FUNC_NAME));
                if (GalvoTroManager.getInstance().isLogin()) {
                    LoginStateManager.getInstance().reconnect(userAccount);
                }
            } else if (level == 3096) {
                ELKUtils.sendInfoElk(41006, "改单成功应答", ELKEnum.ELKBusinessType.TRADE);
                // On level 3096 a BackAction runs, then capital data (with 1000L) and the order
                // records are refreshed for this account.
                MiddlewareProxy.executorAction(new BackAction(1));

                LhCapitalRequestManager.getInstance().requestAll(userAccount, 1000L);
                OrderRecordManager.getInstance().refreshData(userAccount);
            }

            // Any non-empty description is toasted whatever the level; only levels other than 3000
            // and 3096 are also logged as server warnings.
            if (!TextUtils.isEmpty(desc)) {
                HexinToast.showText(desc);
                if (level != 3096 && level != 3000) {
                    LhLogUtils.trade("修改订单应答 服务端错误提示:" + desc);
                    ELKUtils.sendWarningElk(41006, "tipid" + level + "修改订单  服务端提示错误： "
                            + desc, ELKEnum.ELKBusinessType.TRADE, "",
                            new NormalExtObj(FRAME_ID + "", ID_MODIFY_ORDER + "", reqStr, FUNC_NAME));
                }
            }
            LogUtil2.debug(TAG, "tipId->" + level + " content->" + desc);
        } else if (baseStruct instanceof ResourceStruct) {
            LogUtil2.debug(TAG, "2->" + baseStruct);
            pareResourceStruct((ResourceStruct) baseStruct);
        }
    }

    /**
     * 改单
     *
     * @param tradeOrderModel 选中的需要改单的model
     * @param flag            action编号
     * @param isSell          是否是买入或者卖空方向 true表示买入或者卖空
     */
    public void requestModifyOrder(TradeOrderModel tradeOrderModel, String flag, boolean isSell) {
        if (tradeOrderModel == null || flag == null) {
            return;
        }
        String aAccount = userAccount.getAvatar();
        // With an empty avatar account, a reconnect is started and nothing is sent, so the caller
        // has to request again.
        if (TextUtils.isEmpty(aAccount)) {
            LoginStateManager.getInstance().reconnect(userAccount);
            ELKUtils.sendInfoElk(41009, "委托已断连", ELKEnum.ELKBusinessType.WT,
                    "", new NormalExtObj(FRAME_ID + "", "", "", "改单"));
            return;
        }
        String format = AppLanguageManager.getLanguageCode();
        // The avatar fills both accountId and zjzh through the repeated %7$s. The isSell flag also
        // selects price, zsjg and kpbz, and it sets mmlb to "B" when true or "S" when false.
        reqStr = String.format(REQ_STR,
                tradeOrderModel.getOrderNo(),
                tradeOrderModel.getAvailableShares(),
                tradeOrderModel.getPriceString(isSell),
                TradeActionDataManager.getInstance().getTradeData(userAccount).formatPrice(isSell),
                tradeOrderModel.getStockCode(),
                flag,
                aAccount,
                format,
                getKpbz(tradeOrderModel, isSell),
                isSell ? "B" : "S");
        LogUtil2.debug(TAG, "reqStr->" + reqStr);
        LhLogUtils.trade("修改订单请求 类型：" + flag);
        // Replies come back to this object through onReceivedSuccessData or onReceivedErrorData;
        // the timeout is 5000.
        RequestBuilder4.forAccount(true, userAccount).request(FRAME_ID, ID_MODIFY_ORDER, this, reqStr).setFlag(false).setTimeout(5000).send();
    }
}
