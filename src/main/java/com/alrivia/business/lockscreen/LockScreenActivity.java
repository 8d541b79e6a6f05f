/*
 * Shows a lock-screen page that can appear over the keyguard, and closes itself with a swipe.
 * onCreate applies the saved language and a theme chosen from the system night mode, then sets the
 * window flags, inflates the layout, sets up swipe-back and places the views below the status bar.
 * After that it checks LockScreenUtils, and if the feature is switched off, the market is not
 * trading or the feature is unavailable, it finishes at once. When stocks are stored and
 * LockerService is running, it also stops that service. onResume and onPause time the visit and
 * report it when the page was opened by the screen turning on. onDestroy switches back to the
 * app's own theme.
 */
package com.alrivia.business.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.alrivia.business.lockscreen.store.LockStockRepository;
import com.alrivia.business.lockscreen.swipbackhelper.SwipeBackHelper;
import com.alrivia.business.lockscreen.view.ClockDataView;
import com.alrivia.business.lockscreen.view.MorePopupWindow;
import com.alrivia.business.setting.language.LanguageRepository;
import com.alrivia.business.setting.language.Languages;
import com.alrivia.idea.Stock;
import com.global.framework.base.ui.hxthemeswitch.ThemeSwitchManager;
import com.zenvivo.event_capture_api.event.Action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CbasReporter4;
import unnamed.DensityUtils;
import unnamed.Logger18;
import unnamed.RegionUtils;

public class LockScreenActivity extends AppCompatActivity {
    private static final HashMap<Integer, Integer> themeMap = new HashMap<>();

    static {
        themeMap.put(0, 1);
        themeMap.put(1, 2);
    }

    /**
     * Hides the navigation bar but keeps the status bar visible, then makes the whole page
     * swipe-to-dismiss with a transparent scrim and no linked movement of the page underneath.
     */
    private void initSwipeBack() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        ImmersionBar.showStatusBar(getWindow());
        // Registers this activity with SwipeBackHelper; the matching onPostCreate and onDestroy
        // calls are made from the lifecycle methods below.
        SwipeBackHelper.onCreate(this);
        //配置当前页面的滑动返回
        SwipeBackHelper.getCurrentPage(this)
                //设置整体布局是否可滑动
                .setSwipeBackEnable(true)
                //设置可滑动区域
                .setSwipeEdge(200)
                //设置可滑动的区域，百分比 (屏幕宽 * 百分比)
                .setSwipeEdgePercent(0.5f)
                //设置滑动灵敏度
                .setSwipeSensitivity(0.5f)
                //设置底部阴影颜色
                .setScrimColor(Color.TRANSPARENT)
                //设置页面滑动距离界限，大于这个距离界限，页面会自动关闭，小于这个界限，页面自动回退，滑动距离百分比值
                .setClosePercent(0.8f)
                //设置是否支持滑动关联（上下层滑动时的关联效果）
                .setSwipeRelateEnable(false)
                //设置上下层页面滑动时维持的偏移量
                .setSwipeRelateOffset(500)
                //是否禁止拦截触摸事件
                .setDisallowInterceptTouchEvent(false);

    }

    /**
     * The window uses a translucent status bar, so content is drawn underneath it; the top rows
     * are pushed down by the status bar height plus a dp offset. Existing layout params are reused
     * so other layout rules are kept, and the cast needs the parent to be a RelativeLayout.
     */
    private void initView() {
        LinearLayout optionContainer = findViewById(R.id.option_container);
        if (optionContainer != null) {
            RelativeLayout.LayoutParams params;
            if (optionContainer.getLayoutParams() == null) {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params = (RelativeLayout.LayoutParams) optionContainer.getLayoutParams();
            }
            int statusBarHeight = getStatusBarHeight(this);
            // Example: a status bar of 72 px plus 10 dp at density 3 (30 px) gives a top margin of
            // 102 px.
            params.setMargins(0, statusBarHeight + DensityUtils.dpToPxInt(this, 10.0F), 0, 0);
            optionContainer.setLayoutParams(params);
        }

        ClockDataView clockDataView = findViewById(R.id.clock_date_view);
        if (clockDataView != null) {
            RelativeLayout.LayoutParams params;
            if (clockDataView.getLayoutParams() == null) {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params = (RelativeLayout.LayoutParams) clockDataView.getLayoutParams();
            }
            int statusBarHeight = getStatusBarHeight(this);
            // The clock sits 52 dp below the status bar, which is 42 dp lower than the option row.
            params.setMargins(0, statusBarHeight + DensityUtils.dpToPxInt(this, 52.0F), 0, 0);
            clockDataView.setLayoutParams(params);
        }

        View lockerFeedbackView = findViewById(R.id.lock_screener_feedback);
        if (lockerFeedbackView != null) {
            // Reports the click, then opens the feedback page through the app's in-app web view
            // route.
            lockerFeedbackView.setOnClickListener(view -> {
                CbasReporter4.Companion.getInstance().trackClick("mob_LockScreen_MoreActions_feedback");
                APPProvider.INSTANCE.goHexinActicity(LockScreenActivity.this, "lh://Webview/openNormal?url=https://h5.feedback.example/frontPage/regular/feedback/index.html?moduleType%3Dsystem_settings#/feedback&showH5TitleBar=1");
            });
        }
        View lockerMoreView = findViewById(R.id.lock_screener_more);
        if (lockerMoreView != null) {
            lockerMoreView.setOnClickListener(view -> {
                CbasReporter4.Companion.getInstance().trackClick("mob_LockScreen_MoreActions_More");
                // The content is measured with UNSPECIFIED specs to get its natural width before
                // it is shown, because the x offset needs that width.
                PopupWindow popupWindow = new MorePopupWindow(getBaseContext(), getLayoutInflater());
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                popupWindow.getContentView().measure(w, h);
                // An x offset of the anchor width minus the popup width lines up the right edges:
                // a 300 px popup under a 60 px anchor shifts by -240 px. The popup drops 12 dp
                // below the anchor.
                popupWindow.showAsDropDown(view,
                        -popupWindow.getContentView().getMeasuredWidth() + view.getMeasuredWidth(),
                        DensityUtils.dpToPxInt(this, 12.0F));
            });
        }

        TextView textView = findViewById(R.id.text_unlock);
        if (textView != null) {
            textView.setText(">>>" + getString(R.string.alrivia_lockscreen_mainpage_Swipe));
        }
    }

    /**
     * Called before setContentView. FLAG_SHOW_WHEN_LOCKED lets the page show above the keyguard,
     * and FLAG_DISMISS_KEYGUARD asks the system to dismiss a keyguard that is not secure. The
     * translucent status flag is the reason for the margins set in initView.
     */
    private void setLockerWindow(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(layoutParams);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_VISIBLE
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    /**
     * Callers can pass a non-activity context such as a service or receiver, so
     * FLAG_ACTIVITY_NEW_TASK is needed. setPackage keeps the intent inside this app.
     */
    public static void startActivity(Context context) {
        logger.d(TAG, "LockScreenActivity startActivity " + " pid=" + Process.myPid());
        Intent intent = new Intent(context, LockScreenActivity.class);
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Looks up the platform dimen by name. If it is not found the method returns 0, and initView
     * then uses only the dp offsets.
     */
    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Masks the night bits out of uiMode, so the result follows the system dark setting and not
     * the app theme.
     */
    public boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private static final Logger18 logger = Logger18.ofAndroid();
    private static final String TAG = "LockScreener";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RegionUtils.setLockScreen(true);

        logger.d(TAG, "LockScreenActivity onCreate" + " pid=" + Process.myPid());

        // Applied before the layout is inflated so that strings resolve in the saved language.
        LanguageRepository languageRepository = LanguageRepository.of(this);
        Languages.apply(this, languageRepository.getLanguage());

        if (isDarkTheme(this)) {
            ThemeSwitchManager.INSTANCE.loadNightTheme(null);
        } else {
            ThemeSwitchManager.INSTANCE.loadDefaultTheme(null);
        }

        setLockerWindow(getWindow());
        // If inflation throws, the error is logged and the activity is marked to finish.
        try {
            setContentView(R.layout.activity_lock_screen);
        } catch (Exception e) {
            finish();
            logger.e(TAG, "onCreate error.", e);
        }
        initSwipeBack();
        initView();

        LockStockRepository lockStockRepository = new LockStockRepository();
        List<Stock> stockList = lockStockRepository.getStockList();
        // Any one failing condition closes the page. The service is stopped only when there are
        // stored stocks and it is marked running; otherwise the page just finishes.
        if (!LockScreenUtils.isLockScreenOn()
                || !LockScreenUtils.isMarketTrading()
                || !LockScreenUtils.isAvailable()) {

            if (!stockList.isEmpty() && LockScreenUtils.isRunning()) {
                logger.d(TAG, "LockScreenActivity  isLockScreenOn =" + LockScreenUtils.isLockScreenOn() + "; isMarketTrading=" + LockScreenUtils.isMarketTrading() + "; isAvailable=" + LockScreenUtils.isAvailable() + "; stopService");
                LockerService.stopService(this);
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An app theme value of 1 is treated as night, restoring the app's theme after the
        // system-based one chosen in onCreate.
        boolean isBlack = APPProvider.INSTANCE.getCurrentTheme() == 1;
        if (isBlack) {
            ThemeSwitchManager.INSTANCE.loadNightTheme(null);
        } else {
            ThemeSwitchManager.INSTANCE.loadDefaultTheme(null);
        }
        SwipeBackHelper.onDestroy(this);
    }

    /**
     * Set in onResume and read in onPause, in milliseconds. Example: resumed at 1000 and paused at
     * 4500 reports stayLen "3500".
     */
    private long startTime = 0;

    @Override
    public void onPause() {
        super.onPause();
        logger.d(TAG, "LockScreenActivity onPause" + " pid=" + Process.myPid());
        // Applies the same screen-on check as onResume, so stay time is reported only for pages
        // opened that way.
        if (LockScreenUtils.isStartByScreenOn()) {
            long stayTime = System.currentTimeMillis() - startTime;
            Map<String, String> stayTimeData = new HashMap<>();
            stayTimeData.put("stayLen", String.valueOf(stayTime));
            CbasReporter4.Companion.getInstance().uploadEvent("mob_LockScreen_LockScreenPage_StayLen", Action.SHOW, stayTimeData);
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.d(TAG, "LockScreenActivity onResume" + " pid=" + Process.myPid());
        if (LockScreenUtils.isStartByScreenOn()) {
            // start page_show event
            startTime = System.currentTimeMillis();
            CbasReporter4.Companion.getInstance().trackShow("mob_LockScreen");
        }
    }

}
