/*
 * Shows the AI assistant screen: a title bar, a search bar, a tag layout of keywords and four
 * lists for trending items, screener names, technical patterns and technical indicators. loadData
 * asks the presenter for content, and showAssistantData puts each non-null list from the result
 * into its adapter. initListener must run before initView, because it sets the mContext that
 * initView uses for the typeface and pixel sizes. initView must run before initObservers, which
 * attaches this fragment as listener to the adapters initView created. A SessionConnectivityEvent
 * that reports a connection starts a fresh load, and the EventBus registration made in
 * initObservers is removed in onDestroy.
 */
package com.ellevik.stockscreener.fragment;

import unnamed.DensityUtils;
import app.screener.core.util.TypefaceUtil;
import app.lib.core.adapter.KeywordAdapter;
import app.screener.core.event.SessionConnectivityEvent;
import app.lib.core.listener.EditorActionListener;
import app.lib.core.listener.ScrollListener;
import app.lib.core.listener.TagClickListener;
import shared.stock.core.listener.TextItemListener;
import app.lib.core.mvp.view.AIAssistantView;
import app.lib.core.mvp.presenter.AIAssistantPresenter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.WebViewActivity;
import com.ellevik.stockscreener.adapter.ScreenerAdapter;
import com.ellevik.stockscreener.adapter.TechIndicatorAdapter;
import com.ellevik.stockscreener.adapter.TechPatternAdapter;
import com.ellevik.stockscreener.adapter.TrendingAdapter;
import com.ellevik.stockscreener.entity.AIAssistantData;
import com.ellevik.stockscreener.entity.HotTrending;
import com.ellevik.stockscreener.entity.Keyword;
import com.ellevik.stockscreener.entity.TechIndicator;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.ellevik.stockscreener.view.SpaceItemDecoration;
import com.ellevik.stockscreener.view.VerticalSpaceItemDecoration;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AI助手界面
 */
public class AIAssistantFragment extends BaseFragment<AIAssistantPresenter> implements AIAssistantView, View.OnClickListener, TextItemListener {
    /**
     * Assigned from getContext() in initListener and used by initView, openWebPage and the dp
     * conversions.
     */
    public Context mContext;

    public CustomTitleBar titleBar;
    public LinearLayout headerContainer, contentContainer, clearButtonLayout;
    public RelativeLayout searchBar;
    public EditText searchInput;
    public NestedScrollView scrollView;
    /**
     * Header height in pixels, converted from 54dp in initListener; outside code reads it through
     * getHeaderHeight.
     */
    public int headerHeight;


    public TextView titleTextOne, titleTextTwo, titleTextThree, titleTextFour, titleTextFive;  //标题文字
    public TagFlowLayout keywordTagLayout;   //关键字

    public RecyclerView trendingRecyclerView, screenerRecyclerView, techPatternRecyclerView, techIndicatorRecyclerView;

    public KeywordAdapter keywordAdapter;
    public TrendingAdapter trendingAdapter;
    public ScreenerAdapter screenerAdapter;
    public TechPatternAdapter techPatternAdapter;
    public TechIndicatorAdapter techIndicatorAdapter;

    /**
     * These lists start empty and are replaced by reference, not filled in place, when
     * showAssistantData receives data.
     */
    public List<Keyword> keywords = new ArrayList<>();
    public List<HotTrending> hotTrendings = new ArrayList<>();
    public List<String> screenerNames = new ArrayList<>();
    public List<String> techPatternNames = new ArrayList<>();
    public List<TechIndicator> techIndicators = new ArrayList<>();

    public boolean isFirstLoad = true;

    @Override
    public AIAssistantPresenter createPresenter() {
        return new AIAssistantPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_aiassistant;
    }

    @Override
    public void initView(View mRootView) {
        // Without a root view no child can be looked up, so every view field stays unset.
        if (mRootView == null) return;

        titleBar = mRootView.findViewById(R.id.titleBar);
        titleBar.setTabTitleText(R.string.ai_assistant_title);
        titleBar.setFirstOptionImgRes(R.drawable.ic_search_title);

        // The first option's icon is set above, but the first and second options and the back area
        // are then hidden, leaving only the title text.
        titleBar.hideFirstOption();
        titleBar.hideSecondOption();
        titleBar.hideBackLayout();

        headerContainer = mRootView.findViewById(R.id.ll_header_container);
        contentContainer = mRootView.findViewById(R.id.ll_content_container);
        scrollView = mRootView.findViewById(R.id.sl_nested_scroll);

        searchBar = mRootView.findViewById(R.id.rl_search_bar);
        searchInput = searchBar.findViewById(R.id.et_search_input);
        clearButtonLayout = searchBar.findViewById(R.id.ll_ai_assistant_search_clear_layout);
        // The search field opens empty, so its clear button starts hidden and the input starts
        // without focus.
        clearButtonLayout.setVisibility(View.GONE);
        searchInput.clearFocus();

        titleTextOne = mRootView.findViewById(R.id.tv_title_text_one);
        titleTextTwo = mRootView.findViewById(R.id.tv_hot_trending_title);
        titleTextThree = mRootView.findViewById(R.id.tv_title_text_three);
        titleTextFour = mRootView.findViewById(R.id.tv_title_text_four);
        titleTextFive = mRootView.findViewById(R.id.tv_title_text_five);

        //设置字体
        Typeface face = TypefaceUtil.getTypeface(mContext);
        // All five title views get the same typeface from TypefaceUtil, which needs mContext to be
        // set already.
        titleTextOne.setTypeface(face);
        titleTextTwo.setTypeface(face);
        titleTextThree.setTypeface(face);
        titleTextFour.setTypeface(face);
        titleTextFive.setTypeface(face);

        keywordTagLayout = mRootView.findViewById(R.id.comment_tap_container);
        trendingRecyclerView = mRootView.findViewById(R.id.rv_container_top);
        screenerRecyclerView = mRootView.findViewById(R.id.rv_screener_container);
        techPatternRecyclerView = mRootView.findViewById(R.id.rv_tech_pattern_container);
        techIndicatorRecyclerView = mRootView.findViewById(R.id.rv_tech_indicator_container);

        {
            // One 7.5dp vertical spacing decoration, converted to pixels, is shared by the pattern
            // and indicator lists.
            VerticalSpaceItemDecoration decT = new VerticalSpaceItemDecoration(DensityUtils.dpToPx(mContext, 7.5f));

            // The keyword adapter is first bound to the empty initial list; showAssistantData
            // later swaps in a new adapter.
            keywordAdapter = new KeywordAdapter(keywords);
            keywordTagLayout.setAdapter(keywordAdapter);

            //adapter初始化
            trendingAdapter = new TrendingAdapter();

            // Trending items scroll horizontally with 15dp gaps, while the other three lists use
            // the default vertical layout.
            trendingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtils.dpToPx(mContext, 15f));
            trendingRecyclerView.addItemDecoration(decoration);
            trendingRecyclerView.setAdapter(trendingAdapter);

            screenerAdapter = new ScreenerAdapter();
            screenerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            screenerRecyclerView.setAdapter(screenerAdapter);

            techPatternAdapter = new TechPatternAdapter();
            techPatternRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            techPatternRecyclerView.addItemDecoration(decT);
            techPatternRecyclerView.setAdapter(techPatternAdapter);

            techIndicatorAdapter = new TechIndicatorAdapter();
            techIndicatorRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            techIndicatorRecyclerView.addItemDecoration(decT);
            techIndicatorRecyclerView.setAdapter(techIndicatorAdapter);
        }
    }

    @Override
    public void openWebPage(String url) {
        WebViewActivity.launchSearch(mContext, url);
    }

    @Override
    public void loadData() {
        // With no presenter nothing is requested and the screen keeps its current contents.
        if (mPresenter != null) {
            mPresenter.fetchAssistantData();
        }
    }

    @Override
    public void initListener() {
        mContext = getContext();
        // mContext is taken here rather than in initView, so this must run before initView; the
        // 54dp header height is then converted to pixels with it.
        headerHeight = DensityUtils.dpToPx(mContext, 54f);
    }

    @Override
    public void initObservers() {
        // The fragment is the listener for all four adapters, the clear button, scrolling, the
        // search field's editor action and keyword tag taps, with the wrapper listener classes
        // built around it.
        EventBus.getDefault().register(this);
        trendingAdapter.setListener(this);
        screenerAdapter.setListener(this);
        techPatternAdapter.setListener(this);
        techIndicatorAdapter.setListener(this);

        clearButtonLayout.setOnClickListener(this);
        scrollView.setOnScrollChangeListener(new ScrollListener(this));
        searchInput.setOnEditorActionListener(new EditorActionListener(this));
        keywordTagLayout.setOnTagClickListener(new TagClickListener(this));
    }

    @Override
    public void onError(Exception e) {
        Context context = getContext();
        // A detached fragment has no context to show a toast in, so errors are dropped then, as
        // are null exceptions.
        if (context == null || e == null) return;
        String message = e.getLocalizedMessage();
        // Falls back to the exception's toString when it has no localized message, so a toast
        // still appears for exceptions without a message.
        Toast.makeText(context, message != null ? message : e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initObservers so the event bus stops delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so loadData and any view updates it leads to run there;
     * disconnection events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChange(SessionConnectivityEvent networkStateEvent) {
        if (networkStateEvent.isConnected()) {
            loadData();
        }
    }

    //展示助手数据列表
    @Override
    public void showAssistantData(AIAssistantData data) {
        // Each section is updated only when its list is non-null, so a missing list leaves that
        // section as it was.
        if (data == null) return;
        if (data.getKeywordList() != null) {
            // Keywords get a fresh adapter because KeywordAdapter takes its list in the
            // constructor, while the other adapters get new lists through setters.
            keywords = data.getKeywordList();
            keywordAdapter = new KeywordAdapter(keywords);
            keywordTagLayout.setAdapter(keywordAdapter);
        }
        if (data.getHotTrendingList() != null) {
            hotTrendings = data.getHotTrendingList();
            trendingAdapter.setTrendings(hotTrendings);
        }
        if (data.getScreennerList() != null) {
            screenerNames = data.getScreennerList();
            screenerAdapter.setItems(screenerNames);
        }
        if (data.getTechPatternList() != null) {
            techPatternNames = data.getTechPatternList();
            techPatternAdapter.setPatterns(techPatternNames);
        }
        if (data.getTechIndicatorList() != null) {
            techIndicators = data.getTechIndicatorList();
            techIndicatorAdapter.setIndicators(techIndicators);
        }
    }


    /**
     * Static accessors that give other classes the header height, containers, search views and
     * current keyword list of a given fragment; the views are null until initView has run.
     */
    public static int getHeaderHeight(AIAssistantFragment fragment) {
        return fragment.headerHeight;
    }

    public static RelativeLayout getSearchBar(AIAssistantFragment fragment) {
        return fragment.searchBar;
    }

    public static LinearLayout getHeaderContainer(AIAssistantFragment fragment) {
        return fragment.headerContainer;
    }

    public static LinearLayout getContentContainer(AIAssistantFragment fragment) {
        return fragment.contentContainer;
    }

    /**
     * Returns the raw List, the same one the keyword adapter was last built with.
     */
    public static List getKeywords(AIAssistantFragment fragment) {
        return fragment.keywords;
    }

    public static EditText getSearchInput(AIAssistantFragment fragment) {
        return fragment.searchInput;
    }

}
