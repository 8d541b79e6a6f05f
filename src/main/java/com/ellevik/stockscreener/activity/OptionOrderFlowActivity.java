/*
 * Shows a paged, filterable list of option orders for one stock code, with a live quote header
 * above it. initData reads the code from the intent, initViews wires the views, lockPortrait
 * starts a quote stream whose updates go to updateQuoteInfo, and afterInit issues the first
 * request. Every request goes through requestOrders, which increments requestId and asks the
 * presenter for either a fresh list or the next page. The result callbacks apply data only when
 * their pageNum argument equals the current requestId, so a response to an earlier request is
 * dropped. loadedPage and optionGridList are shared between these callbacks and the pull-up
 * listener.
 */
package com.ellevik.stockscreener.activity;

import unnamed.Logger;
import com.ellevik.stockscreener.util.NumberUtils;
import app.core.common.util.ToolbarUtils;
import app.stock.core.data.stream.QuoteStreamLoader;
import app.stock.core.request.QuoteRequestBuilder;
import app.stock.core.mvp.view.OptionOrderFlowView;
import app.stock.core.mvp.presenter.OptionOrderFlowPresenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.OptionGridRecyclerAdapter;
import com.ellevik.stockscreener.entity.OptionGridResponse;
import com.ellevik.stockscreener.view.CustomLoadingBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * OptionGrid
 */

public class OptionOrderFlowActivity extends BaseDarkActivity<OptionOrderFlowPresenter> implements OptionOrderFlowView {

    @Override
    public void initData() {
        // If the intent lacks the extra, mStockCode stays null; an exception while reading is
        // logged and the field keeps its previous value.
        if (getIntent() != null) {
            try {
                mStockCode = getIntent().getStringExtra(EXTRA_STOCK_CODE_KEY);
            } catch (Exception e) {
                Logger.e(TAG, "get Stock Code Error:" + e.getMessage());
            }
        }

    }

    private static final String TAG = "OptionOrderFlowActivity";
    /**
     * The same key is used by createIntent and initData, so the two must agree on this string.
     */
    private static final String EXTRA_STOCK_CODE_KEY = "stock_code";
    public CustomLoadingBar customTitleBar;
    public String mStockCode;
    /**
     * Created and started in lockPortrait and stopped in onDestroy.
     */
    public QuoteStreamLoader flowLoader;

    /**
     * Every listener here ends in requestOrders. Title-bar refresh, a filter change and pull-down
     * all reload from page 1 through the refresh path; only pull-up takes the load-more path.
     */
    @Override
    public void initListeners() {
        // Pull-up asks for the page after the last one shown (loadedPage + 1). For example, after a
        // refresh has shown page 1, pull-up asks for page 2 whatever the request id has reached.
        pullToRefreshList.setOnRefreshListener(new NestedOnPullRefreshListener(customTitleBar) {
            @Override
            public void onNestedPullDown(PullToRefreshBase refreshView) {
                requestOrders(optionType, 1, true);
            }

            @Override
            public void onNestedPullUp(PullToRefreshBase refreshView) {
                requestOrders(optionType, loadedPage + 1, false);

            }
        });
        // Reloads only when the checked button actually changes optionType, so re-checking the
        // current filter does nothing. For example, switching from All to Call sets optionType to
        // CALL_TYPE and requests page 1 through the refresh path.
        filterGroup.setOnCheckedChangeListener((group, checkedId) -> {
            boolean needUpdateUi = false;
            switch (checkedId) {
                case R.id.put_radio:
                    if (!PUT_TYPE.equals(optionType)) {
                        optionType = PUT_TYPE;
                        needUpdateUi = true;
                    }
                    break;
                case R.id.call_radio:
                    if (!CALL_TYPE.equals(optionType)) {
                        optionType = CALL_TYPE;
                        needUpdateUi = true;
                    }
                    break;
                case R.id.all_radio:
                    if (!ALL_TYPE.equals(optionType)) {
                        optionType = ALL_TYPE;
                        needUpdateUi = true;
                    }
                    break;
            }
            if (needUpdateUi) {
                requestOrders(optionType, 1, true);
            }

        });

        // Opens the date picker with the current selection. The result comes back in
        // onActivityResult under request code 1001, which must match the check there.
        dateButton.setOnClickListener(v -> {
            startActivityForResult(OptionDateSelectActivity.newIntent(OptionOrderFlowActivity.this
                    , selectedDate), 1001);
        });

        // A manual refresh from the title bar reloads page 1 with the current filter and date.
        customTitleBar.setRefreshListener(new CustomLoadingBar.RefreshListener() {
            @Override
            public void refresh() {
                requestOrders(optionType, 1, true);
            }
        });
    }

    /**
     * Builds the launch intent. The code passed here is what initData reads back under
     * EXTRA_STOCK_CODE_KEY.
     */
    public static Intent createIntent(Context context, String code) {
        Intent intent = new Intent(context, OptionOrderFlowActivity.class);
        intent.putExtra(EXTRA_STOCK_CODE_KEY, code);
        return intent;
    }


    /**
     * Finds the views and binds the adapter to optionGridList. The adapter holds that same list
     * instance, so later clear or addAll calls followed by notifyDataSetChanged update the screen.
     */
    @Override
    public void initViews() {
        // 工具条
        customTitleBar = (CustomLoadingBar) findViewById(R.id.customTitleBar);
        ToolbarUtils.setTitle(customTitleBar, "Option Order Flow");


        // Stock Info
        stockCodeText = (TextView) findViewById(R.id.stockCodeText);
        changeText = (TextView) findViewById(R.id.changeText);
        volumeText = (TextView) findViewById(R.id.volumeText);
        stockCodeText.setText(mStockCode);
        updateTimeText = (TextView) findViewById(R.id.updateTimeText);


        // RecycleView
        pullToRefreshList = (PullToRefreshRecyclerView) findViewById(R.id.option_order_flow_recycler_view);
        // Only pull-up, which loads more, is enabled at the start. requestOrders and
        // setLoadingMore later switch this mode on and off.
        pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mAdapter = new OptionGridRecyclerAdapter(this, optionGridList);
        RecyclerView recyclerView = pullToRefreshList.getRefreshableView();
        LinearLayoutManager recyceLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(recyceLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Lets the user keep scrolling while a load is in progress.
        pullToRefreshList.setScrollingWhileRefreshingEnabled(true);


        filterGroup = findViewById(R.id.call_put);
        allRadio = findViewById(R.id.all_radio);
        callRadio = findViewById(R.id.call_radio);
        putRadio = findViewById(R.id.put_radio);
        dateButton = findViewById(R.id.date_button);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_option_order_flow;
    }

    @Override
    public void afterInit() {
        // 初始化页面内容
        requestOrders("", 1, true);
    }

    /**
     * This date filter is sent with every request; the empty string means no date has been chosen.
     */
    @Nullable
    public String selectedDate = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 that carries data is handled. The picker's
        // "Not Specified" choice is mapped to the empty string, and page 1 is then reloaded with
        // the current filter.
        if(requestCode == 1001 && resultCode == RESULT_OK && data!=null){
            try{
                selectedDate = data.getStringExtra("selectedDate");
                if("Not Specified".equals(selectedDate)){
                    selectedDate = "";
                }
                requestOrders(optionType, 1, true);
            } catch (Exception e){
                Logger.e(TAG, "onActivityResult parse error:" + e.getMessage());
            }
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stops the quote stream that lockPortrait created.
        flowLoader.stop();
    }

    @Override
    public void lockPortrait() {
        super.lockPortrait();
        // The stream is built for mStockCode, so the code must already be set when this runs. Each
        // update is forwarded to updateQuoteInfo.
        flowLoader = new QuoteStreamLoader(QuoteRequestBuilder.build(this, mStockCode));
        flowLoader.setUpdateListener(new QuoteStreamLoader.OptionOrderFlowUpdateListener() {
            @Override
            public void onUpdate(long time, double lastClose, double lastPrice, double volume) {
                updateQuoteInfo(time, lastClose, lastPrice, volume);
            }
        });
        flowLoader.start();
    }

    /**
     * Shows the last price and its change rate against the previous close, coloured by direction.
     * For example, lastClose 50 and lastPrice 52 give a change of 2 and a rate of 0.04, shown in
     * the increase colour as formatPercent(0.04, 2). A close or price that is zero or below shows
     * placeholders instead, which also keeps the division away from zero.
     */
    public final void updateQuoteInfo(long time, double lastClose, double lastPrice, double volume) {
        if (lastClose <= 0 || lastPrice <= 0) {
            setTextColorRes(changeText, R.color.text_unknow);
            changeText.setText("--  --");
        } else {
            double change = lastPrice - lastClose;
            double changeRate = change / lastClose;
            if (change > 0) {
                setTextColorRes(changeText, R.color.text_increase);
            } else if (change < 0) {
                setTextColorRes(changeText, R.color.text_decrease);
            } else {
                setTextColorRes(changeText, R.color.text_unknow);

            }
            changeText.setText(String.format("%s  %s",
                    NumberUtils.formatPrice(lastPrice),
                    NumberUtils.formatPercent(changeRate, 2)));
        }


        String volumeStr = "--";

        // Any volume that is not negative is formatted, zero included; a negative value keeps the
        // "--" placeholder. Because the test is negated, NaN also reaches the formatter.
        if(!(volume < 0)){
            volumeStr = String.valueOf(NumberUtils.formatVolume(Double.valueOf(volume)));
        }

        volumeText.setText(volumeStr);
    }

    @Override
    public void onLoadError(Exception exception) {
        // Only restores the title-bar refresh icon. The list, the pull mode and loadedPage are
        // left as they were.
        if (customTitleBar != null) {
            customTitleBar.showRefreshIcon();
        }
    }

    @Override
    public OptionOrderFlowPresenter createPresenter() {
        return new OptionOrderFlowPresenter();
    }

    /**
     * These values are sent to the presenter as the option type. ALL_TYPE is the empty string, the
     * same value afterInit sends for the first load.
     */
    private static final String ALL_TYPE = "";
    private static final String CALL_TYPE = "c";
    private static final String PUT_TYPE = "P";

    /**
     * Holds the current call/put filter. It starts as ALL_TYPE and only the radio listener changes
     * it.
     */
    public String optionType = "";

    public ImageView dateButton;
    public RadioButton allRadio;
    public RadioButton callRadio;
    public RadioButton putRadio;
    public RadioGroup filterGroup;

    public TextView stockCodeText;
    public TextView changeText;
    public TextView volumeText;
    public TextView updateTimeText;
    /**
     * Every requestOrders call increments this value, and the result callbacks compare against it
     * to keep only the newest response.
     */
    public volatile int requestId = 0;
    /**
     * The last page shown: 1 after a refresh, one more after each load-more that is shown.
     */
    public int loadedPage = 0;
    public PullToRefreshRecyclerView pullToRefreshList;
    /**
     * Backing list shared with mAdapter: a refresh replaces its contents and a load-more appends
     * to them.
     */
    public List<OptionGridResponse.OptionGridEntity> optionGridList = new ArrayList<>();
    public OptionGridRecyclerAdapter mAdapter;
    // 获取词条数据
    public final synchronized void requestOrders(String optionType, int pageNum, boolean needShowCircleProgress) {
        // Each call, refresh or load-more, takes a new id, so a request still in flight will fail
        // the id check in its callback. needShowCircleProgress picks the path: false asks for
        // pageNum as the next page, while true resets the pull mode and footer and reloads without
        // using pageNum.
        requestId++;
        if (!needShowCircleProgress) {// 加载更多
            mPresenter.loadMoreOrders(mStockCode, selectedDate, optionType, pageNum, requestId);
        } else {// 首次刷新
            pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);// 恢复“上拉加载更多”状态
            setLoadingMore(false);
            mPresenter.loadOrders(mStockCode, selectedDate, optionType, requestId);
        }
    }

    /**
     * Applies a refresh response by replacing the whole list and restoring the title-bar icon.
     */
    @Override
    public void onOrdersLoaded(OptionGridResponse optionGridResponse, int pageNum) {
        if (pageNum == requestId) {// 进行过多次刷新，或者加载更多后，只需要保存最后一次请求的数据
            if (customTitleBar != null) {
                customTitleBar.showRefreshIcon();
            }
            pullToRefreshList.onRefreshComplete();
            // Paging restarts at 1 and the list is replaced rather than appended.
            loadedPage = 1;
            optionGridList.clear();
            optionGridList.addAll(optionGridResponse.mOptionGridList);
            mAdapter.notifyDataSetChanged();
            // The update-time label keeps its old text when the response has no time.
            if (!TextUtils.isEmpty(optionGridResponse.mLastUpdateTime)) {
                updateTimeText.setText(String.format("Last updated %s", optionGridResponse.mLastUpdateTime));
            }
        }
    }

    // 加载更多成功的时候
    @Override
    public void onLoadMoreSuccess(OptionGridResponse optionGridResponse, int pageNum) {
        if (pageNum == requestId) {// 进行过多次刷新，或者加载更多后，只需要保存最后一次请求的数据
            pullToRefreshList.onRefreshComplete();
            // loadedPage advances only when a page is actually shown. After a stale response or an
            // error it stays the same, so the next pull-up asks for the same page again.
            loadedPage++;
            optionGridList.addAll(optionGridResponse.mOptionGridList);
            mAdapter.notifyDataSetChanged();
        }
    }

    public final void setTextColorRes(TextView textView, @ColorRes int res) {
        // When resources are unavailable the colour is skipped; the caller still sets the text.
        if (getResources() != null) {
            textView.setTextColor(getResources().getColor(res));
        }
    }

    /**
     * While loading more, a footer row is added and pulling is disabled so a second load-more
     * cannot start; false restores pull-up and removes the footer. The false branch uses mAdapter
     * without a null check, so initViews must already have run.
     */
    @Override
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            View footerView = LayoutInflater.from(this).inflate(R.layout.pull_to_load_more, pullToRefreshList, false);
            if (mAdapter != null) {
                mAdapter.addFooterView(footerView);
            }
            pullToRefreshList.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            mAdapter.removeFooterView();
        }
    }
}
