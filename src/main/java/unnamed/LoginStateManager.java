/*
 * Runs a multi-step trade login for one account at a time through a process-wide singleton. login,
 * reconnect and loginWithCache start the flow, requestWtToken begins the token request, and
 * handleStep moves between steps 1 to 4 until onLoginSucceeded runs. The shared state is
 * isRequesting, timeoutTask and loginCallback. setConnecting sets the flag and arms a timeout. A
 * failure, a session expiry, or a logout event from the user bus clears the flag and cancels that
 * timeout.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.WtLoginStatus;

import org.jetbrains.annotations.Nullable;

/**
 * 登录状态 管理者
 */
public final class LoginStateManager {

    /**
     * 是否正在请求wt登录
     */
    public volatile boolean isRequesting = false;

    /**
     * Starts as a no-op so HandlerUtils.removeCallbacks always gets a non-null Runnable.
     * setConnecting replaces it, and removal cancels only the task currently held here.
     */
    public Runnable timeoutTask = () -> noop();

    /**
     * Holds one pending callback, and each login or reconnect call overwrites it. onLoginSucceeded
     * clears it after notifying, while onLoginFailed leaves it set.
     */
    public TradeCallback loginCallback;

    public static LoginStateManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Each construction adds an observer that is never removed, so the instance keeps reacting to
     * logout events for the life of the process.
     */
    public LoginStateManager() {
        //感知用户状态变化
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userNotify().observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogin) {
                //只处理退出登录的场景，如果是登录成功时已经设置了  isRequesting.false
                if (Boolean.FALSE.equals(isLogin)) {
                    isRequesting = false;
                    HandlerUtils.removeCallbacks(timeoutTask);
                }
            }
        });
    }

    /**
     * Reads loginCallback when the posted task runs, not when onLoginFailed posted it.
     */
    private void notifyFailed(int step, int code, String msg) {
        loginCallback.onFailed(step, code, msg);
    }

    /**
     * Starts a token request only for demo accounts. Real accounts get nothing from this path.
     */
    private void loginWhenSimulated(BaseUserAccount account) {
        if (account.isDemo()) {
            WtLoginLog.log("wtLogin isSim");
            requestWtToken(account);
        }
    }

    /**
     * 登录失败处理
     */
    public void onLoginFailed(BaseUserAccount account, int step, int code, @Nullable String msg) {
        WtLoginLog.log(String.format("onFailed step->%d code->%d msg->%s", step, code, msg));
        // Clears the flag and cancels the pending timeout before anything else, so the timeout
        // cannot later report a second failure.
        getInstance().setConnecting(false, account);
        //更新UI
        ConnectionHelper.INSTANCE.updateStatus(account, WtLoginStatus.FAILED);
        //记录非模拟盘失败次数
        if (!account.isDemo()) {
            LoginFailureTracker.recordFailure();
        }
        // Steps 2 to 4 mean a token was obtained, so the cached logged-in data is dropped to force
        // a full login next time.
        if (step == 2
                || step == 3
                || step == 4) {
            //清除缓存的已经登录过的信息
            TradeAccountCache2.removeAccountCache(account);
        }
        //错误提示
        if (code > 0) {
            ToastUtils2.showToast(msg);
        }
        if (loginCallback != null) {
            HandlerUtils.post(() -> notifyFailed(step, code, msg));
        }
    }

    /**
     * 通用登录成功 与登录方式 无关 成功的 唯一节点
     */
    public final void onLoginSucceeded(BaseUserAccount account) {
        // Real accounts store a copy as the authenticated account, which loginWithCache can later
        // reuse.
        if (!account.isDemo()) {
            BaseUserAccount downgradeAccount = account.copyAccount();
            LhWtAccountManager.INSTANCE.addAuthSucceedAccount(downgradeAccount);
        }
        // dispatch单一事件处理流
        BusAnno.Companion.get().by(EventsDefineAsUserAuthEvent.class).bindAccount().post(account);

        //更新登录UI
        ConnectionHelper.INSTANCE.updateStatus(account, WtLoginStatus.SUCCEED);

        //交易登录成功
        if (!account.isDemo()) {
            LoginFailureTracker.reset();
        }
        if (this.loginCallback != null) {
            loginCallback.onSucceed();
            // Cleared after one call so a later success for another account does not notify the
            // same caller twice.
            loginCallback = null;
        }
    }

    public final void requestWtToken(BaseUserAccount account) {
        ElkLogger2.logDebug("getWtToken isReuqesting:" + isRequesting);
        // Skips the request while isRequesting is true. This method does not set the flag itself,
        // since setConnecting does that.
        if (isRequesting) {
            ElkLogger2.logDebug("getWtToken 已有帐号在请求");
            return;
        }
        new WtTokenRequest(account).request();
    }

    /**
     * 处理登录过程中的步骤控制
     */
    public void handleStep(final BaseUserAccount account, int step) {
        // Step 1 requests the token, 2 sends the token login, 3 logs in the fund account and 4
        // finishes. Any other value is ignored.
        switch (step) {
            case 1:
                requestWtToken(account);
                break;
            case 2:
                TokenLoginTask tokenManager = new TokenLoginTask(account);
                tokenManager.sendTokenLogin();
                break;
            case 3:
                FundAccountLoginStep stepTraderAutoLogin = new FundAccountLoginStep(account);
                stepTraderAutoLogin.requestFundAccount();
                break;
            case 4:
                account.setLoggedIn(true);
                onLoginSucceeded(account);
                // Runs after onLoginSucceeded and cancels the connect timeout so it cannot mark
                // the account FAILED.
                setConnecting(false, account);
                break;
        }
    }

    /**
     * 通用时效处理,账号直接删除,需重新登录
     */
    public void onSessionExpired(BaseUserAccount account) {
        setConnecting(false, account);

        // Reports the expiry, then drops the trade permission and the authenticated copy, so the
        // next login cannot come from the cache.
        ToastUtils2.showResString(R.string.alrivia_trade_seesionexpired);
        //账号失效了, 删除登录通用缓存
        LhWtAccountManager manager = LhWtAccountManager.INSTANCE;
        //清除交易权限
        manager.setTradePermission(account, false);
        manager.removeAuthSucceedAccount(account);

        ServiceLocator5.getService(TradeAccountGateway.class).tradeSignOut();
    }

    /**
     * 快捷登录模拟账号 mockPaperLogin
     */
    public void loginPaperAccount(BaseUserAccount account) {
        // The Exception is never thrown. It is passed only so the log records the call stack.
        Logger18.ofDefault().debug("paperAccount", "start paper account login", new Exception("mock"));
        login(account, null);
    }

    /**
     * 登录 联屏 触发
     */
    public void login(BaseUserAccount account, TradeCallback callback) {
        // 已登录直接回调成功
        if (account.getLoggedIn()) {
            WtLoginLog.log("wtLogin 已登录,直接返回成功");
            // On this path the given callback is not stored, so onLoginSucceeded notifies any
            // callback left from an earlier call.
            onLoginSucceeded(account);
            return;
        }
        WtLoginLog.log("wtLogin isReuqesting->" + isRequesting);
        loginCallback = callback;
        HandlerUtils.post(() -> loginWhenSimulated(account));
    }

    public void reconnect(final BaseUserAccount account) {
        reconnectWithListener(account, null);
    }


    /**
     * 发现重连 触发 联屏 和 重连
     */
    public void reconnectWithListener(final BaseUserAccount account, TradeCallback callback) {
        Logger18.ofDefault().debug("WtLoginManager", "reconnectLogin");
        ElkLogger2.logDebug("触发重连 isReuqesting:" + isRequesting);
        // Ignored while a request is in flight, and the given callback is dropped.
        if (isRequesting) {
            return;
        }

        //断线插入节点统一处理
        LhWtAccountManager.INSTANCE.removeAuthSucceedAccount(account);
        loginCallback = callback;

        loginWithCache(account);
    }

    /**
     * 连接中连接超时任务
     */
    public class ConnectTimeoutTask implements Runnable {
        public final BaseUserAccount account;

        public ConnectTimeoutTask(BaseUserAccount account) {
            this.account = account;
        }

        @Override
        public void run() {
            isRequesting = false;
            ConnectionHelper.INSTANCE.updateStatus(account, WtLoginStatus.FAILED);
        }
    }

    /**
     * Always cancels the held timeout first, so at most one is pending. When true, it marks the
     * account CONNECTING and schedules a timeout after 5000 ms for demo accounts or 8000 ms for
     * real ones.
     */
    public void setConnecting(boolean isRequesting, BaseUserAccount account) {
        this.isRequesting = isRequesting;
        HandlerUtils.removeCallbacks(timeoutTask);
        if (this.isRequesting) {
            ConnectionHelper.INSTANCE.updateStatus(account, WtLoginStatus.CONNECTING);
            // 设置连接中的状态 并设置连接超时时间
            HandlerUtils.postDelayed(timeoutTask = new ConnectTimeoutTask(account), account.isDemo() ? 5000L : 8000L);
        }
    }


    /**
     * 真实账号有缓存尝试缓存登录
     */
    public void loginWithCache(BaseUserAccount account) {
        // For a real account with a stored authenticated copy, its fields are copied in and the
        // login succeeds with no network request. Demo accounts always request a token.
        if (!account.isDemo()) {
            final BaseUserAccount authAccount = LhWtAccountManager.INSTANCE.getAuthSucceedAccount(account);
            if (authAccount != null) {
                account.assignFrom(authAccount);
                account.setLoggedIn(true);
                onLoginSucceeded(account);
                return;
            }
        }
        requestWtToken(account);
    }

    /**
     * The holder class defers creating the singleton until getInstance first touches it.
     */
    public static final class SingletonHolder {
        public static final LoginStateManager INSTANCE = new LoginStateManager();
    }

    public static void noop() {

    }

}
