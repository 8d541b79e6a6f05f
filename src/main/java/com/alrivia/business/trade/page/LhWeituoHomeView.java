/*
 * Trading home panel for one trade account. It shows capital and asset‑analysis cards, a grid of
 * operation entries and a two‑tab pager for positions and today's orders. Demo accounts also get
 * an ad banner or a campaign card, and real accounts get a reminder box. The host sets the account
 * through parseRuntimeParam or updateAccount, calls onForeground each time the page shows, and
 * calls onRemove to drop every bus observer and listener that initViews registered. All views read
 * the shared userAccount field. Event‑bus observers refresh capital, order counts, rank and
 * quotes. A pull‑down refresh asks for all trade data, and its spinner closes either when that
 * account's capital event arrives or after a timeout.
 */
package com.alrivia.business.trade.page;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrivia.business.common.adapters.OperationAdapter;
import com.alrivia.business.common.adapters.TabPagerAdapter;
import com.alrivia.business.common.fragment.Fragments;
import com.alrivia.business.common.managers.LhCapitalRequestManager;
import com.alrivia.business.common.managers.SimRequestManager;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.common.managers.userGuide.UserGuideManager;
import com.alrivia.business.common.tcpclients.gms.PositionCryptoQuote;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.LhWtUtil;
import com.alrivia.business.common.utils.OperationClickManager;
import com.alrivia.business.firstpage.ad.HomeAdFragment;
import com.alrivia.business.pages.NoSlidingViewPager;
import com.alrivia.business.trade.account.utils.DrawableUtils;
import com.alrivia.business.trade.inquire.TradeDepositManager;
import com.alrivia.business.trade.view.TradeAssetAnalysisView;
import com.alrivia.business.trade.view.TradeCapitalView;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.alrivia.sdk.commondatas.entities.WtOperationEntity;
import com.alrivia.sdk.monichaogu.PaperTradeAccount;
import com.alrivia.trade.account.model.BrokerAccountModel;
import com.alrivia.trade.account.model.UserCompetitionModel;
import com.alrivia.trading_account.manager.TradeRecommendCardManager;
import com.alrivia.trading_account.model.TradeRecommendCard;
import com.alrivia.trading_account.model.TradeReminderBoxInfo;
import com.alrivia.trading_account.view.TradeRecommendCardView;
import com.alrivia.util.Optional;
import com.alrivia.wtlogin.account.RealTradeAccount;
import com.galvotro.alrivia.GalvoTroManager;
import com.welvevik.train.common.RoundImageView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtanix.android.weituo.component.campaign.CampaignMatchResponse;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.ad.space.SpaceStatus;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.ellevik.stockscreener.R;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.WtLoginStatus;
import com.landevex.skinwidget.base.SkinRelativeLayout;
import com.zenvivo.event_capture_api.event.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CbasReporter4;
import unnamed.CbasTracker;
import unnamed.CompetitionCache;
import unnamed.DensityUtils4;
import unnamed.DensityUtils;
import unnamed.ConnectionHelper;
import unnamed.ElkLogger2;
import unnamed.EnvironmentUtil;
import unnamed.GotoFrameAction;
import unnamed.LanguageManager;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.MmkvManager;
import unnamed.OrderRecordManager2;
import unnamed.PositionSortHelper;
import unnamed.SelectionListener2;
import unnamed.SimUserCache;
import unnamed.TradeAccountCache;
import unnamed.TradeCallback;
import unnamed.TradeFieldTable;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.UserCapitalDataChanged;
import unnamed.UserPositionData;
import unnamed.WebRouteManager;
import unnamed.LoginStateManager;
import unnamed.AccountManager;

/**
 * Acts as its own pull‑to‑refresh, language, theme and position listener, so each registration in
 * initViews passes this view and onRemove must unregister the same object.
 */
public class LhWeituoHomeView extends SkinRelativeLayout implements LanguageManager.LanguageChangeListener,
        SelectionListener2, PullToRefreshBase.OnRefreshListener2<ScrollView>, UserPositionData.UserPositionListener {

    private static final String TAG = "LhWeituoHomeView";
    /**
     * Delay in milliseconds for the fallback close posted by refresh; onRemove cancels it through
     * ThreadUtils2.
     */
    private static final int MAX_REFRESHING_TIME = 5000;  // 刷新完整的超时时间。如果超时，关闭 loading 的 View
    private final Logger18 logger = Logger18.ofDefault();
    /**
     * Value in dp, converted to pixels in resetHeight and kept as a gap below the pager.
     */
    private static final int PADDING_8 = 8;
    private TabPagerAdapter mPagerAdapter;

    /**
     * Set to true at the start of loadAdFragment and never reset in this class, so the ad fragment
     * is built at most once per view, even when building it throws.
     */
    private boolean isLoadAd = false;
    /**
     * Last showing state reported by the ad space; the ad container is visible only when this and
     * isLianxiquAccount are both true.
     */
    private boolean showAd = false;
    /**
     * True only while the current account is the default simulated account (set in
     * updateBannerView); it gates the ad container together with showAd.
     */
    private boolean isLianxiquAccount = false;
    /**
     * Guards the one‑time build in initPage; updateBannerView and updateAccount do nothing but
     * store the account until it is true.
     */
    private boolean inited = false;

    private PullToRefreshScrollView scrollView;
    private NoSlidingViewPager mViewPager;
    private CommonTabLayout mTabLayoutChicang;
    /**
     * Title of the first tab, read lazily by the tab entities built in resetTab;
     * onUserPositionChanged appends the position count to it.
     */
    private String titlePosition = "";
    /**
     * Title of the second tab; refreshOrderNums rewrites it with the pending and total order
     * counts.
     */
    private String titleTodayOrder = "";
    private View mViewRoot;
    /**
     * Tab picked most recently, restored whenever initViewpager swaps in a new adapter.
     */
    private int mLastChosenPosition = 0;

    private OperationAdapter mOperationAdapter;
    private RecyclerView mRvOperation;
    private View mDivideBannerView;
    private FragmentContainerView wrapper;
    private View mCampaignCardView;
    private RoundImageView mCampaignAvatorIv;
    private TextView mCampaignNickTv;
    private TextView mCampaignRankTv;
    private TextView mCampaignRankLabelTv;
    /**
     * Key that matches the simulated account against the cached campaign results; while it is
     * empty, getRankValue shows the placeholder.
     */
    private String fundKey;
    private TradeCapitalView mCapitalView;
    private TradeAssetAnalysisView mAssetAnalysisView;
    private TradeRecommendCardView mRecommendCardView;
    /**
     * Stays null until showReminderInfoImpl takes it from the host fragment's ViewModelProvider,
     * so every reader checks it for null first.
     */
    private TradeCapitalViewModel capitalViewModel;

    /**
     * Inflated from its ViewStub the first time a reminder is shown and reused after that;
     * hideReminderInfo does nothing while it is still null.
     */
    private View mReminderRoot;
    private TextView mReminderContent;
    @Nullable
    private BaseUserAccount userAccount = null;

    /**
     * Root height from the previous resetHeight run, so the pager is resized only when the root
     * height really changes.
     */
    private int lastHeight;

    /**
     * This is set once the pager's layout and page listeners have been added.
     */
    private boolean pagerListenersAdded = false;

    /**
     * Handed to the ad fragment; every ad space update recomputes whether the ad container can
     * show.
     */
    public Observer<SpaceStatus> spaceStatusObserver = new Observer<SpaceStatus>() {
        @Override
        public void onChanged(SpaceStatus spaceStatus) {
            showAd = spaceStatus.isShowing();
            if (wrapper != null) {
                wrapper.setVisibility(showAd && isLianxiquAccount ? VISIBLE : GONE);
            }
        }
    };

    /**
     * Once the held positions finish loading, reports the show event with the fresh position state
     * and asks for quotes of the loaded codes.
     */
    private final Observer<Boolean> holdPositionLoadSuccessObserver = b -> {
        logger.d(TAG,"received hold position load success event");
        uploadCbasShowEvent();
        startRequestQuote();
    };
    /**
     * Handles the capital‑changed event, which is also the normal way a pull‑down refresh ends:
     * posting the finish runnable closes the spinner before the timeout.
     */
    private final Observer<UserCapitalDataChanged> userCapitalDataObserver = new Observer<UserCapitalDataChanged>() {

        @Override
        public void onChanged(UserCapitalDataChanged jv) {
            // 账户不一致表示可能被其他事件触发，并非当前账户事件回调
            if (userAccount == null || !jv.getTradeAccount().equals(userAccount.getNickName())) {
                return;
            }

            post(mRunnableFinishRefresh);
            if (mCapitalView != null) {
                mCapitalView.updateCapitalView();
            }
            // The asset‑analysis card is only set up for non‑demo accounts (see
            // initAssetAnalysisView), so demo accounts skip the update.
            if (mAssetAnalysisView != null && userAccount != null && !userAccount.isDemo()) {
                mAssetAnalysisView.updateAssetAnalysisView();
            }

        }
    };

    /**
     * The event carries an account nickname; order counts are recomputed only when it names the
     * current account.
     */
    private final Observer<String> todayOrderObserver = s -> {
        if (s != null && userAccount != null && s.equals(userAccount.getNickName())) {
            refreshOrderNums();
        }
    };

    /**
     * Any rank‑list update rereads the rank from the campaign cache; the integer it carries is not
     * used.
     */
    private final Observer<Integer> rankListObserver = integer -> {
        getRankValue();
    };

    public LhWeituoHomeView(Context context) {
        super(context);
    }

    public LhWeituoHomeView(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Called each time the page comes to the foreground. The first call builds the page, and
     * inside that build checkInited sets inited and runs this method again, so the request,
     * banner, quote, guide and reminder steps run from the nested call before the pager exists and
     * then once more here.
     */
    public void onForeground() {
        if (!inited) {
            initPage();
        } else {
            requestAllTradeData();
        }

        // The page id is read only to go into the info log together with the account type.
        int currentPageId = MiddlewareProxy.getCurrentPageId();
        updateBannerView(userAccount);
        if (userAccount != null) {
            AccountManager.instance.setCurrentAccount(userAccount);
            ELKUtils.sendInfoElk(2020, "pageId " + currentPageId + "accountType:" + userAccount.isDemo(), ELKEnum.ELKBusinessType.TRADE);
            startRequestQuote();
        }

        // Rank values are requested for every cached simulated user, whatever the current account;
        // the results come back through rankListObserver.
        SimRequestManager.getRankValue(SimUserCache.getSimUsers());
        renderWaterView();
        // The guide shows after a delay of 1000 ms, and its anchor is looked up only when the
        // delay ends, with a vertical offset of 10 dp.
        postDelayed(() -> {
            View anchorView = findViewById(R.id.view_guide_anchor);
            UserGuideManager.Companion.showOrderSuiguGuide(getContext(), anchorView, 0, DensityUtils.dpToPx(getContext(), 10.0F));
        }, 1000);
        // Does nothing until showReminderInfoImpl has created the ViewModel, which happens only
        // for real accounts.
        loadReminderInfo();
    }

    /**
     * 结束下拉刷新的 loading 状态
     */
    private final Runnable mRunnableFinishRefresh = new Runnable() {
        @Override
        public void run() {
            PullToRefreshBase<ScrollView> ptr = scrollView;
            if (ptr != null && ptr.isRefreshing()) {
                ptr.onRefreshComplete();
            }
        }
    };

    /**
     * Takes any color resource id, whatever the parameter name says, and resolves it against the
     * current theme.
     */
    private int getColor(int colorLhColorDesignRank1) {
        return ThemeResourceManager.getThemedColor(getContext(), colorLhColorDesignRank1);
    }

    /**
     * 指定账号显示 5 列操作入口，其余显示 4 列。
     */
    private int getOperationCount() {
        // Demo accounts and a null account always get 4 columns. The result sets the grid span in
        // initViews, parseRuntimeParam and refreshOperations.
        return userAccount != null && !userAccount.isDemo() && "90026".equals(userAccount.getUserName()) ? 5 : 4;
    }

    /**
     * Starts from the placeholder "- -" and scans every cached campaign match. Each match whose
     * fund key equals fundKey overwrites the value, so the last match wins, and with no match the
     * placeholder stays.
     */
    private void getRankValue() {
        String rankValue = "- -";
        if (!TextUtils.isEmpty(fundKey)) {
            List<CampaignMatchResponse.ResultBean> campaignMatches = CompetitionCache.INSTANCE.getCampaignMatches();
            for (CampaignMatchResponse.ResultBean campaignMatche : campaignMatches) {
                if (!TextUtils.equals(campaignMatche.getFundKey(), this.fundKey)) {
                    continue;
                }
                rankValue = LhWtUtil.dealRankValue(campaignMatche.getRank());
            }
        }

        mCampaignRankTv.setText(rankValue);
    }

    /**
     * With no account this returns a new, empty UserPositionData, so a listener added or removed
     * on it never reaches the cache.
     */
    private UserPositionData getUserPositionData() {
        if (this.userAccount == null) {
            return new UserPositionData();
        }

        return TradeAccountCache.INSTANCE.getAccount(this.userAccount.getNickName());
    }

    /**
     * The contest detail page is opened from the URL template stored under contest_detail,
     * formatted with the competition id, using the level stored for that same key.
     */
    private void goToWeb(UserCompetitionModel simUserModel) {
        if (simUserModel == null) {
            LhLogUtils.simTrade("goToWeb simUserModel is null");
            return;
        }

        int competitionId = simUserModel.getCompetitionId();
        String key = "contest_detail";
        String url = String.format(UrlManager.getInstance().getUrl(key), competitionId);
        LogUtil2.debug("devlog", "运营位url:" + url);
        jumpUrlWithoutTitle(url, UrlManager.getInstance().getLevel(key), key);
    }

    private void hideReminderInfo() {
        if (mReminderRoot == null) {
            return;
        }

        mReminderRoot.setVisibility(GONE);
    }

    /**
     * The asset‑analysis card is shown only for a non‑demo account; otherwise it keeps whatever
     * visibility it already has.
     */
    private void initAssetAnalysisView() {
        if (mAssetAnalysisView == null || userAccount == null || userAccount.isDemo()) {
            return;
        }

        mAssetAnalysisView.setVisibility(VISIBLE);
        mAssetAnalysisView.setUserAccount(userAccount);
    }

    /**
     * Only looks up the banner and campaign‑card views; their visibility is set later by
     * updateBannerView.
     */
    private void initBanner() {
        wrapper = findViewById(R.id.weituo_container_ad);
        mDivideBannerView = findViewById(R.id.view_cut_line3);
        mCampaignCardView = findViewById(R.id.weituo_capital_campaign_ralyout);
        mCampaignAvatorIv = findViewById(R.id.weituo_capital_campaign_avator_iv);
        mCampaignNickTv = findViewById(R.id.weituo_capital_campaign_nickname_tv);
        mCampaignRankTv = findViewById(R.id.weituo_capital_campaign_rank_tv);
        mCampaignRankLabelTv = findViewById(R.id.weituo_capital_campaign_rank_label_tv);
    }

    private void initCapitalView() {
        if (mCapitalView == null || userAccount == null) {
            return;
        }

        mCapitalView.setUserAccount(userAccount);
    }

    /**
     * Fills the campaign card for a non‑default simulated account: the nickname and avatar always;
     * then either the orange bold "unqualified" label with the rank hidden, or the normal label
     * with the rank found through the account's fund key.
     */
    private void initCardView(UserCompetitionModel simUserModel) {
        if (simUserModel == null) {
            LhLogUtils.simTrade("initCardView simUserModel is null");
            return;
        }

        String nickName = simUserModel.getNickName();
        mCampaignNickTv.setText(nickName);
        updateUserInfo();
        if (simUserModel.isBaned()) {//被踢
            mCampaignRankLabelTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.trade.R.color.lh_text_orange_1));
            mCampaignRankLabelTv.setText(R.string.you_are_unqualified);
            mCampaignRankLabelTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mCampaignRankTv.setVisibility(View.GONE);
        } else {
            int colorId = com.alrivia.business.trade.R.color.lh_color_assist_99A0AD;
            mCampaignRankLabelTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), colorId));
            mCampaignRankLabelTv.setText(R.string.ranking_label);
            mCampaignRankLabelTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mCampaignRankTv.setVisibility(View.VISIBLE);

            this.fundKey = SimUserCache.getFundKey(simUserModel.getClientId(), simUserModel.getCapitalAccount());
            getRankValue();
        }
    }

    /**
     * Builds the first two tabs with their plain titles: index 0 for positions, any other index
     * for today's orders. resetTab later replaces them with titles that carry counts. Picking a
     * tab moves the pager, and the pager's listener moves the tab back in sync.
     */
    private void initChicangTab() {
        final ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            int titleId;
            switch (i) {
                case 0:
                    titleId = R.string.lh_chicang;
                    break;
                default:
                    titleId = R.string.lh_today_order;
                    break;
            }

            tabEntityList.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return getContext().getResources().getString(titleId);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        mTabLayoutChicang.setTabData(tabEntityList);
        mTabLayoutChicang.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int position) {
                if (mViewPager == null) {
                    return;
                }
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mTabLayoutChicang.setCurrentTab(0);
    }

    /**
     * initViews has to run before initChicangTab because it looks up mTabLayoutChicang. The pager
     * setup is posted to a later turn of the main thread, so it runs after this build has
     * returned.
     */
    private void initPage() {
        LogUtil2.debug(TAG, "initPage");
        initPtrView();
        initViews();
        initChicangTab();
        post(this::initViewpager);

        inited = true;
    }

    /**
     * Only pulling from the top is enabled, and the content keeps scrolling and stays visible
     * while the spinner shows; onPullDownToRefresh ends up in refresh.
     */
    private void initPtrView() {
        PullToRefreshScrollView pullToRefreshScrollView =
                (PullToRefreshScrollView) findViewById(com.alrivia.business.trade.R.id.scrollview);
        scrollView = pullToRefreshScrollView;
        if (pullToRefreshScrollView != null) {
            scrollView.setScrollingWhileRefreshingEnabled(true);
            scrollView.setShowViewWhileRefreshing(true);
            scrollView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            scrollView.setOnRefreshListener(this);
        }
    }

    /**
     * Applies themed colors to the tab strip and, when there is one, to the pager adapter;
     * notifyThemeChanged calls it again after each theme change.
     */
    private void initTheme() {
        mTabLayoutChicang.setTextSelectColor(getColor(com.alrivia.business.trade.R.color.lh_color_title_rank1));
        mTabLayoutChicang.setTextUnselectColor(getColor(com.alrivia.business.trade.R.color.lh_color_assist_99A1AD));
        mTabLayoutChicang.setIndicatorColor(getColor(com.alrivia.business.trade.R.color.lh_tab_choosed_color));
        if (mPagerAdapter != null) {
            mPagerAdapter.initTheme();
        }
    }

    /**
     * Builds a fresh adapter for the current account on every call (first build and each account
     * switch). The old adapter's items are destroyed only after the pager holds the new adapter.
     * The page listener is attached just once, guarded by pagerListenersAdded.
     */
    private void initViewpager() {
        mViewPager = findViewById(com.alrivia.business.trade.R.id.viewpager);
        resetHeight();
        // resetHeight skips work when the height has not changed, so it can run on every layout
        // pass. The listener is added only on the first call to initViewpager.
        if (!pagerListenersAdded) {
            mViewRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> resetHeight());
        }

        // Uses the host fragment's inflater when the view sits in a fragment, and falls back to
        // the context's inflater otherwise.
        LayoutInflater layoutInflater = Optional.ofNullable(Fragments.<Fragment>findFragment(this))
                .map(Fragment::getLayoutInflater)
                .orElseGet(() -> LayoutInflater.from(getContext()));
        TabPagerAdapter oldAdapter = mPagerAdapter;
        mPagerAdapter = new TabPagerAdapter(layoutInflater, userAccount, null);
        mViewPager.setAdapter(mPagerAdapter);
        if (oldAdapter != null) {
            oldAdapter.destroyItems();
        }
        if (!pagerListenersAdded) {
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    mTabLayoutChicang.setCurrentTab(position);
                    mLastChosenPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            pagerListenersAdded = true;
        }

        // Restores the tab chosen before the rebuild, then fills the order counts now that
        // getTodayOrderView can return a view.
        mViewPager.setCurrentItem(mLastChosenPosition);
        refreshOrderNums();
    }

    /**
     * The four bus observers are added with observeForever, so they stay alive until onRemove
     * takes them off; a view that is dropped without onRemove keeps receiving events.
     */
    private void initViews() {
        mViewRoot = this;
        mCapitalView = findViewById(R.id.trade_capital_view);
        mAssetAnalysisView = findViewById(R.id.trade_asset_analysis_view);
        mRecommendCardView = findViewById(R.id.recommend_card_content);

        initCapitalView();
        initAssetAnalysisView();
        showRecommendCardView();

        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTitle()
                .observeForever(this.todayOrderObserver);
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userStatus()
                .observeForever(this.userCapitalDataObserver);
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userScore()
                .observeForever(rankListObserver);

        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userFlagged()
                .observeForever(holdPositionLoadSuccessObserver);

        // The position listener is tied to the current account's data. updateAccount removes it
        // before switching, and onUserPositionChanged adds it again on the new account's data.
        getUserPositionData().addListener(this);
        LanguageManager.Companion.getInstance().addListener(this);

        ThemeResourceManager.addListener(this);

        mRvOperation = findViewById(R.id.rv_operation);
        mRvOperation.setLayoutManager(new GridLayoutManager(getContext(), getOperationCount()));
        refreshOperations();

        initBanner();

        mTabLayoutChicang = findViewById(R.id.tab_layout_chicang);
        mTabLayoutChicang.setIndicatorColor(getColor(com.alrivia.business.trade.R.color.lh_tab_choosed_color));

        titlePosition = getContext().getResources().getString(R.string.lh_chicang);
        titleTodayOrder = getContext().getResources().getString(R.string.lh_today_order);

        // Because initPage has not set inited yet, this sets it and runs onForeground from inside
        // the build.
        checkInited();

        initTheme();

        // Reports the show event right away when the cached account already has data; otherwise
        // holdPositionLoadSuccessObserver reports it once the load finishes.
        if (TradeAccountCache.INSTANCE.getTradeAccount().hasData()) {
            uploadCbasShowEvent();
        }
        showReminderInfo();
    }


    /**
     * An empty URL is ignored. Otherwise a page‑jump action is built that opens the URL without a
     * title bar, as a single new page replacing the old one and pushed straight onto the stack.
     */
    private void jumpUrlWithoutTitle(String urlstr, int level, String page_name) {
        if (!TextUtils.isEmpty(urlstr)) {
            LHUrlEntity data = new LHUrlEntity();
            data.setData("", urlstr, false, level, page_name, false, true);

            GotoFrameAction action = new GotoFrameAction(1, 11921);
            EQGotoParam gotoParam = new EQGotoParam(19, data);
            action.setGotoParam(gotoParam);
            action.setSingleNewPage(true);
            action.setReplaceOld(true);
            action.setAddToStackDirect(true);

            MiddlewareProxy.executorAction(action);
        }
    }

    /**
     * Rebinds the text that depends on the language: the operation grid, the order list
     * (notifyAdapterItem(-1)), the capital card and, for non‑demo accounts, the asset analysis
     * card.
     */
    @Override
    public void onLanguageChange(@NonNull Locale oldLocale, @NonNull Locale newLocale) {
        if (mOperationAdapter != null) {
            mOperationAdapter.notifyDataSetChanged();
            // 底部持仓| 当日委托刷新修改
            if(mPagerAdapter.getTodayOrderView() != null){
                mPagerAdapter.getTodayOrderView().notifyAdapterItem(-1);
            }
        }
        mCapitalView.updateCapitalView();
        if (userAccount != null && !userAccount.isDemo()) {
            mAssetAnalysisView.updateAssetAnalysisView();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }

    /**
     * Undoes each registration made in initViews and destroys the pager items. Only the timeout
     * posted by refresh through ThreadUtils2 is cancelled here.
     */
    public void onRemove() {
        if (mPagerAdapter != null) {
            mPagerAdapter.destroyItems();
        }
        ThreadUtils2.removeCallbacks(mRunnableFinishRefresh);
        LanguageManager.Companion.getInstance().removeListener(this);
        ThemeResourceManager.removeListener(this);
        getUserPositionData().removeListener(this);

        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTitle()
                .removeObserver(this.todayOrderObserver);

        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userStatus()
                .removeObserver(this.userCapitalDataObserver);

        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userScore()
                .removeObserver(rankListObserver);

        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userFlagged()
                .removeObserver(holdPositionLoadSuccessObserver);
    }

    /**
     * The update runs on the UI thread. Titles take the current account's position count, for
     * example 3 positions gives the positions title followed by "(3)". The listener is added again
     * because after an account switch it was removed from the old data.
     */
    @Override
    public void onUserPositionChanged(String str) {
        if (mTabLayoutChicang == null) {
            return;
        }

        ThreadUtils2.runOnUiThread(() -> {
            UserPositionData positionData = getUserPositionData();
            positionData.addListener(this);

            final ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
            titlePosition = String.format(getContext().getResources().getString(R.string.lh_chicang) + "(%1$s)", positionData.size());

            resetTab(tabEntityList);
        });
    }

    /**
     * Reads the account handed in by the page jump, if there is one, and then re‑applies
     * everything that depends on the account: operations, grid columns, capital and analysis
     * cards, recommend cards and the demo watermark.
     */
    public void parseRuntimeParam(EQParam param) {
        if (param.getExtraValue("KEY_USER_ACCOUNT") != null) {
            userAccount = (BaseUserAccount) param.getExtraValue("KEY_USER_ACCOUNT");
            AccountManager.instance.setCurrentAccount(userAccount);
            updateBannerView(userAccount);
        }

        if (mOperationAdapter != null) {
            refreshOperations();
        }

        if (mRvOperation != null) {
            mRvOperation.setLayoutManager(new GridLayoutManager(getContext(), getOperationCount()));
        }

        initCapitalView();
        initAssetAnalysisView();
        showRecommendCardView();
        renderWaterView();
    }

    /**
     * With no account the spinner is closed at once. Otherwise, when the login status is anything
     * other than SUCCEED, data is requested only after a successful reconnect; a failed reconnect
     * just logs.
     */
    public void refresh() {
        if (userAccount == null) {
            ElkLogger2.logDebug("委托首页，刷新时发现帐号为空");
            post(mRunnableFinishRefresh);
            return;
        }

        WtLoginStatus status = ConnectionHelper.instance.checkStatus(userAccount);
        if (status != WtLoginStatus.SUCCEED) {
            LoginStateManager.getInstance().reconnectWithListener(userAccount, new TradeCallback() {
                @Override
                public void onFailed(int errorCode, int subCode, @Nullable String message) {
                    ElkLogger2.logDebug("委托首页，刷新／重连失败");
                }

                @Override
                public void onSucceed() {
                    ElkLogger2.logDebug("委托首页，刷新／重连成功");
                    requestAllTradeData();
                }
            });
        } else {
            requestAllTradeData();
        }

        // Fallback close that always runs: when no capital event arrives, the spinner still closes
        // after MAX_REFRESHING_TIME.
        ThreadUtils2.postDelayed(mRunnableFinishRefresh, MAX_REFRESHING_TIME);
    }

    /**
     * Nicknames decide whether the account is the same; the same nickname returns without doing
     * anything. Before the page is built the new account is only stored, and initPage uses it
     * later.
     */
    public void updateAccount(@NonNull BaseUserAccount account) {
        if (userAccount == null || !account.getNickName().equals(userAccount.getNickName())) {
            getUserPositionData().removeListener(this);
            userAccount = account;
        } else {
            return;
        }
        if (!inited) return;
        showRecommendCardView();
        mCapitalView.setUserAccount(userAccount);
        mCapitalView.updateCapitalView();
        if (userAccount != null && !userAccount.isDemo()) {
            mAssetAnalysisView.setUserAccount(userAccount);
        }
        // Rebuilds the pager for the new account, reloads its data, and runs onUserPositionChanged
        // so the new account's listener and position count are set.
        initViewpager();
        requestAllTradeData();
        onUserPositionChanged("");

        if (mOperationAdapter != null) {
            refreshOperations();
        }
    }

    /**
     * Three cases. A default simulated account hides the campaign card and divider and shows the
     * ad container if the ad is showing. A non‑default simulated account hides the ad and shows
     * the campaign card, which opens the contest page. A non‑demo account hides the card and shows
     * the divider.
     */
    public void updateBannerView(BaseUserAccount userAccount) {
        if (!inited || userAccount == null) return;
        if (!isLoadAd && userAccount.isDemo()) {
            loadAdFragment();
        }
        if (userAccount.isDemo()) {
            // updateBannerView assumes every demo account is a PaperTradeAccount; the cast would
            // fail for any other demo type.
            UserCompetitionModel simUserModel = ((PaperTradeAccount) userAccount).getCompetitionModel();
            AccountManager simManager = AccountManager.instance;
            if (simManager.isCurrentDefaultSim()) {
                mCampaignCardView.setVisibility(GONE);
                mDivideBannerView.setVisibility(GONE);
                isLianxiquAccount = true;
                if (showAd) {
                    wrapper.setVisibility(VISIBLE);
                }
            } else if (simManager.isCurrentNonDefaultSim()) {
                isLianxiquAccount = false;
                wrapper.setVisibility(GONE);
                mCampaignCardView.setVisibility(VISIBLE);
                mDivideBannerView.setVisibility(GONE);
                initCardView(simUserModel);
                // Each click reports two tracking events and then opens the contest detail page
                // for this competition.
                mCampaignCardView.setOnClickListener(view -> {
                    CbasTracker.trackBasic("contestdetail");
                            CbasReporter4.Companion.getInstance().trackClick("mob_paperTrade_sumAsset_campDet");
                    goToWeb(simUserModel);
                });
            }
        } else {
            isLianxiquAccount = false;
            mCampaignCardView.setVisibility(View.GONE);
            mDivideBannerView.setVisibility(VISIBLE);
        }

    }

    /**
     * 加载广告位
     */
    private void loadAdFragment() {
        try {
            isLoadAd = true;
            HomeAdFragment homeAdFragment = new HomeAdFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SpaceKey", "avtmmcgbanner");
            homeAdFragment.setArguments(bundle);
            homeAdFragment.setAdView();
            homeAdFragment.setSpaceStatusObserver(spaceStatusObserver);
        } catch (java.lang.IllegalStateException e) {
            LogUtil2.errorWithException(TAG, "loadAdFragment", e);
        }
    }

    /**
     * Needs both the ViewModel and a real account; the results arrive through the reminder live
     * data that showReminderInfoImpl observes.
     */
    private void loadReminderInfo() {
        if (capitalViewModel != null && userAccount instanceof RealTradeAccount) {
            capitalViewModel.loadReminderInfoBox((RealTradeAccount) userAccount);
        } else {
            logger.d(TAG, "load reminder info return, capitalViewModel is null, or userAccount = " + userAccount);
        }
    }

    /**
     * Replaces the adapter with a fresh operation list for the current account. The interceptor
     * takes over clicks on types 5 and 7 (returning true), and any other type falls through to the
     * adapter's own handling.
     */
    private void refreshOperations() {
        mRvOperation.setLayoutManager(new GridLayoutManager(getContext(), getOperationCount()));
        mOperationAdapter = new OperationAdapter(WtOperationEntity.buildOperateList(userAccount), userAccount);
        mOperationAdapter.setClickInterceptor(entity -> {
            // 提醒 点击事件
            if (entity.getType() == 5) {
                CbasReporter4.Companion.getInstance().trackClick("mo_trade_sumAsset_events");
                startReminderInfoPage();
                return true;
            }
            // 快速追加仓栏
            else if(entity.getType() == 7) {
                OperationClickManager.startAddPositionPage(userAccount);
                return true;
            }
            return false;
        });
        mRvOperation.setAdapter(mOperationAdapter);
    }

    /**
     * 刷新当日委托的数量与UI
     */
    private void refreshOrderNums() {
        if (userAccount == null || mTabLayoutChicang == null || mPagerAdapter == null || mPagerAdapter.getTodayOrderView() == null) {
            return;
        }

        ThreadUtils2.runOnUiThread(() -> {
            TradeFieldTable table = OrderRecordManager2.instance.getOrderTable(userAccount.getNickName());
            final ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
            titleTodayOrder = String.format(getContext().getResources().getString(R.string.lh_today_order) + "(%1$s/%2$s)", table.getPendingCount(), table.getTotalCount());
            // 刷新当日委托界面
            if(mPagerAdapter != null && mPagerAdapter.getTodayOrderView() != null){
                mPagerAdapter.getTodayOrderView().notifyAdapterItem(-1);
            }
            // 刷新Tab View
            resetTab(tabEntityList);
        });
    }

    /**
     * The watermark view shows only for demo accounts; it is hidden for real accounts and when
     * there is no account.
     */
    private void renderWaterView() {
        if (userAccount != null && userAccount.isDemo()) {
            findViewById(R.id.waterview).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.waterview).setVisibility(View.GONE);
        }
    }

    private void requestAllTradeData() {
        LhCapitalRequestManager.getInstance().requestAll(userAccount);
    }

    /**
     * Sizes the pager to fill the root height minus the tab strip and the 8 dp gap. For example, a
     * root of 1200 px and a tab strip of 100 px at density 3 give 1200 - 100 - 24 = 1076 px. The
     * layout listener calls it on every layout pass.
     */
    private void resetHeight() {
        if (mViewRoot == null) {
            return;
        }

        int newHeight = mViewRoot.getHeight();
        if (lastHeight == newHeight) {
            return;
        }

        LhLogUtils.psw("resetHeight->" + mViewRoot.getHeight());

        lastHeight = newHeight;
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        layoutParams.height = newHeight - mTabLayoutChicang.getHeight()
                - DensityUtils.dpToPx(getContext(), PADDING_8);
        mViewPager.setLayoutParams(layoutParams);
    }

    /**
     * The tab layout reads the titles lazily: entry 0 returns titlePosition and entry 1 returns
     * titleTodayOrder, so callers update those fields before calling this.
     */
    private void resetTab(ArrayList<CustomTabEntity> tabEntityList) {
        for (int i = 0; i <= 1; i++) {
            final int finalI = i;
            tabEntityList.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    if (finalI == 0) {
                        return titlePosition;
                    }
                    return titleTodayOrder;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }

        mTabLayoutChicang.setTabData(tabEntityList);
    }

    /**
     * The recommend card manager decides both whether cards appear for this account and which
     * cards are shown.
     */
    private void showRecommendCardView() {
        if (mRecommendCardView == null) {
            return;
        }

        TradeRecommendCardManager cardManager = TradeRecommendCardManager.INSTANCE;

        if (!cardManager.shouldShowRecommendCards(userAccount)) {
            mRecommendCardView.setVisibility(GONE);
            return;
        }

        List<TradeRecommendCard> recommendCards = cardManager.findShowableRecommendCards(userAccount);
        mRecommendCardView.setRecommendCards(recommendCards, userAccount);
        mRecommendCardView.setVisibility(VISIBLE);
    }

    /**
     * Only real accounts get a reminder box. The lookup is posted so that the fragment search runs
     * on a later turn of the main thread.
     */
    private void showReminderInfo() {
        if (!(userAccount instanceof RealTradeAccount)) {
            logger.d(TAG, "show reminder info, is not real tread account");
            return;
        }

        post(() -> {
            showReminderInfoImpl();
        });
    }

    /**
     * The ViewModel is scoped to the host fragment, and the live data is observed with that
     * fragment's lifecycle, so updates stop when the fragment is destroyed. Any throwable is
     * logged and does not propagate.
     */
    private void showReminderInfoImpl() {
        try {
            Fragment fragment = Fragments.findFragment(this);
            if (fragment == null) {
                logger.d(TAG, "find fragment failed");
                return;
            }

            ViewModelProvider provider = new ViewModelProvider(fragment);
            capitalViewModel = provider.get(TradeCapitalViewModel.class);
            capitalViewModel.getReminderBoxLiveData().observe(fragment, reminderBoxInfo -> {
                showReminderInfo(reminderBoxInfo);
            });

            loadReminderInfo();
        } catch (Throwable e) {
            logger.d(TAG, "show reminder info faled", e);
        }
    }

    /**
     * Shows the box only for a real account with an intro flag and non‑empty content. Any other
     * case clears the events indicator and hides the box.
     */
    private void showReminderInfo(TradeReminderBoxInfo info) {
        if (!(userAccount instanceof RealTradeAccount)) {
            logger.d(TAG, "show reminder info, is not real tread account");
            hideReminderInfo();
            return;
        }

        logger.d(TAG, "show reminder info: " + info);
        if (info != null && info.getHasIntro() && !TextUtils.isEmpty(info.getContent())) {
            // 首次展示时才加载提醒盒子布局
            if (mReminderRoot == null) {
                ViewStub reminderStub = mViewRoot.findViewById(R.id.trade_reminder_box_stub);
                mReminderRoot = reminderStub.inflate();
                Context context = getContext();
                int radius = (int) DensityUtils4.Companion.dpToPx(10.0F, context);
                mReminderRoot.setBackground(DrawableUtils.buildDrawableCompat(context, radius,
                        com.alrivia.business.trade.R.color.hx_color_brand_primary));
                mReminderContent = mReminderRoot.findViewById(R.id.reminder_box_content);
                // Closing clears the reminder through the ViewModel and turns off the intro flag
                // on this info object. Tapping the box opens the reminder page instead, but leaves
                // the flag as it was.
                mReminderRoot.findViewById(R.id.reminder_box_close).setOnClickListener(view -> {
                    capitalViewModel.closeReminderInfoBox(userAccount);
                    mOperationAdapter.setShowEventsIndicator(false);
                    info.setHasIntro(false);
                    hideReminderInfo();
                });
                mReminderRoot.setOnClickListener(view -> {
                    mOperationAdapter.setShowEventsIndicator(false);
                    startReminderInfoPage();
                    hideReminderInfo();
                });
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mReminderRoot.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The box is aligned to the left or the right edge according to the account: it sits
            // over the events entry, which buildOperateList puts in the left half of the grid for
            // tradable accounts and last for the others. The opposite rule is removed first so the
            // two never both apply.
            if (userAccount.isTradable()) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            } else {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            mOperationAdapter.setShowEventsIndicator(true);
            mReminderRoot.setVisibility(VISIBLE);
            mReminderContent.setText(info.getContent());
            CbasReporter4.Companion.getInstance().trackShow("mob_trade_events_tips");
            return;
        }

        // Reached when there is no info, no intro flag or no content.
        mOperationAdapter.setShowEventsIndicator(false);
        hideReminderInfo();
    }

    /**
     * Runs onForeground only the first time; used from initViews during the build.
     */
    private void checkInited(){
        if(!inited){
            inited = true;
            onForeground();
        }
    }

    // 跳转提醒盒子H5
    private void startReminderInfoPage() {
        String url = buildReminderInfoPageUrl();
        logger.d(TAG, "start reminder info page, url = " + url);
        Map<String, Object> openUrlParams = new HashMap<>();
        openUrlParams.put("showTitle", false);
        WebRouteManager.getInstance().openUrlPage(url, openUrlParams);
    }


    /**
     * Needs an account that is logged in. Stock quotes are requested for the position codes joined
     * with "|", together with their types, and crypto snapshots are requested for the same
     * position data.
     */
    private void startRequestQuote() {
        // 启动行情请求流程
        if (userAccount == null || !userAccount.isLoggedIn()) {
            logger.d(TAG, "startRequestQuote --> userAccount = " + userAccount);
            return;
        }

        logger.d(TAG, "startRequestQuote --> stocks & crypto");

        // 启动行情请求
        UserPositionData data = getUserPositionData();
        LhCapitalRequestManager instance = LhCapitalRequestManager.getInstance();
        instance.getPriceClient().requestHangqing(PositionSortHelper.joinCodes(data, "|"), data.getTypesJoined());

        // request crypto code snapshot
        PositionCryptoQuote.INSTANCE.requestCryptoSnapShot(data);
    }

    /**
     * The avatar is a Base64 string turned into a bitmap. The default image is used when the
     * avatar is empty or the user is not logged in.
     */
    private void updateUserInfo() {
        if (TextUtils.isEmpty(GalvoTroManager.getInstance().getUserModel().getAvatar())
                || !GalvoTroManager.getInstance().isLogin()) {
            mCampaignAvatorIv.setImageResource(R.drawable.user_avatar_default);
        } else {
            byte[] bitmapArray = Base64.decode(GalvoTroManager.getInstance().getUserModel().getAvatar(), Base64.DEFAULT);
            mCampaignAvatorIv.setImageBitmap(BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length));
        }
    }

    /**
     * Real accounts only. The mode is NoCapital when the account has no deposit, NoPosition when
     * the cached account data is empty, and Holding otherwise. The content is the broker name,
     * with "+manual" appended for manual brokers.
     */
    private void uploadCbasShowEvent() {
        if (userAccount == null || !(userAccount instanceof RealTradeAccount)) {
            return;
        }

        BrokerAccountModel brokerAccountModel = ((RealTradeAccount) userAccount).getBrokerAccountModel();
        String brokerName = brokerAccountModel.getBrokerName();
        if (brokerAccountModel.isManual()) {
            brokerName += "+manual";
        }

        String mode;
        if (!TradeDepositManager.checkIsDeposit(userAccount)) {
            mode = "NoCapital";
        } else if (TradeAccountCache.INSTANCE.getTradeAccount().isEmptyData()) {
            mode = "NoPosition";
        } else {
            mode = "Holding";
        }

        Map<String, String> params = new HashMap<>();
        params.put("mode", mode);
        params.put("content", brokerName);
        CbasReporter4.Companion.getInstance().uploadEvent("mod_trade", Action.SHOW, params);
    }

    /**
     * Returns an empty string when there is no account. The category id comes from the current
     * reminder only while its intro flag is set and it has a type; otherwise it is empty. The
     * template is filled with the user name, account and id, in that order.
     */
    private String buildReminderInfoPageUrl() {
        if (userAccount == null) {
            return "";
        }

        TradeReminderBoxInfo value = capitalViewModel == null ? null : capitalViewModel.getReminderBoxLiveData().getValue();
        String id = value == null || !value.getHasIntro() || value.getType() == null
                ? "" : value.getType().getCategory();

        String urlTemplate = UrlManager.getInstance().getUrl("trade_account_reminder_page");
        return String.format(urlTemplate, userAccount.getUserName(), userAccount.getAccount(), id);
    }

    /**
     * Theme changes can arrive on any thread, so the recoloring is posted to the main thread when
     * this is called from another thread.
     */
    @Override
    public void notifyThemeChanged() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            post(() -> {
                initTheme();
            });
        } else {
            initTheme();
        }
    }

    /**
     * When the environment is ready and no account has been given yet, the matching simulated
     * account is picked as the default. The flag stored under KEY_SHOW_SIMULATOR_POP is set to
     * false each time the view inflates.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (EnvironmentUtil.isInitialized() && userAccount == null) {
            userAccount = AccountManager.instance.findMatchingSimAccount();
        }
        MmkvManager.getInstance().getDefaultMmkv().putBoolean("KEY_SHOW_SIMULATOR_POP", false);
        LogUtil2.debug(TAG, "onPageFinishInflate");
    }
}
