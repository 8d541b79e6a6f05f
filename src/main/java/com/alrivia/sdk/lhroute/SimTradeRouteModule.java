/*
 * Routes to the paper-trading home. needAsyncAndRetry first makes sure the user is logged in and
 * has a sim account, fetching the sim account data and asking for a retry when it is missing.
 * getEQParam then resolves the sim account from the URL's client id, attaches it to the parameters
 * and makes it the current account. getEQAction opens a fixed page carrying a paper-trade entity.
 */
package com.alrivia.sdk.lhroute;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.enity.TradeEnity;
import com.alrivia.business.common.managers.SimRequestManager;
import com.alrivia.sdk.monichaogu.PaperTradeAccount;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.BaseUserAccount;

import java.util.Map;

import unnamed.EnvironmentUtil;
import unnamed.GotoFrameAction;
import unnamed.Logger18;
import unnamed.AccountManager;

public class SimTradeRouteModule extends RouteModule {

    public final Logger18 logger = Logger18.ofDefault();

    public final String getClientId(Map<String, String> paramMap) {
        String clientId = paramMap.get("clientId");
        // An empty or missing "clientId" falls back to the older "tradeAccount" key.
        if ((clientId == null) || clientId.isEmpty()) {//兼容老的
            clientId = paramMap.get("tradeAccount");
        }
        //未传,使用空串,代表默认
        if (clientId == null) {
            // With neither key present, the empty string is passed to the account lookup.
            clientId = "";
        }
        return clientId;
    }

    public final PaperTradeAccount getSimAccount(Map<String, String> paramMap) {
        String clientId = getClientId(paramMap);
        return AccountManager.instance.getSimUserByAccount(clientId);
    }

    @Override
    public String getNativeUrl() {
        return "lh://sim/tradehome";
    }


    @Override
    public GotoFrameAction getEQAction() {
        // Uses fixed page 12186 rather than getPageId, and attaches a paper-trade entity as the
        // action's own parameter.
        GotoFrameAction go = new GotoFrameAction(1, 12186);
        TradeEnity trade = new TradeEnity("trade_type_paper", 0);
        EQGotoParam param = new EQGotoParam(1003, trade);
        go.setParam(param);
        go.setAddToStackDirect(true);
        return go;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> paramMap) throws RouteIllegalException {
        logger.d("SimTradeRouteModule", "getEQParam --> 1 --> paramMap = " + paramMap);
        EQGotoParam param = new EQGotoParam(18, 0);
        BaseUserAccount account = getSimAccount(paramMap);
        // A missing sim account aborts the route with RouteIllegalException instead of opening the
        // page without an account.
        if (account == null) {
            logger.d("SimTradeRouteModule", "SimTradeRouteModule 帐号不存在");
            throw new RouteIllegalException("SimTradeRouteModule 帐号不存在");
        }
        // 把用户数据和参数拿进行分发
        param.putExtraKeyValue("KEY_USER_ACCOUNT", account);
        // The "clientId" extra holds the account's type, not the client id read from the URL.
        param.putExtraKeyValue("clientId", account.getAccountType());
        // Side effect: every successful parameter build switches the app's current account to this
        // sim account.
        AccountManager.instance.setCurrentAccount(account);
        return param;
    }


    @Override
    public int getPageId() {
        logger.d("SimTradeRouteModule", "getPageId --> 1 -->");
        // The page id depends on EnvironmentUtil.isEnabled(), giving 11933 when it is enabled and
        // 11928 otherwise.
        return EnvironmentUtil.isEnabled() ? 11933 : 11928;
    }

    @Override
    public boolean needAsyncAndRetry(Map<String, String> paramMap, RetryCallback retryCallback) {
        // Without a login the login screen opens and true is returned, but no retry is requested.
        if (!GalvoTroManager.getInstance().isLogin()) {
            logger.d("SimTradeRouteModule", "needAsyncAndRetry not login");
            MiddlewareProxy.gotoLoginActivity();
            return true;
        }
        BaseUserAccount account = getSimAccount(paramMap);
        if (account == null) {
            // The retry callback fires with true on success and on failure alike, so the route is
            // always retried after the fetch.
            SimRequestManager.getSimUserinfo(new SimRequestManager.Callback() {
                @Override
                public void onSucceed() {
                    retryCallback.onResult(true);
                }

                @Override
                public void onFailed(@Nullable String stringId) {
                    retryCallback.onResult(true);
                }
            });
            return true;
        } else {
            logger.d("SimTradeRouteModule", "needAsyncAndRetry sim account not null");
            return false;
        }
    }
}
