/*
 * Asks the server how much of a stock an account can trade at a given price, and writes the answer
 * into the account's TradeOrderModel with updateCanTradeNum. requestCanBuyNum checks the price and
 * avatar and formats the request. It then schedules mRunnable on the main thread after 500 ms,
 * cancelling any pending run, so a burst of calls sends only the last one. receive clears the
 * in-flight flag and handles either an EventStruct, with reconnection or a no-data default, or a
 * LabelStruct, which parseStuffCtrlStruct turns into quantity, financing flags and maximum buying
 * power. reqStr, lastReqStr and isRequesting are static and shared by every instance.
 */
package com.alrivia.business.common.tcpclients;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.android.util.DefaultLogger;
import com.alrivia.business.common.managers.TradeActionDataManager;
import com.alrivia.business.common.utils.LhLogUtils;
import com.galvotro.alrivia.GalvoTroManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.NormalExtObj;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import java.math.BigDecimal;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.LabelStruct;
import unnamed.EventStruct;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.MessageReceiver3;
import unnamed.RequestBuilder4;
import unnamed.StringUtils4;
import unnamed.TradeOrderModel;
import unnamed.LoginStateManager;

public class RequestCanBuyNumClient implements MessageReceiver3 {

    private static final Logger18 LOGGER = DefaultLogger.of(Logger18.ofAndroid());
    private static final int FRAME_ID = 4681;
    private static final int ID_REQUEST_CANBUY = 23005;
    private static final String FUNC_NAME = "请求可买数量";
    /**
     * Argument positions do not follow the control order. %6 (B or S) fills ctrlvalue_3, %4 (type)
     * fills ctrlvalue_4, %5 is the language, and %7 is always "1".
     */
    private static final String REQ_STR =
            "ctrlcount=6\r\n"
                    + "ctrlid_0=36641\r\n"
                    + "ctrlvalue_0=%1$s\r\n"
                    + "ctrlid_1=36920\r\n"
                    + "ctrlvalue_1=%2$s\r\n"
                    + "ctrlid_2=36921\r\n"
                    + "ctrlvalue_2=%3$s\r\n"
                    + "ctrlid_3=36922\r\n"
                    + "ctrlvalue_3=%6$s\r\n"
                    + "ctrlid_4=36923\r\n"
                    + "ctrlvalue_4=%4$s\r\n"
                    + "language=%5$s\r\n"
                    + "ctrlid_5=36926\r\n"
                    + "ctrlvalue_5=%7$s";
    private static final String TAG = "THM_REQSTR_BUYNUM";
    private static final long TIME_DELAY = 500;
    /**
     * A -1 sentinel for "no numeric quantity from the server". It is passed on unchanged to
     * updateCanTradeNum.
     */
    private static final BigDecimal DEFAULT_NUM = BigDecimal.valueOf(-1);
    /**
     * Prices whose absolute value is below this are treated as zero and rejected. For example,
     * "0.000001" is rejected and nothing is sent.
     */
    private static final double MIN_VALUE = 1E-5;
    private static final int ID_NUM = 4020;
    private static final int ID_MAX_BUYING_POWER = 4015;
    private static final int ID_FALG_RONGZI = 4021;
    private static final int ID_FALG_RONGQUAN = 4022;
    /**
     * Only the exact text "0" means not supported. Any other flag value counts as supported.
     */
    private static final String NOT_SUPPORT_FLAG = "0";

    /**
     * These three are static, so one instance's pending request affects the duplicate check of
     * every other instance.
     */
    private static String lastReqStr;
    private static String reqStr;
    private static boolean isRequesting = false;
    private final BaseUserAccount userAccount;
    /**
     * Set on each request and read when the reply is parsed. A newer request before the reply
     * changes which side the reply is stored for.
     */
    private boolean isBuy = true;

    /**
     * Bound to the main looper, so mRunnable always runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public RequestCanBuyNumClient(@NonNull BaseUserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @Override
    public void request() {

    }

    private TradeOrderModel getTradeData() {
        return TradeActionDataManager.getInstance().getTradeData(userAccount);
    }

    private void parseStuffCtrlStruct(LabelStruct ctrlStruct) {
        if (ctrlStruct == null) {
            return;
        }

        try {
            String num = ctrlStruct.getLabel(ID_NUM);
            BigDecimal canBuyNum = DEFAULT_NUM;
            // A non-numeric quantity leaves the -1 sentinel. For example, "200" becomes 200, goes
            // straight to updateCanTradeNum with the parsed flags, and the method returns.
            if (StringUtils4.isNumeric(num)) {
                canBuyNum = new BigDecimal(num);
            }

            String digiNum = ctrlStruct.getLabel(ID_FALG_RONGZI);
            String stringNum = ctrlStruct.getLabel(ID_FALG_RONGQUAN);
            String maxBuyingPowerStr = ctrlStruct.getLabel(ID_MAX_BUYING_POWER);
            LOGGER.i("CANBUY", num + " " + stringNum + " " + stringNum + maxBuyingPowerStr + " " + reqStr);
            // A non-numeric buying power is replaced with "0" so the BigDecimal constructor below
            // does not fail on it.
            maxBuyingPowerStr = StringUtils4.isNumeric(maxBuyingPowerStr) ? maxBuyingPowerStr : "0";
            boolean isRongzi = !NOT_SUPPORT_FLAG.equals(digiNum);
            boolean isRongquan = !NOT_SUPPORT_FLAG.equals(stringNum);
            BigDecimal maxBuyingPower = new BigDecimal(maxBuyingPowerStr);

            // compareTo ignores scale, so a numeric "-1.0" counts the same as the sentinel and
            // falls through to the flag checks.
            if (canBuyNum.compareTo(DEFAULT_NUM) != 0) {
                getTradeData().updateCanTradeNum(canBuyNum, isRongzi, isRongquan, maxBuyingPower, isBuy);
                return;
            }

            // When either flag is missing or the literal text "null", both are reported as
            // supported, with the sentinel quantity.
            if (stringNum == null || "null".equalsIgnoreCase(stringNum) || digiNum == null || "null".equalsIgnoreCase(digiNum)) {
                getTradeData().updateCanTradeNum(DEFAULT_NUM, true, true, maxBuyingPower, isBuy);
                return;
            }

            LhLogUtils.trade("可买数量应答  支持融资:" + isRongzi + ",支持融券：" + isRongquan + "　最大购买力：" + maxBuyingPowerStr + " 服务端返的可买数:" + canBuyNum);
            getTradeData().updateCanTradeNum(DEFAULT_NUM, isRongzi, isRongquan, maxBuyingPower, isBuy);
        } catch (Exception e) {
            ELKUtils.sendWarningElk(41008, "可买数请求应答解析错误", ELKEnum.ELKBusinessType.TRADE);
        }
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        LhLogUtils.trade("可买数量应答");
        // Any reply clears the in-flight flag, so an identical request after this is sent again.
        isRequesting = false;
        if (baseStruct instanceof EventStruct) {
            LogUtil2.debug(TAG, "TextStruct->" + baseStruct);
            EventStruct textStruct = (EventStruct) baseStruct;
            int tipId = textStruct.getLevel();
            if (tipId == 3000) {
                LhLogUtils.trade("可买数量应答  委托登录断开");
                GalvoTroManager loginManager = GalvoTroManager.getInstance();
                if (loginManager.isLogin()) {
                    LoginStateManager manager = LoginStateManager.getInstance();
                    manager.reconnect(userAccount);
                }
            } else if (tipId == 3009) {
                ELKUtils.sendWarningElk(41008, "可买数量应答出错：成功但无数据", ELKEnum.ELKBusinessType.TRADE);
                getTradeData().updateCanTradeNum(BigDecimal.valueOf(-1), true, true, BigDecimal.valueOf(0), isBuy);
            }
            String content = textStruct.getDescription();
            if (!TextUtils.isEmpty(content)) {
                LhLogUtils.trade("可买数量应答  服务端错误提示:" + content);
            }
            // Every EventStruct is reported with the current reqStr, whichever tip it has.
            ELKUtils.sendInfoElk(41008, "可买数量应答: " + content, ELKEnum.ELKBusinessType.TRADE, "", new NormalExtObj(String.valueOf(FRAME_ID), String.valueOf(ID_REQUEST_CANBUY), reqStr, FUNC_NAME));
        } else if (baseStruct instanceof LabelStruct) {
            LogUtil2.debug(TAG, "CtrlStruct->" + baseStruct);
            ELKUtils.sendInfoElk(41008, "可买数量应答 可买数应答", ELKEnum.ELKBusinessType.TRADE);
            parseStuffCtrlStruct((LabelStruct) baseStruct);
        }
    }

    /**
     * 请求可买数量
     *
     * @param stockCode 股票代码
     * @param price     股票价格
     */
    public void requestCanBuyNum(String stockCode, String price, String type, boolean buy) {
        this.isBuy = buy;
        // isNumber is checked before parseDouble, so non-numeric text returns early and never
        // reaches the parse.
        if (!StringUtils4.isNumber(price) || Math.abs(Double.parseDouble(price)) < MIN_VALUE) {
            LhLogUtils.mncg("可买数量请求  return price->" + price);
            return;
        }
        String avatar = userAccount.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            LoginStateManager manager = LoginStateManager.getInstance();
            manager.reconnect(userAccount);
            ELKUtils.sendInfoElk(41009, "委托已断连", ELKEnum.ELKBusinessType.TRADE, "", new NormalExtObj(String.valueOf(FRAME_ID), "", "", "请求可买数"));
            return;
        }

        String tag = AppLanguageManager.getLanguageCode();
        // A call is skipped only when the text equals the previous one and a request is still in
        // flight.
        lastReqStr = reqStr;
        reqStr = String.format(REQ_STR, avatar, price, stockCode, type, tag, buy ? "B" : "S", "1");
        if (reqStr.equals(lastReqStr) && isRequesting) { //跟上次请求的参数一样  return
            LhLogUtils.mncg("可买数量请求  参数一致,return");
            return;
        }

        // Removing the pending runnable leaves only the latest call within 500 ms to send. It
        // sends reqStr as read at run time, which is the latest text.
        mHandler.removeCallbacks(mRunnable);
        LhLogUtils.trade("可买数量请求 代码：" + stockCode + ",价格:" + price + ",类型:" + type);
        mHandler.postDelayed(mRunnable, TIME_DELAY);
    }

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // The flag is set when the request goes out, not when it is scheduled, so identical
            // calls during the delay still reschedule the send.
            isRequesting = true;
            LogUtil2.debug(TAG, "可买数量请求 reqStr->" + reqStr);
            // Sent with this instance as receiver, a 5000 timeout and toasts turned off.
            RequestBuilder4.forAccount(true,userAccount)
                    .setRequest(FRAME_ID, ID_REQUEST_CANBUY, RequestCanBuyNumClient.this, reqStr)
                    .setNoToast(true)
                    .setTimeout(5000)
                    .send();
        }
    };
}
