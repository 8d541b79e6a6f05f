/*
 * Base for a stock detail page that shows one stock's title, header and record list, while a
 * presenter does the loading. After inflation, initView binds the refresh tip and the K-line tool
 * page. init() then builds the presenter, header and list once, in that order, because the header
 * and list read the presenter's capital status and the list is handed the header. Data arrives as
 * integer-keyed maps in updateViewByData, which feeds the header, handles dialog and no-login
 * keys, seeds the list's tip price and switches between the list and the empty layout.
 * onForeground reaches the presenter and header, while onBackground also pauses the K-line tool
 * page.
 */
package com.alrivia.business.jianqingcang.pages;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.curve.bspoints.LhKLineBSPointDataManager;
import com.alrivia.business.jianqingcang.CommonStocksOptRecordListView;
import com.alrivia.business.jianqingcang.YKStockInfo;
import com.alrivia.business.jianqingcang.mingxi.YKMingXiHeaderView;
import com.alrivia.business.jianqingcang.mingxi.YKMingXiUtilKt;
import com.alrivia.business.jianqingcang.mingxi.hqdata.KlineDataRequestToolPage;
import com.alrivia.business.jianqingcang.presenters.IStockDetailPresenter;
import com.evtanix.android.weituo.ykfx.xcsupdateview.YKLoadWithRetryView;
import com.evtanix.app.event.param.EQParam;
import com.ellevik.stockscreener.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.DebugLog;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;
import unnamed.TradeUtils2;
import unnamed.ViewUtil2;

abstract class AbstractStockDetailPage extends YKBasePage
        implements IStockDetailPage, AbsListView.OnScrollListener {

    /**
     * Delay the subclass passes to ThreadUtils2.postDelayed before it re-renders with its request
     * results.
     */
    public static final long DELAY_TIME = 500L;
    /**
     * Offsets counted back from the end of the no-login tip: the highlight starts NO_LOGIN_INDEX
     * characters before the end and stops MAGIC_2 characters before it.
     */
    private static final int NO_LOGIN_INDEX = 6;
    private static final int MAGIC_2 = 2;

    /**
     * Found in initView, so it is null until onFinishInflate has run; the lifecycle methods check
     * it for that reason.
     */
    public KlineDataRequestToolPage mKlineDataRequestToolPage;
    /**
     * Set through initPresenter inside init(); a non-null value is what makes later init() calls
     * do nothing.
     */
    public IStockDetailPresenter mPresenter;
    public YKMingXiHeaderView mHeaderView;
    public LinearLayout mEmptyLayout;
    public CommonStocksOptRecordListView mListView;
    /**
     * Set from a runtime parameter whose value type is 52; getTitleStruct may overwrite its name
     * with its code.
     */
    public YKStockInfo mYkStockInfo;
    public TextView mRefreshTimeTipsTv;
    public TextView mTitleStockPriceView;

    /**
     * Set to true in onForeground and to false in onBackground.
     */
    public boolean isOnForeground = false;

    /**
     * True from the first scroll-state change until the list reports SCROLL_STATE_IDLE.
     */
    private boolean isInScroll = false;

    /**
     * Read from the hide_jiancang extra; when it is true, the title gets no right-hand view.
     */
    public boolean hideJianCang = false;

    /**
     * Read from the request_type extra; it stays 0 when that extra is absent.
     */
    public int requestType = 0;

    @Override
    public KlineDataRequestToolPage getKlineDataRequestToolPage() {
        return mKlineDataRequestToolPage;
    }

    @Override
    public YKLoadWithRetryView getRetryView() {
        // The cast expects a YKLoadWithRetryView under loading_with_retry_layout; if the id is not
        // in the layout, findViewById gives null.
        return (YKLoadWithRetryView) findViewById(R.id.loading_with_retry_layout);
    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct titleStruct = new TitleStruct();
        // Before a stock is known, the title comes back empty, with no middle view and no right
        // view.
        if (mYkStockInfo == null) {
            return titleStruct;
        }

        int mainColor = ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.lh_color_title_rank1);
        int assistColor = ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.lh_color_assist_99A1AD);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER;

        LinearLayout titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.VERTICAL);

        // The code line is added first, in the main colour, so the vertical container shows the
        // code above the name.
        if (!TextUtils.isEmpty(mYkStockInfo.mStockCode)) {
            TextView textView = new TextView(getContext());
            textView.setText(mYkStockInfo.mStockCode);
            textView.setTextColor(mainColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.title_middle_textsize));
            titleContainer.addView(textView, textParams);
        }

        // An empty name, or the literal text "null", is replaced by the code, so the second line
        // falls back to the code; if both are empty, no name line is added.
        if (TextUtils.isEmpty(mYkStockInfo.mStockName) || "null".equals(mYkStockInfo.mStockName)) {
            mYkStockInfo.mStockName = mYkStockInfo.mStockCode;
        }

        if (!TextUtils.isEmpty(mYkStockInfo.mStockName)) {
            //标题下方显示股票名字
            mTitleStockPriceView = new TextView(getContext());
            mTitleStockPriceView.setTextColor(assistColor);
            mTitleStockPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.title_small_textsize));
            mTitleStockPriceView.setText(mYkStockInfo.mStockName);
            titleContainer.addView(mTitleStockPriceView, textParams);
        }
        titleStruct.setMiddleView(titleContainer);
        if (!hideJianCang) {
            titleStruct.setRightView(createTitleMoreJianCangView());
        }
        return titleStruct;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state change marks scrolling and only an idle state clears it, so the flag stays set
        // through touch scrolling and flinging until the list settles.
        if (!isInScroll) {
            isInScroll = true;
        }
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            isInScroll = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public YKStockInfo getYKStockInfo() {
        return mYkStockInfo;
    }

    @Override
    public void hideRefreshView() {
        if (mRefreshTimeTipsTv != null) {
            mRefreshTimeTipsTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackground() {
        // The base class runs first, then each collaborator that exists is paused; unlike
        // onForeground, this also pauses the K-line tool page.
        super.onBackground();
        isOnForeground = false;
        if (mPresenter != null) {
            mPresenter.onBackground();
        }
        if (null != mKlineDataRequestToolPage) {
            mKlineDataRequestToolPage.onBackground();
        }
        if (mHeaderView != null) {
            mHeaderView.onBackground();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // initView has to run here because the child views it looks up exist only after inflation;
        // LhKLineBSPointDataManager is asked for its data on each inflation.
        initView();
        LhKLineBSPointDataManager.getInstance().requestKBSPointData();
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        super.parseRuntimeParam(param);
        // The YKStockInfo arrives as value type 52 and goes through resetStockInfoCode before
        // anything reads it.
        if (param.getValueType() == 52) {
            mYkStockInfo = (YKStockInfo) param.getValue();
            YKMingXiUtilKt.resetStockInfoCode(mYkStockInfo);
        }
        // Each extra is applied only when present, so a missing extra keeps the earlier value; a
        // present extra must be a Boolean or an Integer, as the casts require.
        if (param.getExtraValue("hide_jiancang") != null) {
            hideJianCang = (Boolean) param.getExtraValue("hide_jiancang");
        }
        if (param.getExtraValue("request_type") != null) {
            requestType = (Integer) param.getExtraValue("request_type");
        }
    }

    @Override
    public void parseSuccessExData(JSONObject jsonObject) {
        if (mPresenter != null) {
            mPresenter.parseSuccessExData(jsonObject);
        }
    }

    @Override
    public void onForeground() {
        super.onForeground();
        isOnForeground = true;
        if (mPresenter != null) {
            mPresenter.onForeground();
        }
        if (mHeaderView != null) {
            // The header gets the latest parsed stock before it resumes.
            mHeaderView.setMYKStockInfo(mYkStockInfo);
            mHeaderView.onForeground();
        }
    }

    @Override
    public void onRemove() {
        super.onRemove();
        // Removal stops only the K-line tool page; the presenter and header are not paused here.
        if (mKlineDataRequestToolPage != null) {
            mKlineDataRequestToolPage.onBackground();
        }
    }

    @Override
    public void updateViewByData(HashMap<Integer, Object> dataMap) {
        // Null maps are dropped, and so is any map that arrives before initHeaderView has run.
        if (dataMap == null || mHeaderView == null) {
            return;
        }
        mHeaderView.updateView(dataMap);

        // Dialog, tip and no-login keys are handled before the price key and the list key.
        someNoNeed(dataMap);

        // The value under 1018 sets the list's tip price only while that price is still 0, so the
        // first value stays: 12.3 followed by 12.5 leaves 12.3. A value that is not a Double is
        // logged and skipped.
        if (dataMap.containsKey(1018)) {
            final Object lastPrice = dataMap.get(1018);
            try {
                if (lastPrice != null) {
                    double lastPriceValue = (Double) lastPrice;
                    if (mListView != null && mListView.getOptTipsPrice() == 0) {
                        mListView.updateOptTipsPrice(lastPriceValue);
                        mListView.notifyDataChanged();
                    }
                }
            } catch (ClassCastException e) {
                DebugLog.printStackTrace(e);
            }
        }
        // Key 1011 carries the records that updateList shows.
        if (dataMap.containsKey(1011)) {
            updateList(dataMap.get(1011));
        }
    }

    /**
     * Needs init() to have run, because mEmptyLayout and mListView are set there; when
     * TradeUtils2.listSize reports 0 or less, the empty layout shows and the list keeps its
     * previous data.
     */
    public void updateList(Object optList) {
        List list = (List) optList;
        if (TradeUtils2.listSize(list) <= 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        mEmptyLayout.setVisibility(View.GONE);
        mListView.updateListData(list);
    }

    @Override
    public void initTheme() {
        // Recolours the empty layout and the header, then redraws the list so its rows pick up the
        // theme.
        super.initTheme();
        if (mEmptyLayout != null) {
            mEmptyLayout.setBackgroundColor(
                    ThemeResourceManager.getThemedColor(
                            getContext(),
                            com.alrivia.business.R.color.lh_color_bg_white_new));
        }
        if (mHeaderView != null) {
            mHeaderView.initTheme();
        }
        if (mListView != null) {
            mListView.notifyDataChanged();
        }
    }

    @Override
    public void updateViewOnCapitalChange() {
        // The header's eye state and the list's amounts both follow the presenter's current
        // capital status; here the list call passes true, whereas initListView passes false.
        if (mHeaderView != null) {
            mHeaderView.setEyeTheme(mPresenter.getCapitalStatus());
        }
        if (mListView != null) {
            mListView.initCapitalStatus(mPresenter.getCapitalStatus(), true);
        }
    }

    /**
     * Right-hand title text; a click sends 3 to the presenter and is ignored while no presenter
     * exists.
     */
    private View createTitleMoreJianCangView() {
        String text = getContext().getResources().getString(R.string.lh_jianqingcang_more);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.onClick(3);
                }
            }
        };
        View view = ViewUtil2.createTitleRightTextView(getContext(),
                text,
                3, onClickListener);
        // Only the right side gets padding, dp_4; the other three sides are zero.
        view.setPadding(0, 0, getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_4), 0);
        return view;
    }

    /**
     * Order matters: initHeaderView reads mPresenter, and initListView needs both the presenter
     * and the header.
     */
    public void init() {
        if (mPresenter == null) {
            initPresenter();
            initHeaderView();
            initListView();
        }
    }

    public AbstractStockDetailPage(Context context) {
        super(context);
    }

    public AbstractStockDetailPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView() {
        // Expects tv_refresh_time_tips and kline_tool_page in the inflated layout; a click on the
        // tip sends 1 to the presenter, which has to exist by then.
        mRefreshTimeTipsTv = (TextView) findViewById(R.id.tv_refresh_time_tips);
        mRefreshTimeTipsTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onClick(1);
            }
        });
        mKlineDataRequestToolPage = (KlineDataRequestToolPage) findViewById(R.id.kline_tool_page);
    }

    /**
     * Must assign mPresenter, because init() uses it right away to build the header and the list.
     */
    public abstract void initPresenter();

    public void initHeaderView() {
        mHeaderView = createHeaderView();
        // The empty layout lives inside the header view, so it is looked up there rather than on
        // the page.
        mEmptyLayout = (LinearLayout) mHeaderView.findViewById(R.id.qingcang_empty_layout);
        mHeaderView.setEyeTheme(mPresenter.getCapitalStatus());
        // When the header toggles capital visibility, it tells the presenter.
        mHeaderView.setMListener(new YKMingXiHeaderView.OnCapitalChangeListener() {
            @Override
            public void onCapitalChange(boolean isCapitalVisible) {
                mPresenter.onCapitalStatusChanged();
            }
        });
    }

    /**
     * Its result becomes mHeaderView and must contain qingcang_empty_layout.
     */
    public abstract YKMingXiHeaderView createHeaderView();

    public void initListView() {
        mListView = createListView();
        mListView.setOnScrollListener(this);
        // The list is given the header and the presenter, then receives the initial capital status
        // with false.
        mListView.init(mHeaderView, mPresenter);
        mListView.initCapitalStatus(mPresenter.getCapitalStatus(), false);
    }

    public abstract CommonStocksOptRecordListView createListView();

    /**
     * Reads optional keys: 3001 shows the waiting dialog and 3002 dismisses it; 3003 must be a
     * String, which goes to parseResouceData; 2007 must be a String time, which switches the page
     * to the no-login tip.
     */
    private void someNoNeed(HashMap<Integer, Object> dataMap) {
        if (dataMap.containsKey(3001)) {
            showWaitingDialog();
        }

        if (dataMap.containsKey(3002)) {
            dismissWaitingDialog();
        }

        if (dataMap.containsKey(3003)) {
            String tips = (String) dataMap.get(3003);
            parseResouceData(tips);
        }

        if (dataMap.containsKey(2007)) {
            String userTime = (String) dataMap.get(2007);
            showNoLoginView(userTime);
        }
    }

    private void showNoLoginView(String userTime) {
        // Shows the tip, sets the header's fee value to "--" and puts the time into the
        // wtyk_nologin_tips format.
        mRefreshTimeTipsTv.setVisibility(View.VISIBLE);
        mHeaderView.getMStockFeeValueTv().setText("--");

        String noLoggedTips = String.format(getResources().getString(R.string.wtyk_nologin_tips), userTime);
        mRefreshTimeTipsTv.setTextColor(
                ThemeResourceManager.getThemedColor(
                        getContext(), com.alrivia.business.R.color.wtyk_text_yellow));

        // The highlight runs from six characters before the end to two before it, so a
        // 30-character tip highlights indices 24 to 28.
        mRefreshTimeTipsTv.setText(getSpannbleString(noLoggedTips, noLoggedTips.length() - NO_LOGIN_INDEX, noLoggedTips.length() - MAGIC_2));
    }

    /**
     * 用以高亮显示指定部分文本
     *
     * @param text  待处理的文本
     * @param start 高亮部分开始索引
     * @param end   高亮部分结束索引
     */
    private CharSequence getSpannbleString(String text, int start, int end) {
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end takes the blue colour,
        // while text inserted at its start does not.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(ThemeResourceManager.getThemedColor(getContext(),
                        com.alrivia.business.R.color.wtyk_text_blue)),
                start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }
}
