/*
 * Shows a fund's holdings in a table with a tab row, a date dropdown and a fund dropdown, and
 * opens a stock's web page when a row is tapped. onFinishInflate finds the views and creates the
 * LhArkDetailPresent that serves every list and request here, so it must run before any other
 * method. Tab selection, sort changes, runtime params and popup picks each update local state and
 * then ask the presenter for rows. The presenter pushes results back through notifyDataSetChanged.
 * Sort state is shared with ColumnDragableTable under the id from supportCtrlId, and the current
 * tab index picks which ArkTabEntity supplies headers, sort and period.
 */
package com.alrivia.business.firstpage.ark;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.common.adapters.ArkDateAdapter;
import com.alrivia.business.common.adapters.ArkFundAdapter;
import com.alrivia.business.common.fragment.Fragments;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.firstpage.ark.bean.LhArkFundListResponse;
import com.alrivia.business.share.Shares;
import com.alrivia.business.share.idea.Channel;
import com.alrivia.business.share.idea.Share;
import com.alrivia.business.trade.flashorder.LhOrderTypePopWindow;
import com.alrivia.business.watchlists.selfhead.model.BaseHead;
import com.alrivia.sdk.commondatas.entities.ArkDateEntity;
import com.alrivia.sdk.commondatas.entities.ArkDetailRouterEntity;
import com.alrivia.sdk.commondatas.entities.ArkTabEntity;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.alrivia.sdk.stocktable.LhStockTableComponent;
import com.evtanix.android.component.ColumnDragableTable;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.component.tab.TabView;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BackAction;
import unnamed.DimensionHolder;
import unnamed.DragableTableModel;
import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.SortItemData;
import unnamed.TableListener;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;

/**
 * 基金
 */
public class LhArkDetailPage extends BaseLinearComponentContainer implements TabView.TabSelectListener,
        View.OnClickListener, TableListener {

    @NonNull
    private static final String TAG = "LhArkDetailPage";
    /**
     * Index of the tab chosen when the page inflates, and the start value of the three selection
     * indexes below.
     */
    private static final int DEFAULT_SELECT = 0;
    /**
     * currentSelectTab indexes the presenter's tab list. The other two hold the last picked popup
     * row, so tapping that same row again only dismisses the popup.
     */
    private int currentSelectTab = DEFAULT_SELECT;
    private int currentSelectData = DEFAULT_SELECT;
    private int currentSelectFund = DEFAULT_SELECT;

    /**
     * Both popups are built lazily on the first tap of their anchor text and reused after that.
     */
    private PopupWindow mDatePop;
    private PopupWindow mTypePop;
    private LhStockTableComponent listComponent;

    private LhArkDetailPresent mPresent;

    private TextView dateTv;
    private TextView fundCodeTv;
    private TextView fundNameTv;
    private TextView dateDetailTv;

    private ArkDateAdapter mDateAdapter;
    private ArkFundAdapter mFundAdapter;

    private SkinImageView fundCodeDrop;
    private SkinImageView dateDrop;

    /**
     * Set only by parseRuntimeParam when the page is opened with a router entity. onItemClick
     * returns false while this is null or has no url.
     */
    private ArkDetailRouterEntity arkDetailRouterEntity;

    public LhArkDetailPage(Context context) {
        super(context);
    }

    public LhArkDetailPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wires views and tabs. The presenter is created before tabView.initById because the tab list
     * comes from it. The change listener is attached before the default position is set, so the
     * page is ready for any selection callback that follows.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        final TabView tabView = (TabView) findViewById(R.id.tab_header);
        dateTv = (TextView) findViewById(R.id.date_tv);
        fundCodeTv = (TextView) findViewById(R.id.fund_code_tv);
        fundNameTv = (TextView) findViewById(R.id.fund_name_tv);
        dateDetailTv = (TextView) findViewById(R.id.date_detail_tv);
        listComponent = (LhStockTableComponent) findViewById(R.id.list_component);
        fundCodeDrop = (SkinImageView) findViewById(R.id.fund_code_drop);
        dateDrop = (SkinImageView) findViewById(R.id.date_drop);

        mPresent = new LhArkDetailPresent(this);
        // This page is the table's listener and receives the sort, click and scroll callbacks
        // implemented below.
        listComponent.setTableInterface(this);

        dateTv.setOnClickListener(this);
        fundCodeTv.setOnClickListener(this);

        tabView.initById(mPresent.getTabList(), -1);
        tabView.setTextColor(com.alrivia.business.R.color.lh_color_white_text,
                com.alrivia.business.R.color.lh_tab_tv_99A1AD);
        tabView.setBackgroundRes(R.drawable.bg_first_page_tab_select, R.drawable.bg_first_page_tab_unselect);
        tabView.setTabChangeListener(this);
        tabView.setDefaultSelectedPosition(DEFAULT_SELECT);
    }

    /**
     * Dims the current activity's window by setting its alpha and FLAG_DIM_BEHIND. The popups pass
     * 0.5 when shown and 1.0 on dismiss. Nothing happens when no current activity exists.
     */
    private void backgroundAlpha(float bgAlpha) {
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 初始化标题栏左边界面
     */
    public View getTitleBarLeftView() {
        // Builds the back button: a wrap-width row holding an icon with dp_16 left and dp_8 right
        // padding. Tapping it executes BackAction(1) through the middleware.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);

        // 处理返回按钮
        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.titlebar_left_height));
        View backView = ViewUtil2.createIconViewWithParams(getContext(), R.drawable.back_back, layoutParams);
        backView.setPadding(getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_16),
                0, getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_8), 0);
        linearLayout.addView(backView);
        backView.setOnClickListener((view) -> {
            MiddlewareProxy.executorAction(new BackAction(1));
        });
        return linearLayout;
    }

    /**
     * 初始化标题栏的中间文本
     */
    private TextView getTitleBarMiddleView() {
        // The title is inflated without a parent, given a fixed dp_180 width and centered, with
        // its size set in raw pixels from the dimension.
        TextView textView = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.title_bar_middle_text_view, null);
        textView.setWidth(DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.dp_180));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.lh_name_text_size));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText(getResources().getString(R.string.position_des));
        textView.setTextColor(ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.app_title_text_color));
        return textView;
    }

    /**
     * 初始化标题栏右侧区域
     */
    private View getTitleBarRightView() {
        // The share area posts a snapshot share to three channels. Any exception, including a
        // missing host fragment, is logged, and the share event is sent only when shareAsync
        // returns without throwing.
        View rightLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_title_share, null);
        rightLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        rightLayout.setOnClickListener((view) -> {
            try {
                final Fragment fragment = Fragments.requireFragment(LhArkDetailPage.this);
                Share share = Share.builderOfSnapshot().build().asShare();
                Shares.with(fragment).share(share)
                        .channels(Arrays.asList(Channel.FACEBOOK, Channel.WHATS_APP, Channel.TWITTER))
                        .shareAsync();
                mPresent.sendCBAS("share");
            } catch (Exception e) {
                Logger18.ofDefault().w(TAG, e);
            }
        });
        return rightLayout;
    }

    @Override
    public TitleStruct getTitleStruct() {
        // Builds new title views on every call, so listeners are attached afresh each time.
        TitleStruct titleStruct = new TitleStruct();
        titleStruct.setLeftView(getTitleBarLeftView());
        titleStruct.setMiddleView(getTitleBarMiddleView());
        titleStruct.setRightView(getTitleBarRightView());
        return titleStruct;
    }

    @Override
    public int supportCtrlId() {
        // Also keys this page's entry in ColumnDragableTable's frame sort data (see initHeadSort
        // and onSelected).
        return 5103;
    }

    @Override
    public void onForeground() {
        // Re-applies the current tab's stored sort to the shared sort state before the table
        // resumes, so the header shows the sort that tab last used.
        initHeadSort();
        listComponent.onForeground();
    }

    @Override
    public void onBackground() {
        listComponent.onBackground();
    }

    @Override
    public int[] showInCenterHeadIds() {
        return null;
    }

    @Override
    public void onRemove() {
        listComponent.onRemove();
    }

    /**
     * Entry point for the presenter to hand new rows to the table.
     */
    public void notifyDataSetChanged(StuffTableStruct stuffTableStruct) {
        listComponent.notifyDataSetChanged(stuffTableStruct);
    }

    @Override
    public void refreshTableItems(int start, int end) {

    }

    @Override
    public void horizontalScrolledX(int offset) {

    }

    @Override
    public void isTableScrolling(boolean scrolling) {

    }

    @Override
    public void onScrollToBottom() {
        // Asks the presenter for the next page of rows when the table reaches its end.
        mPresent.requestStockEntityMore();
    }

    @Override
    public ArrayList<Integer> filterHeadIds() {
        return null;
    }

    @Override
    public boolean onItemClick(int rowIndex, DragableTableModel stuffTableStruct) {
        if (arkDetailRouterEntity == null || TextUtils.isEmpty(arkDetailRouterEntity.getUrl())) {
            return false;
        }
        String stockCode = stuffTableStruct.getColumnValues(4)[rowIndex];
        String stockName = stuffTableStruct.getColumnValues(55)[rowIndex];
        String stockMarket = stuffTableStruct.getColumnValues(34338)[rowIndex];
        // Each bar flag is true only when its value is exactly "1". For the status bar,
        // "1".endsWith matches only "" or "1", and the empty case is excluded first.
        boolean showNavBar = !TextUtils.isEmpty(arkDetailRouterEntity.getNavBarIsVisible())
                && "1".equals(arkDetailRouterEntity.getNavBarIsVisible());
        boolean showStatusBar = !TextUtils.isEmpty(arkDetailRouterEntity.getStatusBarIsVisible())
                && "1".endsWith(arkDetailRouterEntity.getStatusBarIsVisible());
        try {
            // Only the name is passed through Uri.encode. Code, market and fund code are appended
            // as they are.
            final String paramSb = "stockCode=" + stockCode + "&stockName=" + Uri.encode(stockName, "UTF-8")
                    + "&stockMarket=" + stockMarket + "&fundCode=" + mPresent.getFundCode();
            final String url = URLDecoder.decode(arkDetailRouterEntity.getUrl(), "UTF-8") + paramSb;
            LHUrlEntity entity = new LHUrlEntity();
            entity.setData("", url, showNavBar, UrlManager.getInstance().getLevel("ark_page"),
                    "Other", false, showStatusBar);
            // Forces a new page that is added straight to the stack and replaces the old one,
            // carrying the url entity as a type 19 param.
            GotoFrameAction gotoFrameAction = new GotoFrameAction(1, 11921);
            EQGotoParam eqParam = new EQGotoParam(19, entity);
            gotoFrameAction.setForceCreateNewPage(true);
            gotoFrameAction.setAddToStackDirect(true);
            gotoFrameAction.setReplaceOld(true);
            gotoFrameAction.setParam(eqParam);
            MiddlewareProxy.executorAction(gotoFrameAction);
            return true;
        } catch (UnsupportedEncodingException uee) {
            LogUtil2.printStackTrace(uee);
        }
        return false;
    }

    @Override
    public int[] disableSortIds() {
        // Column id -11 is reported to the table as not sortable.
        return new int[]{-11};
    }

    /**
     * Copies the current tab's sort id and order into the shared SortItemData for supportCtrlId.
     * It creates and registers one when none exists, and otherwise changes the existing object in
     * place.
     */
    private void initHeadSort() {
        final ArkTabEntity ec = mPresent.getTabList().get(currentSelectTab);
        final int sortId = ec.getSortId();
        final int sortOrder = ec.getSortOrder();
        SortItemData sortData = ColumnDragableTable.getSortStateData(supportCtrlId());
        if (sortData == null) {
            sortData = new SortItemData(sortOrder, sortId, "", null);
            ColumnDragableTable.addFrameSortData(supportCtrlId(), sortData);
        } else {
            sortData.setSortId(sortId);
            sortData.setSortOrder(sortOrder);
        }
    }

    @Override
    public List<BaseHead> supportHeads() {
        // Headers always come from the tab at currentSelectTab.
        return mPresent.getTabList().get(currentSelectTab).getHeads();
    }

    @Override
    public void onSortSetChanged(int sort, int order) {
        final ArkTabEntity ec = mPresent.getTabList().get(currentSelectTab);
        ec.setSortId(sort);
        ec.setSortOrder(order);
        String key = LhArkTabFactory.getSortKeyById(sort);
        mPresent.requestStockEntityBySort(key, order == 0 ? LhSortEnum.DESC : LhSortEnum.ASC);
        mPresent.sendCBAS(LhArkTabFactory.getSortCbasById(sort));
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        // Two kinds of type 19 value are handled, and both show the fund code, load that fund's
        // stocks and load the fund list for the dropdown. Any other type or value is ignored.
        if (eqParam.getValueType() == 19
                && eqParam.getValue() instanceof LhArkFundListResponse) {
            LhArkFundListResponse result = (LhArkFundListResponse) eqParam.getValue();
            fundCodeTv.setText(result.getFundCode());
            mPresent.requestStockEntityByFund(result.getFundCode());
            mPresent.requestFundEntityList();
        }
        if (eqParam.getValueType() == 19
                && eqParam.getValue() instanceof ArkDetailRouterEntity) {
            // Only this branch keeps the entity, which onItemClick later needs for its url and bar
            // flags.
            arkDetailRouterEntity = (ArkDetailRouterEntity) eqParam.getValue();
            fundCodeTv.setText(arkDetailRouterEntity.getArkCode());
            mPresent.requestStockEntityByFund(arkDetailRouterEntity.getArkCode());
            mPresent.requestFundEntityList();
        }
    }

    @Override
    public void onSelected(int position) {
        // The date area is shown only for the "increase_amount" tab; on other tabs it is hidden.
        ArkTabEntity tabEntity = mPresent.getTabList().get(position);
        showDateArea("increase_amount".equals(tabEntity.getKey()));
        int sortId = tabEntity.getSortId();
        int sortOrder = tabEntity.getSortOrder();
        // A new SortItemData from the tab's stored sort is registered each time, rather than
        // changing the existing one as initHeadSort does.
        SortItemData sort = new SortItemData(sortOrder, sortId, "", null);
        ColumnDragableTable.addFrameSortData(supportCtrlId(), sort);
        listComponent.refreshHeader();
        currentSelectTab = position;
        // Headers are taken straight from the tab at position. currentSelectTab is also updated,
        // so later sort and date callbacks act on this tab.
        listComponent.updateShowHeaders(mPresent.getTabList().get(position).getHeads());
        // The request carries the tab key, its mapped sort key, the direction (0 gives DESC) and
        // the tab's period.
        mPresent.requestStockEntityByTag(tabEntity.getKey(), LhArkTabFactory.getSortKeyById(sortId),
                sortOrder == 0 ? LhSortEnum.DESC : LhSortEnum.ASC, tabEntity.getPeriod());
        mPresent.sendCBAS(tabEntity.getCbas());
    }

    @Override
    public void onClick(View v) {
        // Each tap builds its popup if needed, shows it below the anchor, dims the window and
        // flips the arrow up. The popup's dismiss listener undoes the last two steps.
        switch (v.getId()) {
            case R.id.date_tv:
                if (mDatePop == null) {
                    showDateWindow();
                }
                // The x offset is the anchor width plus the arrow width minus dp_102 in pixels.
                // For example, 200 + 40 - 306 = -66 puts the popup 66px left of the anchor's start
                // edge.
                mDatePop.showAsDropDown(v, v.getWidth() + dateDrop.getWidth()
                        - getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_102), 0,
                        Gravity.BOTTOM | Gravity.START);
                backgroundAlpha(0.5f);
                dateDrop.setImageResource(R.drawable.arrow_up);
                break;
            case R.id.fund_code_tv:
                if (mTypePop == null) {
                    showFundWindow();
                }
                mTypePop.showAsDropDown(v, 0, 0, Gravity.BOTTOM | Gravity.START);
                backgroundAlpha(0.5f);
                fundCodeDrop.setImageResource(R.drawable.arrow_up);
                break;
            default:
                break;
        }
    }

    /**
     * Returns at once if the date popup is already showing. Otherwise it builds a new focusable,
     * outside-touchable popup whose list uses an adapter created once from the presenter's date
     * list.
     */
    private void showDateWindow() {
        if (mDatePop != null && mDatePop.isShowing()) {
            return;
        }
        if (mDateAdapter == null) {
            List<ArkDateEntity> dates = mPresent.getDateList();
            mDateAdapter = new ArkDateAdapter(dates);
        }
        LhOrderTypePopWindow content = (LhOrderTypePopWindow) LayoutInflater.from(getContext())
                .inflate(R.layout.ark_date_pop, null);
        mDatePop = new PopupWindow(content);
        mDatePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mDatePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches can dismiss the popup.
        mDatePop.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mDatePop.setOutsideTouchable(true);
        mDatePop.setAnimationStyle(android.R.style.Animation_Dialog);
        mDatePop.setFocusable(true);
        mDatePop.setTouchable(true);
        // On dismiss, restores the down arrow, resets the window alpha and clears the dim flag.
        // Clearing the flag is skipped when there is no current activity.
        mDatePop.setOnDismissListener(() -> {
            dateDrop.setImageResource(R.drawable.ark_drop_img);
            backgroundAlpha(1.0f);
            Activity activity = MiddlewareProxy.getCurrentActivity();
            if (activity == null) {
                return;
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        });
        try {
            RecyclerView typeRv = mDatePop.getContentView().findViewById(R.id.date_rv);
            typeRv.setLayoutManager(new LinearLayoutManager(getContext()));
            typeRv.setAdapter(mDateAdapter);
            // Dismisses first, then ignores a repeat of the current row. A new pick updates the
            // tab's period only on the "increase_amount" tab, shows the date, marks exactly that
            // entry as selected, redraws the list and requests rows for the date value.
            mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
                mDatePop.dismiss();
                if (currentSelectData == position) {
                    return;
                }
                currentSelectData = position;
                final ArkDateEntity entity = mPresent.getDateList().get(position);
                final ArkTabEntity ec = mPresent.getTabList().get(currentSelectTab);
                if ("increase_amount".equals(ec.getKey())) {
                    ec.setPeriod(entity.getValue());
                }
                dateTv.setText(entity.getDate());
                for (int i = 0; i < mPresent.getDateList().size(); i++) {
                    mPresent.getDateList().get(i).setSelected(i == position);
                }
                mDateAdapter.notifyDataSetChanged();
                mPresent.requestStockEntityByDate(entity.getValue());
                mPresent.sendCBAS(entity.getCbas());
            });
        } catch (WindowManager.BadTokenException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * Mirrors showDateWindow for the fund list, with its own adapter, popup and selection index.
     */
    private void showFundWindow() {
        if (mTypePop != null && mTypePop.isShowing()) {
            return;
        }
        if (mFundAdapter == null) {
            List<LhArkFundListResponse> dates = mPresent.getFundList();
            mFundAdapter = new ArkFundAdapter(dates);
        }
        LhOrderTypePopWindow content = (LhOrderTypePopWindow) LayoutInflater.from(getContext())
                .inflate(R.layout.ark_type_pop, null);
        mTypePop = new PopupWindow(content);
        mTypePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mTypePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mTypePop.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mTypePop.setOutsideTouchable(true);
        mTypePop.setAnimationStyle(android.R.style.Animation_Dialog);
        mTypePop.setFocusable(true);
        mTypePop.setTouchable(true);
        // The dim flag and the arrow are restored only when a current activity exists. The alpha
        // is reset in any case.
        mTypePop.setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
            Activity activity = MiddlewareProxy.getCurrentActivity();
            if (activity == null) {
                return;
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            fundCodeDrop.setImageResource(R.drawable.ark_drop_img);
        });
        try {
            RecyclerView typeRv = mTypePop.getContentView().findViewById(R.id.type_rv);
            typeRv.setLayoutManager(new LinearLayoutManager(getContext()));
            typeRv.setAdapter(mFundAdapter);
            // A new fund pick shows its code and name, marks exactly that entry as selected, then
            // requests that fund's stocks. Picking the current row only dismisses.
            mFundAdapter.setOnItemClickListener((adapter, view, position) -> {
                mTypePop.dismiss();
                if (currentSelectFund == position) {
                    return;
                }
                currentSelectFund = position;
                final LhArkFundListResponse data = mPresent.getFundList()
                        .get(position);
                fundCodeTv.setText(data.getFundCode());
                fundNameTv.setText(data.getFundName());
                for (int i = 0; i < mPresent.getFundList().size(); i++) {
                    mPresent.getFundList().get(i).setSelected(i == position);
                }
                mFundAdapter.notifyDataSetChanged();
                mPresent.requestStockEntityByFund(data.getFundCode());
                mPresent.sendCBAS(data.getCbasStr());
            });
        } catch (WindowManager.BadTokenException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the date area keeps its layout space when hidden.
     */
    private void showDateArea(boolean show) {
        if (show) {
            dateDrop.setVisibility(View.VISIBLE);
            dateTv.setVisibility(View.VISIBLE);
        } else {
            dateDrop.setVisibility(View.INVISIBLE);
            dateTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Lets another class set the selected fund row, so the popup then treats that row as already
     * chosen and ignores a tap on it.
     */
    public void setCurrentSelectFund(int currentSelectFund) {
        this.currentSelectFund = currentSelectFund;
    }

    /**
     * These accessors give other classes the views and table this page holds, so they can update
     * them directly.
     */
    public TextView getDateDetailTv() {
        return dateDetailTv;
    }

    public LhStockTableComponent getListComponent() {
        return listComponent;
    }

    public TextView getDateTv() {
        return dateTv;
    }

    public TextView getFundNameTv() {
        return fundNameTv;
    }
}
