package com.ellevik.stockscreener.activity;

import com.bumptech.glide.Glide;
import app.core.common.util.stat.Analytics;
import lib.app.core.util.DeviceUtils;
import app.screener.core.utils.IntentRouter;
import unnamed.Logger;
import app.screener.core.utils.StorageUtils;
import app.screener.core.utils.AppUpdater;
import app.core.common.util.statusbar.StatusBarHelper;
import app.screener.core.utils.tracking.PageTracker;
import app.screener.core.listener.CameraPermissionCallback;
import app.screener.core.listener.MigrateLegacyFilesTask;
import app.screener.core.listener.NavHeaderClickListener;
import app.screener.core.listener.NavigationItemSelectedListener;
import app.screener.core.listener.NavigationOptionClickListener;
import app.screener.core.listener.FirstOptionClickListener;
import app.screener.core.listener.PageChangeListener;
import app.screener.core.listener.SecondOptionClickListener;
import app.screener.core.listener.StoragePermissionCallback;
import unnamed.AppExecutors;
import app.screener.core.event.SessionConnectivityEvent;
import app.screener.core.event.UnreadNotifyEvent;
import app.screener.core.manager.SessionSyncManager;
import common.app.core.manager.CollectManager;
import common.app.core.manager.UserManager;
import app.stock.common.manager.ServiceInitializer;
import app.screener.core.mvp.view.MainView;
import app.screener.core.mvp.presenter.MainPresenter;
import app.screener.core.protocol.DeepLinkParser;
import app.permission.core.request.PermissionManager;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.TabFragmentPagerAdapter;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.UpdateInfoResponse;
import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.entity.WhatsAppChatRoom;
import com.ellevik.stockscreener.fragment.AlertFragment;
import com.ellevik.stockscreener.fragment.OrderFragment;
import com.ellevik.stockscreener.fragment.PennyStocksFragment;
import com.ellevik.stockscreener.fragment.QuotesFragment;
import com.ellevik.stockscreener.fragment.ScreenerFragment;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.evtanix.plat.android.CommunicationService;
import com.ellevik.stockscreener.receiver.KeepAliveReceiver;
import com.ellevik.stockscreener.receiver.NetworkBroadcastReceiver;
import com.ellevik.stockscreener.ums.common.SharedPreferenceUtils;
import com.welvevik.train.common.RoundImageView;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.ellevik.stockscreener.view.NoScrollViewPager;
import com.ellevik.stockscreener.view.dialog.CommonTipsDialog;
import com.qw.soul.permission.bean.Permissions;


import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseDarkActivity<MainPresenter> implements View.OnClickListener, MainView {

    //----------------------头部相关--------------------------
    //头部
    public CustomTitleBar titleBar;
    //侧滑菜单
    public DrawerLayout mDrawerLayout;
    public NavigationView navigationView;
    public RoundImageView avatarImage;
    public TextView nicknameText;
    public TextView loginHintText;
    public View navHeaderView;
    public AlertFragment alertFragment;
    public TextView unreadBadge;
    //首页页卡切换
    public NoScrollViewPager viewPager;
    //底部5个页卡
    public LinearLayout screenerTab;
    public LinearLayout pennyStocksTab;
    public LinearLayout ordersTab;
    public LinearLayout alertTab;
    public LinearLayout moreTab;
    //底部5个页卡文字
    public TextView screenerTabText;
    public TextView pennyStocksTabText;
    public TextView ordersTabText;
    public TextView alertTabText;
    public TextView moreTabText;
    public ImageView screenerTabIcon;
    public ImageView pennyStocksTabIcon;
    public ImageView ordersTabIcon;
    public ImageView alertTabIcon;
    public ImageView moreTabIcon;
    public TabFragmentPagerAdapter tabPagerAdapter;
    //五个页卡
    public ScreenerFragment screenerFragment;
    public PennyStocksFragment pennyStocksFragment;
    public QuotesFragment quotesFragment;
    public OrderFragment orderFragment;
    public List<Fragment> fragmentList = new ArrayList<>();

    //-------------------------------------------数据相关-------------------------------------------
    public int mCurIndex = 0; // 记录当前所在Tab的下标
    public boolean sessionReady = false;

    public NetworkBroadcastReceiver networkReceiver;
    public KeepAliveReceiver keepAliveReceiver;

    @Override
    public int getLayoutId() {
        return 2131492907;
    }

    public long duration = 2000L;
    /**
     * The ids of the five bottom tab containers that onClick accepts.
     */
    public HashSet<Integer> tabViewIds = new HashSet<Integer>() {{
        add(R.id.home_screener_tab_layout);
        add(R.id.home_pennystock_tab_layout);
        add(R.id.home_orders_tab_layout);
        add(R.id.home_alert_tab_layout);
        add(R.id.home_more_tab_layout);
    }};
    public String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Requested together when media capture is needed, and a superset of storagePermissions.
     */
    public String[] mediaPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    //------------------------------------------初始化接口------------------------------------------
  public final void seedDefaultStocks() {
    final String[] SEED_STOCKS = {"168", "184", "200"};
    // Runs only while the stored cache version is 0; writing 1 below makes every later call return
    // here, so the seeding happens once.
    if (getContext() == null || SharedPreferenceUtils.getInstance().getCacheVersion(getContext()) != 0) {
      return;
    }

    for (String code : SEED_STOCKS) {
      StockNameManager.getInstance().clearFiles(getContext(), code);
      // Setting the version inside the loop still leaves it at 1 after the loop; the files of all
      // three codes are cleared either way.
      SharedPreferenceUtils.getInstance().setCacheVersion(getContext(), 1);
    }
  }
    @Override
    public void lockPortrait() {
        super.lockPortrait();
        // 更新通知未读数量
        int unreadNum = SharedPreferenceUtils.getInstance().getUnreadNotificationNum(this);
        updateUnreadBadge(unreadNum);
        resetPendingState();
        mPresenter.loadStartupData();
    }
    @Override
    public void readIntent() {
        // Intent handling and one-time set-up run from here, after the base class has read the
        // intent.
        super.readIntent();

        // Order of start-up work: migrate old files, open any deep link, seed defaults, load the
        // collect list, then initialise services with the client id.
        migrateLegacyFiles();
        handleDeepLink();
        seedDefaultStocks();

        CollectManager.getInstance().load(this, null);

        ServiceInitializer.getInstance().init(this, DeviceUtils.getClientId());

    }

    @Override
    public void initData() {
        // After the activity is recreated, the fragment manager already holds the restored tab
        // fragments. They are reused instead of new instances being created, so no second copy
        // gets stacked on top.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.size() != 0) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof ScreenerFragment) {
                    screenerFragment = (ScreenerFragment) fragment;

                } else if (fragment instanceof PennyStocksFragment) {
                    pennyStocksFragment = (PennyStocksFragment) fragment;

                } else if (fragment instanceof QuotesFragment) {
                    quotesFragment = (QuotesFragment) fragment;

                } else if (fragment instanceof AlertFragment) {
                    alertFragment = (AlertFragment) fragment;

                } else if (fragment instanceof OrderFragment) {
                    orderFragment = (OrderFragment) fragment;
                }
            }
        } else {
            screenerFragment = ScreenerFragment.newInstance();
            pennyStocksFragment = PennyStocksFragment.newInstance();
            alertFragment = AlertFragment.newInstance();
            quotesFragment = QuotesFragment.newInstance();
            orderFragment = OrderFragment.newInstance();
        }

        // The list order fixes the tab indexes used by onClick and selectTab: 0 screener, 1 penny
        // stocks, 2 orders, 3 alert, 4 more (quotes).
        this.fragmentList.add(screenerFragment);
        this.fragmentList.add(pennyStocksFragment);
        this.fragmentList.add(orderFragment);
        this.fragmentList.add(alertFragment);
        this.fragmentList.add(quotesFragment);
    }

    @Override
    public void initListeners() {
        CommunicationService.startIfNeeded(this);
        registerNetworkReceiver();
        registerScreenReceiver();
        EventBus.getDefault().register(this);

        screenerTab.setOnClickListener(this);
        pennyStocksTab.setOnClickListener(this);
        ordersTab.setOnClickListener(this);
        alertTab.setOnClickListener(this);
        moreTab.setOnClickListener(this);
        titleBar.setOnSecondOptionClickListener(new SecondOptionClickListener(this));
        //初始化ViewPager
        tabPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        tabPagerAdapter.setPageName("MainActivity");
        viewPager.setAdapter(tabPagerAdapter);
        //设置ViewPager默认页卡
        viewPager.setCurrentItem(mCurIndex);
        // A limit equal to the tab count keeps all five fragments alive, so switching tabs never
        // destroys a page.
        viewPager.setOffscreenPageLimit(fragmentList.size()); // 缓存所有的Fragment Item
        // Paints the bottom bar and title for the starting index. This is done here because
        // setCurrentItem on a fresh adapter does not go through the click path.
        selectTab(mCurIndex);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        //设置TitleBar 左右点击侦听
        titleBar.setOnFirstOptionClickListener(new FirstOptionClickListener(this));
        titleBar.setOnNavigationOptionClickListener(new NavigationOptionClickListener(this));
        //设置NavigationView 的item点击侦听
        navigationView.setNavigationItemSelectedListener(new NavigationItemSelectedListener(this));
    }

    @Override
    public void onSessionReady() {
        sessionReady = true;
    }

    @Override
    public void initViews() {
        //在这个方法里请求存储权限
        requestStoragePermissions();
        //---------------------------------------------标题栏相关--------------------------------------------
        //初始化标题栏
        titleBar = findViewById(R.id.title_bar);
        titleBar.setFirstOptionImgRes(2131231012);
        titleBar.setSecondOptionImgRes(2131231056);
        titleBar.hideBackLayout();
        titleBar.showNavigation();
        //初始化主体内容
        viewPager = findViewById(R.id.viewpager);

        //---------------------------------------------主页面底部相关----------------------------------------
        //得到底部五个页卡
        screenerTab = findViewById(R.id.home_screener_tab_layout);
        pennyStocksTab = findViewById(R.id.home_pennystock_tab_layout);
        ordersTab = findViewById(R.id.home_orders_tab_layout);
        alertTab = findViewById(R.id.home_alert_tab_layout);
        moreTab = findViewById(R.id.home_more_tab_layout);
        //得到底部五个页卡的文字
        screenerTabText = findViewById(R.id.tv_home_screener);
        pennyStocksTabText = findViewById(R.id.tv_home_pennystocks);
        ordersTabText = findViewById(R.id.tv_home_orders);
        alertTabText = findViewById(R.id.tv_home_alert);
        moreTabText = findViewById(R.id.tv_home_more);
        //底部五个图标
        screenerTabIcon = findViewById(R.id.iv_home_screener);
        pennyStocksTabIcon = findViewById(R.id.iv_home_pennystocks);
        ordersTabIcon = findViewById(R.id.iv_home_orders);
        alertTabIcon = findViewById(R.id.iv_home_alert);
        moreTabIcon = findViewById(R.id.iv_home_more);
        //---------------------------------------------主页面左侧滑部分----------------------------------------
        //需要拿到NavigationView
        navigationView = findViewById(R.id.nav_view);
        //需要拿到一个未读消息的数字
        unreadBadge = (TextView) navigationView.getMenu().findItem(R.id.menu_addfriend).getActionView().findViewById(R.id.tv);

        //需要拿到滑动布局
        mDrawerLayout = findViewById(R.id.drawer_layout);
        //根据当前模式设置侧滑菜单切换项的标题

        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // The switch item's title shows the mode the user can switch to, so it depends on the mode
        // that is active now.
        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            for (int i = 0; i < navigationView.getMenu().size(); i++) {
                if (R.id.nav_item_switch == navigationView.getMenu().getItem(i).getItemId()) {
                    navigationView.getMenu().getItem(i).setTitle(this.getResources().getString(2131689633));
                }
            }
        } else {
            for (int i = 0; i < navigationView.getMenu().size(); i++) {
                if (R.id.nav_item_switch == navigationView.getMenu().getItem(i).getItemId()) {
                    navigationView.getMenu().getItem(i).setTitle(this.getResources().getString(2131689628));

                }
            }
        }


        //去除默认颜色设置
        navigationView.setItemIconTintList(null);
        //需要拿到头部的 头像 name txt
        this.navHeaderView = navigationView.inflateHeaderView(2131493112);
        this.avatarImage = navHeaderView.findViewById(R.id.nav_header_avatar);
        this.nicknameText = navHeaderView.findViewById(R.id.nav_header_nickname);
        this.loginHintText = navHeaderView.findViewById(R.id.nav_header_login_hint);
        //头部的点击事件
        navHeaderView.setOnClickListener(new NavHeaderClickListener(this));
    }


    @Override
    public void onBackPressed() {
        // The alert fragment gets the back press first, and the activity only handles it if the
        // fragment returns false.
        if (this.alertFragment != null && this.alertFragment.onBackPressed()) {
            return;
        }

        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        // Ignores any view that is not one of the five bottom tabs, even if it shares this
        // listener.
        if (!tabViewIds.contains(v.getId())) {
            return;
        }
        int preIndex = mCurIndex;
        switch (v.getId()) {

            case R.id.home_screener_tab_layout:
                mCurIndex = 0;
                PageTracker.trackTab(this, "quotes", "us_quotes");
                PageTracker.trackPage(this, "us_watchlists");
                break;
            case R.id.home_pennystock_tab_layout:
                mCurIndex = 1;
                PageTracker.trackTab(this, "markets", "us_markets");
                PageTracker.trackPage(this, "us_markets");
                Analytics.onEvent(MainActivity.this,"pennystocks.pennystocks");
                break;
            case R.id.home_orders_tab_layout:
                Analytics.onEvent(this, "orders.tab");
                mCurIndex = 2;
                break;
            case R.id.home_alert_tab_layout:
                Analytics.onEvent(this, "alert.tab");
                mCurIndex = 3;
                break;
            case R.id.home_more_tab_layout:
                mCurIndex = 4;
                PageTracker.trackTab(this, "more", "us_more");
                PageTracker.trackPage(this, "us_more");
                break;
        }
        // The pager is only moved when the tab actually changed. mCurIndex is already updated at
        // this point, before the page switch.
        if (preIndex != mCurIndex) {
            viewPager.setCurrentItem(mCurIndex);
        }
    }

    //--------------------------------------回调方法--------------------------------------------------
    public final void resetPendingState() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These undo the registrations made in initListeners, which calls registerNetworkReceiver,
        // registerScreenReceiver and EventHub.register.
        unregisterReceiver(networkReceiver);
        unregisterReceiver(keepAliveReceiver);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so handleDeepLink and later getIntent calls read the new
        // extras and not the launch intent.
        setIntent(intent);
        handleDeepLink();

        try {
            if (intent != null) {
                // A stock picked from search is handed to the alert fragment, and the alert tab
                // (index 3) is shown. Every other case, including an exception here, falls through
                // to tab 0.
                Stock stock = intent.getParcelableExtra("searchStock");
                if (stock != null && alertFragment != null) {
                    alertFragment.onStockSelected(stock);
                    viewPager.setCurrentItem(3);
                    return;
                }
            }
        } catch (Exception e) {
            Logger.e("BaseActivity", "onNewIntent error:" + e.getMessage());
        }
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();



        // tabPageNames has four entries while there are five tabs, so index 4 is skipped by this
        // bounds check and no page is tracked for it.
        if (mCurIndex >= 0 && mCurIndex < tabPageNames.size()) {
            PageTracker.trackPage(this, tabPageNames.get(mCurIndex));
        }
        //根据用户信息设置头部:头像和name以及txt按需显示
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            //有用户信息，处理name和未登录标识
            loginHintText.setVisibility(View.GONE);
            if (user.getNickName() != null && !"".equals(user.getNickName())) {
                nicknameText.setText(user.getNickName());
            } else {
                nicknameText.setText(getResources().getString(2131689550));

            }
            if (user.getNickImg() != null && !"".equals(user.getNickImg())) {
                try {
                    // The avatar is stored as "prefix,base64data", and only the part after the
                    // first comma is decoded. A value with no comma or invalid Base64 throws, and
                    // the catch falls back to the default avatar.
                    String encodeImg = user.getNickImg().split(",")[1];
                    byte[] buffer = Base64.decode(encodeImg, Base64.DEFAULT);
                    //将读取的图片base64文件转换成Bitmap
                    Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                    avatarImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    Glide.with(getContext()).load(getResources().getDrawable(2131230984)).into(avatarImage);
                }
            } else {
                Glide.with(getContext()).load(getResources().getDrawable(2131230984)).into(avatarImage);
            }
        } else {
            nicknameText.setText(getResources().getString(2131689550));
            loginHintText.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(getResources().getDrawable(2131230984)).into(avatarImage);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        if (event.isConnected()) {
            // refreshSession runs only until onSessionReady has set the flag. The sync manager is
            // told about every reconnect regardless.
            if (!this.sessionReady) {
                refreshSession();
            }
            SessionSyncManager.getInstance().onConnected();
        }
    }

    @Override
    public void afterInit() {

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    public final void setNightMode(int mode) {
        // Only these mode values are stored and applied; any other value is ignored. The mode is
        // saved before being applied so it survives the recreate, which re-inflates the screen
        // with the new theme.
        if (mode == AppCompatDelegate.MODE_NIGHT_NO || mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM ||
                mode == AppCompatDelegate.MODE_NIGHT_YES || mode == 0) {
            SharedPreferenceUtils.getInstance().setSystemMode(this, mode);
            AppCompatDelegate.setDefaultNightMode(mode);
            recreate();
        }
    }

    ////------------------------------------界面刷新----------------------------------------
    //设置tabicon 颜色
    public final void updateTabIconColors() {
        // Resets all five tabs to their unselected icon and colour. selectTab calls this before
        // highlighting one tab, so exactly one tab stays highlighted.
        screenerTabIcon.setImageResource(2131231102);
        pennyStocksTabIcon.setImageResource(2131231098);
        ordersTabIcon.setImageResource(2131230982);
        alertTabIcon.setImageResource(2131558415);
        moreTabIcon.setImageResource(2131231100);

        screenerTabText.setTextColor(getResources().getColor(2131101245));
        pennyStocksTabText.setTextColor(getResources().getColor(2131101245));
        ordersTabText.setTextColor(getResources().getColor(2131101245));
        alertTabText.setTextColor(getResources().getColor(2131101245));
        moreTabText.setTextColor(getResources().getColor(2131101245));
    }

    public final void selectTab(int position) {
        // An out-of-range position falls back to the first tab, and is not rejected.
        if (position < 0 || position >= fragmentList.size()) {
            position = 0;
        }
        mCurIndex = position;

        updateStatusBar();
        titleBar.showSecondOption();

        updateTabIconColors();
        titleBar.clearTitleDrawables();
        switch (MainActivity.this.mCurIndex) {

            case 0:
                screenerTabIcon.setImageResource(2131231103);
                screenerTabText.setTextColor(getResources().getColor(2131102098));
                titleBar.setTabTitleText(2131689931);
                Analytics.onEvent(MainActivity.this,"tab.Screener", "首页Tab.Screener");
                break;
            case 1:
                pennyStocksTabIcon.setImageResource(2131231099);
                pennyStocksTabText.setTextColor(getResources().getColor(2131102098));
                titleBar.setTabTitleText(2131689928);
                Analytics.onEvent(MainActivity.this,"tab.Penny", "首页Tab.Penny");
                break;
            case 2:
                ordersTabIcon.setImageResource(2131231167);
                ordersTabText.setTextColor(getResources().getColor(2131102098));
                titleBar.setTabTitleText(2131689930);
                break;
            case 3:
                alertTabIcon.setImageResource(2131558414);
                alertTabText.setTextColor(getResources().getColor(2131102098));
                titleBar.setTabTitleText(2131689527);
                break;
            case 4:
                titleBar.setTabTitleText(2131689763);
                moreTabIcon.setImageResource(2131231101);
                moreTabText.setTextColor(getResources().getColor(2131102098));
                Analytics.onEvent(MainActivity.this,"tab.Watchlist", "首页Tab.Watchlist");
                break;
            default:
                break;
        }
    }

    public final void updateStatusBar() {
        StatusBarHelper.setColor(this,true, getStatusBarColor());
        StatusBarHelper.setLightMode(false, this);
    }

    public final void updateUnreadBadge(int unreadNum) {
        if (unreadNum > 0) {
            titleBar.setUnReadNumVisible(true);
            unreadBadge.setVisibility(View.VISIBLE);
        } else {
            titleBar.setUnReadNumVisible(false);
            unreadBadge.setVisibility(View.GONE);
        }
        // The count text is always written, even when it is 0 and the views are hidden, so a later
        // show never displays a stale number.
        titleBar.setUnReadNum(unreadNum);
        unreadBadge.setText(unreadNum + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnreadNotify(UnreadNotifyEvent event) {
        if (event != null) {
            updateUnreadBadge(event.unreadNum);
        }
    }


    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }


    public final void registerScreenReceiver() {
        keepAliveReceiver = new KeepAliveReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(keepAliveReceiver, filter);
    }

    public final void registerNetworkReceiver() {
        networkReceiver = new NetworkBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    public final void handleDeepLink() {
        try {
            // Only the "protocol" extra is read. An empty value, a route that does not resolve to
            // an intent, or an intent with no component starts nothing.
            if (getIntent() != null && getIntent().getExtras() != null) {
                String protocol = getIntent().getExtras().getString("protocol");
                if (!TextUtils.isEmpty(protocol)) {
                    DeepLinkParser.Builder deepProtocol = new DeepLinkParser.Builder();
                    deepProtocol.setProtocol(protocol);

                    Intent deepLinkIntent = IntentRouter.buildIntent(this, deepProtocol.build());

                    if (deepLinkIntent != null && deepLinkIntent.getComponent() != null) {
                        startActivity(deepLinkIntent);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("BaseActivity", "initFcmIntent error:" + e.getMessage());
        }
    }

    public final void openHelpPage() {
        WebViewActivity.launch(this, getString(2131689936), "");
    }

    public final void startProfileActivity() {
        if (UserManager.getInstance().getUser() != null) {
            startActivity(new Intent(getContext(), EditProfileActivity.class));
        } else {
            startActivity(new Intent(getContext(), SignInActivity.class));
        }
    }

    public final void startNotificationActivity() {
        Analytics.onEvent(MainActivity.this,"notification.entry", "抽屉里的notify");
        startActivity(new Intent(this, NotificationActivity.class));
    }

    public final void startNewsActivity() {
        Analytics.onEvent(MainActivity.this,"tab.news","首页Tab.News");
        startActivity(new Intent(this, NewsActivity.class));
    }

    public final void refreshSession() {
        mPresenter.refreshSession();
    }

    public final void shareApp() {
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        // The share text is a format string filled with this app's package name.
        textIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(2131689700),getPackageName()));
        startActivity(Intent.createChooser(textIntent, "分享"));
    }

    public final void startHeatMapActivity() {
        startActivity(new Intent(this, HeatMapActivity.class));
    }

    public final void startBuyCoffeeActivity() {
        startActivity(new Intent(this, BuyACoffeeActivity.class));
    }

    public final void refreshMarketData() {
        mPresenter.refreshMarketData();
    }

    public final void requestStoragePermissions() {
        Permissions permissions = Permissions.build(storagePermissions);
        PermissionManager.getInstance().requestPermissions(permissions, new StoragePermissionCallback(this));
    }

    public final void requestCameraPermissions() {
        Permissions permissions = Permissions.build(mediaPermissions);
        PermissionManager.getInstance().requestPermissions(permissions, new CameraPermissionCallback(this));

    }

    public final void migrateLegacyFiles() {
        // Once the stored flag is set, the legacy directory is never scanned again.
        if (SharedPreferenceUtils.getInstance().getHasMoveLocal(this)) {
            return;
        }

        File legacyDir = StorageUtils.getLegacyDir(this);

        if (legacyDir != null) {
            // list() returns null when the path is not a readable directory. The copy task is
            // scheduled on a background executor only when there is at least one entry.
            String[] listFiles = legacyDir.list();
            if (listFiles != null && listFiles.length > 0) {
                AppExecutors.getBackgroundExecutor().execute(new MigrateLegacyFilesTask(this, legacyDir));
            }
        }
    }


    /**
     * Page names reported in onResume, looked up by the current tab index.
     */
    public List<String> tabPageNames = new ArrayList<String>() {{
        add("us_watchlists");
        add("us_markets");
        add("us_more");
        add("us_more");
    }};

    @Override
    public void onFetchWhatsAppGroupId(WhatsAppChatRoom whatsAppChatRoom) {
        Intent intent = new Intent();
        // The view URI is a fixed string resource followed directly by the group id from the
        // response.
        intent.setData(Uri.parse(getString(2131689974) + whatsAppChatRoom.getData().getGroupid()));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }
    @Override
    public void showSuggestUpdateDialog(UpdateInfoResponse upInfo) {
        CommonTipsDialog.Builder builder = new CommonTipsDialog.Builder(getSupportFragmentManager());
        builder.setCancelable(false);
        builder.setTitle(upInfo.content);
        builder.setLeftButton("update",
                (dialog) -> {
                    startUpdate();
                    dialog.dismissAllowingStateLoss();
                });
        builder.setRightButton(
                "cancel",
                (dialog) -> {
                    // The first cancel stores the current time. A second cancel, seen as a
                    // non-zero stored value, stores Long.MAX_VALUE so this version is not
                    // suggested again.
                    if (SharedPreferenceUtils.getInstance().getSuggestUpdateTime(this) != 0) {
                        // 第二次点取消，设置Long.MAX_VALUE使得此版本不再提示
                        SharedPreferenceUtils.getInstance().setSuggestUpdateTime(this, Long.MAX_VALUE);
                    } else {
                        SharedPreferenceUtils.getInstance().setSuggestUpdateTime(this, System.currentTimeMillis());
                    }

                    dialog.dismissAllowingStateLoss();
                });
        builder.build().show();
    }

    @Override
    public void showForceUpdateDialog(UpdateInfoResponse upInfo) {
        CommonTipsDialog.Builder builder = new CommonTipsDialog.Builder(getSupportFragmentManager());
        // The forced dialog cannot be dismissed and has only the update button.
        builder.setCancelable(false);
        builder.setTitle(upInfo.content);
        builder.setLeftButton("update",
                (dialog) -> {
                    startUpdate();
                    dialog.dismissAllowingStateLoss();
                });
        builder.build().show();
    }
    public final void startUpdate() {
        AppUpdater.start(this);
        // Choosing update clears the stored time back to 0, which also resets the two-step cancel
        // logic above.
        SharedPreferenceUtils.getInstance().setSuggestUpdateTime(this, 0L);
    }

    //------------------------------------供外部监听器调用----------------------------------------
    public static void openProfile(MainActivity activity) {
        activity.startProfileActivity();
    }

    public static int getCurrentIndex(MainActivity activity) {
        return activity.mCurIndex;
    }

    public static void openNews(MainActivity activity) {
        activity.startNewsActivity();
    }

    public static void openBuyACoffee(MainActivity activity) {
        activity.startBuyCoffeeActivity();
    }

    public static DrawerLayout getDrawerLayout(MainActivity activity) {
        return activity.mDrawerLayout;
    }

    public static void requestCamera(MainActivity activity) {
        activity.requestCameraPermissions();
    }

    public static void share(MainActivity activity) {
        activity.shareApp();
    }

    public static void refreshMarket(MainActivity activity) {
        activity.refreshMarketData();
    }

    public static void openHeatMap(MainActivity activity) {
        activity.startHeatMapActivity();
    }

    public static void openHelp(MainActivity activity) {
        activity.openHelpPage();
    }

    public static void openNotifications(MainActivity activity) {
        activity.startNotificationActivity();
    }

    public static void changeNightMode(MainActivity activity, int mode) {
        activity.setNightMode(mode);
    }

    public static void switchTab(MainActivity activity, int position) {
        activity.selectTab(position);
    }

}
