/*
 * Runs the app's main tabbed screen. It sets up the window and splash screen, builds the static
 * TabUiManager that owns the tabs and their page stacks, and sends page display through a
 * SupportDisplayer whose PageTransitionHandler puts fragment views into the content container with
 * slide, flip or 3D-rotation animations. Each lifecycle callback writes a LifecycleState value,
 * mirrors it to MiddlewareProxy, and reads or sets bit flags in activityFlags that gate refreshes,
 * exits and process kills. Dialogs and deferred messages share one FIFO queue:
 * canShowPendingDialog gates it, and showNextPendingDialog drains one item at a time on the
 * handler, whose MessageHandler2 acts on message codes. Launch and new intents are checked for
 * push, lock-screen, notice, FCM and scheme payloads; a saved-state marker or an uninitialized
 * framework makes the activity restart itself and carry push extras along, and activity results go
 * either to a registered one-shot listener or to a request-code switch.
 */
package com.evtanix.plat.android;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.DialogFragment;

import com.alrivia.business.account.MainPageCheckLogin;
import com.alrivia.business.account.manager.TradingDaySingle;
import com.alrivia.business.aime.AimeCircleService;
import com.alrivia.business.common.lifecycle.Lifecycles;
import com.alrivia.business.common.managers.LhCapitalRequestManager;
import com.alrivia.business.common.tcpclients.ChangeLanguageClient;
import com.alrivia.business.discover.news.NewsManager;
import com.alrivia.business.lockscreen.LockScreenUtils;
import com.alrivia.business.lockscreen.WindowPermissionCheck;
import com.alrivia.business.notification.SettingDialogHostFragment;
import com.alrivia.business.offline.SpotsUtil;
import com.alrivia.business.preload.WebViewPreloadManager;
import com.alrivia.business.product.permission.Permissions;
import com.alrivia.business.push.OpenPushHelper;
import com.alrivia.business.push.PushLogger;
import com.alrivia.business.push.PushUtils;
import com.alrivia.business.setting.language.LanguageRepository;
import com.alrivia.business.stocksearch.StockSearches;
import com.alrivia.business.watchlist.repo.StrategyRepository;
import com.alrivia.business.watchlists.portfolio.PortfolioClient;
import com.alrivia.business.watchlists.stockgroup.StockGroupManager;
import com.alrivia.os.Marshaller;
import com.alrivia.payment.PayManager;
import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.alrivia.trading_account.manager.BrokerAccountManager;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.service.push.PushConnect;
import com.evtanix.android.service.push.PushJumpHolder;
import com.evtanix.android.service.push.PushService;
import com.evtanix.android.service.push.WXTSController;
import com.evtanix.app.QuitWeiTuoReceiver;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.user.modifyuserinfo.AvatarEditActivity;
import com.evtanix.plat.android.business.dispathstruct.AppAliveManager;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.evtanix.util.HexinUtils;
import com.evtanix.util.HxDebugTools;
import com.ellevik.stockscreener.R;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.ELKLogManager;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.EQBasicStockInfo;
import com.zenvivo.android.b2c.gms.monitor.GmsDataMonitorHelper;
import com.zenvivo.event_capture_api.event.Action;
import com.welvevik.services.HostActivityResultDispather;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLaunchCostTracker;
import unnamed.MonitorBootstrap;
import unnamed.ExecutorUtils;
import unnamed.PushRouteMessage;
import unnamed.HttpClient;
import unnamed.HxFrameworkManager;
import unnamed.PushHelper;
import unnamed.AssistantBridge;
import unnamed.SkinResourceHelper;
import unnamed.UiDisplayer;
import unnamed.TabUiManager;
import unnamed.MarketDateUtils;
import unnamed.DnsStatistics;
import unnamed.RegionUtils;
import unnamed.LogUtil2;
import unnamed.PageLoadPerformanceMonitor;
import unnamed.JumpParam;
import unnamed.DialogPlus;
import unnamed.ServiceTimeUtils;
import unnamed.MmkvManager;
import unnamed.TabStackController;
import unnamed.LegacyCompat;
import unnamed.StockPageState;
import unnamed.Gesture;
import unnamed.UploadFileChooser;
import unnamed.Rotate3dAnimation;
import unnamed.ActivityUtils;
import unnamed.MultiPageController;
import unnamed.PermissionManager;
import unnamed.AppStartup;
import unnamed.CbasTracker;
import unnamed.BackKeyState;
import unnamed.ThreadUtils2;
import unnamed.ExitController;
import unnamed.GotoFrameAction;
import unnamed.LifecycleCallbacks;
import unnamed.BaseMenuPresenter;
import unnamed.BundleUtils;
import unnamed.PushMessageFactory;
import unnamed.CbasMiddlewareProxy;
import unnamed.SoftInputHelper;
import unnamed.Action3;
import unnamed.PendingRequest;
import unnamed.SchemeJumpManager;
import unnamed.FcmPushEntity;
import unnamed.KeyEventManager;
import unnamed.ApkUpdateManager;
import unnamed.NamePair;
import unnamed.PageStatHelper;
import unnamed.BuildChannel;
import unnamed.ComponentGuard;
import unnamed.DialogPageController;
import unnamed.PageParams2;
import unnamed.EmulatorDetector;
import unnamed.ImagePicker;
import unnamed.Logger18;
import unnamed.ControllerManager;
import unnamed.MessageDispatcher3;
import unnamed.ShareClipHolder;
import unnamed.SharedPrefs;
import unnamed.AppContext;
import unnamed.WebRouteManager;
import unnamed.DetailPage;
import unnamed.FragmentSwitcher2;
import unnamed.FuncProvider;
import unnamed.ClipboardHelper;
import unnamed.EnvironmentUtil;
import unnamed.TabIconResolver;
import unnamed.OrientationManager;
import unnamed.InitializerRegistry;
import unnamed.ProcessUtils2;
import unnamed.ThemeResourceManager;
import unnamed.HexinToast;
import unnamed.PageController;
import unnamed.PageStackController;
import unnamed.SupportDisplayer;
import unnamed.AccountManager;
import unnamed.UserBehaviorAnalysis2;
import unnamed.StatusBarHelper;

public class Hexin extends TabActivity implements UiDisplayer, TabUiManager.HostCallback {

    /**
     * Current tab index for the options menu. onPrepareOptionsMenu passes it to updateMenu and
     * stores the value that comes back, and onOptionsItemSelected hands it with the chosen item to
     * pageManager.
     */
    public int tabIndex = 0;

    /**
     * Exposes the view that every page transition fills: the page switcher built in onCreate, the
     * slide and flip helpers and the 3D rotation all remove and add children here.
     */
    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    /**
     * 用于保存当前activity持有的dialogplus容器
     */
    public DialogPlus dialogHolder;

    /**
     * Static so the static tab helpers (refreshAllTabs, clearTabAt, notifyTabChanged,
     * resetTabState) can reach it without an instance. It is assigned in initTabManager. Before
     * that, only the helpers that check for null are no-ops; the others dereference it directly.
     */
    public static TabUiManager pageManager;

    /**
     * Created and registered by registerScreenReceiver for screen on/off broadcasts, and
     * unregistered in cleanupOnDestroy when non-null.
     */
    public QuitWeiTuoReceiver quitReceiver;
    /**
     * Static and shared across instances: set true at the top of onResume and false at the top of
     * onPause, so it reports whether this activity is in the foreground.
     */
    public static boolean resumed;

    /** Activity整体标志位 */
    public int activityFlags = 0b0001;

    /** 当前生命周期状态 */
    public LifecycleState lifecycleState = new LifecycleState();

    /**
     * Field initializers run on the thread that constructs the activity, so this handler posts to
     * that thread's looper. It is the target of every queued message that showNextPendingDialog
     * replays, of delayed messages such as 26, and of UI posts from background work.
     */
    public Handler handler = new MessageHandler2();
    /** 页面切换（显示/隐藏）实际执行者 */
    @Nullable
    public UiDisplayer pageSwitcher;

    /**
     * Alert built by showPushDialog. While it is showing, canShowPendingDialog returns false, so
     * the queue waits until a button calls showNextPendingDialog again.
     */
    public Dialog pushDialog;
    /**
     * Set from a queued item of type 3 (a page dialog). While it is showing, the queue is blocked
     * and hide() adds nothing.
     */
    public Dialog progressDialog;

    /**
     * FIFO of deferred dialogs and messages. It is created lazily by the enqueue methods and by
     * hide(), drained from index 0 by showNextPendingDialog, and set back to null in
     * cleanupOnDestroy.
     */
    public Vector<PendingPush> pendingPushes = null;

    /** 页面转入动画 */
    public TranslateAnimation pageInAnimation;
    /** 页面转出动画 */
    public TranslateAnimation pageOutAnimation;

    /**
     * Wall-clock time of the last onPause; onResume sets it back to 0, so a non-zero value means
     * the activity is currently paused.
     */
    public long lastPauseTime = 0L;
    /**
     * Time of the previous refreshing resume; shouldRefreshOnResume compares the current time with
     * it to suppress a second refresh that comes too soon.
     */
    public long lastResumeTime = 0L;

    /**
     * Set when onCreate hands off to a fresh instance through restoreAfterKill. onDestroy then
     * only calls super, skipping the exit reporting, the alarm and the process kill.
     */
    public boolean restartedFromKill = false;

    /**
     * Only ever cleared here, in clearTransitionPending, which onDestroy calls.
     */
    public boolean transitionPending = false;

    /**
     * Last gate in canShowPendingDialog: when false, queued dialogs stay queued even in the
     * foreground.
     */
    public boolean dialogAllowed = true;

    /**
     * Built in onNewIntent from the returned frame id and stock. onAppResume passes it to the
     * framework once and drops it, and onPause drops it early when the current page's frame id no
     * longer matches.
     */
    public PageParams2 landscapeSession;

    /**
     * Makes the first onResume record the end of app start-up; each later resume refreshes the
     * permission store instead.
     */
    public boolean firstResumeDone = false;

    // ================================================================
    //                     生命周期
    // ================================================================

    @Override
    public void attachBaseContext(Context newBase) {
        // Starts the splash timer as early as possible; onCreate closes it and starts the
        // home-page timer once the splash screen is installed.
        super.attachBaseContext(newBase);
        AppLaunchCostTracker.INSTANCE.onSplashStart();
    }

    /**
     * Order matters here. The splash screen and the window flags are set before super.onCreate,
     * and saved state is restored by Marshaller before super so restored values exist when
     * fragments are rebuilt. The page switcher and status bar are set up before the kill check, so
     * even a restarting instance has them. Tab manager creation must come before initMainPage,
     * because refreshTabItems and initPageState use pageManager.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        RegionUtils.setLockScreen(false);
        SplashScreen.installSplashScreen(this);
        AppLaunchCostTracker tracker = AppLaunchCostTracker.INSTANCE;
        tracker.onSplashEnd();
        tracker.onHomePageStart();

        // Adds the full-screen flag and a transparent background before any content view exists.
        setupWindow();

        if (savedInstanceState != null) {
            Marshaller.create(this).restore(savedInstanceState);
        }

        // Everything below relies on the content container and fragment manager prepared by the
        // superclass.
        super.onCreate(savedInstanceState);

        // Start-up diagnostics only: they log which initializers have completed by the time the
        // home page is built.
        Set initializers = AppStartup.getInitializedNames();
        getLogger().debug("Hexin", "Done initializers size = " + initializers.size());
        getLogger().debug("Hexin", "Done initializers = " + initializers);

        Map baseInitializers = InitializerRegistry.copyResults();
        getLogger().debug("Hexin", "Done baseInitializers size = " + baseInitializers.size());
        getLogger().debug("Hexin", "Done baseInitializers = " + baseInitializers);

        // Fragments for pages are placed into contentContainer by its id; the transition handler
        // moves their views with animations.
        FragmentSwitcher2 switcher = FragmentSwitcher2.of(getSupportFragmentManager(), contentContainer.getId());

        PageTransitionHandler transition = new PageTransitionHandler();

        // All display() calls are delegated to this composite; until this line runs, display()
        // throws because pageSwitcher is still null.
        this.pageSwitcher = new SupportDisplayer(contentContainer, switcher, transition);

        StatusBarHelper.setStatusBarState(getWindow(), 1);
        if (ThemeResourceManager.isDayMode()) {
            MiddlewareProxy.statusTranslucent(this);
        } else {
            MiddlewareProxy.statusNightTranslucent(this);
        }

        observeLanguage();

        // A saved state marked "killed" means the process died while the activity was in the
        // background. A new instance is started and this one finishes, so no tabs, receivers or
        // security checks are set up here.
        if (restoreAfterKill(savedInstanceState)) {
            restartedFromKill = true;
            return;
        }

        restartedFromKill = false;

        // Creates pageManager and starts framework services; initMainPage and the remaining steps
        // depend on it.
        initTabManager();

        initSecurityModule();

        initMainPage();

        resetStatusBarForFirstPage();

        // Runs after the main page is built. On a detected emulator or debug condition it exits
        // the app.
        runSecurityCheck();

        // A cold launch can itself be the FCM click intent, so it is checked here as well as in
        // onNewIntent.
        handleFcmIntent(getIntent());

        // Forces the sign-in frame and records when the prompt was shown, using server time.
        if (MainPageCheckLogin.needStartSignInPage()) {
            MainPageCheckLogin.setSignInPageShowing(true);
            CbasTracker.trackBasic("login");
            MiddlewareProxy.executorAction(new GotoFrameAction(1, 11916));
            MmkvManager.getInstance().getDefaultMmkv().putLong("need_login_time_new", ServiceTimeUtils.Companion.getCurrentTimeMillis());
        }

        SettingDialogHostFragment.bind(this);

        // Clears the first-route marker 2.5 s after creation; code reading
        // PushRouteMessage.firstRoutePending sees true only during that window.
        ThreadUtils2.postDelayed(new Runnable() {
            @Override
            public void run() {
                PushRouteMessage.firstRoutePending = false;
            }
        }, 2500L);

        GmsDataMonitorHelper.getInstance().openGmsFloatWindowIfNeed(this);
    }

    @Override
    public void onStart() {
        LogUtil2.info("AM_PS", "HEXIN onStart");
        LogUtil2.error("Hexin", "Hexin -> onStart ->  ");
        // Paired with updateState(true) in onDestroy, so the service knows the UI is alive again.
        CommunicationService.updateState(false);

        super.onStart();

        if (handler != null) {
            // Message 23 makes MessageHandler2 apply the saved screen brightness on each start.
            handler.sendEmptyMessage(23);
        }
        // Paired with the onDestroy call in onStop, so a state holder implementing
        // LifecycleCallbacks gets create/destroy on each start/stop cycle.
        if (pageManager.getStateHolder() instanceof LifecycleCallbacks) {
            ((LifecycleCallbacks) pageManager.getStateHolder()).onCreate();
        }

        lifecycleState.state = LifecycleState.STATE_STARTED;
        MiddlewareProxy.setLifeCycle(this, LifecycleState.STATE_STARTED);

        // Drops any push bundle held for a restart once the activity is visible, so it cannot be
        // applied a second time.
        PushJumpHolder.instance().setPushBundle(null);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        // Loads the spot data for tab 0; onTabChanged loads it for each tab the user selects.
        SpotsUtil.INSTANCE.loadSpot(0);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // In non-release builds the legacy compatibility setup runs after every resume.
        if (!BuildChannel.isRelease()) {
            LegacyCompat.initForLegacy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state is written before onAppResume and before showNextPendingDialog, because
        // canShowPendingDialog blocks the queue while the state is PAUSED or STOPPED.
        resumed = true;
        OpenPushHelper.showNotificationPermissionDialog(this);

        // Failures from the permission store are ignored so that resume continues.
        if (!firstResumeDone) {
            firstResumeDone = true;
            AppLaunchCostTracker.INSTANCE.onAppStartEnd();
        } else {
            try {
                Permissions.storeOf(GalvoTroManager.getInstance().getUserId()).notifySourceChanged();
            } catch (Throwable ignore) {
            }
        }

        LogUtil2.info("AM_PS", "HEXIN onResume");
        StatusBarHelper.setStatusBarState(getWindow(), 1);
        // Reattaches the tab manager on every resume, in case another activity attached its own
        // manager while this one was paused.
        HxFrameworkManager.getInstance().attachPageManager(pageManager);
        // Bit 8 is set by message 29 just before finish(). Clearing it on resume, and removing any
        // pending 29 below, cancels that exit.
        activityFlags = activityFlags & ~8;

        handler.removeMessages(29);
        // Portrait is requested on every resume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Push dialogs are bound to this window only while resumed; onPause unbinds them.
        PushService.getInstance().bindDialogWindow(this);

        lifecycleState.state = LifecycleState.STATE_RESUMED;
        MiddlewareProxy.setLifeCycle(this, LifecycleState.STATE_RESUMED);

        // Refreshes page data only when initPageState has set bit 2 and shouldRefreshOnResume
        // allows it.
        onAppResume();

        // When controllers were not ready at resume, they are initialised one second later on the
        // handler, keeping the resume itself short.
        if (!ControllerManager.getInstance().areControllersReady()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ControllerManager.getInstance().initControllers();
                }
            }, 1000L);
        }

        // The notice tip is queued first and the queue is then drained, so a stored notice can be
        // shown on this resume.
        showNoticeTip();
        showNextPendingDialog();

        lastPauseTime = 0L;

        noOpHook();

        // Starts a pending picture-in-picture landscape page if runtime data holds a stock.
        launchPipActivity();

        PayManager.INSTANCE.refreshPurchases();

        // A stored push error is logged once and then replaced by an empty string, so later
        // resumes do not repeat it.
        PushUtils utils = PushUtils.INSTANCE;
        String wrongMsg = utils.getErrorMessage();
        if (!TextUtils.isEmpty(wrongMsg)) {
            getLogger().error("errorPush", wrongMsg);
            utils.setWrongMessageInfo("");
        }

        // Reports the app switch as a page event on every resume.
        PageStatHelper.reportStockWithFlag(1, "appqiehuan", null);
        GmsDataMonitorHelper.getInstance().notifyResumeActivityChanged(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared immediately, so code reading the static flag during pause already sees the app
        // as not in the foreground.
        resumed = false;

        PushLogger.log("应用程序被暂停，按Home键、锁屏键");
        ELKLogManager.INSTANCE.onAppBackground();
        StatusBarHelper.setStatusBarState(getWindow(), 0);

        LogUtil2.info("AM_PS", "HEXIN onPause");

        PushService.getInstance().unBindDialogWindow();

        lifecycleState.state = LifecycleState.STATE_PAUSED;
        MiddlewareProxy.setLifeCycle(this, LifecycleState.STATE_PAUSED);

        // Bit 32 is set when returning through onNewIntent with requestCode 1. While it is set,
        // pausing keeps the framework services and real-time data running.
        if (!hasFlag(32)) {
            HxFrameworkManager.getInstance().onPauseServices();
            MiddlewareProxy.requestStopRealTimeData();
        }

        // Example: the session was built for frame 2000 but the current page is now frame 1500;
        // the mismatch drops the session, so the next resume does not restore a stale landscape
        // return.
        if (landscapeSession != null && MiddlewareProxy.getUiManager() != null) {
            PageController uiData = MiddlewareProxy.getUiManager().getMenuData();
            if (uiData != null && landscapeSession.getFrameId() != uiData.getNodeType()) {
                landscapeSession = null;
            }
        }

        // Read by nothing in this class after onResume resets it; it only marks when the pause
        // happened.
        lastPauseTime = System.currentTimeMillis();

        // Stops orientation listening; message 44 restarts it.
        OrientationManager.stop();

        GmsDataMonitorHelper.getInstance().notifyResumeActivityChanged(null);
    }

    @Override
    public void onStop() {
        LogUtil2.info("AM_PS", "HEXIN onStop");

        // Cancels any toast still on screen before the activity stops.
        flushLog();

        StockPageState runtimeData = MiddlewareProxy.getmRuntimeDataManager();
        // When runtime data is enabled, the current tab is refreshed once and the data is
        // disabled, so the refresh is not repeated on later stops.
        if (runtimeData != null && runtimeData.isEnabled() && getFragmentManager() != null) {
            pageManager.refreshCurrentTab();
            runtimeData.setEnabled(false);
        }

        super.onStop();

        lifecycleState.state = LifecycleState.STATE_STOPPED;
        MiddlewareProxy.setLifeCycle(this, LifecycleState.STATE_STOPPED);

        // Counterpart of the onCreate call in onStart.
        if (pageManager.getStateHolder() instanceof LifecycleCallbacks) {
            ((LifecycleCallbacks) pageManager.getStateHolder()).onDestroy();
        }

        // Keeps the soft keyboard hidden when the window comes back.
        SoftInputHelper.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtil2.info("AM_PS", "Hexin_onRestart().");

        // If the framework was torn down while the activity was stopped, bit 16 is set first so
        // killAppProcess will not kill the process during the restart. The rest of onRestart is
        // skipped.
        if (!HxFrameworkManager.getInstance().isInitialized()) {
            LogUtil2.error("AM_LOGIN", "onRestart():Hexin Activity was killed or not initialized...");
            addFlag(16);
            restartAfterKill();
            return;
        }

        // The two getters run only for their side effects on runtime data; only the cached flag is
        // actually reset.
        if (HxFrameworkManager.getInstance() != null) {
            StockPageState data = MiddlewareProxy.getmRuntimeDataManager();
            if (data != null) {
                data.isLoading();
                data.isCached();
                data.setCachedFlag(false);
            }
        }

        lifecycleState.state = LifecycleState.STATE_RESTARTED;
        MiddlewareProxy.setLifeCycle(this, LifecycleState.STATE_RESTARTED);

        // Reattaches the tab manager only when no UI manager is registered.
        restoreUiManager();

        // Restarts the communication service if its quote connection has not been started.
        checkCommunicationService();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The "killed" marker is read back by wasKilled on the next onCreate and triggers
            // restartWithIntent. Any failure while saving is logged and not rethrown.
            super.onSaveInstanceState(outState);
            outState.putBoolean("killed", true);

            Marshaller.create(this).stash(outState);
        } catch (Exception e) {
            Logger18.ofDefault().warn("Crash", "onSaveInstanceState failed", e);
        }
    }

    @Override
    public void onDestroy() {
        // An instance that handed off to a fresh one during onCreate only calls super, so it
        // neither reports an app exit nor kills the process the new instance is using.
        if (restartedFromKill) {
            super.onDestroy();
            return;
        }

        // Exit reporting and preload teardown run before super.onDestroy; local cleanup runs after
        // it.
        MonitorBootstrap.onAppExit();
        AppAliveManager.INSTANCE.reportAppExit();
        WebViewPreloadManager.getInstance().notifyPreloadDestroy();
        super.onDestroy();
        clearTransitionPending();
        cleanupOnDestroy();
        ProcessUtils2.killOdexProcess(this);

        CommunicationService service = CommunicationService.getInstance();
        // With no service, a connected service, or bit 8 (finish requested by message 29), the
        // service is marked as exiting and scheduleAlarm runs. scheduleAlarm ends by killing the
        // process unless bit 16 is set.
        if (service == null || service.isConnected() || hasFlag(8)) {
            CommunicationService.updateState(true);
            CommunicationService.setState(5);
            scheduleAlarm();
        }

        HxDebugTools.clearPendingList();

        // While the lock screen is running, the process is killed here too, again unless bit 16 is
        // set.
        if (LockScreenUtils.isRunning()) {
            killAppProcess();
        }
    }

    /**
     * Ignored while stopped, paused or in an unknown state, and after exitApp has set bit 4.
     * Otherwise the current page tag is logged, and a switch to landscape opens the landscape
     * counterpart unless the page component forbids it or the page is already frame 1998. Any
     * exception is only logged.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        LogUtil2.info("AM_PS", "HEXIN onConfigurationChanged");
        super.onConfigurationChanged(configuration);
        try {
            if (lifecycleState.isStoppedOrPaused() || hasFlag(4)) {
                return;
            }
            BaseMenuPresenter presenter = MiddlewareProxy.getUiManager();
            UserBehaviorAnalysis2 uba = MiddlewareProxy.getUserBehaviorInstance();
            if (presenter != null) {
                DetailPage menuData = presenter.getMenuData();
                if (menuData != null && uba != null) {
                    uba.logText(menuData.getPageTag());
                }
            }
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LogUtil2.verbose("sendlog", "Hexin onConfigurationChanged to landscape");
                DetailPage detail = pageManager.getMenuData();
                // A component implementing ComponentGuard can veto the landscape switch by
                // returning false from allowLandscape.
                if (detail.getComponent() != null && detail.getComponent() instanceof ComponentGuard
                        && !((ComponentGuard) detail.getComponent()).allowLandscape()) {
                    return;
                }
                if (detail.getNodeType() == 1998) {
                    return;
                }
                changeToLandscape();
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Null intents are ignored. If the framework is no longer initialised, the activity
        // restarts with this intent (bit 16 protects the process) instead of handling it.
        if (intent == null) {
            return;
        }
        LogUtil2.info("Hexin", "Hexin_onNewIntent(): " + HexinUtils.buildIntentInfo(intent));
        getLogger().info("Hexin", "[onNewIntent] intent = " + intent);
        if (!HxFrameworkManager.getInstance().isInitialized()) {
            LogUtil2.error("AM_LOGIN", "onNewIntent(): Hexin activity was killed or not initialized...");
            addFlag(16);
            restartWithIntent(intent);
            return;
        }
        super.onNewIntent(intent);
        getLogger().info("Hexin", "set intent = " + intent);
        // Stored so later getIntent calls see the new extras.
        setIntent(intent);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestCode 1 marks a return carrying landscapeBackType, portraitFrameId and
        // landscapePushdbid extras. Bit 32 is set so the next pause keeps services running, and
        // the UI returns to the portrait frame with the stock held in the app's EQParam.
        if (BundleUtils.getIntExtra(intent, "requestCode", 0) == 1) {
            MiddlewareProxy.changeStatusBackgroud(this, HexinUtils.isUserVIP());
            if (StatusBarHelper.isTranslucentSupported()) {
                // Both are cleared together
                // when a translucent status bar is supported.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
            addFlag(32);
            HxFrameworkManager.getInstance().attachPageManager(pageManager);
            Bundle extras = intent.getExtras();
            if (extras != null) {
                EQParam param = HexinApplication.getInstance().getEqParam();
                int backType = BundleUtils.getInt(extras, "landscapeBackType");
                int portraitFrameId = BundleUtils.getInt(extras, "portraitFrameId");
                int pushDbId = BundleUtils.getInt(extras, "landscapePushdbid");
                boolean fromAssistant = BundleUtils.getBoolean(extras, "ASSISTANT", false);
                // The session remembers the portrait frame and stock so onAppResume can hand them
                // to the framework.
                landscapeSession = new PageParams2(portraitFrameId);
                EQBasicStockInfo stockInfo;
                // The stock comes only from the shared EQParam when its value is an
                // EQBasicStockInfo; otherwise code, name and market are all null.
                if (param != null && param.getValue() instanceof EQBasicStockInfo) {
                    stockInfo = (EQBasicStockInfo) param.getValue();
                    param.putExtraKeyValue("portraitFrameId", portraitFrameId);
                } else {
                    stockInfo = null;
                }
                landscapeSession.setStockInfo(stockInfo);
                String stockCode = stockInfo == null ? null : stockInfo.mStockCode;
                String stockName = stockInfo == null ? null : stockInfo.mStockName;
                String market = stockInfo == null ? null : stockInfo.mMarket;
                PageStatHelper.onPageReturn(backType);
                // Marks runtime data as not subscribed before the portrait page is rebuilt.
                StockPageState runtimeData = MiddlewareProxy.getmRuntimeDataManager();
                if (runtimeData != null) {
                    runtimeData.setSubscribed(Boolean.FALSE);
                }
                // Routing: if Gesture reports the frame as a land page, frame 1998 is forwarded;
                // otherwise an ASSISTANT flag opens the frame in its mapped tab; otherwise the
                // portrait frame is forwarded in the current tab.
                if (Gesture.isLandPage(portraitFrameId)) {
                    pageManager.forwardToCurrent(1998, stockCode, stockName, market, param);
                } else if (fromAssistant) {
                    pageManager.gotoPageInMappedTab(portraitFrameId, stockCode, stockName, market, param);
                } else {
                    pageManager.forwardToCurrent(portraitFrameId, stockCode, stockName, market, param);
                }
                // With landscapeBackType 3 and a push database id other than -1, message 26 makes
                // the handler process that push one second later.
                if (backType == 3 && pushDbId != -1) {
                    Message message = Message.obtain();
                    message.obj = pushDbId;
                    message.what = 26;
                    handler.sendMessageDelayed(message, 1000L);
                }
            }
            return;
        }
        // Scheme handling is delayed by one second and posted; the push, lock-screen, notice and
        // FCM checks below run at once, in this order.
        ThreadUtils2.postDelayed(new Runnable() {
            @Override
            public void run() {
                accessFromOtherApp(intent, 2);
            }
        }, 1000L);
        processPushIntent(intent);
        processLockScreenIntent(intent);
        processApplyNoticeIntent(intent);
        handleFcmIntent(intent);
    }

    /**
     * Only a true argument has an effect: the task moves to the background and the activity is not
     * finished.
     */
    @Override
    public void onBackPressed(boolean toBackground) {
        if (toBackground) {
            moveToBackground();
        }
    }

    // ================================================================
    //                     菜单相关
    // ================================================================

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The first menu passed in is stored. A single suggestion item (group 1, id 6035) is
        // added, never shown as an action.
        if (this.menu == null) {
            setMenu(menu);
        }

        String name = getResources().getString(R.string.menu_suggession);

        menu.add(1, 6035, 0, name).setShowAsAction(0);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Refreshes the stored menu and lets pageManager update it for the current tab; its
        // returned index becomes the new tabIndex.
        setMenu(menu);
        BaseMenuPresenter presenter = pageManager;
        if (presenter != null) {
            tabIndex = presenter.updateMenu(this.tabIndex);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each selection is logged by item id when behaviour analysis is available. The method
        // returns true even for a null item.
        if (item != null) {
            UserBehaviorAnalysis2 uba = MiddlewareProxy.getUserBehaviorInstance();
            if (uba != null) {
                uba.logCode(item.getItemId());
            }
            pageManager.onMenuItemSelected(tabIndex, item);
        }

        return true;
    }

    // ================================================================
    //                     Tab变化
    // ================================================================

    @Override
    public boolean onTabChanged(int lastIndex, int index) {
        // Tab 4 clears the news red dot, and tab 2 records a watchlist page-load intent only once.
        // The spot data loads on every call, even for the same tab; the remaining work runs only
        // when the index actually changes. The method always returns true.
        if (index == 4) {
            MiddlewareProxy.getTabWidget().setNewsRedPointShow(false);
        }
        if (index == 2) {
            PageLoadPerformanceMonitor monitor = PageLoadPerformanceMonitor.INSTANCE;
            if (!monitor.hasPage("watchlist")) {
                monitor.recordPageIntent("watchlist", System.currentTimeMillis(), false);
            }
        }
        SpotsUtil.INSTANCE.loadSpot(index);
        if (lastIndex != index) {
            // Switching to tab 0 also triggers the tab-id link 6629 handling.
            if (index == 0) {
                pageManager.handleTabIdLink(6629);
            }
            LogUtil2.debug("AM_FIRSTPAGE", "Hexin_onTabClick: newIndex=" + index);
            PageStatHelper.refreshPage();
            MiddlewareProxy.setSelectTabIndex(index);
            MiddlewareProxy.clearLandPageTitleLabelListStruct();
            // The tab view is not switched while finishing or when no current activity is
            // registered.
            if (!this.isFinishing() && MiddlewareProxy.getCurrentActivity() != null) {
                changeTabView(index, false);
            }
        }

        return true;
    }

    // ================================================================
    //                     键盘事件
    // ================================================================

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When menus are allowed, the menu key is swallowed if a menu exists and the current page
        // has no tab nodes, or if the state holder's node flag is set. Without a
        // behaviour-analysis instance the method returns false without calling super, so no key is
        // handled.
        if (ActivityUtils.isMenuAllowed()) {
            if (keyCode == KeyEvent.KEYCODE_MENU && menu != null && !hasPendingTabMessages()) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_MENU && ActivityUtils.isMenuAllowed()) {
                BaseMenuPresenter presenter = MiddlewareProxy.getUiManager();
                if (presenter != null) {
                    PageController stateHolder = presenter.getStateHolder();
                    if (stateHolder != null && stateHolder.isNodeFlagSet()) {
                        return true;
                    }
                }
            }
        }

        if (MiddlewareProxy.getUserBehaviorInstance() == null) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            PageStatHelper.logTabClick(0);
            StockSearches.goStockSearchFragment(null);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lifecycleState.isStoppedOrPaused()) {
                return true;
            }
            PageStatHelper.logTabClick(1);

            if (launchJumpFromOtherApp()) {
                return true;
            }

            // BackKeyState.pendingBack is one-shot: it is cleared after moving to the background.
            if (BackKeyState.pendingBack) {
                moveToBackground();
                BackKeyState.pendingBack = false;
                return true;
            }

            KeyEventManager.LoginStatusListener listener = KeyEventManager.getInstance().getListener();
            if (listener != null && listener.onKeyDownBack(keyCode, event)) {
                return true;
            }

            if (StockGroupManager.getInstance().isSlidingMenuShow()) {
                return true;
            }

            TabUiManager manager = pageManager;
            if (manager != null) {
                manager.onKeyAction(keyCode);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            PageStatHelper.logTabClick(2);
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true only when it actually started the caller's launcher activity; onKeyDown then
     * treats the back press as handled.
     */
    public final boolean launchJumpFromOtherApp() {
        // One-shot return to the calling app: the params are cleared before launching. The launch
        // happens only when getComponentState returns 2.
        JumpParam params = JumpFromOtherAppReceiver.launchParams;
        // Parameters that are absent or invalid, or lack a package or class name, leave the stored
        // params untouched and return false.
        if (params != null && params.isValid()) {
            String packageName = params.getPackageName();
            String className = params.getClassName();
            if (className != null && packageName != null
                    && ActivityUtils.getComponentState(packageName, className, this) == 2) {
                JumpFromOtherAppReceiver.launchParams = null;
                Intent launchIntent = new Intent();
                launchIntent.setComponent(new ComponentName(packageName, className));
                launchIntent.setAction("android.intent.action.MAIN");
                launchIntent.addCategory("android.intent.category.LAUNCHER");
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(launchIntent);
                return true;
            }
        }
        return false;
    }

    // ================================================================
    //                     页面切换（接口实现）
    // ================================================================

    @Override
    public void display(@NonNull PageController page, int transitionType) {
        // Fails fast with a NullPointerException when called before onCreate has assigned the
        // switcher.
        UiDisplayer switcher = this.pageSwitcher;
        Objects.requireNonNull(switcher);
        switcher.display(page, transitionType);
    }

    @Override
    public void hide(@NonNull PageController page) {
        // The page's dialog is added to the queue as type 3, and the next queue item is shown when
        // allowed. While a progress-type dialog is already showing, the call does nothing at all.
        if (progressDialog == null || !progressDialog.isShowing()) {
            // The page's DialogFragment is added here (nothing else adds it), so that it has made
            // its dialog before it is asked for.
            if (!page.fragment.isAdded()) {
                ((DialogFragment) page.fragment).showNow(getSupportFragmentManager(), page.pageId);
            }
            // The page must be a DialogPageController; its dialog becomes progressDialog when the
            // queue reaches this item.
            Dialog dialog = ((DialogPageController) page).getDialog();
            if (pendingPushes == null) {
                pendingPushes = new Vector<>();
            }
            PendingPush item = new PendingPush(dialog, null, 3);
            pendingPushes.add(item);
            showNextPendingDialog();
        }
    }

    /**
     * Returns the view with id page_content looked up in the current layout, or null if no such
     * view exists.
     */
    @Override
    public View getWaterfallView() {
        return findViewById(R.id.page_content);
    }

    public void changeToLandscape() {
        // Uses the stock of the current page.
        changeToLandscape(null, null);
    }

    public void changeToLandscape(@Nullable EQBasicStockInfo info, @Nullable Bundle extras) {
        // Returns when no page data exists or when Gesture maps the portrait frame id to 0,
        // meaning no landscape counterpart. Otherwise the current page state is saved, runtime
        // data is marked cached, dialog-plus overlays are removed and the landscape frame is
        // opened.
        DetailPage detail = pageManager.getMenuData();
        if (detail == null) {
            return;
        }

        int portraitFrameId = detail.getNodeType();
        int landFrameId = Gesture.convertPageId(portraitFrameId, 0);
        LogUtil2.info("sendlog", "Hexin onChangeToLandscape portraitFrameId=" + portraitFrameId + ", landFrameId=" + landFrameId);
        if (landFrameId != 0) {
            // Example: info with a valid market id but an invalid stock code fails this check, so
            // the stock is rebuilt from the current page's name, code and market.
            boolean isStockInfoValid = info != null && info.isMarketIdValiable() && info.isStockCodeValiable();
            EQBasicStockInfo stockInfo = isStockInfoValid ? info : new EQBasicStockInfo(detail.getStockName(), detail.getStockCode(), detail.getMarket());

            pauseCachedPage(pageManager.getStateHolder());

            StockPageState runtimeData = MiddlewareProxy.getmRuntimeDataManager();
            if (runtimeData != null) {
                // The cached flag makes the next onAppResume resume without a landscape session
                // and then clear the flag.
                runtimeData.setCachedFlag(true);
            }

            MiddlewareProxy.setIsGoingToLand(true);
            removeDialogPlusContainer();

            openLandscapePage(landFrameId, stockInfo, false, extras);
        }
    }

    /**
     * The three checks are independent, so a page that is more than one of these types gets each
     * matching save call.
     */
    public final void pauseCachedPage(PageController page) {
        if (page instanceof DetailPage) {
            ((DetailPage) page).savePageStates();
        }
        if (page instanceof MultiPageController) {
            ((MultiPageController) page).onLeaveForLandscape();
        }
        if (page instanceof TabStackController) {
            ((TabStackController) page).savePageStates();
        }
    }

    /**
     * Dismisses only an attached holder and leaves the field set.
     */
    public void dismissDialogPlus() {
        if (dialogHolder != null && dialogHolder.isAttached()) {
            dialogHolder.dismiss();
        }
    }

    /**
     * With no holder field, a dialog-plus container left in the decor view is found by id and
     * removed directly.
     */
    public void removeDialogPlusContainer() {
        if (dialogHolder != null && dialogHolder.isAttached()) {
            dialogHolder.dismiss();
        }
        if (dialogHolder == null) {
            View decorView = getWindow().getDecorView();
            if (decorView instanceof ViewGroup) {
                View outmostView = decorView.findViewById(com.alrivia.business.R.id.dialogplus_outmost_container);
                if (outmostView != null) {
                    ((ViewGroup) decorView).removeView(outmostView);
                }
            }
        }
    }

    public void clearTransitionPending() {
        if (transitionPending) {
            transitionPending = false;
        }
    }

    /**
     * Despite the name, this reports whether the lifecycle state is PAUSED.
     */
    public boolean isPageTypeFive() {
        return lifecycleState.state == LifecycleState.STATE_PAUSED;
    }

    /**
     * Reports whether the lifecycle state is RESUMED.
     */
    public boolean isPageTypeSix() {
        return lifecycleState.state == LifecycleState.STATE_RESUMED;
    }

    /**
     * True for the STOPPED, PAUSED and UNKNOWN states.
     */
    public boolean isBackgroundState() {
        return lifecycleState.isStoppedOrPaused();
    }

    public void setTabIndex(int index) {
        this.tabIndex = index;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    // ================================================================
    //                     结果回调
    // ================================================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil2.info("Hexin", "activiy result  code=" + requestCode + "  resultcode=" + resultCode);

        // 1. 优先交给 HostActivityResultDispather 处理独立能力的回调
        HostActivityResultDispather dispather = HostActivityResultDispather.INSTANCE;
        HostActivityResultDispather.OnActivityResultCallback indenpendentReceiver =
                dispather.findOnActivityResultListener(requestCode);
        // The listener is unregistered before it runs, so each registration handles one result.
        // When it handles the result, handleActivityResultCode is skipped, and with it the
        // MessageDispatcher3 and WindowPermissionCheck forwarding at its end.
        if (indenpendentReceiver != null) {
            dispather.unregisterOnActivityResultListener(requestCode);
            indenpendentReceiver.onActivityResult(this, requestCode, resultCode, data);
        } else {
            // 2. 兜底：交给 Activity 自身的处理逻辑
            handleActivityResultCode(requestCode, resultCode, data);
        }

        // 3. google play service 回调处理
        GmsDataMonitorHelper.getInstance().onActivityResult(this, requestCode);
        // 4. 处理完所有业务后再调用父类
        super.onActivityResult(requestCode, resultCode, data);
    }

    // ================================================================
    //                     消息队列
    // ================================================================

    public Handler getHandlerInstance() {
        // The handler that MessageHandler2 runs on; other components post their message codes
        // through it.
        return handler;
    }

    /**
     * Unlike enqueuePush, this skips duplicates and does not try to show anything; the item waits
     * until the next showNextPendingDialog call, such as the one in onResume.
     */
    public void enqueueMessage(Message message, int type) {
        PendingPush item = new PendingPush(null, message, type);

        if (pendingPushes == null) {
            pendingPushes = new Vector<>();
        }

        // Example: two notice tips of type 1 with the same tipDialogBody count as duplicates, so
        // the second one is dropped.
        if (!containsPush(pendingPushes, item)) {
            addPending(item, pendingPushes);
        }
    }

    /**
     * 去除重复消息
     */
    public final boolean containsPush(List<PendingPush> existing, PendingPush newItem) {

        // 检查existing中是否存在内容相同的消息
        for (PendingPush item : existing) {
            // The new item is compared against each queued one; the first match ends the scan.
            if (newItem.isDuplicate(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends to the end, so items are shown in arrival order.
     */
    public void addPending(PendingPush newItem, Vector<PendingPush> pendingPushes) {
        pendingPushes.add(newItem);
    }

    /**
     * Every condition must hold: no push dialog or progress dialog showing, a non-empty queue, any
     * dialog-plus holder cancelable, a state other than STOPPED or PAUSED, and dialogAllowed true.
     * UNINITIALIZED, STARTED, RESTARTED and UNKNOWN all count as not backgrounded here.
     */
    public boolean canShowPendingDialog() {
        if (pushDialog != null && pushDialog.isShowing()) {
            return false;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return false;
        }

        // An empty or null queue always yields false, so callers never post a drain with nothing
        // to show.
        if (pendingPushes != null && !pendingPushes.isEmpty()) {
            if (dialogHolder != null && !dialogHolder.isCancelable()) {
                return false;
            }
            int state = lifecycleState.state;
            if (!(state == LifecycleState.STATE_STOPPED || state == LifecycleState.STATE_PAUSED)) {
                return dialogAllowed;
            }
        }
        return false;
    }

    /**
     * Adds the item without a duplicate check and tries to show at once. Returns true when a drain
     * was posted, which is not a promise that this item will be the one shown.
     */
    public boolean enqueuePush(Message message, int type) {

        PendingPush item = new PendingPush(null, message, type);

        if (pendingPushes == null) {
            pendingPushes = new Vector<>();
        }

        addPending(item, pendingPushes);

        return showNextPendingDialog();
    }

    /**
     * 开始弹出dialog
     */
    public boolean showNextPendingDialog() {
        // Checks the conditions now, and again in the posted runnable, because a dialog may appear
        // or the state may change before the handler runs. Each call removes and shows at most one
        // item; the next call comes from dialog buttons or from a later resume.
        if (!canShowPendingDialog()) {
            return false;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // An attached dialog-plus overlay is dismissed before the queued item is shown.
                dismissDialogPlus();

                if (!canShowPendingDialog()) {
                    return;
                }

                if (pendingPushes == null || pendingPushes.isEmpty()) {
                    return;
                }

                PendingPush next = pendingPushes.get(0);
                pendingPushes.remove(0);

                if (next != null) {
                    // Type 3 items carry a dialog and become the progress dialog, not cancelable
                    // by touching outside. Type 1 items toggle the WXTS status before their
                    // message is handled.
                    if (next.type == 3) {
                        progressDialog = next.dialog;
                        if (!isFinishing() && progressDialog != null && !progressDialog.isShowing()) {
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        }
                    } else {
                        if (next.type == 1) {
                            WXTSController.changeWXTSStatus();
                        }
                        Message msg = next.message;
                        // Message code 25 is shown as the push alert; any other message goes back
                        // to the handler and is handled by MessageHandler2's switch.
                        if (msg != null && msg.what == 25) {
                            showPushDialog(msg);
                        } else {
                            handler.sendMessage(next.message);
                        }
                    }
                }
            }
        });

        return true;
    }

    /**
     * The message object must be a Bundle. An empty or missing toastBody shows nothing; otherwise
     * the toast lasts 4000 ms.
     */
    public final void showToastFromMessage(Message msg) {
        String text = BundleUtils.getString((Bundle) msg.obj, "toastBody");
        if (text != null && !text.equals("")) {
            HexinToast hexinToast = HexinToast.makeToastWithGravity(this, text, 4000, Gravity.NO_GRAVITY);
            hexinToast.show();
        }
    }

    /**
     * Example: toastLengthShort true and toastInCenter true give a 2000 ms toast at the centre;
     * with both absent it lasts 4000 ms with no gravity.
     */
    public final void showToastFromBundle(Message msg) {
        Bundle data = (Bundle) msg.obj;
        String text = BundleUtils.getString(data, "toastBody");
        if (text != null && !text.equals("")) {
            boolean isCenter = BundleUtils.getBoolean(data, "toastInCenter", false);
            HexinToast hexinToast = HexinToast.makeToastWithGravity(this, text, BundleUtils.getBoolean(data, "toastLengthShort", false) ? 2000 : 4000, Gravity.NO_GRAVITY);

            if (isCenter) {
                hexinToast.setGravity(Gravity.CENTER);
            }

            hexinToast.show();
        }
    }

    /**
     * When the passed dialog is already showing, nothing new is created and null is returned.
     * Otherwise msg.obj must be a cancel listener (or null), and the title and body come from the
     * message data; the dialog shown is indeterminate and cancelable.
     */
    public final ProgressDialog buildProgressDialog(ProgressDialog dialog, Message msg) {
        DialogInterface.OnCancelListener cancelListener = null;
        ProgressDialog newDialog;
        if (dialog != null && dialog.isShowing()) {
            newDialog = null;
        } else {
            cancelListener = (DialogInterface.OnCancelListener) msg.obj;
            Bundle data = msg.getData();

            String body = BundleUtils.getString(data, "progressDialigBody");

            newDialog = ProgressDialog.show(this,
                    BundleUtils.getString(data, "progressDialigTitle"), body, true, true);
        }

        if (cancelListener != null) {
            newDialog.setOnCancelListener(cancelListener);
        }
        return newDialog;
    }

    /**
     * Builds the alert from the Bundle in msg.obj. An alert that is already showing is dismissed
     * and replaced, and a show event is recorded with the push id.
     */
    public final void showPushDialog(Message msg) {
        if (!isFinishing()) {
            if (msg != null) {
                Bundle data = (Bundle) msg.obj;

                String title = BundleUtils.getString(data, "pushDialogTitle");
                String body = BundleUtils.getString(data, "pushDialogBody");
                String pushId = BundleUtils.getString(data, "push_id");
                int dbId = BundleUtils.getInt(data, "push_db_id");

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(title);
                builder.setMessage(body);

                builder.setNegativeButton(R.string.button_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // 添加推送弹窗关闭点击CBAS事件统计
                        String pageID = PageStatHelper.getCurrentPageTag();
                        // Example: current page tag "quote" and push id "p1" give
                        // "quote_dialog.push.close.p1"; with no page tag, the name is
                        // "dialog.push.close.p1".
                        PageStatHelper.reportStockWithTrade(1, (TextUtils.isEmpty(pageID) ? "" : pageID + "_") + "dialog.push.close." + pushId, null, false);

                        Hexin.this.pushDialog.cancel();
                        showNextPendingDialog();
                    }
                });

                builder.setPositiveButton(R.string.button_lookover, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Hexin.this.pushDialog.cancel();
                        showNextPendingDialog();
                        // The view button records the push as read in the cache, with the current
                        // time, and opens it with mode 1; the close button only reports and
                        // cancels.
                        PushConnect.getInstance().getPushFileManager().savePushToCache(0, pushId, String.valueOf(System.currentTimeMillis()));
                        PushService.getInstance().doPushMessage(dbId, 1);
                    }
                });

                if (pushDialog != null && pushDialog.isShowing()) {
                    pushDialog.dismiss();
                    pushDialog = null;
                }

                pushDialog = builder.create();
                // The back key is only acted on for key-down events, which avoids a second report
                // on key-up. It dismisses the alert and consumes the key.
                pushDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() != KeyEvent.ACTION_DOWN) {
                            return false;
                        }

                        if (keyCode == KeyEvent.KEYCODE_BACK && pushDialog != null) {
                            // 添加推送弹窗关闭点击CBAS事件统计
                            String pageID = PageStatHelper.getCurrentPageTag();
                            PageStatHelper.reportStockWithTrade(1, (TextUtils.isEmpty(pageID) ? "" : pageID + "_") + "dialog.push.close." + pushId, null, false);
                            pushDialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                pushDialog.show();

                // 记录推送消息弹窗展示CBAS事件统计
                MiddlewareProxy.saveBehaviorStr(String.format("dialog_push.show.%s", pushId), 1);
            }
        }
    }

    /**
     * Defaults to true, so the one-key login check can run once on a fresh install.
     */
    public boolean shouldShowOneKeyLogin() {
        return SharedPrefs.getBoolean(HexinApplication.getApp(), "sp_status", "login_onekey_show_flag", true);
    }

    public void disableOneKeyLoginFlag() {
        SharedPrefs.putBoolean(HexinApplication.getApp(), "sp_status", "login_onekey_show_flag", false);
    }

    /**
     * The config is requested on the background executor. An empty response does nothing. A
     * non-zero isopen shows the login view on the handler; 0 or a missing key records that the
     * view was hidden. A JSON parse error still shows the view, on the main thread.
     */
    public final void fetchOneKeyLoginConfig() {
        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String response = HexinUtils.requestJsonString(getString(R.string.onekey_login_url));
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    JSONObject jObject = new JSONObject(response);
                    int isOpen = jObject.optInt("isopen");
                    if (isOpen != 0 && handler != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showLoginView();
                            }
                        });
                    } else {
                        MiddlewareProxy.saveBehaviorStr("hideMTLoginView");
                    }
                } catch (JSONException e) {
                    LogUtil2.printStackTrace(e);

                    ThreadUtils2.runOnMainThread(() -> showLoginView());
                }
            }
        });
    }

    /**
     * Opens frame 4 of group 1 with goto parameter 25, and records that the login view was shown.
     */
    public final void showLoginView() {
        EQGotoParam param = new EQGotoParam(25, null);
        Action3 gotoAction = new GotoFrameAction(1, 4, false);
        gotoAction.setParam(param);
        MiddlewareProxy.executorAction(gotoAction);
        MiddlewareProxy.saveBehaviorStr("showMTLoginView");
    }

    /**
     * A non-empty notice URL is cleared from runtime data after being read, so it is handled once.
     * URLs starting with "@" are dropped without a dialog; others are queued as type 1 messages
     * with code 10, with duplicates removed by body.
     */
    public final void showNoticeTip() {
        StockPageState runtimeData = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeData != null) {
            String url = runtimeData.getUrl();
            boolean flag = runtimeData.isUrlFlagged();
            if (!TextUtils.isEmpty(url)) {
                String title = getResources().getString(com.alrivia.business.R.string.notice);

                if (!url.startsWith("@")) {
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("tipDialogTitle", title);
                    bundle.putString("tipDialogBody", url);
                    bundle.putBoolean("tipDialogLogin", flag);
                    msg.obj = bundle;
                    msg.what = 10;
                    enqueueMessage(msg, 1);
                }
                runtimeData.setUrlAndFlag(null, false);
            }
        }
    }

    /**
     * True only while the stored start count is 0 or missing.
     */
    public final boolean isFirstLaunch() {
        return SharedPrefs.getInt(HexinApplication.getApp(), "sp_firstpage", "sp_key_app_start_count", 0) == 0;
    }

    /**
     * 停止核心服务，关闭activity
     */
    public final void exitApp() {
        // Bit 4 makes MessageHandler2 drop all later messages and onConfigurationChanged return
        // early. The framework is released and destroyed before finish, and System.exit then ends
        // the process.
        CbasMiddlewareProxy.trackEvent(1);
        ELKLogManager.INSTANCE.onExitApp();
        addFlag(4);
        HxFrameworkManager.getInstance().releaseResources();
        HxFrameworkManager.destroy();

        this.finish();

        System.exit(0);
    }

    /**
     * Scheduled 500 ms after onAppResume sets bit 64, which ends the window in which bit 32 keeps
     * services running.
     */
    private void clearRefreshFlag() {
        clearFlag(32);
    }

    public final void moveToBackground() {
        moveTaskToBack(true);
    }

    /**
     * 屏幕开关广播初始化及注册
     */
    public final void registerScreenReceiver() {
        // A new receiver is made on each call; cleanupOnDestroy unregisters only the latest one.
        quitReceiver = new QuitWeiTuoReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(quitReceiver, filter);
    }

    /**
     * A null or empty list returns before clearTabs, so the existing tabs stay. Each node's list
     * position becomes its tab index.
     */
    public void refreshTabItems(List<PendingRequest> tabNodes) {
        if (tabNodes == null || tabNodes.size() == 0) {
            return;
        }

        clearTabs();

        // For tab id 6628, the icon name becomes "trade_gift" unless the user is logged in and
        // broker account sync is enabled.
        boolean hasTrading = GalvoTroManager.getInstance().isLogin()
                && BrokerAccountManager.instance.isSyncEnabled();
        String iconName;
        PendingRequest pendingRequest;
        for (int i = 0; i < tabNodes.size(); i++) {
            pendingRequest = tabNodes.get(i);
            iconName = pendingRequest.getIconName();
            if (6628 == pendingRequest.getTabId()) {
                if (!hasTrading) {
                    iconName = "trade_gift";
                }
            }
            // Unknown icon names fall back to the default image.
            int icon = TabIconResolver.getIconRes(iconName, R.drawable.default_image);
            TabIconResolver.getLottieAsset(iconName);
            addSubtab2(pendingRequest.getTabTitle(), getResources().getDrawable(icon), i, pendingRequest.getTabId());

            LogUtil2.debug("tab_icon", iconName);
        }
    }

    /**
     * 更换皮肤后刷新
     */
    @Override
    public void notifyThemeChanged() {
        // Tabs are rebuilt so icons match the new theme. The day/night index is only a fallback
        // when pageManager is null; otherwise the manager's selected tab is reselected.
        super.notifyThemeChanged();
        refreshTabItems(pageManager.getTabNodes());
        if (ThemeResourceManager.isDayMode()) {
            MiddlewareProxy.statusTranslucent(this);
        } else {
            MiddlewareProxy.statusNightTranslucent(this);
        }

        int selectIndex;
        if (EnvironmentUtil.isNightMode()) {
            selectIndex = 1;
        } else {
            selectIndex = 0;
        }
        TabUiManager manager = pageManager;
        if (manager != null) {
            selectIndex = manager.getSelectedTabIndex();
        }
        selectTab(selectIndex);
    }

    /**
     * Rebuilds tab titles, clears the stacks of every other tab and reselects the current one.
     */
    public void refreshAfterLanguage() {
        refreshTabItems(pageManager.getTabNodes());
        refreshAllTabs();
        selectTab(pageManager.getSelectedTabIndex());
    }

    /**
     * 清理除当前选中tab以外的所有tab
     */
    public static void refreshAllTabs() {
        // Uses the fixed indices 0 to 4. Example: with tab 2 selected, tabs 0, 1, 3 and 4 are
        // cleared. pageManager is read directly, so it must already exist.
        int[] tabIndexes = {0, 1, 2, 3, 4};
        int selected = pageManager.getSelectedTabIndex();
        for (int i = 0; i < 5; i++) {
            int index = tabIndexes[i];
            if (index != selected) {
                clearTabAt(index);
            }
        }
    }

    /**
     * Does nothing before pageManager exists.
     */
    public static void clearTabAt(int index) {
        TabUiManager manager = pageManager;
        if (manager != null) {
            manager.clearTabStack(index);
        }
    }

    /**
     * Brings tab index back to its root page (TabUiManager.clearTabStackPage), as after a logout or
     * a server change.
     */
    public static void notifyTabChanged(int index) {
        TabUiManager manager = pageManager;
        if (manager != null) {
            manager.clearTabStackPage(index);
        }
    }

    /**
     * Same effect as handler message 17: pageManager opens the given tab.
     */
    public static void resetTabState(int tabId) {
        TabUiManager manager = pageManager;
        if (manager != null) {
            manager.openTab(tabId);
        }
    }

    /**
     * A null bundle counts as not killed.
     */
    public final boolean wasKilled(Bundle savedInstanceState) {
        return savedInstanceState != null
                ? BundleUtils.getBoolean(savedInstanceState, "killed", false)
                : false;
    }

    /**
     * The held bundle is copied as the "PUSH" extra only when ACCESS is "PUSH" and PUSH_ID is 0 or
     * more. The holder is cleared either way, so a bundle is used at most once.
     */
    public final void stuffPushBundle(Intent intent) {
        Bundle pushBundle = PushJumpHolder.instance().getPushBundle();
        if (pushBundle != null) {
            String access = BundleUtils.getString(pushBundle, "ACCESS");
            int pushID = BundleUtils.getInt(pushBundle, "PUSH_ID", -1);
            LogUtil2.info("Hexin", "Hexin_stuffPushBundle(): has push bundle data=> from = " + access + ", id = " + pushID);
            if ("PUSH".equals(access) && pushID >= 0) {
                intent.putExtra("PUSH", pushBundle);
            }
            PushJumpHolder.instance().setPushBundle(null);
        } else {
            LogUtil2.info("Hexin", "Hexin_stuffPushBundle(): has no push bundle data.");
        }
    }

    /**
     * On true, the caller must stop: a new instance has been started and this one is finishing.
     */
    public final boolean restoreAfterKill(Bundle savedInstanceState) {
        if (wasKilled(savedInstanceState)) {
            LogUtil2.debug("Hexin", "hexinActivity is killed");
            addFlag(16);
            restartWithIntent(getIntent());
            return true;
        }
        return false;
    }

    /**
     * Restarts with no intent data, keeping only a held push bundle.
     */
    public final void restartAfterKill() {
        restartWithIntent(null);
    }

    /**
     * The relaunch carries only the scheme, its scheme-specific part, and a copy of the extras
     * when they describe a push (ACCESS "PUSH", PUSH_ID 0 or more). The original extras are then
     * cleared so the dying instance cannot process them again. Example: PUSH_ID 7 is copied;
     * PUSH_ID -1 is not, but the extras are still cleared.
     */
    public final void restartWithIntent(Intent intent) {
        Intent restartIntent = new Intent(this, Hexin.class);
        if (intent != null) {
            if (intent.getData() != null) {
                String scheme = intent.getData().getScheme();
                String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
                restartIntent.putExtra("scheme", scheme);
                restartIntent.putExtra("schemeSpecificPart", schemeSpecificPart);
            }
            Bundle extras = intent.getExtras();
            if (extras != null && !BundleUtils.isBundleEmpty(extras)) {
                String access = BundleUtils.getString(extras, "ACCESS");
                int pushID = BundleUtils.getInt(extras, "PUSH_ID", -1);
                if ("PUSH".equals(access) && pushID >= 0) {
                    restartIntent.putExtra("PUSH", new Bundle(extras));
                }
                extras.clear();
            }
        }
        // Runs after the extras copy, so a held push bundle replaces any "PUSH" extra copied
        // above.
        stuffPushBundle(restartIntent);
        startActivity(restartIntent);
        finish();
    }

    /**
     * Only removes the notice keys when ACCESS is "APPLY_NOTICE"; there is no other handling here.
     */
    public final void processApplyNoticeIntent(Intent intent) {
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null && !BundleUtils.isBundleEmpty(bundle)) {
            String from = BundleUtils.getString(bundle, "ACCESS");
            if (!"APPLY_NOTICE".equals(from)) {
                return;
            }

            // 去掉通知消息的bundle数据，以免重复处理。
            BundleUtils.removeKey(bundle, "APPLY_NOTICE_INFO");
            BundleUtils.removeKey(bundle, "ACCESS");
            BundleUtils.removeKey(bundle, "TYPE");
        }
    }

    //处理lockscreen事件
    public final void processLockScreenIntent(Intent intent) {
        // Only acts when ACCESS is "LockScreen" and routUrl is non-empty. The route is dispatched,
        // and an illegal route only prints its stack trace. The extras are left in place.
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null && !BundleUtils.isBundleEmpty(bundle)) {
            String from = BundleUtils.getString(bundle, "ACCESS");
            if (!"LockScreen".equals(from)) {
                return;
            }

            String route = BundleUtils.getString(bundle, "routUrl");
            if (!TextUtils.isEmpty(route)) {
                try {
                    WebRouteManager.getInstance().dispatchRoute(route, false);
                } catch (RouteIllegalException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts the APK update check.
     */
    public final void initSecurityModule() {
        ApkUpdateManager.INSTANCE.checkUpdate();
    }

    @NonNull
    public static Logger18 getLogger() {
        return Logger18.ofDefault();
    }

    /**
     * Called before super.onCreate: it hides the status bar, goes full screen, records display
     * metrics, and sets a transparent window background (color value 0).
     */
    public final void setupWindow() {
        setStatusBarEnabled(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        HexinUtils.initMetrics(this);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Adds or clears the window's full-screen flag, the flag that setupWindow sets at start.
     */
    public void setFullScreen(boolean fullScreen) {
        // Lets pages toggle the full-screen flag that setupWindow adds at start.
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Order matters: tabs must exist before initPageState selects one, and initPageState sets bit
     * 2 that onAppResume needs.
     */
    public final void initMainPage() {
        refreshTabItems(pageManager.getTabNodes());
        initPageState();
        registerScreenReceiver();
        initAfterResume();
    }

    /**
     * Acts only on ACCESS "PUSH" with a PUSH_ID of 0 or more and with runtime data present. It
     * processes the push with mode 0 and then removes both keys, so a redelivered intent is not
     * handled twice. Without runtime data the keys stay and the push is not handled.
     */
    public final void processPushIntent(Intent intent) {
        LogUtil2.info("Hexin", "Hexin_processIntent():  start ---->");
        Bundle bundle = (intent != null) ? intent.getExtras() : null;
        if (bundle != null && !BundleUtils.isBundleEmpty(bundle)) {
            String from = BundleUtils.getString(bundle, "ACCESS");
            if (!"PUSH".equals(from)) {
                return;
            }

            int dbId = BundleUtils.getInt(bundle, "PUSH_ID", -1);
            if (dbId < 0) {
                LogUtil2.info("Hexin", "Hexin_processIntent(): return cause db id = " + dbId);
                return;
            }

            LogUtil2.info("Hexin", "Hexin_processIntent():  push msg -> " + PushService.getInstance().getMessage(dbId));

            if (MiddlewareProxy.getmRuntimeDataManager() == null) {
                return;
            }

            PushService.getInstance().doPushMessage(dbId, 0);

            BundleUtils.removeKey(bundle, "ACCESS");
            BundleUtils.removeKey(bundle, "PUSH_ID");
            LogUtil2.info("Hexin", "Hexin_processIntent():  end ---->");
        }
    }

    /**
     * Returns one of the LifecycleState constants.
     */
    public int getLifecycleState() {
        return lifecycleState.state;
    }

    public boolean isDialogAllowed() {
        return dialogAllowed;
    }

    /**
     * The back-press exit prompt is allowed only while the current tab shows its top-level page:
     * its stack holds at most that page and no pending 6629 page.
     */
    public boolean isExitAllowed() {
        TabUiManager manager = pageManager;
        if (manager == null) {
            return true;
        }
        PageStackController controller = manager.getCurrentControllerIfValid();
        return controller == null || controller.shouldExitApp(false);
    }

    /**
     * The manager is attached before services start, and the communication service is restarted
     * before the node tabs are synced.
     */
    public final void initTabManager() {
        pageManager = new TabUiManager(this, handler);
        HxFrameworkManager.getInstance().attachPageManager(pageManager);
        HxFrameworkManager.getInstance().startServices();
        HxFrameworkManager.getInstance().restartCommunicationService();
        pageManager.syncNodeTab();
    }

    /**
     * isNewDayLaunch comes first in the condition, so the launch date is recorded on every launch;
     * the default tab is logged only on the first push launch of a server day.
     */
    public final void stuffPushBundleOnLaunch() {
        if (isNewDayLaunch() && isPushIntent(getIntent())) {
            PageStatHelper.logDefaultTab();
        }
    }

    /**
     * Compares the server date as yyyyMMdd with the stored one. A different or missing value is
     * stored and returns true, so only the first call per server day returns true.
     */
    public final boolean isNewDayLaunch() {
        String serverDate = MarketDateUtils.formatMillis(MarketDateUtils.serverTimeMillis(), "yyyyMMdd");

        String lastLaunchDate = SharedPrefs.getString(HexinApplication.getApp(), "sp_name_last_launch_date", "sp_key_last_launch_date");
        if (serverDate.equals(lastLaunchDate)) {
            return false;
        } else {
            SharedPrefs.putString(HexinApplication.getApp(), "sp_name_last_launch_date", "sp_key_last_launch_date", serverDate);
            return true;
        }
    }

    /**
     * Handles message 3: selects the tab named by toTabIndex and switches its view, passing the
     * isGoBack flag.
     */
    public final void handleTabChange(Message message) {
        Bundle extras = message.getData();
        int tabIndex = BundleUtils.getInt(extras, "toTabIndex");
        boolean isGoBack = BundleUtils.getBoolean(extras, "isGoBack");
        selectTab(tabIndex);
        LogUtil2.debug("AM_FIRSTPAGE", "Hexin_doHandlerChangeTab: to index=" + tabIndex);
        changeTabView(tabIndex, isGoBack);
    }

    /**
     * Transition types that PageTransitionHandler places directly or with slide and flip
     * animations: -1, 3, 4, 5, 6 and 7. Types 1 and 2 return false here and are handled by the 3D
     * rotation path.
     */
    public final boolean isTabAllowed(int type) {
        if (type == -1) {
            return true;
        }
        if (type == 3) {
            return true;
        }
        if (type == 4) {
            return true;
        }
        if (type == 5) {
            return true;
        }
        if (type == 7) {
            return true;
        }
        return type == 6;
    }

    public final void changeTabView(int tabIndex, boolean isGoBack) {
        pageManager.changeTab(tabIndex, isGoBack);
    }

    /**
     * A null service, or one whose quote connection has not started, is restarted through the
     * framework manager.
     */
    public final void checkCommunicationService() {
        if (CommunicationService.getInstance() != null && CommunicationService.getInstance().isHangqingStarted()) {
            LogUtil2.info("AM_NET", "Hexin_checkCommunicationService(): initial = "
                    + CommunicationService.getInstance().isHangqingStarted());
        } else {
            LogUtil2.info("AM_NET", "Hexin_checkCommunicationService(): communication service is null, so we must restart it.");
            HxFrameworkManager.getInstance().restartCommunicationService();
        }
    }

    /**
     * Handles message 36. A null bundle is logged and ignored. Only push type 0 has an effect
     * here: it records the dialog show event with the push id.
     */
    public final void showTopPushDialog(Message message) {
        Bundle bundle;
        if (!isFinishing()) {
            bundle = (Bundle) message.obj;
            // this bundle can be null
            if (bundle == null) {
                LogUtil2.error("Hexin", "showHandlerTopPushDialog: no push bundle error!");
                return;
            }

            int pushType = BundleUtils.getInt(bundle, "push_type");
            String pushID = BundleUtils.getString(bundle, "push_id");
            BundleUtils.getInt(bundle, "push_db_id");

            LogUtil2.debug("AM_PUSH", "hexin showHandlerTopPushDialog() called with: " + "pushType = [" + pushType + "]");

            if (pushType == 0) {
                BundleUtils.getString(bundle, "push_data");

                // 添加推送弹窗展示CBAS事件统计
                MiddlewareProxy.saveBehaviorStr(String.format("dialog_push.show.%s", pushID), 1);
            }
        }
    }

    private void showToastWithDuration(String text, int duration) {
        HexinToast toast = HexinToast.makeToastWithGravity(this, text, duration, Gravity.NO_GRAVITY);
        toast.show();
    }

    /**
     * Safe to call from any thread: the toast is created and shown on the UI thread.
     */
    public void postToast(String teststring, int duration) {
        ThreadUtils2.runOnUiThread(() -> showToastWithDuration(teststring, duration));
    }

    /**
     * True when the current page data has at least one node in its iterator; onKeyDown then lets
     * the menu key through.
     */
    public final boolean hasPendingTabMessages() {
        TabUiManager manager = pageManager;
        if (manager == null) {
            return false;
        }
        DetailPage myPageData = manager.getMenuData();
        Iterator<NamePair> nameIterator = null;
        if (myPageData != null) {
            nameIterator = myPageData.getNodeIterator();
        }

        return nameIterator != null && nameIterator.hasNext();
    }

    /**
     * Called from initMainPage during onCreate. initLaunchData is posted to the main thread, so it
     * runs after the current onCreate work has finished.
     */
    public final void initAfterResume() {
        handleDownloadBackwash();
        checkLoginState();
        DnsStatistics.reportSavedStats();
        ExecutorUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                initLaunchData();
            }
        });
    }

    /**
     * Does nothing until the communication session is ready. A temporary user with the flag still
     * set clears it and then fetches the config, so the fetch happens at most once; any other user
     * just clears the flag.
     */
    public final void checkLoginState() {
        boolean ready = CommunicationService.getInstance() != null
                && CommunicationService.getInstance().isSessionReady();
        if (!ready) {
            return;
        }

        if (MiddlewareProxy.isUserInfoTemp()) {
            if (shouldShowOneKeyLogin()) {
                disableOneKeyLoginFlag();
                fetchOneKeyLoginConfig();
            }
        } else {
            disableOneKeyLoginFlag();
        }
    }

    /**
     * Only on first launch does the clipboard backwash check run, one second later.
     */
    public final void handleDownloadBackwash() {
        if (isFirstLaunch()) {
            ThreadUtils2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SchemeJumpManager.getInstance().handleClipboardBackwash();
                }
            }, 1000L);
        } else {
            LogUtil2.info("AM_WASHBACK", "Hexin_handleDownloadBackwash(): app not first time launch.");
        }
    }

    /**
     * Only scheme intents are handled. A clipboard share text containing "share_id" is cleared
     * before the intent is handled on the handler, so it is not picked up again.
     */
    public final void accessFromOtherApp(Intent intent, int type) {
        LogUtil2.info("AM_WASHBACK", "Hexin_accessFromOtherAPP(): type = " + type);
        if (SchemeJumpManager.getInstance().isSchemeIntent(intent, type)) {
            MiddlewareProxy.getUiManager();
            String clipText = ShareClipHolder.getInstance().getText();
            if (!TextUtils.isEmpty(clipText) && clipText.contains("share_id")) {
                ShareClipHolder.getInstance().clear();
                ClipboardHelper.clearClipboard(this);
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    SchemeJumpManager.getInstance().handleExternalIntent(intent, Hexin.this, type);
                }
            });
        } else {
            LogUtil2.info("AM_WASHBACK", "Hexin_accessFromOtherAPP(): is not scheme jump.");
        }
    }

    /**
     * The refresh is suppressed only while bit 64 is set and the gap is under 1500 ms. Example:
     * with bit 64 set, resumes 800 ms apart give false and 2000 ms apart give true. The resume
     * time is updated on every call.
     */
    public final boolean shouldRefreshOnResume() {
        long now = System.currentTimeMillis();
        LogUtil2.info("Hexin", "resume gap = " + (now - lastResumeTime));
        boolean shouldRefresh = true;

        // Entering this branch also clears bit 32.
        if (hasFlag(64)) {
            clearFlag(32);

            long gap = now - lastResumeTime;
            if (gap < 1500L) {
                shouldRefresh = false;
            } else {
                shouldRefresh = true;
            }
        }

        lastResumeTime = now;
        return shouldRefresh;
    }

    /**
     * Registers push, logs the default tab for a new-day push launch, and loads local trading-day
     * data.
     */
    public final void initLaunchData() {
        PushHelper.create().registerPush(this);
        stuffPushBundleOnLaunch();
        TradingDaySingle.getInstance().loadLocalTradeData(null);
    }

    /**
     * Makes the status bar visible again after setupWindow hid it, and resets translucency for the
     * first page.
     */
    public void resetStatusBarForFirstPage() {
        setHexinStatusBarVisible(true);

        MiddlewareProxy.resetStatusTranslucentForFirstpage();
    }

    // ================================================================
    //                     初始化/恢复
    // ================================================================

    public final void onAppResume() {
        // shouldRefreshOnResume only runs when bit 2 is set, so lastResumeTime is not updated
        // before initPageState. A non-cached resume hands the landscape session to the framework
        // once and clears it; a cached one resumes with no session. Then, if bit 32 is set, bit 64
        // is set and bit 32 is cleared 500 ms later.
        if (hasFlag(2) && shouldRefreshOnResume()) {
            StockPageState data = MiddlewareProxy.getmRuntimeDataManager();
            if (data != null) {
                boolean isCached = data.isCached();
                LogUtil2.info("Hexin", "HEXIN onAppResume");
                if (!isCached) {
                    HxFrameworkManager.getInstance().resume(landscapeSession, false);
                    landscapeSession = null;
                } else {
                    HxFrameworkManager.getInstance().resume(null, false);
                }
                data.setCachedFlag(false);
            }
        }

        clearFlag(64);

        if (hasFlag(32)) {
            addFlag(64);
            ThreadUtils2.postDelayed(() -> clearRefreshFlag(), 500L);
        }
    }

    /**
     * Attaches pageManager only when MiddlewareProxy has no UI manager.
     */
    public final void restoreUiManager() {
        if (MiddlewareProxy.getUiManager() == null) {
            HxFrameworkManager.getInstance().attachPageManager(pageManager);
        }
    }

    /**
     * Bits used by this class: 1 is the initial value; 2 means the main page is ready
     * (initPageState); 4 means exiting (exitApp); 8 means finish was requested by message 29; 16
     * means a restart is in progress, which blocks killAppProcess; 32 keeps services running after
     * a requestCode 1 return; 64 rate-limits resume refreshes.
     */
    public final void addFlag(int flag) {
        activityFlags = flag | activityFlags;
    }

    /**
     * Clears only the given bits. Example: flags 0b1110 with clearFlag(4) give 0b1010.
     */
    public final void clearFlag(int flag) {
        activityFlags = ~flag & activityFlags;
    }

    /**
     * All given bits must be set. Example: hasFlag(6) is true only when both 2 and 4 are set.
     */
    public boolean hasFlag(int flag) {
        return (activityFlags & flag) == flag;
    }

    /**
     * The stored value runs from 0 to 255 and is scaled to the window's 0 to 1 range; 128 becomes
     * about 0.502. The default -1 leaves the system brightness alone.
     */
    public final void applyBrightness() {
        SharedPreferences pref = getSharedPreferences("electric_setting.dat", MODE_PRIVATE);
        if (pref != null) {
            int brightness = pref.getInt("brighten", -1);
            if (brightness != -1) {
                WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
                layoutParams.screenBrightness = brightness / 255.0f;
                this.getWindow().setAttributes(layoutParams);
            }
        }
    }

    /**
     * Only cancels the current toast.
     */
    public final void flushLog() {
        HexinToast.cancelCurrent();
    }

    /**
     * Removing all handler callbacks stops delayed messages and posts from running after destroy.
     * The queue is set to null, so later enqueue calls start a new one.
     */
    public final void cleanupOnDestroy() {
        OrientationManager.release();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        HttpClient.shutdown();
        if (quitReceiver != null) {
            this.unregisterReceiver(quitReceiver);
        }
        pendingPushes = null;
        ControllerManager.releaseControllers();
        DnsStatistics.saveStats();

        NewsManager.INSTANCE.onDestroy();
    }

    /**
     * open_push defaults to true. When enabled, an exit pending intent fires 1500 ms of elapsed
     * real time later and wakes the device; when disabled, the push alarm is cancelled. The
     * finally block shuts the scheduler down and kills the process, unless bit 16 is set, even if
     * the alarm setup failed.
     */
    public final void scheduleAlarm() {
        try {
            SharedPreferences sp = getSharedPreferences("push_setting.dat", MODE_PRIVATE);
            boolean isPush = sp != null ? sp.getBoolean("open_push", true) : true;

            AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);

            if (isPush) {
                long triggerAtTime = SystemClock.elapsedRealtime() + 1500L;
                alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, CommunicationService.createExitPendingIntent(this));
            } else {
                alarmMgr.cancel(PushService.getInstance().getAlarmAction());
            }

        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        } finally {
            ExecutorUtils.shutdownScheduler();
            killAppProcess();
        }
    }

    /**
     * Bit 16 means a new instance is starting in this process, so the service stop and process
     * kill are skipped.
     */
    public final void killAppProcess() {
        if (!hasFlag(16)) {
            LogUtil2.info("Hexin", "call stop communicationService and kill Application: " + android.os.Process.myPid());
            this.stopService(new Intent(this, CommunicationService.class));
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    // ================================================================
    //                     横竖屏切换
    // ================================================================

    public void changeToLand(int frameId, EQBasicStockInfo stockInfo) {
        // Opens the given landscape frame for the stock, not in picture-in-picture mode and
        // without extra keys.
        openLandscapePage(frameId, stockInfo, false, null);
    }

    /**
     * 跳转到横屏页面
     */
    public void openLandscapePage(int frameId, EQBasicStockInfo stockInfo, boolean pip, Bundle extras) {
        // The intent is not started directly; it is passed
        // as EQParam 62 to a GotoFrameAction for frame 1998. Keys from extras are added last, so
        // they override the stock keys.
        Intent i = new Intent();
        // The status bar background is set to the themed white before the landscape frame is
        // opened.
        MiddlewareProxy.notifyChangeToLand();
        MiddlewareProxy.changeStatusBackgroud(this, ThemeResourceManager.getThemedColor(this, com.alrivia.business.R.color.white_FFFFFF));
        i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt("landscapeFrameId", frameId);
        bundle.putBoolean("PIP", pip);
        if (stockInfo != null) {
            bundle.putString("stockCode", stockInfo.mStockCode);
            bundle.putString("stockName", stockInfo.mStockName);
            bundle.putString("stockMarket", stockInfo.mMarket);
        }
        if (extras != null) {
            bundle.putAll(extras);
        }
        i.putExtras(bundle);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        Action3 action = new GotoFrameAction(1, 1998);
        action.setParam(new EQParam(62, i));
        MiddlewareProxy.executorAction(action);
    }

    /**
     * 切换到横屏画中画
     */
    public final void launchPipActivity() {
        // Runs on every resume but returns unless runtime data holds a stock. A page type of 0
        // falls back to 2215. The landscape stock info and page type are reset after starting, so
        // the launch happens once per stored stock. FLAG_ACTIVITY_NEW_TASK
        // replaces the flag set earlier.
        if (MiddlewareProxy.getmRuntimeDataManager() == null || MiddlewareProxy.getmRuntimeDataManager().getStockInfo() == null) {
            // A missing runtime data manager also returns here.
            return;
        }

        EQBasicStockInfo stockInfo = MiddlewareProxy.getmRuntimeDataManager().getStockInfo();
        Intent pipIntent = new Intent();
        pipIntent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        Bundle pipBundle = new Bundle();

        int pageType = MiddlewareProxy.getmRuntimeDataManager().getPageType();
        if (pageType == 0) {
            pageType = 2215;
        }
        pipBundle.putInt("landscapeFrameId", pageType);
        pipBundle.putBoolean("PIP", true);

        pipBundle.putString("stockCode", stockInfo.mStockCode);
        pipBundle.putString("stockName", stockInfo.mStockName);
        pipBundle.putString("stockMarket", stockInfo.mMarket);

        pipIntent.putExtras(pipBundle);
        pipIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(pipIntent);
        MiddlewareProxy.getmRuntimeDataManager().setStockInfo(null);
        MiddlewareProxy.getmRuntimeDataManager().setPageType(0);
    }

    /**
     * Handles message 11. When the rotate-screen preference is off and the orientation manager is
     * listening, portrait is kept; otherwise the requested orientation is applied.
     */
    public final void applyOrientation(Message message) {
        Bundle extras = message.getData();
        int screenOrientation = BundleUtils.getInt(extras, "screenOrientation");
        boolean rotateScreen = SharedPrefs.getBoolean(HexinApplication.getApp(), "sp_hexin_rotate_screen", "sp_key_rotate_screen", false);
        if (!rotateScreen && OrientationManager.listening) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(screenOrientation);
        }
    }

    /**
     * Bit 2 is set last, after the default tab, broadcast control, top page and launch intent are
     * in place; only then can onAppResume refresh.
     */
    public final void initPageState() {
        selectTab(EnvironmentUtil.getDefaultTabIndex());
        pageManager.broadcastControl(this);
        pageManager.refreshTopPage();
        handleLaunchIntent();
        addFlag(2);
    }

    /**
     * Same push, lock-screen and notice checks that onNewIntent runs, applied here to the launch
     * intent.
     */
    public final void handleLaunchIntent() {
        Intent intent = getIntent();
        processPushIntent(intent);
        processLockScreenIntent(intent);
        processApplyNoticeIntent(intent);
    }

    /**
     * Intranet builds skip both checks. A detected emulator exits the app at once; otherwise the
     * debug check gets a callback that exits when it fails.
     */
    public final void runSecurityCheck() {
        LogUtil2.debug("securityCheck", "securityCheck start...............");
        if (BuildChannel.isIntranet()) {
            return;
        }

        EmulatorDetector detector = EmulatorDetector.INSTANCE;
        boolean isEmulator = detector.isEmulator(info -> reportSecurityCheck(info));

        LogUtil2.debug("securityCheck", "isDebugConnected:" + detector.isDebugConnected());
        LogUtil2.debug("securityCheck", "isEmulator->" + isEmulator);
        if (isEmulator) {
            ExitController.exitApp();
            return;
        }

        detector.runDebugCheck(() -> handleSecurityFailure(), "StockScreener");

        LogUtil2.debug("securityCheck", "securityCheck end...............");
    }

    public static void reportSecurityCheck(String info) {
        LogUtil2.debug("securityCheck", info);
    }

    public static void handleSecurityFailure() {
        ExitController.exitApp();
    }

    /**
     * Only OPEN_STOCK_ACTIVITY intents with extras are handled. The protocol extra must be
     * present, since contains is called on it. The receipt and a click event are sent with the
     * push id; a trading-order protocol also refreshes capital data for the current account and
     * posts a user event; the action built from the protocol is then executed when there is one.
     */
    public final void handleFcmIntent(Intent intent) {
        if (!"OPEN_STOCK_ACTIVITY".equals(intent.getAction())
            || intent.getExtras() == null) {
            return;
        }

        PushLogger.log("processFcmIntent ACTION:" + intent.getAction());

        Bundle bundle = intent.getExtras();
        String protocol = bundle.getString("protocol");
        String id = bundle.getString("push_id");
        String title = bundle.getString("title");
        if (title == null) {
            title = "";
        }

        String from = "PC";

        CbasTracker.trackWithFlag("unknown_page.dialog.push.read." + id, false);
        PushUtils utils = PushUtils.INSTANCE;
        utils.pushReceipt(id, from);
        utils.uploadPushCbas(id, title, Action.CLICK);

        if (protocol.contains("lh://Trading/tradingOrder")) {
            LhCapitalRequestManager.getInstance().requestAll(AccountManager.instance.getCurrentAccount());
            BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userId().post("");
        }

        ELKUtils.sendInfoElk(1993, "点开推送", ELKEnum.ELKBusinessType.FORDEBUG);
        FcmPushEntity entity = PushMessageFactory.createWithFlag("", "", protocol, true);
        if (entity instanceof PushRouteMessage) {
            ELKUtils.sendInfoElk(1231, protocol, ELKEnum.ELKBusinessType.PUSH, "url:" + ((PushRouteMessage) entity).getUrl());
        }
        if (entity != null && entity.buildAction() != null) {
            MiddlewareProxy.executorAction(entity.buildAction());
        }
    }

    /**
     * Runs only when no one-shot listener took the result. Result codes are checked per request,
     * so cancelled picks do nothing except for request 3, which reports an image failure. Every
     * request code, matched or not, is then forwarded to MessageDispatcher3 and
     * WindowPermissionCheck.
     */
    public final void handleActivityResultCode(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1002:
            case 1003:
                // The file chooser is one-shot: it is cleared even when it was null.
                StockPageState runtimeData = MiddlewareProxy.getmRuntimeDataManager();
                if (runtimeData != null) {
                    UploadFileChooser chooser = runtimeData.getFileChooser();
                    if (chooser != null) {
                        chooser.onActivityResult(data, requestCode, this, resultCode);
                    }
                    runtimeData.setFileChooser(null);
                }
                break;
            case 11:
                if (resultCode == RESULT_OK && data != null) {
                    Action3 checkStockAction = new GotoFrameAction(0, 3066);
                    checkStockAction.setParam(new EQGotoParam(62, data));
                    MiddlewareProxy.executorAction(checkStockAction);
                }
                break;
            case 16:
                AimeCircleService.startAimeCircleDialog(data);
                break;
            // Request 13 edits the avatar file saved by the camera; 14 uses the single album Uri;
            // 15 uses the first Uri of a multi-select result list. An empty path is ignored by
            // startAvatarEdit.
            case 13:
                if (resultCode == RESULT_OK) {
                    startAvatarEdit(HexinUtils.getSavedAvatarExternalFile().getPath(), "take");
                }
                break;
            case 14:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    startAvatarEdit(ActivityUtils.getFilePathFromUri(AppContext.getAppContext(), uri), "album");
                }
                break;
            case 15:
                if (resultCode == RESULT_OK) {
                    ArrayList<Uri> selectedPhotos = data.getParcelableArrayListExtra("resultList");
                    if (selectedPhotos != null) {
                        if (!selectedPhotos.isEmpty()) {
                            Uri uri = selectedPhotos.get(0);
                            startAvatarEdit(ActivityUtils.getFilePathFromUri(AppContext.getAppContext(), uri), "album");
                        }
                    }
                }
                break;
            // Request 5 hands the returned intent to frame 1971 inside a bundle under ocr_image,
            // while request 11 passes it to frame 3066 directly.
            case 5:
                if (resultCode == RESULT_OK && data != null) {
                    Action3 ocrAction = new GotoFrameAction(0, 1971);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ocr_image", data);
                    ocrAction.setParam(new EQGotoParam(62, bundle));
                    MiddlewareProxy.executorAction(ocrAction);
                }
                break;
            case 3:
                if (resultCode == RESULT_OK && data != null) {
                    ImagePicker.getInstance().handleResult(data, this);
                } else {
                    ImagePicker.getInstance().notifyImageFail();
                }
                break;
            case 17:
                AssistantBridge.instance.handleResult(data);
                break;
            case 18:
                AssistantBridge.instance.handleCancel(data);
                break;
            case 3002:
                PermissionManager.getInstance().onPermissionGranted();
                break;
            case 3003:
                PermissionManager.getInstance().onPermissionDenied();
                break;
            default:
                break;
        }
        MessageDispatcher3.Companion.onActivityResult2(requestCode, resultCode, data);
        WindowPermissionCheck.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 打开头像编辑页
     * @param filePath 头像路径
     * @param from 头像来源：拍照：take 相册：album
     */
    public final void startAvatarEdit(String filePath, String from) {
        // The editor opens in a new task with upload enabled, and the source label is passed as
        // "select".
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        Bundle extras = new Bundle();
        extras.putString("path", filePath);
        extras.putString("select", from);
        extras.putBoolean("upload", true);

        Intent avatarIntent = new Intent(this, AvatarEditActivity.class);
        avatarIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        avatarIntent.putExtra("data_bundle", extras);
        startActivity(avatarIntent);
    }

    /**
     * Bound to this activity's lifecycle, so language updates reach onLanguageChanged only while
     * the activity is active.
     */
    public final void observeLanguage() {
        Lifecycles.sinceObserved(LanguageRepository.of(this).getLiveLanguage())
                .observe(this, language -> onLanguageChanged(language));
    }

    /**
     * app语言变更后刷新数据和tab
     * @param language 当前语言类型
     */
    private void onLanguageChanged(String language) {
        // Reloads titles, portfolio, strategy and language data, and refreshes capital data only
        // for a logged-in real account, then rebuilds the tabs. Any exception is logged so that a
        // language switch cannot crash the activity.
        try {
            getLogger().debug("Hexin", "Language change to " + language);
            FuncProvider.getInstance().refreshTitles();
            PortfolioClient.requestAllData(false);
            StrategyRepository.INSTANCE.request(this);
            new ChangeLanguageClient().request();

            BaseUserAccount account = AccountManager.instance.getRealAccount();
            if (account.isLoggedIn()) {
                LhCapitalRequestManager.getInstance().requestAll(account);
            }

            refreshAfterLanguage();
        } catch (Exception e) {
            getLogger().warning("Hexin", e);
        }
    }

    /**
     * Dispatches by msg.what and expects a different payload for each code. Example: 8 needs a
     * GotoFrameAction in obj, 26 an Integer push id, 2 and 9 a Bundle; unknown codes are ignored.
     */
    public class MessageHandler2 extends Handler {

        /**
         * Holds the dialog created by message 13 for messages 14 (dismiss) and 15 (cancel).
         */
        public ProgressDialog mProgressDlg = null;

        @Override
        public void handleMessage(Message msg) {
            // After exitApp sets bit 4, every message is dropped.
            if (hasFlag(4)) {
                return;
            }

            switch (msg.what) {
                case 2:
                    showToastFromMessage(msg);
                    break;
                case 3:
                    handleTabChange(msg);
                    break;
                case 7:
                    exitApp();
                    break;
                case 8:
                    GotoFrameAction action = (GotoFrameAction) msg.obj;
                    pageManager.dispatchAction(action);
                    break;
                case 9:
                    showToastFromBundle(msg);
                    break;
                case 11:
                    applyOrientation(msg);
                    break;
                case 13:
                    mProgressDlg = buildProgressDialog(mProgressDlg, msg);
                    break;
                case 14:
                    if (mProgressDlg != null && mProgressDlg.isShowing()) {
                        mProgressDlg.dismiss();
                    }
                    break;
                case 15:
                    if (mProgressDlg != null && mProgressDlg.isShowing()) {
                        mProgressDlg.cancel();
                    }
                    break;
                case 17:
                    int resetTabIndex = BundleUtils.getInt(msg.getData(), "resetTabIndex");
                    pageManager.openTab(resetTabIndex);
                    break;
                case 23:
                    applyBrightness();
                    break;
                case 26:
                    int dbId = (Integer) msg.obj;
                    PushService.getInstance().doPushMessage(dbId, 0);
                    break;
                case 29:
                    // Bit 8 is set before finishing so onDestroy schedules the exit alarm. A
                    // resume before this runs removes the pending message.
                    addFlag(8);
                    finish();
                    break;
                case 33:
                    checkLoginState();
                    break;
                case 36:
                    showTopPushDialog(msg);
                    break;
                case 44:
                    OrientationManager.start(Hexin.this);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The old content is captured as a bitmap in an ImageView stacked above the new page, and the
     * snapshot slides out to the right to reveal it. The loaded animation is cached and reused. On
     * any exception the views are released and the new page is placed directly.
     */
    public final void slideOutToRight(View rightPage, PageController currentPage) {
        FrameLayout animContainer = new FrameLayout(this);
        ImageView cacheView = new ImageView(this);

        try {
            contentContainer.buildDrawingCache();
            Bitmap cached = contentContainer.getDrawingCache();

            if (cached != null && !cached.isRecycled()) {
                cacheView.setImageBitmap(cached);
            }

            animContainer.addView(rightPage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            animContainer.addView(cacheView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Loaded once and kept, so later calls replace only its listener.
            if (pageOutAnimation == null) {
                pageOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.out_to_right);
            }

            contentContainer.removeAllViews();
            contentContainer.addView(animContainer);
            pageOutAnimation.setAnimationListener(
                    new LayoutSwapListener(this, animContainer, currentPage, cacheView, rightPage));
            cacheView.startAnimation(pageOutAnimation);
        } catch (Exception e) {
            releaseViews(cacheView, contentContainer);
            animContainer.removeAllViews();
            contentContainer.removeAllViews();
            contentContainer.addView(rightPage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Here the snapshot is stacked below and the new page animates in on top using the given
     * animation resource, which is reloaded on every call. Failures fall back to placing the page
     * directly.
     */
    public final void animateOutWithAnim(View variousPage, PageController currentPage, int animResId) {
        FrameLayout animContainer = new FrameLayout(this);
        ImageView cacheView = new ImageView(this);

        try {
            contentContainer.buildDrawingCache();
            Bitmap cached = contentContainer.getDrawingCache();

            if (cached != null && !cached.isRecycled()) {
                cacheView.setImageBitmap(cached);
            }

            animContainer.addView(cacheView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            animContainer.addView(variousPage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            pageInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, animResId);
            contentContainer.removeAllViews();
            contentContainer.addView(animContainer);
            pageInAnimation.setAnimationListener(
                    new SilentLayoutSwapListener(this, animContainer, currentPage, cacheView, variousPage));
            variousPage.startAnimation(pageInAnimation);
        } catch (Exception e) {
            releaseViews(cacheView, contentContainer);
            animContainer.removeAllViews();
            contentContainer.removeAllViews();
            contentContainer.addView(variousPage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Two phases of 300 ms each: the container turns from 0 to -90 degrees, then on end the new
     * page is swapped in and turned from 90 to 0 degrees. The decor background is set to the
     * themed white first so it shows behind the rotation. Each rotation value is posted to the
     * handler.
     */
    public final void flipPage(View flipPage, PageController destPage) {
        FrameLayout flipContainer = new FrameLayout(this);
        View currentView = MiddlewareProxy.getCurrentActivity().getWindow().getDecorView();
        ImageView cacheView = new ImageView(this);

        if (ThemeResourceManager.isDayMode()) {
            currentView.setBackgroundColor(
                    SkinResourceHelper.getSkinColor(MiddlewareProxy.getCurrentActivity(), com.alrivia.business.R.color.lh_color_bg_white));
        } else {
            currentView.setBackgroundColor(
                    SkinResourceHelper.getSkinColor(MiddlewareProxy.getCurrentActivity(), com.alrivia.business.R.color.lh_color_bg_white_night));
        }

        try {
            ValueAnimator translateAnim = ValueAnimator.ofFloat(0f, -90f);
            translateAnim.setDuration(300L);
            flipContainer.setPivotY(flipContainer.getHeight() / 2);
            flipContainer.setPivotX(flipContainer.getWidth() / 2);

            ValueAnimator rotateAnim = ValueAnimator.ofFloat(90f, 0f);
            rotateAnim.setDuration(300L);
            rotateAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (handler == null) {
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            contentContainer.setRotationY((Float) valueAnimator.getAnimatedValue());
                        }
                    });

                }
            });
            translateAnim.addUpdateListener(valueAnimator -> rotateContentY(valueAnimator));
            translateAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The swap happens at the edge-on moment (-90 degrees), so the change of
                    // content is not seen.
                    flipContainer.addView(flipPage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    contentContainer.removeAllViews();
                    contentContainer.addView(flipContainer);
                    rotateAnim.start();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            translateAnim.start();
        } catch (Exception e) {
            releaseViews(cacheView, contentContainer);
            flipContainer.removeAllViews();
            contentContainer.removeAllViews();
            contentContainer.addView(flipPage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Skipped when the handler is null; otherwise applies the animated value as the container's Y
     * rotation on the handler thread.
     */
    private void rotateContentY(ValueAnimator valueAnimator) {
        Handler currentHandler = handler;
        if (currentHandler == null) {
            return;
        }
        currentHandler.post(new Runnable() {
            @Override
            public void run() {
                contentContainer.setRotationY((Float) valueAnimator.getAnimatedValue());
            }
        });

    }

    /**
     * First half of a 3D turn about the container centre, lasting 500 ms and accelerating.
     * SlideAnimationListener swaps the page and plays the second half. Example: type 1 goes 0 to
     * 90 then 270 to 360; type 2 goes 360 to 270 then 90 to 0.
     */
    public final void rotateAnimatedPage(final float fromDeg, final float toDeg, PageController nextPage, int nodeType) {
        float centerX = contentContainer.getWidth() / 2.0f;
        float centerY = contentContainer.getHeight() / 2.0f;
        Animation rotationAnim = new Rotate3dAnimation(fromDeg, toDeg, centerX, centerY, 0.0f, true);
        rotationAnim.setDuration(500L);
        rotationAnim.setFillAfter(true);
        rotationAnim.setInterpolator(new AccelerateInterpolator());

        if (contentContainer != null) {
            rotationAnim.setAnimationListener(new SlideAnimationListener(nextPage, nodeType));
            contentContainer.startAnimation(rotationAnim);
        }
    }

    /**
     * False only when the current state holder is a different node than the one expected, which
     * stops a late animation from replacing a newer page.
     */
    public final boolean isTabReady(int nodeType) {
        TabUiManager manager = pageManager;
        if (manager != null) {
            PageController stateHolder = manager.getStateHolder();
            if (stateHolder != null && stateHolder.getNodeType() != nodeType) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears ImageView bitmaps and other views' backgrounds, and drops drawing caches; null
     * entries are skipped.
     */
    public final void releaseViews(View... views) {
        for (View view : views) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(null);
                view.destroyDrawingCache();
            } else if (view != null) {
                view.setBackgroundDrawable(null);
                view.destroyDrawingCache();
            }
        }
    }

    /**
     * Same rule as processPushIntent: ACCESS "PUSH" with a PUSH_ID of 0 or more.
     */
    public final boolean isPushIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        Bundle bundle = intent.getExtras();
        String access = BundleUtils.getString(bundle, "ACCESS");
        if (!"PUSH".equals(access)) {
            return false;
        }
        int pushID = BundleUtils.getInt(bundle, "PUSH_ID", -1);
        return pushID >= 0;
    }

    public final void noOpHook() {
    }

    /**
     * Moves a page's fragment view into the content container. Allowed types use the slide or flip
     * helpers or a plain add; types 1 and 2 use the 3D rotation; any other type does nothing.
     */
    public final class PageTransitionHandler implements UiDisplayer {
        public PageTransitionHandler() {
        }

        /**
         * Returns early when the view is null or already in the container, and detaches it from
         * any other parent first. Example: type 5 animates in with page_right_to_left, and -1
         * replaces the container's children directly. Exceptions are only logged.
         */
        public final void showPage(PageController page, int transitionType) {
            if (isTabAllowed(transitionType)) {
                View currentView = page.getFragmentView();
                if (currentView == null || currentView.getParent() == contentContainer) {
                    return;
                }
                if (currentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) currentView.getParent()).removeView(currentView);
                }
                try {
                    if (contentContainer != null) {
                        if (transitionType == 3) {
                            slideOutToRight(currentView, page);
                        } else if (transitionType == 4) {
                            animateOutWithAnim(currentView, page, R.anim.page_left_to_right);
                        } else if (transitionType == 5) {
                            animateOutWithAnim(currentView, page, R.anim.page_right_to_left);
                        } else if (transitionType == 7) {
                            animateOutWithAnim(currentView, page, R.anim.page_bottom_to_top);
                        } else if (transitionType == 6) {
                            flipPage(currentView, page);
                        } else if (currentView.getParent() == null) {
                            contentContainer.removeAllViews();
                            contentContainer.addView(currentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        } else {
                            page.getPageTag();
                            page.getNodeType();
                        }
                    }
                } catch (Exception e) {
                    LogUtil2.printStackTrace(e);
                }
            } else if (transitionType == 1) {
                rotateAnimatedPage(0.0f, 90.0f, page, transitionType);
            } else if (transitionType == 2) {
                rotateAnimatedPage(360.0f, 270.0f, page, transitionType);
            }
        }

        @Override
        public void display(@NonNull PageController page, int transitionType) {
            Objects.requireNonNull(page);
            showPage(page, transitionType);
        }

        /**
         * Hiding is not supported by this displayer.
         */
        @Override
        public void hide(@NonNull PageController page) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * A queue entry: type 3 carries a dialog, and other types carry a message to replay; type 1 is
     * a notice tip and type 2 is keyed by push id.
     */
    public class PendingPush {
        public Dialog dialog;
        public Message message;
        public int type;

        public PendingPush(Dialog dialog, Message message, int type) {
            this.dialog = dialog;
            this.message = message;
            this.type = type;
        }

        /**
         * 判断新的消息是否需要去除
         * @param other 队列中已存在的消息
         * @return 是否是重复消息，true，去除
         */
        public boolean isDuplicate(PendingPush other) {
            // Example: two type 2 items with code 25 and push_id "p1" are duplicates; with push
            // ids "p1" and "p2" they are not.
            if (other == null || this.type != other.type || this.message == null) {
                return false;
            }

            // 如果不是相同的what，那么就一定不是重复消息
            if (this.message.what != other.message.what) {
                return false;
            }

            // 如果是相同的what，则判断是否有obj数据
            if (this.message.obj instanceof Bundle && other.message.obj instanceof Bundle) {
                // 比较消息类型是否相同
                if (this.type == 1) {
                    // 比较具体请求的内容是否相同，如果相同则是重复消息
                    Bundle d = (Bundle) this.message.obj;
                    String body1 = (d).getString("tipDialogBody");
                    String body2 = ((Bundle) other.message.obj).getString("tipDialogBody");
                    return TextUtils.equals(body1, body2);
                } else if (this.type == 2) {
                    Bundle d = (Bundle) this.message.obj;
                    String id1 = (d).getString("push_id");
                    String id2 = ((Bundle) other.message.obj).getString("push_id");
                    return TextUtils.equals(id1, id2);
                }
            }

            // 如果没有obj数据或者不是这两个type的消息，则都判定为重复消息
            return true;
        }
    }

    /**
     * Second half of rotateAnimatedPage: it places the page's view and plays the matching
     * decelerating turn back.
     */
    public final class SlideAnimationListener implements Animation.AnimationListener {
        public final PageController page;
        public final int transitionType;

        public SlideAnimationListener(PageController page, int transitionType) {
            this.page = page;
            this.transitionType = transitionType;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Posted to the container so the view swap runs after the animation callback has
            // returned.
            contentContainer.post(new Runnable() {
                @Override
                public void run() {
                    Animation rotationAnim;
                    float centerX = contentContainer.getWidth() / 2.0f;
                    float centerY = contentContainer.getHeight() / 2.0f;
                    View fragmentView = (View) SlideAnimationListener.this.page.getFragmentView();
                    int tabId = SlideAnimationListener.this.page.getNodeType();
                    if (!isTabReady(tabId)) {
                        return;
                    }
                    ViewGroup parent = (ViewGroup) fragmentView.getParent();
                    if (parent != null) {
                        parent.removeView(fragmentView);
                    }
                    ViewGroup viewGroup2 = SlideAnimationListener.this.page.getFragmentView();
                    if (!(viewGroup2 == null || contentContainer == null)) {
                        contentContainer.removeAllViews();
                        contentContainer.addView(viewGroup2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    if (SlideAnimationListener.this.transitionType == 1) {
                        rotationAnim = new Rotate3dAnimation(270.0f, 360.0f, centerX, centerY, 0.0f, false);
                    } else if (SlideAnimationListener.this.transitionType == 2) {
                        rotationAnim = new Rotate3dAnimation(90.0f, 0.0f, centerX, centerY, 0.0f, false);
                    } else {
                        rotationAnim = null;
                    }
                    if (rotationAnim != null) {
                        rotationAnim.setDuration(500L);
                        rotationAnim.setFillAfter(true);
                        rotationAnim.setInterpolator(new DecelerateInterpolator());
                        contentContainer.startAnimation(rotationAnim);
                    }
                }
            });
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Holds the current lifecycle stage. The numeric values do not follow the order of the
     * callbacks; code compares them for equality and never by size.
     */
    public class LifecycleState {
        /**
         * 初始状态
         */
        public static final int STATE_UNINITIALIZED = 0x00;

        /**
         * onStart
         */
        public static final int STATE_STARTED = 0x03;

        /**
         * onRestart
         */
        public static final int STATE_RESTARTED = 0x02;

        /**
         * onStop
         */
        public static final int STATE_STOPPED = 0x04;

        /**
         * onPause
         */
        public static final int STATE_PAUSED = 0x05;

        /**
         * onResume
         */
        public static final int STATE_RESUMED = 0x06;

        /**
         * Counted as backgrounded by isStoppedOrPaused; no callback in this class sets it.
         */
        public static final int STATE_UNKNOWN = 0x07;

        public boolean active = false;
        /**
         * Written by each lifecycle callback of the activity; starts as UNINITIALIZED, which is
         * not treated as backgrounded.
         */
        public int state = STATE_UNINITIALIZED;

        /**
         * Used to ignore back keys and configuration changes, and read by isBackgroundState.
         */
        public boolean isStoppedOrPaused() {
            return this.state == LifecycleState.STATE_STOPPED || this.state == LifecycleState.STATE_PAUSED || this.state == LifecycleState.STATE_UNKNOWN;
        }
    }
}
