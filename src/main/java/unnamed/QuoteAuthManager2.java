/*
 * Singleton authentication listener. On each success callback, it first checks that the user id
 * held by GalvoTroManager matches the app's logged-in user id. If the check passes, it clears the
 * request caches, reposts a refresh of the visible page to the UI handler, syncs the tech
 * configuration and unregisters the udid. The first mismatch starts a session-id re-login and sets
 * needRetry, and the next callback treats its check as a retry. On retry, a mismatch with
 * temporary user info is accepted; otherwise a network error dialog is shown.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alrivia.business.common.utils.LhCommonManager;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.plat.android.JumpFromOtherAppReceiver;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

public final class QuoteAuthManager2 implements AuthListener {
    public static QuoteAuthManager2 instance = new QuoteAuthManager2();
    /**
     * True after a failed check, so the next onAuthSuccess runs checkAuthSuccess in retry mode; it
     * is cleared once a check passes.
     */
    public boolean needRetry = false;
    public DataManager dataManager = new DataManager();

    public void onReset() {
        releaseResources();
    }

    public final void releaseResources() {
        if (dataManager != null) {
            dataManager.clear();
        }
        WebKeyStore.clearCaches();
    }

    /**
     * Returns true when the user is not logged in, the build is intranet, aUserid is empty, or the
     * two ids are equal. With a mismatch and no retry, it logs, flags a reconnect, starts a
     * session-id login and returns false. With a mismatch on retry, it returns true if user info
     * is temporary; otherwise it shows the dialog and returns false.
     */
    public final boolean checkAuthSuccess(boolean isRetry) {
        String aUserid = GalvoTroManager.getInstance().getUserId();
        String thsUserid = UserInfoAccessor.INSTANCE.getUserId();
        Log.d("QuoteAuth", "checkAuthSuccess aUserid=" + aUserid + "; thsUserid" +
                thsUserid);
        if (GalvoTroManager.getInstance().isLogin()) {
            if (!BuildChannel.isIntranet()) {
                if (!TextUtils.isEmpty(aUserid) && !TextUtils.equals(aUserid, thsUserid)) {
                    String log;
                    if (isRetry) {
                        if (MiddlewareProxy.isUserInfoTemp()) {
                            log = "主站返回Userid与已经登录的Userid不一致 重试后还是不成功";
                        } else {
                            log = "主站返回Userid与已经登录的Userid不一致 重试sessionI登录多次" +
                                    "不成功,强制要求跳转登录页  " + "aUserid=" + aUserid + "; thsUserid" +
                                    thsUserid + " ";
                            Log.d("QuoteAuth", log);
                            ELKUtils.sendInfoElk(10005, log, ELKEnum.ELKBusinessType.HQ);
                            ApkUpdateManager.INSTANCE.showNetworkErrorDialog();
                            return false;
                        }
                        // Reached only in the retry branch when user info is temporary; the
                        // mismatch is logged and then accepted.
                        ELKUtils.sendInfoElk(10005, log, ELKEnum.ELKBusinessType.HQ);
                        return true;
                    } else {
                        log = "主站返回Userid与已经登录的Userid不一致 aUserid=" + aUserid + "; " +
                                "thsUserid" +
                                thsUserid + " 重新进行sessionI登录";
                        Log.d("QuoteAuth", log);
                        ELKUtils.sendInfoElk(10005, log, ELKEnum.ELKBusinessType.HQ);
                        LhCommonManager.getInstance().setNeedReconnect(true);
                        HXLoginRouter.INSTANCE.loginBySessionId(HexinApplication.getInstance().getBaseContext(),
                                GalvoTroManager.getInstance().getToken(), aUserid);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onAuthSuccess(boolean isAuthSuc) {
        // The counter is reset on every success callback, even when the user-id check then fails.
        QuoteLoggerUtils.counter = 0;
        boolean isCheckAuthSuccess = checkAuthSuccess(needRetry);
        if (!isCheckAuthSuccess) {
            // Returns before any cache clearing or refresh, so those steps wait for a later
            // callback whose check passes.
            needRetry = true;
            return;
        }
        needRetry = false;
        clearCache();
        postRefresh();
        initTechConfig();
        UdidBindManager.getInstance().unregisterUdid();
    }

    public final void clearCache() {
        RequestCache.INSTANCE.clear();
    }

    public static QuoteAuthManager2 getInstance() {
        return instance;
    }

    /**
     * 根据当前界面堆栈更新数据
     */
    public final void postRefresh() {
        // Does nothing if there is no presenter or it has no handler. Otherwise handleNode runs
        // later on the handler's thread, not inside this callback.
        final BaseMenuPresenter presenter = MiddlewareProxy.getUiManager();
        if (presenter != null && presenter.getHandler() != null) {
            presenter.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    handleNode(presenter);
                }
            });
        }
    }


    /**
     * Refreshes only when the activity is in the foreground (activities that are not Hexin count
     * as foreground), CommunicationService exists with state 2, the current page is in the stat
     * group, and no launch params are pending. needRefresh is set on the runtime data manager for
     * the duration and cleared afterwards.
     */
    public final void handleNode(BaseMenuPresenter uiManager) {
        final SupportPageLoader nodeManager = MiddlewareProxy.getNodeManager();
        if (uiManager != null && nodeManager != null) {
            boolean hasInHsPage = false;
            DetailPage currentNode = uiManager.getMenuData();
            if (currentNode != null) {
                hasInHsPage = nodeManager.isInStatGroup(currentNode.getPageId());
            }
            boolean isConnectedHq = CommunicationService.getInstance() != null && CommunicationService
                    .getState() == 2;
            Activity activity = uiManager.getActivity();
            boolean isForegroundThs = true;
            if (activity instanceof Hexin) {
                isForegroundThs = !((Hexin) activity).isBackgroundState();
            }
            boolean noProtocolActive = JumpFromOtherAppReceiver.launchParams == null;
            StockPageState gr = MiddlewareProxy.getmRuntimeDataManager();
            if (gr != null) {
                gr.setNeedRefresh(true);
            }
            if (isForegroundThs && isConnectedHq && hasInHsPage && noProtocolActive) {
                // currentNode is non-null here, because hasInHsPage can be true only when
                // currentNode was found. Pausing then resuming the page runs its own reload before
                // the state holder refresh.
                currentNode.onPaused();
                currentNode.onResumed();

                refreshPage(uiManager);
            }
            if (gr != null) {
                gr.setNeedRefresh(false);
            }
        }
    }

    public final void refreshPage(@NonNull final BaseMenuPresenter presenter) {
        // Only state holders that are a MultiPageController are refreshed.
        if (presenter.getStateHolder() instanceof MultiPageController) {
            ((MultiPageController) presenter.getStateHolder()).refresh();
        }
    }

    // 鉴权完成后进行一次技术配置同步
    public final void initTechConfig(){
        TechConfigManager.Companion.getInstance().initTech();
        StockPageState gr = MiddlewareProxy.getmRuntimeDataManager();
        if(gr != null){
            // The extra key is reset after the tech sync is requested.
            gr.setExtraKey(null);
        }
    }

    /**
     * Failure does nothing, so needRetry keeps its value for the next success callback.
     */
    public void onAuthFailed() {}
}
