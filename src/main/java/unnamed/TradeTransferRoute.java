/*
 * Handles the trading transfer route. Login is required first. Then the flow depends on how many
 * live accounts have broker id "90026": exactly one is switched to, logged in if needed, and its
 * deposit page is opened. Several bring up an account chooser that rejects other brokers, and none
 * opens the tradeable broker list. Each deposit page is opened for the real account that
 * AccountManager holds at that moment, not for the account passed to the callback.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.alrivia.business.account.service.AccountRouter;
import com.alrivia.business.trade.account.TradeAccountSwitcherManager;
import com.alrivia.business.trade.account.view.TradeAccountSwitcherType;
import com.alrivia.business.trade.inquire.TradeDepositManager;
import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.alrivia.sdk.lhroute.RouteModule;
import com.alrivia.trade.account.model.BrokerAccountModel;
import com.alrivia.trading_account.fragment.SecondaryBrokerListFragment;
import com.alrivia.trading_account.manager.BrokerAccountManager;
import com.alrivia.trading_account.model.TradeAccountListType;
import com.alrivia.trading_account.model.TradeBrokerListType;
import com.alrivia.wtlogin.account.RealTradeAccount;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 交易-转账页面路由
 */
public class TradeTransferRoute extends RouteModule {
    public final Logger18 logger = Logger18.ofDefault();

    @Override
    public int getPageId() {
        return 0;
    }

    @Override
    public String getNativeUrl() {
        return "lh://Trading/tradingTransfer";
    }

    @Override
    public boolean handleRoute(@NonNull String route, @NonNull Map<String, String> params) {
        // When logged out, only the login page is started, and the route reports itself handled
        // without resuming afterwards.
        if (!GalvoTroManager.getInstance().isLogin()) {
            AccountRouter.startLoginPage();
            return true;
        }
        // Only live accounts that pass isLightHorseBroker are counted, so accounts from other
        // brokers never select a branch.
        List<BrokerAccountModel> availableBrokerAccounts = BrokerAccountManager.instance
                .getAccountsByType(TradeAccountListType.Live)
                .stream()
                .filter(TradeTransferRoute::isLightHorseBroker)
                .collect(Collectors.toList());

        int availableAccountCount = availableBrokerAccounts.size();
        if (availableAccountCount == 1) {
            switchToBrokerAccount(availableBrokerAccounts.get(0));

        } else if (availableAccountCount > 1) {
            showAccountChooser();

        } else {
            SecondaryBrokerListFragment.Companion.openBrokerList(TradeBrokerListType.Tradeable, null, 0);
        }

        // Whichever branch ran, the return value comes from the base class.
        return super.handleRoute(route, params);
    }

    /**
     * 展示账号选择 dialog
     */
    public final void showAccountChooser() {
        // A current activity is needed to host the dialog. Without one, the method logs and shows
        // nothing.
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (activity == null) {
            logger.e("TradeTransfer", "show choose transfer account dialog, but activity is null.");
            return;
        }
        // 此处使用独立的帐号切换管理类
        TradeAccountSwitcherManager accountSwitcherManager = new TradeAccountSwitcherManager();
        // The chooser lists all live accounts. The success listener and the interceptor are
        // registered on this same manager instance after the dialog is shown.
        accountSwitcherManager.showRealTradeAccountSwitcherDialog(
                activity,
                TradeAccountListType.Live, // 展示可交易的实盘帐号
                TradeAccountSwitcherType.CHOOSE_ACCOUNT);

        // 登录成功后，打开转账/充值页面
        accountSwitcherManager.setSelectedAccountLoginSuccessListener(this::openDepositPage);

        // 选择帐号时回调，券商不支持时拦截
        accountSwitcherManager.setSelectedAccountContinueInterceptor(this::checkBrokerSupported);
    }

    /**
     * 用户选择的券商暂不支持时返回 true，并展示toast提示
     */
    private boolean checkBrokerSupported(BrokerAccountModel selected) {
        // This uses the same id check as isLightHorseBroker. Any other broker is blocked with a
        // toast (true), and "90026" lets the selection continue (false).
        if (!"90026".equals(selected.getBrokerId())) {
            logger.d("TradeTransfer", "selected " + selected + " not support");
            ToastUtils2.showToast(R.string.alrivia_deposit_to_other_brokers);
            return true;
        }
        return false;
    }

    /**
     * 直接跳过切换页面，先切换帐号，再打开转账/充值页面
     */
    public final void switchToBrokerAccount(BrokerAccountModel broker) {
        RealTradeAccount curAccount = AccountManager.instance.getRealAccount();
        // getBrokerId is dereferenced directly, so the current real account must carry a broker
        // id. The deposit page opens at once only when it is already logged in for the same
        // broker.
        String brokerId = curAccount.getBrokerId();
        // 如果已经登录，直接打开，不再登录
        if (curAccount.isLoggedIn() && brokerId.equals(broker.getBrokerId())) {
            TradeDepositManager.startDepositPage(curAccount);
            logger.d("TradeTransfer", "only one light horse broker, no need login: " + curAccount);
            return;
        }
        // 账号未登录，登录之
        TradeAccountSwitcherManager accountSwitcherManager = new TradeAccountSwitcherManager();
        // The listener is set after switchAccount on this manager, and it opens the deposit page
        // only once login succeeds.
        accountSwitcherManager.switchAccount(broker);
        // 登录成功后，打开转账/充值页面
        accountSwitcherManager.setSelectedAccountLoginSuccessListener(this::openDepositAfterLogin);
    }

    /**
     * 登录成功后打开充值页面
     */
    private void openDepositAfterLogin(BrokerAccountModel raw) {
        // The callback argument is ignored. The deposit page uses whatever real account
        // AccountManager holds once login has succeeded.
        RealTradeAccount depositAccount = AccountManager.instance.getRealAccount();
        TradeDepositManager.startDepositPage(depositAccount);
        logger.d("TradeTransfer", "only one light horse broker, wei tuo login success: " + depositAccount);
    }

    /**
     * 打开充值页面
     */
    private void openDepositPage(BrokerAccountModel raw) {
        RealTradeAccount depositAccount = AccountManager.instance.getRealAccount();
        logger.d("TradeTransfer", depositAccount + " start deposit page");
        TradeDepositManager.startDepositPage(depositAccount);
    }

    /**
     * 是否为当前支持转账的券商
     */
    public static boolean isLightHorseBroker(BrokerAccountModel broker) {
        // This is an exact string match on the broker id, so a null id gives false.
        return "90026".equals(broker.getBrokerId());
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> params) throws RouteIllegalException {
        return null;
    }
}
