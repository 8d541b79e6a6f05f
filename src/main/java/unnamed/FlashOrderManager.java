/*
 * Coordinates the lightning-order overlay from one shared instance: it holds the order container
 * view and the dialog that shows it, and runs the checks that must pass before that dialog opens.
 * startFlashOrderPage walks a fixed gate of trade target, app login, paper-account login, account
 * selection and live-account login. Any step that needs an asynchronous login or fetch ends the
 * call and reruns startFlashOrderPage from its success callback. Separately, setChiCangExpand
 * slides the container up or down by the flash keyboard height, and restoreContainer runs when
 * that slide stops, applying a deferred holdings expansion recorded in chiCangPending.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.common.managers.SimRequestManager;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.LhWtUtil;
import com.alrivia.business.trade.account.TradeAccountSwitcherManager;
import com.alrivia.business.trade.account.view.TradeAccountSwitcherType;
import com.alrivia.business.trade.model.TradeEntry;
import com.alrivia.business.trade.model.TradeType;
import com.alrivia.sdk.monichaogu.PaperTradeAccount;
import com.alrivia.trade.account.model.BrokerAccountModel;
import com.alrivia.trade.account.model.UserCompetitionModel;
import com.alrivia.trading_account.manager.BrokerAccountManager;
import com.alrivia.trading_account.model.TradeAccountListType;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.weituo.lightningorder.LightningOrderContainer;
import com.evtanix.android.weituo.lightningorder.OrderContainerDialog;
import com.evtanix.android.weituo.lightningorder.chicang.FlashOrderLayout;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 闪电异动单例类
 *
 */
public final class FlashOrderManager {

    /**
     * Built lazily by getInstance with double-checked locking; volatile makes the fully
     * constructed object visible to threads that skip the lock.
     */
    public static volatile FlashOrderManager instance;
    /**
     * Set from outside through setOrderContainer; setChiCangDisabled, setChiCangExpand and
     * restoreContainer return without effect while it is null.
     */
    public LightningOrderContainer orderContainer;
    public OrderContainerDialog orderDialog;
    /**
     * Held weakly so the next startFlashOrderPage can clear the previous switcher without this
     * singleton keeping it alive.
     */
    public WeakReference<TradeAccountSwitcherManager> accountSwitcherRef;

    /**
     * True while the container is raised; setChiCangExpand compares against it, so a repeated
     * request for the same direction starts no second animation.
     */
    public boolean chiCangExpanded = false;
    /**
     * Consumed by restoreContainer when a slide stops: if true, the flash order layout gets
     * onChicangExpand(true) and the flag is reset to false.
     */
    public boolean chiCangPending = false;
    public boolean orderAllowed = false;
    public boolean keyboardShown = false;
    public boolean dialogOpen = false;

    public static FlashOrderManager getInstance() {
        if (instance == null) {
            synchronized (FlashOrderManager.class) {
                if (instance == null) {
                    instance = new FlashOrderManager();
                }
            }
        }
        return instance;
    }

    public void setChiCangDisabled(boolean isDisabled) {
        if (orderContainer != null) {
            orderContainer.disableChiCang(isDisabled);
        }
    }

    public LightningOrderContainer getOrderContainer() {
        return orderContainer;
    }

    public void setOrderContainer(LightningOrderContainer orderContainer) {
        this.orderContainer = orderContainer;
    }

    public void setKeyboardShown(boolean keyboardShown) {
        this.keyboardShown = keyboardShown;
    }

    /**
     * 账户登录成功后，仅在特定页面重新发起{@link #startFlashOrderPage(TradeEntry)}
     */
    private void onAccountSelected(TradeAccountSwitcherManager manager, TradeEntry tradeEntry, BrokerAccountModel account) {
        manager.clear();
        final int currPageId = MiddlewareProxy.getCurrentPageId();
        // The order flow resumes only on these four page ids; on any other page a successful login
        // just clears the switcher.
        if (currPageId == 10242
                || currPageId == 2378
                || currPageId == 2267
                || currPageId == 10091
        ) {
            startFlashOrderPage(tradeEntry);
        }

    }

    public void setDialogOpen(boolean dialogOpen) {
        this.dialogOpen = dialogOpen;
    }

    public void setOrderAllowed(boolean orderAllowed) {
        this.orderAllowed = orderAllowed;
    }

    public void setChiCangPending(boolean chiCangPending) {
        this.chiCangPending = chiCangPending;
    }

    public boolean isDialogOpen() {
        return dialogOpen;
    }

    public boolean isOrderAllowed() {
        return orderAllowed;
    }

    public boolean isChiCangPending() {
        return chiCangPending;
    }

    /**
     * Reads the keyboard height for the given context and hands it to setChiCangExpand, where up
     * true raises the container.
     */
    public void updateLayout(Context context, boolean up) {
        int keyboardHeight = HexinUtils.getFlashTradeKeyboardHeight(context);
        setChiCangExpand(up, keyboardHeight);
    }

    public void setChiCangExpand(boolean flag, int keyboardHeight) {
        if (orderContainer == null) {
            return;
        }
        // Passing the current state again does nothing; chiCangExpanded is updated even when there
        // is no flash order view to animate.
        if (chiCangExpanded != flag) {
            // 上移时若持仓区域已展开，先将其收起
            if (orderContainer.isChicangExpand() && flag) {
                orderContainer.closeChicang();
            }

            chiCangExpanded = flag;
            if (orderContainer.getFlashOrderView() != null) {
                animateContainer(flag, keyboardHeight);
            }
        }
    }

    /**
     * Both directions use getTop() as the resting position because the "y" property is top plus
     * translation: raising by a 600 px keyboard from top 1000 animates y from 1000 to 400, and
     * lowering animates 400 back to 1000.
     */
    public final void animateContainer(boolean up, int keyboardHeight) {
        ObjectAnimator animator;
        if (up) {
            final int endTranY = orderContainer.getTop() - keyboardHeight;
            animator = ObjectAnimator.ofFloat(orderContainer, "y", orderContainer.getTop(), endTranY);
        } else {
            final int startTranY = orderContainer.getTop() - keyboardHeight;
            animator = ObjectAnimator.ofFloat(orderContainer, "y", startTranY, orderContainer.getTop());
        }
        startAnimator(animator);
    }

    /**
     * Runs for 150 ms on an accelerate-decelerate curve; the animation cache is turned off at
     * start and turned back on by restoreContainer whether the animation ends or is cancelled.
     */
    public final void startAnimator(ObjectAnimator animator) {
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(150L);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                getContainerOf(FlashOrderManager.this).setAnimationCacheEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                restoreContainerAfterAnimation(FlashOrderManager.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                restoreContainerAfterAnimation(FlashOrderManager.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public static LightningOrderContainer getContainerOf(FlashOrderManager boatManager) {
        return boatManager.orderContainer;
    }

    public static void restoreContainerAfterAnimation(FlashOrderManager boatManager) {
        boatManager.restoreContainer();
    }

    /**
     * Reads the singleton's chiCangPending, so a holdings expansion requested mid-slide is applied
     * only after the container has settled.
     */
    public final void restoreContainer() {
        FlashOrderLayout paperOrderLayout;

        if (orderContainer == null) {
            return;
        }
        if (getInstance().isChiCangPending()) {
            paperOrderLayout = orderContainer.getFlashOrderLayout();
            if (paperOrderLayout != null) {
                paperOrderLayout.onChicangExpand(true);
            }
            getInstance().setChiCangPending(false);
        }

        orderContainer.setAnimationCacheEnabled(true);
    }

    public void dismissDialog() {
        if (orderDialog == null) {
            return;
        }
        DialogFragmentKt.dismissSafely(orderDialog);
    }

    /**
     * Each early return below leaves the dialog unshown; branches that begin a login, account
     * choice or data fetch come back here through their callbacks, so every check runs again from
     * the top.
     */
    public void startFlashOrderPage(@NonNull TradeEntry tradeEntry) {
        Logger18.ofDefault().i("FlashOrderStarter", "startFlashOrderPage, tradeEntry = " + tradeEntry);
        if (accountSwitcherRef != null && accountSwitcherRef.get() != null) {
            accountSwitcherRef.get().clear();
        }

        // Worked out before the target check; a null trade target ends the call without any login
        // prompt.
        boolean isSimTrade = tradeEntry.getTradeType() == TradeType.PAPER_TRADING;
        if (tradeEntry.getTradeTarget() == null) {
            return;
        }
        if (!GalvoTroManager.getInstance().isLogin()) {
            LhWtUtil.gotoLogin();
            return;
        }

        // With active competitions but no matching paper account, the paper account must log in
        // first; both of its success callbacks restart this method.
        if (isSimTrade) {
            List<UserCompetitionModel> competitions = CompetitionCache.INSTANCE.getActiveCompetitions();
            PaperTradeAccount simAccount = AccountManager.INSTANCE.findMatchingSimAccount();
            if (!competitions.isEmpty() && simAccount == null) {
                loginPaperAccountThenStart(tradeEntry);
                return;
            }
        }

        // True means an asynchronous fetch was started and will call back; false means a current
        // account was set and the flow continues.
        if (ensureAccountSelected(tradeEntry)) {
            return;
        }

        // 检查是否有可用的登录态 仅在实盘交易的时候校验
        if (!isSimTrade && !AccountManager.INSTANCE.getCurrentAccount().isLoggedIn()) {
            List<BrokerAccountModel> accountsByType = BrokerAccountManager.INSTANCE.getAccountsByType(TradeAccountListType.Live);
            Activity currentActivity = MiddlewareProxy.getCurrentActivity();
            if (currentActivity == null) {
                return;
            }

            // Both outcomes return: with live accounts, a chooser for tradable accounts opens and
            // a successful login goes through onAccountSelected with this same entry; with none,
            // the app is sent to another frame.
            if (accountsByType.size() > 0) {
                TradeAccountSwitcherManager brokerAccountSwitcherManager = new TradeAccountSwitcherManager();
                brokerAccountSwitcherManager.showRealTradeAccountSwitcherDialog(
                        Contexts.asActivity(currentActivity),
                        TradeAccountListType.Tradable,
                        TradeAccountSwitcherType.CHOOSE_ACCOUNT
                );
                accountSwitcherRef = new WeakReference<>(brokerAccountSwitcherManager);
                brokerAccountSwitcherManager.setSelectedAccountLoginSuccessListener((account) ->
                        onAccountSelected(brokerAccountSwitcherManager, tradeEntry, account));
            } else {
                MiddlewareProxy.executorAction(new GotoFrameAction(1, 14333));
            }
            return;
        }
        // Config is reset and tagged paper or real just before the dialog opens, so each dialog
        // starts from fresh settings.
        ConfigManager.getInstance().reset();
        ConfigManager.getInstance().setPaperTrading(isSimTrade);
        showTradeDialog(tradeEntry);
    }

    /**
     * Any exception while reaching the current page's child fragment manager or showing the dialog
     * is logged and dropped, so the caller sees neither an error nor a dialog; orderDialog is kept
     * for dismissDialog.
     */
    public final void showTradeDialog(TradeEntry tradeEntry) {
        try {
            FragmentManager childFragmentManager = MiddlewareProxy.getCurrentPageFragment().getChildFragmentManager();
            orderDialog = OrderContainerDialog.newInstance(tradeEntry);
            orderDialog.show(childFragmentManager, null);
        } catch (Exception e) {
            Logger18.ofDefault().w("FlashOrderManager", "showTradeDialog failed", e);
        }
    }

    /**
     * Real trading selects the real account and returns false. Paper trading prefers a matching
     * paper account, then the default one; if the list is empty or neither exists, it starts
     * fetchSimUserInfoThenStart and returns true.
     */
    public final boolean ensureAccountSelected(TradeEntry entry) {
        if (entry.getTradeType() == TradeType.REAL_TRADING) {
            AccountManager realManager = AccountManager.INSTANCE;
            realManager.setCurrentAccount(realManager.getRealAccount());
            return false;
        }

        AccountManager accountManager = AccountManager.INSTANCE;
        if (accountManager.getPaperAccounts().isEmpty()) {
            fetchSimUserInfoThenStart(entry);
            return true;
        }

        PaperTradeAccount account = accountManager.findMatchingSimAccount();
        if (account == null) {
            account = accountManager.findDefaultSimAccount();
        }

        if (account == null) {
            fetchSimUserInfoThenStart(entry);
            return true;
        }
        accountManager.setCurrentAccount(account);
        return false;
    }


    /**
     * The helper is bound to whatever activity is current at call time; practice and competition
     * logins both lead back into startFlashOrderPage with the same entry.
     */
    public final void loginPaperAccountThenStart(@NonNull TradeEntry tradeEntry) {
        PaperAccountLoginHelper paperAccountLoginHelper = new PaperAccountLoginHelper();
        paperAccountLoginHelper.setActivity(MiddlewareProxy.getCurrentActivity());
        paperAccountLoginHelper.login(new PaperAccountLoginHelper.Callback.LoginListener() {
            @Override
            public void onPracticeAccountLoginSuccess() {
                startFlashOrderPage(tradeEntry);
            }

            @Override
            public void onCompetitionAccountLoginSuccess(@NonNull UserCompetitionModel userCompetitionModel) {
                startFlashOrderPage(tradeEntry);
            }
        });
    }

    /**
     * Success reruns the whole startFlashOrderPage check; failure only logs, so the order flow
     * stops there.
     */
    public final void fetchSimUserInfoThenStart(TradeEntry tradeEntry) {
        SimRequestManager.getSimUserinfo(new SimRequestManager.Callback() {
            @Override
            public void onSucceed() {
                LhLogUtils.simTrade("闪电下单,请求模拟炒股信息成功");
                startFlashOrderPage(tradeEntry);
            }

            @Override
            public void onFailed(@Nullable String message) {
                LhLogUtils.simTrade("闪电下单,请求模拟炒股信息失败");
            }
        });
    }


}
