/*
 * Requests an order table for the account and stores the returned table under the account
 * nickname. request checks for a session, builds the text with a fresh sequence number and common
 * parameters, and sends it with this client as receiver. Replies pass through receive, which
 * signals the optional Callback and then hands the reply to the base class. parseStuffTableStruct
 * stores the table.
 */
package com.alrivia.business.common.tcpclients;

import android.text.TextUtils;

import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.LhTcpParamsUtils;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.NormalExtObj;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import unnamed.AppLanguageManager;
import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.LogUtil2;
import unnamed.StatusRegistry;
import unnamed.OrderRecordManager2;
import unnamed.RequestBuilder4;
import unnamed.Logger18;
import unnamed.LoginStateManager;

public class TodayOrderClient extends AbstractOrderClient {
    /**
     * %4$s appears twice, so ctrlvalue_2 and language both get the language code. %2$s puts the
     * sequence number in brackets after the common parameters.
     */
    private static final String REQ_STR_TODAY_ORDER = "%1$s[%2$s]\r\n" +
            "ctrlcount=7\r\n" +
            "id=22038\r\n" +
            "ctrlid_0=36917\r\n" +
            "ctrlvalue_0=\r\n" +
            "ctrlid_1=36641\r\n" +
            "ctrlvalue_1=%3$s\r\n" +
            "ctrlid_2=36650\r\n" +
            "ctrlvalue_2=%4$s\r\n" +
            "ctrlid_3=36924\r\n" +
            "ctrlvalue_3=1\r\n" +
            "ctrlid_4=36642\r\n" +
            "ctrlvalue_4=%5$s\r\n" +
            "ctrlid_5=36931\r\n" +
            "ctrlvalue_5=1\r\n" +
            "language=%4$s";
    private final Logger18 mLogger = Logger18.ofDefault();

    @Override
    public int getFrameId() {
        return 4687;
    }


    /**
     * Optional; the one-argument constructor leaves it null.
     */
    private Callback callback;

    public interface Callback {
        void onFinish();
    }

    public TodayOrderClient(BaseUserAccount tradeAccount) {
        super(tradeAccount);
    }

    public TodayOrderClient(BaseUserAccount tradeAccount, Callback callback) {
        super(tradeAccount);
        this.callback = callback;
    }

    @Override
    public void parseStuffTableStruct(StuffTableStruct stuffTableStruct) {
        if (stuffTableStruct == null) {
            return;
        }
        // The table goes to the order record manager and the whole struct to the registry, both
        // keyed by the account nickname.
        OrderRecordManager2.instance.getManager(userInfo.getNickName()).setTable(stuffTableStruct.getTable());
        StatusRegistry.INSTANCE.getEntries().put(userInfo.getNickName(), stuffTableStruct);
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        // onFinish runs for every reply type and before super.receive, so it comes before anything
        // the base class does with this reply.
        if (callback != null) {
            callback.onFinish();
        }
        super.receive(baseStruct);
    }

    @Override
    public void request() {
        if (userInfo == null) {
            mLogger.error("tradeAccount", "今日订单请求无帐号信息");
            return;
        }
        String aAccount = userInfo.getAvatar();
        String cAccount = userInfo.getAccount();
        // An empty avatar account starts a reconnect and drops this request.
        if (TextUtils.isEmpty(aAccount)) {
            LoginStateManager.getInstance().reconnect(userInfo);

            ELKUtils.sendInfoElk(41009, "委托已断连", ELKEnum.ELKBusinessType.WT,
                    "", new NormalExtObj("", "", "", "今日订单"));
            return;
        }

        // One sequence number feeds both the common parameters and the bracketed header, so the
        // two always match.
        String seqId = String.valueOf(EventBus2.nextSeq(this)); // 自行生成seqId
        String format = AppLanguageManager.getLanguageCode();
        String commonParam = LhTcpParamsUtils.getCommonParams(userInfo, String.valueOf(getFrameId()), seqId);
        reqStr = String.format(REQ_STR_TODAY_ORDER,
                commonParam,
                seqId,
                aAccount,
                format,
                cAccount);
        LogUtil2.debug("THM_REQSTR_ALL", "reqStr = " + reqStr + "\r\n etnaAccount = " + aAccount + "\r\n commonParam = " + commonParam);
        LhLogUtils.trade("订单列表请求");
        // The frame id is used as the request id too; the timeout is 10 * 1000.
        RequestBuilder4.create().request(getFrameId(), getFrameId(), this, reqStr).setFlag(true).setTimeout(10 * 1000).send();
    }
}
