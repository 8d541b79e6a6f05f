/*
 * Stores broker login details sent by a page: userId, token and brokerId from the JSON payload. A
 * copy of the payload without the token is reported to ELK. The broker id and user id are then set
 * on the real account, and the token is saved through updateBrokerTokenForUser. Next, a flag keyed
 * by the account key plus "isFirstBind" is written to MMKV, and finally a success reply with empty
 * data is sent. A null payload and malformed JSON are both only logged and get no reply.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.trade.account.model.BrokerAccountModel;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.MmkvManager;
import unnamed.AccountManager;

public class BrokerRequestHeaderInfo extends PrinterJavaScriptInterface {

    private static final String TAG = "brokerRequestHeaderInfo";
    private static final String USER_ID = "userId";
    private static final String TOKEN = "token";
    private static final String BROKER_ID = "brokerId";

    private void handleMethod(String data) {
        if (data == null) {
            LogUtil2.debug(TAG, "No message is passed");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(data);
            String userId = jsonObject.optString(USER_ID);
            String token = jsonObject.optString(TOKEN);
            String brokerId = jsonObject.optString(BROKER_ID);
            // 上报时去掉令牌
            JSONObject reportObject = new JSONObject(data);
            reportObject.remove(TOKEN);
            ELKUtils.sendInfoElk(2018, "BrokerRequestHeaderInfo", ELKEnum.ELKBusinessType.BROKER_TOKEN, reportObject.toString());
            BrokerAccountModel brokerAccountModel = new BrokerAccountModel();
            brokerAccountModel.setBrokerId(brokerId);
            brokerAccountModel.setBrokerUserId(userId);
            AccountManager accountManager = AccountManager.INSTANCE;
            accountManager.getRealAccount().setBrokerAccountInfo(brokerAccountModel, TAG);
            accountManager.getRealAccount().updateBrokerTokenForUser(token, TAG, userId, brokerId);
            // 标记该账户首次绑定
            MmkvManager.getInstance().getDefaultMmkv().putBoolean(
                    accountManager.getRealAccount().getAccountKey() + "isFirstBind",
                    true);
            // Reached only after every step above succeeded; the reply has errorCode 0 and an
            // empty data object.
            JSONObject result = new JSONObject();
            result.put("errorMsg", "");
            result.put("errorCode", 0);
            result.put("data", new JSONObject());
            onActionCallBack(result);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * The payload comes from action in the three-argument form and from source in the
     * four-argument form.
     */
    @Override
    public void onEventAction(WebView webView, String data, String action) {
        super.onEventAction(webView, data, action);
        handleMethod(action);
    }

    @Override
    public void onEventAction(WebView webView, String data, String action, String source) {
        super.onEventAction(webView, data, action, source);
        handleMethod(source);
    }
}
