/*
 * Builds an account settings screen: it finds its rows after inflation, wires them to one click
 * handler and refreshes their texts each time the page comes to the foreground. When
 * onPageFinishInflate runs, initView must finish before initListener, because initListener
 * dereferences the fields that initView assigns. onForeground sets the price-color and
 * notification status texts and then calls onResetResource, which rewrites every label and
 * reapplies skins, so choices made on other screens show up on return. onClick dispatches on the
 * view id to private helpers that copy the user id, clear the cache, open other frames, or sign
 * out. Most of the container and lifecycle callbacks are empty.
 */
package com.alrivia.business.pages;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.account.AccountUtils;
import com.alrivia.business.common.CbasPoster;
import com.alrivia.business.common.utils.FeedbackUtils;
import com.alrivia.business.common.utils.PrivacyPolicyUtils;
import com.alrivia.business.httpService.HttpServiceManager;
import com.alrivia.business.lockscreen.LockScreenUtils;
import com.alrivia.business.setting.language.LanguageRepository;
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager;
import com.alrivia.lib_http.work.RxHelper;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.view.HXSwitchButtonNew;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.fontviews.SySkinTextView;
import com.landevex.fontviews.ThsSkinTextView;
import com.landevex.skinwidget.base.SkinLinearLayout;
import com.landevex.skinwidget.base.SkinView;
import com.zenvivo.event_capture_api.event.Action;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.CbasComponent;
import unnamed.CleanCacheTask;
import unnamed.ClipboardHelper;
import unnamed.ActivityUtils;
import unnamed.ComponentContainerCallback;
import unnamed.GotoFrameAction;
import unnamed.LightHorseThemeManager;
import unnamed.PageEventListener;
import unnamed.PermissionManager;
import unnamed.ScreenKeepOnHelper;
import unnamed.ThreadUtils2;
import unnamed.TitleBarFactory;
import unnamed.TitleBarHelper;
import unnamed.TitleStruct;
import unnamed.CbasReporter4;
import unnamed.ToastUtils2;

/**
 * 用户中心－设置
 */
public class AccountSettingPage extends SkinLinearLayout implements ComponentContainerCallback, PageEventListener, CbasComponent, View.OnClickListener {
    private View mNotificationView;
    private SySkinTextView mNotificationTitleTv;
    private SySkinTextView mNotificationTv;
    private SySkinTextView mColorPreferenceTv;
    private SySkinTextView mColorPreferenceTitleTv;
    private View mColorPreferenceView;
    private View mClearCacheView;
    private SySkinTextView mClearCacheTitleTv;
    private View mAppearanceView;
    private SySkinTextView mAppearanceTitleTv;
    private SySkinTextView mAppearanceTv;
    private View mAboutView;
    private SySkinTextView mAboutTitleTv;
    private ThsSkinTextView mAboutVersionTv;
    private View mFeedbackView;
    private SySkinTextView mFeedbackTv;
    private View mTermsOfUseView;
    private SySkinTextView mTermsOfUseTv;
    private SySkinTextView logOutTv;
    private SySkinTextView tvUserId;
    private SySkinTextView tvOptUserId;
    private View userIdView;
    private View hideAimeView;
    /**
     * Delay passed to ThreadUtils2.runDelayed in logOutAction, so local sign-out runs this long
     * after the logout request is started.
     */
    @NonNull
    private static final int DELAY_TIME = 300;

    public AccountSettingPage(Context context) {
        super(context);
    }

    public AccountSettingPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountSettingPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Without a context it returns at once and does nothing. Otherwise the task gets this page as
     * its last constructor argument, and its context field is set before execute, so the task has
     * a context when it runs.
     */
    private void cleanCache() {
        if (getContext() == null) {
            return;
        }
        CleanCacheTask cleanCacheTask = new CleanCacheTask(null, null, null, this);
        cleanCacheTask.context = getContext();
        cleanCacheTask.execute();
    }

    /**
     * Copies the user id reported by MiddlewareProxy, the same value onResetResource shows in
     * tvUserId, then confirms the copy with a toast.
     */
    private void copyUserId(){
        ClipboardHelper.copyToClipboard(getContext(), MiddlewareProxy.getUserId());
        ToastUtils2.show(getContext().getString(R.string.setting_uid_copy_tip));
    }


    /**
     * 点击通知设置
     */
    private void goNotificationPage() {
        // The callback ignores the granted and denied lists and reads the real notification state
        // again. The status text then matches the system whether the user allowed or refused the
        // request.
        PermissionManager.getInstance().requestPermission("android.permission.POST_NOTIFICATIONS", (grantedPermissions, deniedPermissions) -> {
            boolean isOn = ActivityUtils.areNotificationsEnabled(getContext(), 11);
            mNotificationTv.setText(getResources().getString(isOn ? R.string.notification_setting_on : R.string.notification_setting_off));
        });
    }

    /**
     * Needs initView to have run first, or these fields are null. Every row shares this page as
     * its listener, so onClick must tell rows apart by view id.
     */
    private void initListener() {
        userIdView.setOnClickListener(this);
        mClearCacheView.setOnClickListener(this);
        mColorPreferenceView.setOnClickListener(this);
        mNotificationView.setOnClickListener(this);
        mAppearanceView.setOnClickListener(this);
        mAboutView.setOnClickListener(this);
        mFeedbackView.setOnClickListener(this);
        mTermsOfUseView.setOnClickListener(this);
        logOutTv.setOnClickListener(this);
        hideAimeView.setOnClickListener(this);
        LanguageRepository languageRepository = LanguageRepository.of(getContext());
        languageRepository.getLanguage();
        mAboutVersionTv.setText("4.4.6.0");
    }

    /**
     * Looks up all row views and sets up the two switches, whose listeners save the new state and
     * act on it at once. The keep-screen-on listener casts the context to Activity, so the page
     * must be inflated with an Activity context.
     */
    private void initView() {
        mClearCacheView = findViewById(R.id.page_setting_clear_cache_llayout);
        mClearCacheTitleTv = findViewById(R.id.page_setting_clear_cache_title_tv);
        mColorPreferenceView = findViewById(R.id.page_setting_price_color_llayout);
        mColorPreferenceTitleTv = findViewById(R.id.page_setting_color_title_tv);
        mColorPreferenceTv = findViewById(R.id.page_setting_price_color_tv);
        HXSwitchButtonNew switchButton = findViewById(R.id.switch_keep_screen_on);
        switchButton.setCheckStatus(ScreenKeepOnHelper.isKeepScreenOn());
        switchButton.setOnChangedListener((switchButton1, checkState) -> {
            ScreenKeepOnHelper.setKeepScreenOn(checkState);
            // Besides saving the choice, the window flag is changed at once so the current screen
            // follows the switch without a restart.
            if (checkState) {
                ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });

        // The lock-screen row and its divider use the same isAvailable check, so they are always
        // shown or hidden together.
        SkinLinearLayout lock_screen_on_ll = findViewById(R.id.lock_screen_on_ll);
        SkinView lock_screen_on_split = findViewById(R.id.lock_screen_on_split);
        lock_screen_on_ll.setVisibility(LockScreenUtils.isAvailable() ? View.VISIBLE : View.GONE);
        lock_screen_on_split.setVisibility(LockScreenUtils.isAvailable() ? View.VISIBLE : View.GONE);
        HXSwitchButtonNew lockScreenSwitch = findViewById(R.id.switch_lock_screen_on);
        lockScreenSwitch.setCheckStatus(LockScreenUtils.isLockScreenOn());
        lockScreenSwitch.setOnChangedListener((switchButton1, checkState) -> {
            // The switch state is reported as an event parameter before LockScreenUtils applies
            // the new setting.
            Map<String, Object> extraMap = new HashMap<>();
            extraMap.put("state",checkState ? "打开" : "关闭");
            CbasReporter4
                    .Companion.getInstance()
                    .trackWithParams("mob_LockScreenSet_LockScreenSet_LockScreenOnOff",extraMap);
            LockScreenUtils.setLockScreenOn(getContext(), checkState);
        });

        mNotificationView = findViewById(R.id.page_setting_notification_ll);
        mNotificationTitleTv = findViewById(R.id.page_setting_notification_title_tv);
        mNotificationTv = findViewById(R.id.page_setting_notification_tv);
        mAppearanceView = findViewById(R.id.page_setting_appearance_llayout);
        mAppearanceTitleTv = findViewById(R.id.page_setting_appearance_title_tv);
        mAppearanceTv = findViewById(R.id.page_setting_appearance_tv);
        mAboutView = findViewById(R.id.page_setting_about_llayout);
        mAboutTitleTv = findViewById(R.id.page_setting_about_title_tv);
        // The about title is a format string filled with the app name; onResetResource repeats
        // this so the title follows resource changes.
        String template = getContext().getString(com.alrivia.business.R.string.app_name);
        mAboutTitleTv.setText(String.format(getResources().getString(R.string.about_light_horse), template));
        mAboutVersionTv = findViewById(R.id.page_setting_about_version_tv);
        mFeedbackView = findViewById(R.id.feedback_llayout);
        mFeedbackTv = findViewById(R.id.feedback_title_tv);
        mTermsOfUseView = findViewById(R.id.page_setting_privacy_policy);
        mTermsOfUseTv = findViewById(R.id.page_setting_privacy_policy_tv);
        logOutTv = this.findViewById(R.id.log_out_tv);
        // Visibility depends on the login state at inflation only; onForeground and
        // onResetResource change the text but not the visibility.
        logOutTv.setVisibility(GalvoTroManager.getInstance().isLogin() ? VISIBLE : GONE);
        userIdView = findViewById(R.id.page_setting_uid_llayout);
        tvUserId = findViewById(R.id.page_setting_uid_tv);
        tvOptUserId = findViewById(R.id.page_setting_uid_opt_tv);
        hideAimeView = findViewById(R.id.page_setting_hide_aime);
    }

    private void gotoAimeSetting() {
        HideAimePage.startHideAimePage();
    }


    /**
     * The server logout runs on the io scheduler, and its result is discarded by the empty
     * subscriber. Local sign-out is scheduled separately after DELAY_TIME, so it runs whether or
     * not the request succeeds, and it passes true to notify the web view.
     */
    private void logOutAction() {
        HttpServiceManager.getLoginService()
                .loginOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHelper.emptySubscribe());

        ThreadUtils2.runDelayed(() -> {
            boolean paramsNeedToNotifyWebView = true;
            AccountUtils.lhSignOut(paramsNeedToNotifyWebView, "LogOutAction");
        }, DELAY_TIME);

    }

    /**
     * 导航到主题切换页面
     */
    private void navigateToThemeSettingPage() {
        // The current theme is read before navigating so the click event can report the name of
        // the theme the user is leaving.
        GotoFrameAction action = new GotoFrameAction(1, 11926);
        int theme = LightHorseThemeManager.getInstance().getTheme();

        CbasPoster.ofDefault()
                .eventId("mob_userCen_accountsettings_appearance")
                .action(Action.CLICK)
                .extras(Collections.singletonMap("state",LightHorseThemeManager.getThemeName(theme)))
                .post();

        MiddlewareProxy.executorAction(action);
    }

    /**
     * Each skin text view gets applySkin right after setText, so the new text is drawn with the
     * current skin. This runs at the end of every onForeground, so labels follow language or theme
     * changes made elsewhere.
     */
    private void onResetResource() {
        tvOptUserId.setText(getResources().getString(R.string.setting_uid));
        tvUserId.setText(MiddlewareProxy.getUserId());
        mClearCacheTitleTv.setText(getResources().getString(R.string.clear_ache));
        mClearCacheTitleTv.applySkin();
        mColorPreferenceTitleTv.setText(getResources().getString(R.string.color_preference));
        mColorPreferenceTitleTv.applySkin();
        // This title is looked up on every call because no field holds it.
        TextView keepscreennOnTitle = findViewById(R.id.title_keep_screen_on);
        keepscreennOnTitle.setText(com.alrivia.business.R.string.alrivia_usercenter_setting_keepscreenon_title);
        mNotificationTitleTv.setText(getResources().getString(R.string.notification_setting));
        mNotificationTitleTv.applySkin();
        mAppearanceTitleTv.setText(getResources().getString(R.string.appearance));
        mAppearanceTitleTv.applySkin();
        // The appearance value comes from getThemeText, so it shows the current theme each time
        // the page returns.
        mAppearanceTv.setText(getThemeText(LightHorseThemeManager.getInstance().getTheme()));
        mAppearanceTv.applySkin();
        String template = getContext().getString(com.alrivia.business.R.string.app_name);
        mAboutTitleTv.setText(String.format(getResources().getString(R.string.about_light_horse), template));
        mAboutTitleTv.applySkin();
        mFeedbackTv.setText(getResources().getString(R.string.feed_back));
        mFeedbackTv.applySkin();
        mTermsOfUseTv.setText(getResources().getString(R.string.terms_of_use_privacy_policy));
        mTermsOfUseTv.applySkin();
        logOutTv.setText(getResources().getString(R.string.log_out));
        logOutTv.applySkin();
        TitleBarHelper.applyTitleBarStyle(false);

    }


    /**
     * 显示 pdf 文档
     */
    private void showPdf() {
        PrivacyPolicyUtils.INSTANCE.goPrivacyPolicyPage();
    }


    /**
     * Maps a theme code to its label: 1 gives the auto text, 2 gives always light, and any other
     * value, such as 0 or 3, gives always dark.
     */
    public String getThemeText(int theme) {
        if (theme == 1) {
            return getResources().getString(R.string.appearance_auto);
        } else if (theme == 2) {
            return getResources().getString(R.string.always_light);
        } else {
            return getResources().getString(R.string.always_dark);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids that match no branch are ignored, so a new row needs both a listener in initListener
        // and a branch here.
        int i = v.getId();
        if (i == R.id.page_setting_clear_cache_llayout) {
            cleanCache();
        } else if (i == R.id.page_setting_uid_llayout) {
            copyUserId();
        } else if (i == R.id.page_setting_price_color_llayout) {
            // 颜色偏好
            MiddlewareProxy.executorAction(new GotoFrameAction(1, 11924));
        } else if (i == R.id.page_setting_notification_ll) {
            // 通知设置
            goNotificationPage();
        } else if (i == R.id.page_setting_appearance_llayout) {
            // 外观设置
            navigateToThemeSettingPage();
        } else if (i == R.id.page_setting_about_llayout) {
            MiddlewareProxy.executorAction(new GotoFrameAction(1, 11927));
        } else if (i == R.id.feedback_llayout) {
            // The two strings passed here identify where the feedback flow was opened from.
            FeedbackUtils.goToFeedBackHome("system_settings", "mob_userCen_funcList_helpFeed");
        } else if (i == R.id.page_setting_privacy_policy) {
            showPdf();
        } else if (i == R.id.log_out_tv) {
            logOutAction();
        } else if (i == R.id.page_setting_hide_aime) {
            gotoAimeSetting();
        }
    }

    /**
     * Always returns 0 and never reads text.
     */
    public int OnNotifyProcess(String text) {
        return 0;
    }

    @Override
    public void parseRuntimeParam(EQParam param) {

    }

    @Nullable
    @Override
    public TitleStruct getTitleStruct() {
        // The title bar is built fresh from the account_settings string each time the container
        // asks for it.
        return TitleBarFactory.create(getResources().getString(R.string.account_settings));
    }

    @Override
    public boolean getBottomVisiable() {
        // Always reports false to the container for this page.
        return false;
    }

    @Override
    public void onComponentContainerForeground() {

    }

    @Override
    public void onComponentContainerBackground() {

    }

    @Override
    public void onComponentContainerRemove() {

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    @Override
    public void onActivity() {

    }

    @Override
    public void onForeground() {
        // Color type 1 selects the green-for-up label; any other value selects red-for-up.
        int colorType = LhSelfStockSettingManager.Companion.getColorType();
        boolean isGreenUpColor = colorType == 1;
        mColorPreferenceTv.setText(getResources().getString(isGreenUpColor ? R.string.green_for_up : R.string.red_for_up));
        // The notification state is read again on every foreground, so a change made in system
        // settings while away is shown.
        boolean isOn = ActivityUtils.areNotificationsEnabled(getContext(), 11);
        mNotificationTv.setText(getResources().getString(isOn ? R.string.notification_setting_on : R.string.notification_setting_off));
        onResetResource();
    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onRemove() {

    }

    @Override
    public String onComponentCreateCbasId(String containerId) {
        return null;
    }

    @Override
    public void onPageFinishInflate() {
        initView();
        initListener();
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

}
