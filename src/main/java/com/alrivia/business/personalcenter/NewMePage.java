/*
 * Shows the signed-in user's personal center: profile and avatar, shortcuts to messages, rewards,
 * paper trading, settings, help, chats, saved stories, subscriptions and language, plus a banner
 * ad and a popup ad. onPageFinishInflate binds every view field, wires the click handlers, sets up
 * the banner and creates the presenter, so it has to run before any lifecycle callback. Each
 * onForeground then redraws the parts that depend on login state, reapplies localized texts, and
 * refreshes the avatar, the red dots and the subscription teaser. Avatar fields, the current
 * subscription red-dot id and a static popup-ad flag carry state between these calls. onBackground
 * and onRemove stop the listener and the ads that onForeground started.
 */
package com.alrivia.business.personalcenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alrivia.business.account.message.MessageCountModel;
import com.alrivia.business.account.message.MessageStatus;
import com.alrivia.business.ad.Ads;
import com.alrivia.business.common.CbasPoster;
import com.alrivia.business.common.fragment.Fragments;
import com.alrivia.business.common.managers.LogoWrapperConfigManager;
import com.alrivia.business.common.managers.SimRequestManager;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.common.utils.FeedbackUtils;
import com.alrivia.business.common.utils.LhCommonManager;
import com.alrivia.business.common.utils.LhShareUtils;
import com.alrivia.business.common.utils.LhWtUtil;
import com.alrivia.business.firstpage.ad.AdUtils;
import com.alrivia.business.firstpage.ad.HomeAdFragment;
import com.alrivia.business.personalcenter.model.VipEntryModel;
import com.alrivia.business.personalcenter.view.VipEntryCardView;
import com.alrivia.business.personalcenter.viewmodel.PersonalCenterContact;
import com.alrivia.business.personalcenter.viewmodel.PersonalCenterPresenter;
import com.alrivia.business.setting.language.LanguageRepository;
import com.alrivia.business.subscription.model.ContentRedInfo;
import com.alrivia.business.subscription.model.SubscriptionContentInfo;
import com.alrivia.business.subscription.repo.ISubscriptionNetworkService;
import com.alrivia.business.trade.simulator.SimulatorHelper;
import com.alrivia.business.user.reward.RewardsViewModel;
import com.alrivia.lib_http.Api;
import com.alrivia.lib_http.work.RxHelper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.galvotro.alrivia.GalvoTroManager;
import com.galvotro.alrivia.UserModel;
import com.bumptech.glide.Glide;
import com.evtanix.android.component.common.BaseRelativeComponent;
import com.evtanix.android.ui.framework.fragment.FragmentContainerComponent;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.ad.space.AdSpaceFragment;
import com.evtanix.plat.ad.space.SpaceStatus;
import com.ellevik.stockscreener.R;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.skinwidget.base.SkinTextView;
import com.zenvivo.event_capture_api.event.Action;

import java.io.File;
import java.util.Objects;

import unnamed.ActivityUtils;
import unnamed.Logger18;
import unnamed.AvatarPickerDialog;
import unnamed.BackAction;
import unnamed.CbasComponent;
import unnamed.CbasTracker;
import unnamed.CbasReporter4;
import unnamed.GotoFrameAction;
import unnamed.ImagePicker;
import unnamed.MmkvManager;
import unnamed.ServiceLocator;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.UserSession;
import unnamed.WebPageInfo;

/**
 * Acts as the shared click listener, a tracking component, a receiver of message-overview updates
 * and the view side of PersonalCenterPresenter.
 */
public class NewMePage extends BaseRelativeComponent implements View.OnClickListener, CbasComponent, LhCommonManager.MessageOverviewListener, PersonalCenterContact.IPersonalCenterView {

    @NonNull
    private static final String TAG = "NewMePage";

    /**
     * Start of the per-user key that marks a subscription red dot as seen. The full key is this
     * prefix, then the user id, then the red-dot id; user 42 with dot "a1" gives
     * "sp_subscription_42a1".
     */
    private static final String SP_SUBSCRIPTION_CONTENT_PREFIX = "sp_subscription_";
    /**
     * Stored under a red-dot key once that dot has been seen; everShowed accepts only this exact
     * value.
     */
    private static final String CONTENT_SHOWED = "1";
    @NonNull
    private static final int DISPLAY_DELAY = 2_000;

    /**
     * containerAd and wrapper are bound to the same view id. containerAd is used for visibility,
     * and wrapper for fragment hosting and lifecycle forwarding.
     */
    private ViewGroup containerAd = null;
    private FragmentContainerComponent wrapper = null;
    /**
     * Popup ad fragment created by initAdWindow. It stays null until then, which is why
     * onBackground and onRemove check it first.
     */
    private AdSpaceFragment mAdSpaceFragment = null;


    /**
     * Static, so it is shared by every instance of this page for the life of the process. This
     * class only ever sets it to true, so the popup is built at most once even when the page is
     * recreated.
     */
    private static boolean isLoadAdDialog = false;

    private SkinTextView accountSafeTv;
    private SkinTextView savedStoriesTv;

    private TextView currentLanguage;
    private ImageView ivFeedbackRedDot;
    private TextView  signInView, chatTv;
    private TextView campaignTv, myRewardsTv, messageTv, marketSimTv, settingTv, helpTv, changeLanguageTv;
    private TextView mySubscriptionsTv;
    private LinearLayout userInfoLy;
    private LinearLayout campaignLy;
    private RelativeLayout userAvatarRl;

    private ImageView avatarImg;
    private ImageView avatarWrapper;
    private TextView nameTv, emailTv;
    private PersonalCenterPresenter presenter;


    /**
     * Created on the first avatar click and reused afterwards.
     */
    private AvatarPickerDialog mDialog;
    /**
     * avatarBp and avatarBpUserId together tell updateUserInfo that this user picked an avatar on
     * this page.
     */
    private Bitmap avatarBp;
    private String avatarBpUserId;
    private View camearIcon;
    private ImageView msgRedDotIV;
    private ImageView ivRedDot;
    private TextView vipTag;
    @Nullable
    private VipEntryCardView vipEntryLayout;
    /**
     * Id of the subscription red dot currently on screen, or null. It is saved as seen when the
     * subscription entry is clicked.
     */
    private String currentRedot;
    /**
     * Most recent non-null subscription response, which showSubscriptionContent reads.
     */
    private SubscriptionContentInfo subscriptionContentInfos;
    private View savedStoriesView;
    private View accountSafeView;


    /**
     * Standard view constructors. All setup is deferred to onPageFinishInflate, after the layout
     * exists.
     */
    public NewMePage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NewMePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewMePage(Context context) {
        super(context);
    }


    @Override
    public int getBgColor() {
        // Uses the themed variant of the colour, so the background follows the active skin.
        return ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_me_bg);
    }

    @Override
    public void applySkin() {
        // Icon tints are set in code rather than by the skin, so they are reapplied after each
        // skin change.
        super.applySkin();
        initIconColor();
    }

    /**
     * Undoes what onForeground set up. Removing the message listener stops overview updates from
     * reaching a hidden page, and disabling the popup ad keeps it from acting while the page is in
     * the background.
     */
    @Override
    public void onBackground() {
        super.onBackground();
        MiddlewareProxy.showStatusBar();
        LhCommonManager.getInstance().removeMessageOverviewListener(this);
        wrapper.onBackground();
        if (mAdSpaceFragment != null) {
            mAdSpaceFragment.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the views registered with this listener. Chats, saved stories,
        // subscriptions and account safety use their own lambdas, and unknown ids fall through to
        // default and do nothing.
        switch (v.getId()) {
            case R.id.back_img:
                CbasTracker.trackBasic("back");
                MiddlewareProxy.executorAction(new BackAction(1));
                break;
            case R.id.message_ly:
                startMessagePage();
                break;
            case R.id.settings_ly:
                startSettingPage();
                break;
            case R.id.help_feedback_ly:
                CbasTracker.trackBasic("helpcenter");
                FeedbackUtils.goToFeedBackHome("system_settings", "mob_userCen_funcList_helpFeed");
                break;
            case R.id.paper_trading_ly:
                startPaperTradingPage();
                break;
            case R.id.reward_ly:
                startMyRewardsPage();
                break;
            case R.id.sign_in_view:
                startSignInPage();
                break;
            case R.id.edit_img:
            case R.id.name_tv:
                gotoRenamePage();
                break;
            case R.id.user_avatar_rl:
                selectAvatarAction();
                break;
            case R.id.ly_chg_lang:
                changeLanguage();
                break;
            default:
                break;
        }
    }

    private void changeLanguage() {
        // Posts a click tracking event before navigating, so the event is sent even if the target
        // page fails to open.
        CbasPoster poster = CbasPoster.ofDefault();
        poster.eventId("mob_userCen_multilingual");
        poster.setAction(Action.CLICK);
        poster.post();

        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11925));
    }

    @Override
    public String onComponentCreateCbasId(String cbasUrl) {
        // The tracking id is chosen from the login state when the call is made: "usercenter" when
        // logged in, "unlogusercenter" otherwise.
        if (GalvoTroManager.getInstance().isLogin()) {
            return "usercenter";
        } else {
            return "unlogusercenter";
        }
    }

    @Override
    public void onForeground() {
        // Lifecycle is forwarded to the banner container before anything else uses it.
        super.onForeground();
        wrapper.onForeground();
        // Registered before getMessageOverview below, so the answer to that request reaches
        // showNewMessage on this page.
        LhCommonManager.getInstance().addMessageOverviewListener(this);
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity());
        // initView sets which views are visible for the login state, and updateUserInfo then draws
        // the avatar for that state.
        initView();
        updateUserInfo();
        resetText();
        // May call updateUserInfo again and schedule a delayed redraw once fresh user data
        // arrives.
        loadAvatarInfo();
        LhCommonManager.getInstance().getMessageOverview();
        // The result reaches the rewards dot through the observer that initRewardsRedDot attached
        // at inflate time.
        refreshRewardsRedDot();
        // Does nothing after the first successful run, because of isLoadAdDialog.
        initAdWindow();
        initSubscriptionContent();
        checkFeedbackRedDot();
        loadVipEntryData();
        // Reads the current language on every foreground, so a change made on the language page
        // shows when the user comes back.
        final String language = LanguageRepository.of(getContext()).getLanguage();
        currentLanguage.setText(NewMePageUtils.textResOfLanguage(language));
    }

    private void loadVipEntryData() {
    }


    @Override
    public void onPageFinishInflate() {
        super.onPageFinishInflate();
        accountSafeTv = (SkinTextView) findViewById(R.id.tv_account_safe);
        savedStoriesTv = (SkinTextView) findViewById(R.id.stories_tv);
        View languageView = findViewById(R.id.ly_chg_lang);
        languageView.setOnClickListener(this);

        currentLanguage = (TextView) findViewById(R.id.tv_cur_lang);

        ivFeedbackRedDot = (ImageView) findViewById(R.id.iv_feedback_red_dot);

        signInView = (TextView) findViewById(R.id.sign_in_view);
        chatTv = (TextView) findViewById(R.id.chats_tv);
        userInfoLy = (LinearLayout) findViewById(R.id.user_info_ly);
        campaignTv = (TextView) findViewById(R.id.campaign_tv);
        myRewardsTv = (TextView) findViewById(R.id.my_rewards_tv);
        messageTv = (TextView) findViewById(R.id.message_tv);
        marketSimTv = (TextView) findViewById(R.id.market_sim_tv);
        changeLanguageTv = (TextView) findViewById(R.id.tv_chg_lang);
        settingTv = (TextView) findViewById(R.id.setting_tv);
        mySubscriptionsTv = (TextView) findViewById(R.id.tv_subscribe_title);
        helpTv = (TextView) findViewById(R.id.help_tv);
        View rewardLayout = findViewById(R.id.reward_ly);
        View mesageLayout = findViewById(R.id.message_ly);

        View settingLayout = findViewById(R.id.settings_ly);
        View helpFeedbackLayout = findViewById(R.id.help_feedback_ly);
        campaignLy = (LinearLayout) findViewById(R.id.campaign_ly);
        ImageView backImg = (ImageView) findViewById(R.id.back_img);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(com.alrivia.business.R.id.scroll_view);
        avatarImg = (ImageView) findViewById(R.id.avatar_img);
        userAvatarRl = (RelativeLayout) findViewById(R.id.user_avatar_rl);
        nameTv = (TextView) findViewById(R.id.name_tv);
        emailTv = (TextView) findViewById(R.id.email_tv);
        // Attaches the rewards observer once per inflation; later foregrounds only trigger
        // refreshes.
        initRewardsRedDot();
        msgRedDotIV = (ImageView) findViewById(R.id.iv_msg_red_dot);
        ivRedDot = (ImageView) findViewById(R.id.subscri_red_dot);
        containerAd = findViewById(R.id.grzx_container_ad);
        wrapper = findViewById(R.id.grzx_container_ad);
        avatarWrapper = findViewById(R.id.avatar_wrapper_img);
        findViewById(R.id.chats_ly).setOnClickListener(view -> goChatSummaryPage());
        savedStoriesView = findViewById(R.id.stories_ly);
        savedStoriesView.setOnClickListener(view -> {
            NewMePageUtils.gotoSaveStories();
        });

        rewardLayout.setOnClickListener(this);
        mesageLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        helpFeedbackLayout.setOnClickListener(this);
        backImg.setOnClickListener(this);
        signInView.setOnClickListener(this);
        findViewById(R.id.paper_trading_ly).setOnClickListener(this);
        userAvatarRl.setOnClickListener(this);
        findViewById(R.id.my_subscription_ly).setOnClickListener(view -> {
            // Hides the dot at once and saves its id as seen, so the next showSubscriptionContent
            // skips it. Without a current id, nothing is saved.
            ivRedDot.setVisibility(GONE);
            if (!TextUtils.isEmpty(currentRedot)) {
                saveRedDot(currentRedot);
            }
            startSubscriptionPage();
        });
        nameTv.setOnClickListener(this);
        accountSafeView = findViewById(R.id.ly_account_safe);
        // Initial value only; initView re-evaluates it on every foreground.
        accountSafeView.setVisibility(GalvoTroManager.getInstance().isLogin() ? VISIBLE : GONE);
        accountSafeView.setOnClickListener(view -> {
            onAccountSafeClick();
        });
        // Keeps the back button drawn above the scrolling content it overlaps.
        backImg.bringToFront();
        nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Compares the scroll offset with the dimension in pixels. If the dimension resolves
            // to 336 px, scrollY 300 shows back_shallow and scrollY 400 shows dark_back_shallow.
            if (scrollY <= getContext().getResources().getDimension(com.alrivia.business.R.dimen.dp_112)) {
                backImg.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.back_shallow));
            } else {
                backImg.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.dark_back_shallow));
            }
        });
        camearIcon = findViewById(R.id.camera_icon);
        vipTag = (TextView) findViewById(R.id.vip_tag);
        camearIcon.setVisibility(VISIBLE);
        // Needs wrapper, which is assigned above, so it must stay after the findViewById calls.
        initBanner();
        initIconColor();
        // Created last, so presenter callbacks such as updateVipEntryUI find the views already
        // bound.
        presenter = new PersonalCenterPresenter(this);

    }

    private void onAccountSafeClick() {
        // Sends the click tracking event, then opens the account-and-security frame.
        CbasPoster poster = CbasPoster.ofDefault();
        poster.eventId("mob_userCen_accountandsecurity");
        poster.setAction(Action.CLICK);
        poster.post();
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11918));
    }

    private void initRewardsRedDot() {
        // Looks up the fragment that hosts the dot and observes the rewards flag with that
        // fragment as lifecycle owner, so the observer ends with the fragment. Any exception,
        // including a failed lookup, is only logged and the dot keeps its layout visibility.
        try {
            final View target = findViewById(R.id.iv_rewards_red_dot);
            final Fragment fragment = Fragments.requireFragment(target);

            RewardsViewModel.of(fragment).getLiveRewardsPresent().observe(fragment, present -> target.setVisibility(present ? VISIBLE : GONE));
        } catch (Exception e) {
            logger().w(TAG, e);
        }
    }

    private void initIconColor() {

        // Tints all five icons with the same themed blue. It runs at inflate time and from
        // applySkin.
        int[] icons = new int[]{R.id.iv_rewards, R.id.iv_message, R.id.iv_trading, com.alrivia.business.ad.R.id.iv_setting, R.id.iv_help};
        for (int icon : icons) {
            int color = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_blue_tv_165DFF);
            ((ImageView) findViewById(icon)).setColorFilter(color);
        }

    }

    private void checkFeedbackRedDot() {
        // Shows the cached unread count first, so the dot is right immediately. The request below
        // then replaces it with a fresh count; zero or less hides the dot.
        if (MessageStatus.INSTANCE.getUnreadCount() > 0) {
            ivFeedbackRedDot.setVisibility(VISIBLE);
        } else {
            ivFeedbackRedDot.setVisibility(GONE);
        }
        new MessageCountModel().request(count -> {
            if (count > 0) {
                ivFeedbackRedDot.setVisibility(VISIBLE);
            } else {
                ivFeedbackRedDot.setVisibility(GONE);
            }
        });

    }

    /**
     * Login state comes from the UserSession service here, not from GalvoTroManager as
     * elsewhere on this page. An anonymous user is sent to sign in instead.
     */
    private void goChatSummaryPage() {
        // Checked on each click, so a user who logged in since the page was drawn goes straight to
        // the chat summary.
        boolean isLogin = ServiceLocator.getService(UserSession.class).isLogin();
        if (isLogin) {
            final GotoFrameAction f = new GotoFrameAction(1, 12222);
            f.setReplaceOld(true);
            MiddlewareProxy.executorAction(f);
        } else {
            startSignInPage();
        }
    }

    private void refreshRewardsRedDot() {
        // Uses the same fragment lookup as initRewardsRedDot, so the refresh updates the view
        // model that the dot observes. Failures are only logged.
        try {
            final View target = findViewById(R.id.iv_rewards_red_dot);
            final Fragment fragment = Fragments.requireFragment(target);
            final RewardsViewModel viewModel = RewardsViewModel.of(fragment);
            viewModel.refreshRewardsPresent();
        } catch (Exception e) {
            logger().w(TAG, e);
        }
    }

    private void initAdWindow() {
        try {
            // Returns without touching isLoadAdDialog when the context is invalid or there is no
            // current page fragment, so a later foreground can try again.
            if (!ActivityUtils.isValidContext(getContext())) {
                return;
            }

            if (isLoadAdDialog || MiddlewareProxy.getCurrentPageFragment() == null) {
                return;
            }

            // Set before the fragment is built, so once this line runs no later call gets past the
            // guard above.
            isLoadAdDialog = true;

            mAdSpaceFragment = AdSpaceFragment.builder().spaceKey("avtggzxpop").build();
            final AdUtils utils = AdUtils.INSTANCE;
            mAdSpaceFragment.setTheme(utils.buildTheme(getContext()));
            utils.initAdActionConsumer(mAdSpaceFragment);

            final Fragment currentFragment = MiddlewareProxy.getCurrentPageFragment();
            // Uses the current page fragment's child manager, so the popup fragment belongs to
            // that page rather than the activity.
            final FragmentManager fragmentManager = Objects.requireNonNull(currentFragment).getChildFragmentManager();

            // The tag lookup stops a second popup fragment from being added to the same page, and
            // the observer is attached only when the fragment is added here.
            // commitAllowingStateLoss lets the add go through even after the page state has been
            // saved.
            if (fragmentManager.findFragmentByTag("avtggzxpop") == null) {
                fragmentManager.beginTransaction().add(mAdSpaceFragment, "avtggzxpop").commitAllowingStateLoss();
                // Each pending ad event is handed to Ads.showDialogIfPossible while the current
                // page fragment is alive.
                mAdSpaceFragment.getLivePendingAdEvent().observe(currentFragment, event -> {
                    logger().i(TAG, currentFragment + " handle event=" + event);
                    event.observe(Ads::showDialogIfPossible);
                });
            }
        } catch (Exception e) {
            logger().w(TAG, e);
        }

    }


    private void saveRedDot(@NonNull String id) {
        // Marks the red dot as seen for the current user only, because the key includes the user
        // id.
        logger().d(TAG, "saveRedDot:" + id);
        MmkvManager.getInstance().getDefaultMmkv().putString(getPrefixKey() + id, CONTENT_SHOWED);
    }

    private boolean everShowed(@NonNull String id) {
        logger().d(TAG, "everShowed:" + id);

        // A missing key returns "", so a dot that was never saved counts as not seen.
        String s = MmkvManager.getInstance().getDefaultMmkv().getString(getPrefixKey() + id, "");
        return s.equals(CONTENT_SHOWED);
    }

    private String getPrefixKey() {
        // Including the user id keeps seen-state separate for each account on the same device.
        return SP_SUBSCRIPTION_CONTENT_PREFIX + GalvoTroManager.getInstance().getUserId();
    }

    private void initSubscriptionContent() {
        // Requested again on every foreground. A null result is ignored, so the last content that
        // was shown stays on screen.
        Api.getApiService(ISubscriptionNetworkService.class)
                .getPersonalSubscriptionContent()
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<SubscriptionContentInfo>(false) {

                    @Override
                    public void next(SubscriptionContentInfo info) {
                        logger().d(TAG, "getPersonalSubscriptionContent onNext" + info);
                        if (info != null) {
                            subscriptionContentInfos = info;
                            showSubscriptionContent();
                        }
                    }
                });
    }

    /**
     * 展示订阅文案及红点
     */
    private void showSubscriptionContent() {
        TextView contentTv = (TextView) findViewById(R.id.message_content);
        String content = subscriptionContentInfos.getDefaultContent();
        // Resets the dot and the current id before scanning, so a dot from an earlier response
        // does not survive a response without one.
        ivRedDot.setVisibility(GONE);
        currentRedot = null;
        if (subscriptionContentInfos.getContentInfos() != null && !subscriptionContentInfos.getContentInfos().isEmpty()) {
            // The first entry with a non-empty id that has not been seen wins, and its text
            // replaces the default. For entries ["", "a" seen, "b" unseen with "New"], the dot
            // shows, the text is "New" and currentRedot is "b". If every entry has been seen, the
            // default text stays and no dot shows.
            for (ContentRedInfo info : subscriptionContentInfos.getContentInfos()) {
                String redDotId = info.getRedDotId();
                logger().d(TAG, "redDotId" + redDotId);
                if (TextUtils.isEmpty(redDotId)) {
                    continue;
                }

                if (!everShowed(redDotId)) {
                    logger().d(TAG, "redDotId not showed");
                    ivRedDot.setVisibility(VISIBLE);
                    // An unseen entry with empty content clears the default text, which hides the
                    // text view below.
                    if (TextUtils.isEmpty(info.getContent())) {
                        content = "";
                    } else {
                        content = info.getContent();
                    }
                    currentRedot = redDotId;
                    break;
                }
            }
            if (!TextUtils.isEmpty(content)) {
                contentTv.setText(content);
                contentTv.setVisibility(VISIBLE);
            } else {
                contentTv.setVisibility(GONE);
            }

        } else {
            // Without entries, only the default text is shown, or the view is hidden when that
            // text is empty.
            if (!TextUtils.isEmpty(content)) {
                contentTv.setText(content);
                contentTv.setVisibility(VISIBLE);
            } else {
                contentTv.setVisibility(GONE);
            }
        }

    }

    private void initBanner() {
        // The hosted fragment is cast to HomeAdFragment. Its space key goes in through the
        // arguments, and its status drives spaceStatusObserver, which shows or hides the campaign
        // row and the ad container.
        final HomeAdFragment fragment = (HomeAdFragment) wrapper.getFragment();

        final Bundle data = new Bundle();
        data.putString("SpaceKey", "avtgrzxbanner");

        fragment.setArguments(data);
        fragment.setAdView();
        fragment.setSpaceStatusObserver(spaceStatusObserver);
    }


    private void startSignInPage() {
        // Tracked as "login" and opens the sign-in frame. It is also reached from
        // goChatSummaryPage for anonymous users.
        CbasTracker.trackBasic("login");
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11916));
    }


    private void selectAvatarAction() {
        CbasTracker.trackSimple("photo");
        // One-shot listener on the shared ImagePicker. Success and failure both clear it, so a
        // later pick from another screen is not delivered to this page.
        ImagePicker.BitmapListener listener = new ImagePicker.BitmapListener() {

            @Override
            public void onNotifyBitmapReceivedFail() {
                ImagePicker.getInstance().setBitmapListener(null);
            }

            @Override
            public void onNotifyBitmapReceivedSuccess(final Bitmap bmp) {
                // Keeping the picked bitmap makes updateUserInfo skip further redraws for the same
                // user. The local choice stays on screen and is not replaced by an older server
                // avatar while the upload runs.
                avatarBp = bmp;
                avatarBpUserId = String.valueOf(GalvoTroManager.getInstance().getUserId());
                avatarImg.setImageBitmap(bmp);
                // The picked bitmap is written to a file and uploaded through SimRequestManager.
                // If no file could be written, an error event is reported and nothing is uploaded,
                // but the local image stays.
                final File file = LhShareUtils.INSTANCE.saveBitmap(bmp, "temp_avatar");
                if (file != null) {
                    SimRequestManager.setUserNewData(null, file);
                } else {
                    ELKUtils.sendErrorElk(10023, "save bitmap failed", ELKEnum.ELKBusinessType.SIM, null);
                }
                ImagePicker.getInstance().setBitmapListener(null);
            }
        };

        // Registered before the dialog is shown, so the result of the pick has a listener waiting.
        ImagePicker.getInstance().setBitmapListener(listener);
        if (mDialog == null) {
            // Built from the activity current at the first click and reused on later clicks.
            mDialog = new AvatarPickerDialog(MiddlewareProxy.getCurrentActivity());
        }
        mDialog.show();
    }

    private void startSubscriptionPage() {
        startNormalSubscriptionPage();
    }

    private void startNormalSubscriptionPage() {
        // Tracks the click, then opens the subscription frame as a freshly created page that
        // replaces an existing one.
        CbasReporter4.Companion.getInstance().trackClick("hsa_mob_userCen_me_subscriptioncenter");
        GotoFrameAction gotoFrameAction = new GotoFrameAction(1, 11958);
        gotoFrameAction.setForceCreateNewPage(true);
        gotoFrameAction.setReplaceOld(true);
        gotoFrameAction.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }


    @SuppressWarnings("unused")
    private void startVIPSubscriptionPage() {
        GotoFrameAction gotoFrameAction = new GotoFrameAction(1, 11959);
        Bundle arg = new Bundle();
        arg.putSerializable("arg_entry_model", presenter.getVipEntryModel());
        gotoFrameAction.setParam(new EQParam(61, arg));
        gotoFrameAction.setForceCreateNewPage(true);
        gotoFrameAction.setReplaceOld(true);
        gotoFrameAction.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }
    private void startMyRewardsPage() {
        CbasTracker.trackBasic("myreward");
        // Logged-out users are sent to login instead. Otherwise the rewards web page is opened
        // with its URL and level taken from UrlManager under the "my_rewards" key.
        if (!GalvoTroManager.getInstance().isLogin()) {
            LhWtUtil.gotoLogin();
        } else {
            LHUrlEntity urlEntity = new LHUrlEntity();
            urlEntity.setData(getResources().getString(R.string.my_rewards), UrlManager.getInstance().getUrl("my_rewards"),
                    true, UrlManager.getInstance().getLevel("my_rewards"), "my_rewards", false, true);
            // The same frame id and parameter type are used by startMessagePage, and only the URL
            // entity differs.
            GotoFrameAction frameAction = new GotoFrameAction(1, 11921);
            frameAction.setParam(new EQGotoParam(19, urlEntity));
            MiddlewareProxy.executorAction(frameAction);
        }
    }

    private void gotoRenamePage() {
        // Reached from both edit_img and name_tv in onClick.
        CbasTracker.trackBasic("edit");
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11975));
    }

    private void startMessagePage() {
        // Opens the message center without a login check, unlike startMyRewardsPage.
        CbasTracker.trackBasic("message");
        LHUrlEntity entity = new LHUrlEntity();
        entity.setData(getResources().getString(R.string.msg_center_title), UrlManager.getInstance().getUrl("message_center"),
                false, UrlManager.getInstance().getLevel("message_center"), "message_center", false, false);
        GotoFrameAction frameAction = new GotoFrameAction(1, 11921);
        frameAction.setParam(new EQGotoParam(19, entity));
        MiddlewareProxy.executorAction(frameAction);
    }

    private void startPaperTradingPage() {
        CbasTracker.trackStockFull(1, "papertrade",true, null,new WebPageInfo("papertrade"));
        // After the paper-trading page starts, the callback schedules removal of another page
        // after a short delay rather than at once. It returns null because the callback type
        // expects a return value.
        SimulatorHelper.startPaperTradingPage(null, () -> {
            ThreadUtils2.postDelayed(() -> MiddlewareProxy.removePage(11913), 50);
            return null;
        });
    }

    private void startSettingPage() {
        CbasTracker.trackBasic("setting");
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11915));
    }

    private void loadAvatarInfo() {
        // Logged-out users get the default avatar through updateUserInfo, and no request is made.
        if (!GalvoTroManager.getInstance().isLogin()) {
            logger().d(TAG, "load avatar -> not login");
            updateUserInfo();
            return;
        }
        // Shows the cached avatar immediately when there is one. The request below may replace it
        // later.
        if (!TextUtils.isEmpty(GalvoTroManager.getInstance().getUserModel().getAvatar())) {
            updateUserInfo();
        }
        // On success the avatar is redrawn after DISPLAY_DELAY. On failure only a log line is
        // written and the cached avatar stays.
        SimRequestManager.requestUserData(new SimRequestManager.Callback() {
            @Override
            public void onFailed(@Nullable String msg) {
                logger().w(TAG, msg == null ? "Unknown error" : msg);
            }

            @Override
            public void onSucceed() {
                ThreadUtils2.postDelayed(() -> updateUserInfo(), DISPLAY_DELAY);
            }
        });
    }

    /**
     * Returns early once the current user has picked an avatar on this page instance. The stored avatar is
     * a Base64 string decoded into a bitmap. An empty avatar or a logged-out model gets the
     * default image.
     */
    private void updateUserInfo() {
        // The user id is compared as a string, so an avatar picked before a change of account is
        // not kept for the new user.
        if (avatarBp != null && String.valueOf(GalvoTroManager.getInstance().getUserId()).equals(avatarBpUserId)) {
            return;
        }
        UserModel userModel = GalvoTroManager.getInstance().getUserModel();
        // An empty stored avatar, or a user model that is not logged in, shows the default image.
        if (TextUtils.isEmpty(userModel.getAvatar()) || !userModel.isLogin()) {
            avatarImg.setImageResource(R.drawable.user_avatar_default);
        } else {
            byte[] bytes = Base64.decode(userModel.getAvatar(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            avatarImg.setImageBitmap(bitmap);
        }
    }

    private void initView() {
        // Logged-in users see the profile block, saved stories and account safety. Everyone else
        // sees only the sign-in view.
        if (GalvoTroManager.getInstance().isLogin()) {
            savedStoriesView.setVisibility(VISIBLE);
            accountSafeView.setVisibility(VISIBLE);
            userAvatarRl.setVisibility(VISIBLE);
            userInfoLy.setVisibility(VISIBLE);
            signInView.setVisibility(GONE);
            nameTv.setText(GalvoTroManager.getInstance().getUserModel().getNickName());
            emailTv.setText(GalvoTroManager.getInstance().getUserModel().getEmail());
            // When the nickname is empty, the account name is shown instead.
            if (TextUtils.isEmpty(GalvoTroManager.getInstance().getUserModel().getNickName())) {
                nameTv.setText(GalvoTroManager.getInstance().getUserModel().getAccount());
            }
        } else {
            savedStoriesView.setVisibility(GONE);
            accountSafeView.setVisibility(GONE);
            userAvatarRl.setVisibility(GONE);
            userInfoLy.setVisibility(GONE);
            signInView.setVisibility(VISIBLE);
        }
        // Runs for both login states, so the avatar frame follows the current state.
        updateAvatarWrapper();
    }

    private void updateAvatarWrapper() {
        final String wrapperUrl = LogoWrapperConfigManager.INSTANCE.getAvatarWrapper();
        // With no frame URL configured, the frame's visibility is left as it is.
        if (TextUtils.isEmpty(wrapperUrl)) {
            return;
        }

        if (!GalvoTroManager.getInstance().isLogin()) {
            avatarWrapper.setVisibility(GONE);
        } else {
            avatarWrapper.setVisibility(VISIBLE);
            // Glide loads the frame image from the configured URL into the overlay.
            Glide.with(getContext()).load(wrapperUrl).into(avatarWrapper);
        }
    }

    @Override
    public void onRemove() {
        // Forwards removal to the banner container and disables the popup ad.
        super.onRemove();

        wrapper.onRemove();
        if (mAdSpaceFragment != null) {
            mAdSpaceFragment.setEnabled(false);
        }

    }

    private void resetText() {
        // Every label is reapplied on each foreground, so a language change made elsewhere appears
        // without inflating the page again.
        accountSafeTv.setText(getResources().getString(R.string.account_safe));
        accountSafeTv.applySkin();
        chatTv.setText(com.alrivia.business.R.string.alrivia_settings_mychat);
        signInView.setText(R.string.login_register);
        campaignTv.setText(R.string.campaigns);
        myRewardsTv.setText(R.string.my_rewards);
        messageTv.setText(R.string.setting_message_center);
        marketSimTv.setText(R.string.weituo_chicang_title_moni);
        settingTv.setText(R.string.setting_set);
        helpTv.setText(R.string.feed_back);
        mySubscriptionsTv.setText(com.alrivia.business.R.string.alrivia_paidsubscription_title);
        changeLanguageTv.setText(com.alrivia.business.R.string.alrivia_usercenter_language_title);
        savedStoriesTv.setText(com.alrivia.business.R.string.alrivia_savedstories);

    }

    @Override
    public void showNewMessage(boolean isShow) {
        // Wrapped in runOnUiThread, so the overview callback can arrive on any thread.
        ThreadUtils2.runOnUiThread(() -> msgRedDotIV.setVisibility(isShow ? VISIBLE : GONE));
    }


    @Override
    public void updateVipEntryUI(@NonNull VipEntryModel entryModel) {
        // The VIP card is inflated from its stub on the first update only.
        if (vipEntryLayout == null) {
            logger().d(TAG, "vip entry view is null, return.");
            initVipEntryView();
        }

        // Types 31 and 33 show "Pro", and types 21 and 23 show "Plus"; type 23, for example, shows
        // a visible "Plus" tag. Any other type hides the tag.
        switch (entryModel.getType()) {
            case 31:
            case 33:
                vipTag.setText("Pro");
                vipTag.setVisibility(View.VISIBLE);
                break;
            case 21:
            case 23:
                vipTag.setText("Plus");
                vipTag.setVisibility(View.VISIBLE);
                break;
            default:
                vipTag.setVisibility(View.GONE);
                break;
        }
        vipEntryLayout.setVipEntryModel(entryModel);
        vipEntryLayout.setVisibility(View.VISIBLE);

    }

    private void initVipEntryView() {
        // A ViewStub can be inflated only once, so later calls return here and keep the first
        // inflated card.
        if (vipEntryLayout != null) {
            return;
        }
        ViewStub vipStub = findViewById(R.id.personal_center_vip_entry_stub);
        VipEntryCardView inflate = (VipEntryCardView) vipStub.inflate();
        this.vipEntryLayout = inflate;
    }

    /** 观察广告容器上各种状态 */
    public Observer<SpaceStatus> spaceStatusObserver = new Observer<SpaceStatus>() {

        @Override
        public void onChanged(SpaceStatus spaceStatus) {
            // The campaign row and the ad container are shown only while the ad space reports that
            // it is showing.
            campaignLy.setVisibility(spaceStatus.isShowing() ? VISIBLE : GONE);
            containerAd.setVisibility(spaceStatus.isShowing() ? VISIBLE : GONE);
        }
    };

    @NonNull
    private static Logger18 logger() {
        // Fetches the default logger on each call instead of holding one in a field.
        return Logger18.ofDefault();
    }
}
