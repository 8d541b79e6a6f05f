/*
 * Runs one mini-program container: it reads launch options from the intent, applies a light or
 * dark theme to the window bars, then asks FalconVersionManager to fetch the package while a
 * loading view is shown. When the package arrives, a worker thread reads config.json and
 * theme.json from its resource path, builds a FalconConfig and an API manager, shares them through
 * FalconAppContext and FalconSDK, and posts the home page launch to the main thread. Every page is
 * a fragment swapped into falcon_container, and the navigation calls work on the fragment back
 * stack. Start/stop, network and theme events are passed on to the fragments, and onDestroy tears
 * down shared singletons before the process is killed.
 */
package com.zenvivo.android.b2c.falcon.main.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvivo.android.b2c.falcon.AttachData;
import com.zenvivo.android.b2c.falcon.ExtensionsKt;
import com.zenvivo.android.b2c.falcon.FalconCoroutine;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.android.b2c.falcon.api.ApiPermissionManager;
import com.zenvivo.android.b2c.falcon.api.FalconApiManager;
import com.zenvivo.android.b2c.falcon.api.cloudstore.CloudStorageMemoryData;
import com.zenvivo.android.b2c.falcon.api.host.HostApiManager;
import com.zenvivo.android.b2c.falcon.api.menu.Menu;
import com.zenvivo.android.b2c.falcon.config.FalconConfig;
import com.zenvivo.android.b2c.falcon.config.PageModel;
import com.zenvivo.android.b2c.falcon.config.TabConfig;
import com.zenvivo.android.b2c.falcon.config.ThemeConfig;
import com.zenvivo.android.b2c.falcon.core.R;
import com.zenvivo.android.b2c.falcon.main.Falcon;
import com.zenvivo.android.b2c.falcon.main.FalconAppContext;
import com.zenvivo.android.b2c.falcon.main.broadcast.ProcessExitBroadcastReceiver;
import com.zenvivo.android.b2c.falcon.main.launch.FalconLaunchManager;
import com.zenvivo.android.b2c.falcon.page.AppLifeCycleListener;
import com.zenvivo.android.b2c.falcon.page.FeedbackFragment;
import com.zenvivo.android.b2c.falcon.page.SinglePageFragment;
import com.zenvivo.android.b2c.falcon.page.TabPageFragment;
import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.util.FalconUtil;
import com.zenvivo.android.b2c.falcon.util.FileIOUtils;
import com.zenvivo.android.b2c.falcon.util.NetUtils;
import com.zenvivo.android.b2c.falcon.util.StatusBarUtil;
import com.zenvivo.android.b2c.falcon.util.ThemeUtils;
import com.zenvivo.android.b2c.falcon.util.log.FalconLogManager;
import com.zenvivo.android.b2c.falcon.util.log.FalconLoggerFactory;
import com.zenvivo.android.b2c.falcon.util.net.OkHttp;
import com.zenvivo.android.b2c.falcon.version.FalconVersionManager;
import com.zenvivo.android.b2c.falcon.version.bean.FalconAPP;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppLoadCallback;
import com.zenvivo.android.b2c.falcon.version.ui.DialogManager;
import com.zenvivo.android.b2c.falcon.version.ui.FalconDialog;
import com.zenvivo.android.b2c.falcon.version.ui.FalconLoadingView;
import com.zenvivo.android.middleware.logger.event.Level;

import java.util.List;

import unnamed.HandlerUtils;
import unnamed.LogManager2;

public class FalconActivity extends AppCompatActivity {
    private static final String TAG = "FalconActivity";
    /**
     * Intent extra keys for starting this activity; the theme and attach-data extras are
     * Serializable and the others are strings.
     */
    public static final String PARAM_THEME = "theme";
    public static final String PARAM_APP_ID = "app_id";
    public static final String PARAM_URL = "url";
    public static final String PARAM_DEBUG_URL = "debug_url";
    public static final String PARAM_FROM = "from";
    public static final String PARAM_JUMP_PATH = "jump_path";
    public static final String PARAM_SDK_ATTACH_DATA = "sdk_attach_data";

    /**
     * onCreate overwrites this with the intent extra, so a launch without PARAM_THEME leaves it
     * null, which isDark treats as light.
     */
    private Falcon.FalconTheme themeMode = Falcon.FalconTheme.LIGHT;
    private FalconLoadingView loadingView;
    @Nullable
    private FalconConfig falconConfig;
    /**
     * Built again on every package load, with the package's group and permission control, and also
     * published to FalconSDK.
     */
    private FalconApiManager apiManager;
    @Nullable
    public ProcessExitBroadcastReceiver broadcastReceiver;
    /**
     * Created lazily and reused, so unregisterNetwork releases the same instance that was
     * registered.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    private String appId;
    private String url;
    private String debugUrl;
    /**
     * An optional deep-link path from the intent that makes the first launch open that page
     * instead of the root; the public launchHomePage clears it.
     */
    private String jumpPath;

    /**
     * 获取FalconActivity
     *
     * @param context 上下文
     * @return FalconActivity
     */
    @Nullable
    public static FalconActivity get(Context context) {
        // Lets fragments and API code reach the hosting container from any Context, resolved
        // through FalconUtil.getActivity; any other activity type yields null.
        Activity activity = FalconUtil.getActivity(context);
        if (activity instanceof FalconActivity) {
            return ((FalconActivity) activity);
        } else {
            return null;
        }
    }

    /**
     * 插入页面
     *
     * @param pageModel 页面模型
     */
    private void addSinglePageFragment(@NonNull PageModel pageModel, boolean push) {
        // Only a non-pushed page on an empty back stack counts as root, e.g. the first page from
        // launchHomePage; a gotoPage push is never root.
        boolean isRoot = getSupportFragmentManager().getBackStackEntryCount() == 0 && !push;
        Fragment fragment = SinglePageFragment.newInstance(pageModel, isRoot);
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction().replace(R.id.falcon_container, fragment);
        // Only pushed pages get a back-stack entry, named after the page so popBackStack can find
        // them by name; a redirect swaps the visible page without adding an entry.
        if (push) {
            fragmentTransaction.addToBackStack(pageModel.getName());
        }
        // Loads can finish after the activity has saved its state, and a plain commit would throw
        // IllegalStateException then.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 插入tab页
     *
     * @param tabConfig tab配置
     */
    private void addTabPageFragment(@NonNull TabConfig tabConfig) {
        // The tab container replaces whatever is shown and is never put on the back stack.
        Fragment fragment = TabPageFragment.newInstance(tabConfig);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.falcon_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 加载富容器失败
     *
     * @param falconName   包名
     * @param sourceType   来源类型
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    private void loadFalconError(String falconName, String sourceType, int errorCode, String errorMessage) {
        FalconLog.FALCON_MAIN().e(TAG, "loadFalconPackageError,falconName=" +
                "{},sourceType={},code={},message={}", falconName, sourceType, errorCode, errorMessage);
        // The version manager may report the error on a background thread, so the view and dialog
        // work is posted to the main thread.
        HandlerUtils.postToMainThread(() -> {
            dismissLoading();
            onLoadFalconError();
        });
    }

    private void onAppHide() {
        // Only fragments owned directly by the activity's manager are notified, and only those
        // that implement AppLifeCycleListener.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof AppLifeCycleListener) {
                ((AppLifeCycleListener) fragment).onAppHide();
            }
        }
    }

    private void onAppShow() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof AppLifeCycleListener) {
                ((AppLifeCycleListener) fragment).onAppShow();
            }
        }
    }

    /**
     * 加载富容器错误弹窗
     */
    private void onLoadFalconError() {
        // The button label is hard-coded; if DialogManager returns no dialog, nothing is shown and
        // the activity stays open.
        FalconDialog falconDialog = DialogManager.getOneBtnDialog(this,
                getResources().getString(R.string.falcon_load_falcon_error),
                getResources().getString(R.string.falcon_exit_falcon_program), "确定");
        if (falconDialog == null) {
            return;
        }
        Button ok = falconDialog.findViewById(R.id.ok_btn);
        // Confirming closes the dialog and then the whole container through finish.
        ok.setOnClickListener(v -> {
            falconDialog.dismiss();
            finish();
        });
        falconDialog.show();
    }

    private void onNetworkChange(boolean connected) {
        // The network type is read once per event, and its type name is passed together with the
        // connected flag to each SinglePageFragment.
        NetUtils.NetType netType = NetUtils.getNetType(this);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof SinglePageFragment) {
                ((SinglePageFragment) fragment).onNetworkChange(connected, netType.getTypeName());
            }
        }
    }

    /**
     * Called from onConfigurationChanged with the new night flag; tab containers are not notified.
     */
    private void onThemeChange(boolean isDark) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof SinglePageFragment) {
                ((SinglePageFragment) fragment).onThemeChange(isDark);
            }
        }
    }

    /**
     * The config path is fetched with a blocking OkHttp GET when it is a network URL and read from
     * disk otherwise, so this must run off the main thread; a failed request prints the stack
     * trace and returns null.
     */
    private String readConfigString(String configPath) {
        String json = null;
        if (URLUtil.isNetworkUrl(configPath)) {
            try {
                json = OkHttp.getInstance().syncGetRequest(configPath, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            json = FileIOUtils.readFile2String(configPath);
        }
        return json;
    }

    /**
     * 主动监听进程被杀信号，退出程序
     */
    private void register() {
        // Reuses an existing receiver so repeated calls do not create a new instance.
        if (broadcastReceiver == null) {
            broadcastReceiver = new ProcessExitBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter("com.zenvivo.android.b2c.killprocess");
        registerReceiver(broadcastReceiver, filter);
        registerNetwork();
    }

    private void registerNetwork() {
        ConnectivityManager connectivityManager =
                ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        // Without a ConnectivityManager no callback is registered, and unregisterNetwork returns
        // early for the same reason.
        if (connectivityManager == null) {
            return;
        }
        if (networkCallback == null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    FalconActivity.this.onNetworkChange(true);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    FalconActivity.this.onNetworkChange(false);
                }
            };
        }
        // Follows the system default network, so every switch of the default network reports
        // available or lost.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * 设置底部导航栏
     *
     * @param isDark 是否是黑暗模式
     */
    private void setBottomNavigationBarColor(boolean isDark) {
        // Light themes keep the system's default navigation bar.
        if (!isDark) {
            return;
        }
        Window window = getWindow();
        //先设置WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS，向DecorView中添加FLAG_TRANSLUCENT_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //清除WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION，这样就不会将导航栏的背景色设置成透明了
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //设置导航栏的颜色
        window.setNavigationBarColor(getResources().getColor(R.color.falcon_black));
    }

    /**
     * 加载完成，显示包
     */
    private void showFalconPackage(FalconAPP falconAPP) {
        // The load callback can arrive after the activity is gone, and then the result is dropped.
        if (isDestroyed()) {
            return;
        }
        HandlerUtils.postToMainThread(this::dismissLoading);
        FalconLog.FALCON_MAIN().i(TAG, "loadFalconPackageFinish,falconName={}",
                falconAPP == null ? "null" : falconAPP.getFalconName());
        if (falconAPP == null) {
            return;
        }
        // A debug URL replaces the package's resource path, so config.json and theme.json are read
        // from it; the path is joined by plain concatenation, so it must end with a separator.
        if (!TextUtils.isEmpty(debugUrl)) {
            falconAPP.setResourcePath(debugUrl);
        }
        // Config reads can block on network or disk, so they run on a new thread and only the page
        // launch returns to the main thread.
        new Thread() {
            @Override
            public void run() {
                String configPath = falconAPP.getResourcePath() + "config.json";
                String json = readConfigString(configPath);
                FalconConfig config = FalconConfig.of(json);

                // An unreadable or unparsable config.json shows the error dialog instead of a
                // page.
                if (config == null) {
                    FalconLog.FALCON_MAIN().e(TAG, "falconConfig is null");
                    HandlerUtils.postToMainThread(() -> onLoadFalconError());
                } else {
                    // theme.json is read from the same folder as config.json and attached to the
                    // config before the config is shared.
                    config.setThemeConfig(ThemeConfig.of(
                            readConfigString(falconAPP.getResourcePath() + "theme.json")));
                    // The recents entry is labelled with the app name from the config.
                    setTaskDescription(new ActivityManager.TaskDescription(config.getAppName()));
                    FalconAppContext.getInstance().setFalconConfig(config);
                    falconConfig = config;
                    // A null or file-path debugUrl gives "file", so normal package loads use the
                    // file protocol; only an HTTP(S) debug URL gives "url".
                    String protocol = URLUtil.isNetworkUrl(debugUrl) ? "url" : "file";
                    falconConfig.assignAppIdAndPathToPages(falconAPP.getResourcePath(), protocol);
                    falconConfig.setResourcePath(falconAPP.getResourcePath());
                    apiManager = new FalconApiManager();
                    apiManager.setPerMissionManager(new ApiPermissionManager(falconAPP.getGroup(),
                            falconAPP.getPermissionControl()));
                    apiManager.setHostApiManager(new HostApiManager(FalconActivity.this));
                    FalconSDK.INSTANCE.setApiManager(apiManager);
                    // 加载首页
                    HandlerUtils.postToMainThread(() -> launchHomePage(falconConfig));
                }
            }
        }.start();
    }

    private Uri getUri(String url) {
        // The whole string is decoded before parsing, e.g. "pages%2Fdetail%3Fid%3D1" becomes
        // "pages/detail?id=1" with path "pages/detail" and query id=1; a null url becomes an empty
        // Uri.
        String baseUrl = Uri.decode(url);
        return Uri.parse(baseUrl == null ? "" : baseUrl);
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    private void dismissLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing theme extra gives null here, which isDark treats as light.
        themeMode = (Falcon.FalconTheme) intent.getSerializableExtra(PARAM_THEME);
        appId = intent.getStringExtra(PARAM_APP_ID);
        url = intent.getStringExtra(PARAM_URL);
        debugUrl = intent.getStringExtra(PARAM_DEBUG_URL);
        jumpPath = intent.getStringExtra(PARAM_JUMP_PATH);
        // Attach data is copied into the global SDK config only when present, so an earlier value
        // is kept otherwise.
        AttachData sdkAttachData = (AttachData) intent.getSerializableExtra(PARAM_SDK_ATTACH_DATA);
        if (sdkAttachData != null) {
            FalconSDK.INSTANCE.getConfig().setAttachData(sdkAttachData);
        }
        // The style has to be set before setContentView and before falcon_background is read from
        // the theme just below.
        setTheme(isDark() ? R.style.falcon_AppTheme_NoActionBar_Dark : R.style.falcon_AppTheme_NoActionBar);
        FalconLog.FALCON_MAIN().i(TAG, "this = {},onCreate", this);
        StatusBarUtil.setStatusBarColor(this,
                ThemeUtils.INSTANCE.getThemeAttrColor(this,
                        R.attr.falcon_background));
        // Receives the inverse of isDark, so a light theme gets the dark status-bar mode and a
        // dark theme does not.
        StatusBarUtil.setStatusBarDarkMode(this, !isDark());
        setBottomNavigationBarColor(isDark());
        setContentView(R.layout.falcon_main_page);
        loadingView = findViewById(R.id.loading_view);
        // Debuggable builds switch to verbose logging through a FalconLoggerFactory.
        if (getApplicationInfo() != null && (getApplicationInfo().flags &
                ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            LogManager2.getInstance().setLoggerFactory(new FalconLoggerFactory(Level.VERBOSE));
            FalconLog.setLogStatus(true);
        }
        // Registers this activity with FalconAppContext before the load starts, so code running
        // during the load can find it.
        FalconAppContext.getInstance().setFalconActivity(this);
        loadFalconApp();
        register();
    }

    @Override
    public void onDestroy() {
        // The singletons are torn down first, because the last step asks FalconLaunchManager to
        // kill the current process.
        super.onDestroy();
        FalconLog.FALCON_MAIN().i(TAG, "this = {},onDestroy", this);
        dismissLoading();
        unregister();
        FalconCoroutine.INSTANCE.destroy();
        FalconLogManager.getInstance().destroy();
        FalconAppContext.getInstance().onDestroy(this);
        FalconLaunchManager.getInstance().killCurrentProcess(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        onAppShow();
    }

    @Override
    public void onStop() {
        super.onStop();
        onAppHide();
    }

    private void unregister() {
        // register always creates the receiver, so it is non-null here once onCreate has run.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        unregisterNetwork();
    }

    private void unregisterNetwork() {
        ConnectivityManager connectivityManager =
                ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager == null) {
            return;
        }
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * DARK gives true; SYSTEM follows the night bits, e.g. uiMode 0x21 & 0x30 = 0x20 =
     * UI_MODE_NIGHT_YES gives true; LIGHT or null gives false.
     */
    public boolean isDark() {
        boolean f = false;
        if (themeMode == Falcon.FalconTheme.DARK) {
            f = true;
        } else if (themeMode == Falcon.FalconTheme.SYSTEM) {
            int uiModeType = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            f = uiModeType == Configuration.UI_MODE_NIGHT_YES;
        }
        return f;
    }

    /**
     * Ignores null, a finishing or destroyed activity, and the current theme; otherwise it stores
     * the new theme in the intent and recreates, so onCreate picks it up from PARAM_THEME.
     */
    public void onThemeChange(Falcon.FalconTheme theme) {
        if (theme == null) {
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (theme == themeMode) {
            return;
        }

        Intent intent = getIntent();
        intent.putExtra(PARAM_THEME, theme);
        recreate();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FalconLog.FALCON_MAIN().i(TAG, "onConfigurationChanged " + newConfig.uiMode);

        // Only SYSTEM mode reacts: single pages get the new night flag first, then recreate
        // reapplies the styles through isDark.
        if (themeMode == Falcon.FalconTheme.SYSTEM) {
            int uiModeType = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            onThemeChange(uiModeType == Configuration.UI_MODE_NIGHT_YES);
            recreate();
        }
    }

    /**
     * Pushed like a gotoPage page and named after the page model, so back navigation and
     * popBackStack treat it the same way.
     */
    public void openFeedback(PageModel pageModel) {
        Fragment fragment = FeedbackFragment.newInstance(pageModel);
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction().replace(R.id.falcon_container, fragment);
        fragmentTransaction.addToBackStack(pageModel.getName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 跳转单页面
     *
     * @param url 页面路径
     */
    public boolean gotoPage(@NonNull String url) {
        // The Uri path selects the page model and its query supplies the params, e.g.
        // "pages/detail?id=1" pushes pages/detail with id=1; an unknown path returns false and
        // changes nothing.
        Uri uri = getUri(url);
        String path = uri.getPath();
        PageModel pageModel = falconConfig.getPageModelByPageName(path);
        if (pageModel != null) {
            pageModel.setParams(ExtensionsKt.getParams(uri));
            addSinglePageFragment(pageModel, true);
            return true;
        }
        return false;
    }

    /**
     * 重新加载富容器
     */
    public void reload() {
        // Runs on the main thread: it empties the back stack, removes the remaining fragments with
        // a synchronous commit so the container is blank, and then starts a fresh load with its
        // loading view.
        HandlerUtils.runOnMainThread(() -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
            loadFalconApp();
        });
    }

    /**
     * 后退层数
     *
     * @param delta 后退层数
     */
    public void popBack(int delta) {
        // With delta 3 and 5 entries, entry index 2 is popped inclusively, leaving entries 0 and 1
        // and removing three pages; a delta equal to or larger than the count pops the whole
        // stack.
        if (delta > 1) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentManager.BackStackEntry backStackEntry = null;
            if (delta < fragmentManager.getBackStackEntryCount()) {
                backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - delta);
            }
            if (backStackEntry != null) {
                fragmentManager.popBackStackImmediate(backStackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }


    /**
     * 关闭页面直到指定页面
     *
     * @param pageName 页面路径
     */
    public void popBackStack(@NonNull String pageName) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int entryCount = fragmentManager.getBackStackEntryCount();
        // The root page sits under the stack, so popping entry 0 inclusively removes every pushed
        // page and shows the root again.
        if (pageName.equals(falconConfig.getRoot()) && entryCount > 0) {
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // Pops back to the most recent entry with that name and leaves it visible, because the
            // flag is 0; a name that is not on the stack does nothing.
            for (int i = 0; i < entryCount; i++) {
                final FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
                if (pageName.equals(entry.getName())) {
                    getSupportFragmentManager().popBackStackImmediate(pageName, 0);
                    break;
                }
            }
        }
    }

    /**
     * 关闭当前返回页面，并跳转至指定页面
     */
    public boolean redirectTo(@NonNull String url) {
        // Resolves the page like gotoPage but replaces the current page without a back-stack
        // entry; an unknown path returns false.
        Uri uri = getUri(url);
        PageModel pageModel = falconConfig.getPageModelByPageName(uri.getPath());
        if (pageModel != null) {
            pageModel.setParams(ExtensionsKt.getParams(uri));
            addSinglePageFragment(pageModel, false);
            return true;
        }
        return false;
    }

    /**
     * 展示更多菜单
     */
    public void showMoreMenu() {
        // Posted to the main thread; only a SinglePageFragment currently shown in the container
        // handles it.
        HandlerUtils.postToMainThread(() -> {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.falcon_container);
            if (fragment instanceof SinglePageFragment) {
                ((SinglePageFragment) fragment).showMoreMenu();
            }
        });
    }

    /**
     * 设置导航栏按钮
     *
     * @param nativeBars 按钮列表
     */
    public void setNavigationBarButtons(List<Menu.Companion.NavigationBarButton> nativeBars) {
        // Applies to whichever single or tab page is currently shown in the container; other
        // fragments, such as feedback, ignore the buttons.
        HandlerUtils.postToMainThread(() -> {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.falcon_container);
            if (fragment instanceof SinglePageFragment) {
                ((SinglePageFragment) fragment).setNavigationBarButtons(nativeBars);
            } else if (fragment instanceof TabPageFragment) {
                ((TabPageFragment) fragment).setNavigationBarButtons(nativeBars);
            }
        });
    }

    /**
     * 跳转指定tab页
     *
     * @param url 页面路径
     */
    public boolean switchTab(@NonNull String url) {
        // Runs on the caller's thread and returns false unless a tab container is showing;
        // otherwise the result comes from the tab fragment for the decoded path.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.falcon_container);
        if (fragment instanceof TabPageFragment) {
            return ((TabPageFragment) fragment).switchTab(getUri(url).getPath());
        }
        return false;
    }

    /**
     * Clearing jumpPath first makes this always go back to the configured root, for example after
     * a deep link.
     */
    public void launchHomePage() {
        jumpPath = null;
        launchHomePage(falconConfig);
    }

    private void launchHomePage(@Nullable FalconConfig falconConfig) {
        if (falconConfig == null) {
            onLoadFalconError();
            return;
        }
        // A jumpPath that matches no page falls back to the root, but isTab is still false because
        // jumpPath is non-empty, so the root opens as a single page.
        PageModel pageModel = falconConfig.getRootPageModel();  // 先加载根页面
        if (!TextUtils.isEmpty(jumpPath)) {
            Uri uri = getUri(jumpPath);
            PageModel pageModel1 = falconConfig.getPageModelByPageName(uri.getPath());
            if (pageModel1 != null) {
                pageModel1.setParams(ExtensionsKt.getParams(uri));
                pageModel = pageModel1;
            }
        }
        if (pageModel == null) {
            return;
        }
        // Tab mode is used only when the chosen page is a tab page and no jumpPath was given; tabs
        // and pages are bound before the tab fragment is built.
        boolean isTab = falconConfig.isTabPage(pageModel.getName()) && TextUtils.isEmpty(jumpPath);
        if (isTab) {
            falconConfig.bindTabAndPage();
            addTabPageFragment(falconConfig.getTabConfig());
        } else {
            addSinglePageFragment(pageModel, false);
        }
    }

    /**
     * 获取富容器api管理类
     *
     * @return API管理类
     */
    @Nullable
    public FalconApiManager getApiManager() {
        // Null until a package config has been loaded successfully.
        return apiManager;
    }

    /**
     * 加载富容器
     */

    private void loadFalconApp() {
        // The app id is used as the package name passed to the version manager.
        String falconName = appId;
        String url = this.url;
        loadFalconApp(falconName, url);
    }

    private void loadFalconApp(String falconName, String url) {
        FalconLog.FALCON_MAIN().i(TAG, "loadFalconApp,falconName={},url={}", falconName, url);
        // The result arrives through this callback; the error path posts its UI work to the main
        // thread, and showFalconPackage posts its own dismissal.
        FalconVersionManager.loadFalconApp(falconName, this, new IFalconAppLoadCallback() {

            @Override
            public void loadFalconPackageError(String falconName, String sourceType, int errorCode, String errorMessage) {

                FalconActivity.this.loadFalconError(falconName, sourceType, errorCode, errorMessage);

            }

            @Override
            public void loadFalconPackageFinish(FalconAPP falconAPP, String sourceType) {

                FalconActivity.this.showFalconPackage(falconAPP);

            }
        });
        // The loading view stays visible until loadFalconError or showFalconPackage dismisses it.
        showLoading();
    }


    @Override
    public void finish() {
        FalconLog.FALCON_MAIN().i(TAG, "this = {},finish", this);
        // Clears the in-memory cloud storage kept for this app id, so it does not outlive the
        // container.
        if (appId != null) {
            CloudStorageMemoryData.INSTANCE.clear(appId);
        }
        // Removes the whole task from recents, not just this activity, and then plays the exit
        // animation.
        finishAndRemoveTask();
        dismissLoading();
        overridePendingTransition(R.anim.falcon_top_exit_stay, R.anim.falcon_bottom_exit);
    }
}
