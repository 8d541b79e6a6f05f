/*
 * Hosts the WSB stock table. It wires header sorting, row clicks, scroll paging and quote
 * refreshes to a StockWsbListPresent, and implements the ListView callbacks that the presenter
 * calls. Rows reach the adapter through notifyListDataSetChanged, while row clicks read the same
 * rows from the StockWsbDataManager singleton. Each scroll gesture clears the presenter's refresh
 * when it starts and requests the visible row range when it ends. onForeground and onBackground
 * install and remove the title bar back handler.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockwsblist;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alrivia.business.common.fragment.Fragments;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.firstpage.ark.LhSortEnum;
import com.alrivia.business.firstpage.stockrankingpage.bean.StockListBaseBean;
import com.alrivia.business.firstpage.stockrankingpage.stocklistinfo.StockListInfoContract;
import com.alrivia.business.firstpage.stockrankingpage.stockwsblist.adapter.OnTableTitleItemClickListener;
import com.alrivia.business.firstpage.stockrankingpage.stockwsblist.adapter.StockWsbListAdapter;
import com.alrivia.business.share.Shares;
import com.alrivia.business.share.idea.Channel;
import com.alrivia.business.share.idea.Share;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinImageView;
import com.landevex.skinwidget.base.SkinTextView;
import com.zenvivo.android.b2c.libandroid.HXTableView;
import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode;
import com.zenvivo.android.b2c.libandroid.listener.OnScrollEndItemListener;
import com.zenvivo.android.b2c.libandroid.listener.OnTableItemClickListener;
import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollWithRangeListenerImpl;
import com.zenvivo.android.b2c.libandroid.util.TableUtil;
import com.zenvivo.android.b2c.libandroid.view.content.HXTableItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SkinResourceHelper;
import unnamed.CbasTracker;
import unnamed.GotoFrameAction;
import unnamed.BackAction;
import unnamed.Logger18;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;

public class StockWsbListPage extends BaseLinearComponentContainer implements StockListInfoContract.ListView {
    @NonNull
    private static final String TAG = "StockWsbListPage";
    private HXTableView wsbList;
    private StockWsbListAdapter wsbListAdapter;
    /**
     * Handed to the adapter when it is created; later rows arrive through setStockData.
     */
    private List<StockListBaseBean.ContentBean> stockListData = new ArrayList<>();
    private StockWsbListPresent mPresent;
    /**
     * Indexed by header column position: column 0 sorts by popularity and columns 1 to 3 by the
     * listed ids. A title click at position 4 or beyond would fall outside this array.
     */
    private String[] sortIds = {"popularity", "10", "199112", "330204"};
    /**
     * True while a scroll gesture is under way, so mPresent.clear runs once per gesture rather
     * than on every scroll-start event.
     */
    private boolean clearListInfoClient = false;
    private SkinTextView tvFooter;


    public StockWsbListPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StockWsbListPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockWsbListPage(Context context) {
        super(context);
    }


    /**
     * 标题栏右侧的分享按钮
     *
     * @return 分享按钮布局
     */
    private View getTitleBarRightView() {
        View rightView = LayoutInflater.from(getContext()).inflate(R.layout.view_title_share, null);
        SkinImageView skinImageView = rightView.findViewById(R.id.title_share_img);
        skinImageView.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.wsb_share));
        // Ignores repeat taps within 1500 ms, so one tap starts one share.
        skinImageView.setClickLimit(1500L);
        skinImageView.setOnClickListener(v -> {
            // Any failure while finding the host fragment or starting the share is logged as a
            // warning, and the tap has no further effect.
            try {
                Fragment fragment = Fragments.requireFragment(this);
                Share share = Share.builderOfSnapshot().build().asShare();
                Shares.with(fragment)
                        .share(share)
                        .channels(
                                Arrays.asList(
                                        Channel.FACEBOOK,
                                        Channel.WHATS_APP,
                                        Channel.TWITTER
                                )
                        )
                        .shareAsync();
                CbasTracker.trackSimple("share");
            } catch (Exception e) {
                Logger18.ofDefault().w(TAG, e);
            }
        });
        rightView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return rightView;
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The presenter must exist before initView, which sends the first request. initView must
        // run before initListeners, because it creates the adapter that receives the title click
        // listener.
        wsbList = findViewById(R.id.wsb_list);
        wsbList.setBackgroundColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
        mPresent = new StockWsbListPresent(this);
        initView();
        initListeners();
    }

    /**
     * set listeners
     */
    private void initListeners() {
        TableUtil.setOnScrollEndItemListener(wsbList.getRecyclerView(), new OnScrollEndItemListener() {
            @Override
            public void onScrollItemEnd() {
                // When no further page is requested, because the last page was reached or one is
                // already loading, the visible rows get a quote refresh instead.
                boolean isRequest = mPresent.requestWsbListMore();
                if (!isRequest) {
                    getListComponents();
                }
            }
        });
        wsbListAdapter.setTitleItemOnClickListener(new OnTableTitleItemClickListener() {
            @Override
            public void onTitleItemClick(int position, HXTableSortMode sortMode) {
                setActionCbas(position, sortMode);
                // DESCEND maps to LhSortEnum.DESC and any other mode to ASC. The sorted list
                // reloads from the first page.
                mPresent.requestWsbListBySort(sortIds[position], sortMode == HXTableSortMode.DESCEND ? LhSortEnum.DESC : LhSortEnum.ASC);
            }
        });
        wsbList.setItemOnClickListener(new OnTableItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rows come from the shared data manager, and an empty list makes the click do
                // nothing.
                List<StockListBaseBean.ContentBean> stockList = StockWsbDataManager.getInstance().getStockListData();
                if (null == stockList || stockList.isEmpty()) return;
                CbasTracker.trackSimple("viewstock");
                String stockCode = stockList.get(position).getStockCode();
                String marketId = stockList.get(position).getMarketId();
                // Builds the details URL by appending stockCode and marketId query parameters to
                // the configured base.
                String url = UrlManager.getInstance().getUrl("jump_wsb_details")
                        + "stockCode=" + stockCode
                        + "&marketId=" + marketId;
                LHUrlEntity urlEntity = new LHUrlEntity();
                urlEntity.setData("", url, false,
                        UrlManager.getInstance().getLevel("jump_wsb_details"), "Other", false, true);
                GotoFrameAction gotoAction = new GotoFrameAction(1, 11921);
                EQGotoParam gotoParam = new EQGotoParam(19, urlEntity);
                // The target page is always created anew, added to the stack directly and replaces
                // the old one.
                gotoAction.setForceCreateNewPage(true);
                gotoAction.setAddToStackDirect(true);
                gotoAction.setReplaceOld(true);
                gotoAction.setGotoParam(gotoParam);
                MiddlewareProxy.executorAction(gotoAction);
            }
        });
        wsbList.setOnVerticalScrollListener(new OnTableScrollWithRangeListenerImpl() {
            @Override
            public void onScrollEnd(boolean isDownToUp, List<Integer> rangeLists) {
                // Ending a scroll rearms the one-time clear and reloads quotes for the rows now in
                // view.
                clearListInfoClient = false;
                getListComponents();
            }

            @Override
            public void onScrollStart() {
                if (!clearListInfoClient) {
                    clearListInfoClient = true;
                    mPresent.clear();
                }
            }
        });
    }

    private void initView() {
        String[] titles = getResources().getStringArray(R.array.wsb_list_title);
        HXTableItemDecoration hxTableItemDecoration = new HXTableItemDecoration();
        hxTableItemDecoration.setColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_deep_cut_line));
        wsbList.addItemDecoration(hxTableItemDecoration);
        wsbListAdapter = new StockWsbListAdapter(getContext(), titles, stockListData);
        wsbList.setAdapter(wsbListAdapter);
        wsbList.setTitleLineViewColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_deep_cut_line));
        // tvFooter stays null until this line runs, and showFooterView switches its text
        // afterwards.
        View footView = wsbListAdapter.addFooterView(R.layout.stock_list_footerview);
        tvFooter = footView.findViewById(R.id.footer_tv);
        wsbList.hideMoreView();
        // Sends the first page request: offset 0, 20 rows, sorted by popularity descending.
        mPresent.firstRequestWsbList();
    }

    /**
     * cbas set
     */
    private void setActionCbas(int type, HXTableSortMode isDesc) {
        // Only column positions 0 to 3 send a tracking event, and other positions are ignored.
        switch (type) {
            case 0:
                CbasTracker.trackSimple(isDesc == HXTableSortMode.DESCEND ? "ranking.desc" : "ranking.asc");
                break;
            case 1:
                CbasTracker.trackSimple(isDesc == HXTableSortMode.DESCEND ? "price.desc" : "price.asc");
                break;
            case 2:
                CbasTracker.trackSimple(isDesc == HXTableSortMode.DESCEND ? "chg1d.desc" : "chg1d.asc");
                break;
            case 3:
                CbasTracker.trackSimple(isDesc == HXTableSortMode.DESCEND ? "chg5d.desc" : "chg5d.asc");
                break;
            default:
                break;
        }
    }

    @Override
    public void onForeground() {
        super.onForeground();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white));
        // Coming back to the page refreshes quotes for the visible rows right away.
        getListComponents();
        if (MiddlewareProxy.getUiManager() != null && MiddlewareProxy.getUiManager().getTitleBar() != null) {
            MiddlewareProxy.getUiManager().getTitleBar().setOnBackActionOnTopListener(this::setBackCbas);
        }
    }

    private void setBackCbas() {
        CbasTracker.trackBasic("return");
        // The back press is tracked before the back action runs.
        BackAction backAction = new BackAction(1);
        MiddlewareProxy.executorAction(backAction);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        // Leaving the page stops the presenter's refresh and detaches the back listener, so a
        // hidden page does not handle back presses.
        mPresent.clear();
        if (MiddlewareProxy.getUiManager() != null && MiddlewareProxy.getUiManager().getTitleBar() != null) {
            MiddlewareProxy.getUiManager().getTitleBar().removeOnBackActionOnTopListener();
        }
    }

    @Override
    public void getListComponents() {
        // The first and last visible positions bound the refresh range, and nothing is requested
        // when first is not below last. Example: with rows 3 to 14 visible, exactly that range is
        // refreshed.
        int begin = wsbList.getRecyclerView().getVisibleFirstPosition();
        int end = wsbList.getRecyclerView().getVisibleLastPosition();
        if (begin >= end) {
            return;
        }
        mPresent.refreshWsbList(begin, end);
    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct titleStruct = new TitleStruct();
        titleStruct.setLeftVisible(true);
        titleStruct.setRightVisible(true);
        titleStruct.setRightView(getTitleBarRightView());//右侧分享按钮
        titleStruct.setDividerHidden(true);
        TextView titleView = (TextView) ViewUtil2.createTitleView(getContext(), getResources().getString(R.string.wsb_list_title));//页面title
        // The cast expects LinearLayout params on the created title view. Its width is set to wrap
        // content so the centered gravity applies to the text.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        //title文本对齐处理
        titleView.setLayoutParams(layoutParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.getPaint().setFakeBoldText(true);//字体加粗
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.font_sp_7));
        titleStruct.setTitleView(titleView);//设置title布局
        return titleStruct;
    }

    @Override
    public void notifyListDataSetChanged(List<StockListBaseBean.ContentBean> list) {
        wsbListAdapter.setStockData(list);
        wsbList.notifyDataChanged();
    }

    @Override
    public void onRemove() {
        // Removal also clears the shared singleton list, so stale rows are not left behind for
        // later readers.
        StockWsbDataManager.getInstance().clearData();
        wsbList.removeAllViews();
        mPresent.clear();
    }

    @Override
    public void showFooterView(boolean isLastAvailableForRefresh) {
        // Guards calls made before initView has created the footer.
        if (null == tvFooter) return;
        if (isLastAvailableForRefresh) {
            tvFooter.setText(getResources().getString(R.string.no_more_data));
        } else {
            tvFooter.setText(getResources().getString(R.string.pull_loading));
        }
    }

}
