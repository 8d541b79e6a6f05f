/*
 * Renders a table in a RecyclerView, taking data counts, view types, column views and footers from
 * an AbstractTableAdapter. Each table row has a fixed first column, then a horizontal strip
 * holding the remaining columns, an optional option view and a split line. onCreateViewHolder
 * builds a row through getViewHolder and bindItemHolder fills it, while footer and group types go
 * to their own holders and bind methods. Shared state: mCurrentOffsetX sets the horizontal shift
 * of newly built rows, mHasMore picks the foot label, and mViewHolderList keeps every row holder
 * bound so far.
 */
package com.alrivia.business.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.common.adapters.LhPositionAdapter;
import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.alrivia.business.common.managers.OrderRecordManager;
import com.alrivia.business.common.utils.FeedbackUtils;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.jianqingcang.yingqingcang.QingCangDateUtil;
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;
import com.landevex.skinwidget.base.SkinLinearLayout;
import com.landevex.skinwidget.base.SkinRelativeLayout;
import com.zenvivo.android.b2c.libandroid.listener.AbstractOnSingleClickListener;
import com.zenvivo.android.b2c.libandroid.listener.OnTableItemLongClickListener;
import com.zenvivo.android.b2c.libandroid.view.HXTableItemLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.CbasTracker;
import unnamed.GotoFrameAction;
import unnamed.Logger18;
import unnamed.MarketDateUtils;
import unnamed.ServiceTimeUtils;
import unnamed.AccountManager;
import unnamed.TradeAccountCache;
import unnamed.UserPositionData;

public class HXTableContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    private static final Logger18 LOGGER = Logger18.ofDefault();
    @NonNull
    private static final String TAG = "HXTableContentAdapter";
    /**
     * bindItemHolder adds a holder only if it is absent, and this class never removes entries.
     * getViewHolderList returns this same list object.
     */
    private final List<ItemViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * When the table adapter returns null, mOptionLayout stays null, and bindItemHolder checks for
     * that. The view starts GONE, so a row shows collapsed until outside code changes it.
     */
    private void addOptionView(ViewGroup itemView, ItemViewHolder holder) {
        View optionView = mTableAdapter.onCreateOptionView(itemView);
        if (optionView != null) {
            optionView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.addView(optionView);
            holder.mOptionLayout = optionView;
            holder.mOptionLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Inflated with itemView as parent only for layout params, then added by hand after the option
     * view so it sits at the bottom of the row. bindItemHolder later sets its visibility to match
     * the row content.
     */
    private void addSpiltView(ViewGroup itemView, ItemViewHolder holder) {
        View optionView = LayoutInflater.from(mContext).inflate(R.layout.lh_table_spilt, itemView,false);
        itemView.addView(optionView);
        holder.mSplitView = optionView;
        holder.mSplitView.setVisibility(View.VISIBLE);
    }
    /**
     * Holder for view type 333; it shows a load-more or no-data label and the date range of the
     * order query.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder{
        private final TextView label;
        private final TextView date;
        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            date  = itemView.findViewById(R.id.time_detail);
            label = itemView.findViewById(R.id.foot_label);

        }


    }
    /**
     * The range start depends on OrderRecordManager's time type: 0 means three months, 1 six
     * months, 2 one year, each taken from element [1] of the QingCangDateUtil array and ending
     * today. Any other value uses the stored custom start and end dates.
     */
    private void bindFootHolder(FootViewHolder holder) {
        if (mHasMore) {
            holder.label.setText(com.alrivia.business.common.R.string.alrivia_load_more);
        } else {
            holder.label.setText(R.string.table_stock_no_data);
        }
        // Today comes from ServiceTimeUtils' clock. It is formatted as yyyy-MM-dd and passed back
        // to formatDateDisplay with that same pattern.
        String currentDate =  MarketDateUtils.formatDateDisplay(MarketDateUtils.formatInLocale(ServiceTimeUtils.Companion.getCurrentTimeMillis(),"yyyy-MM-dd"),"yyyy-MM-dd");
        String result = "";
        if (OrderRecordManager.getInstance().getTimeType()==0) {
            result = MarketDateUtils.formatDateDisplay(QingCangDateUtil.getRecentThreeMonth()[1],"yyyyMMdd") + " - " +currentDate;
        } else if (OrderRecordManager.getInstance().getTimeType() ==1){
            result =  MarketDateUtils.formatDateDisplay(QingCangDateUtil.getRecentSixMonth()[1],"yyyyMMdd") + " - " + currentDate;
        } else if (OrderRecordManager.getInstance().getTimeType() ==2){
            result = MarketDateUtils.formatDateDisplay(QingCangDateUtil.getRecentOneYearMonth()[1],"yyyyMMdd") + " - " + currentDate;
        } else  {
            result =  MarketDateUtils.formatDateDisplay(OrderRecordManager.getInstance().getsTime(),"yyyyMMdd") + " - " + MarketDateUtils.formatDateDisplay(OrderRecordManager.getInstance().geteTime(),"yyyyMMdd");
        }

        holder.date.setText(result);
    }
    /**
     * Listeners are set again on every bind and replace the ones set before. Each click handler
     * reads account state at click time, not at bind time.
     */
    private void bindFooterHolder(LhPositionAdapter.FooterViewHolder footerViewHolder) {
        footerViewHolder.getClosePositionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPositionData userPositionData = TradeAccountCache.INSTANCE.getCurrentAccount();
                // The mode starts as Holding and becomes NoPosition only when position data exists
                // and is empty. The NoCapital check runs last, so it overrides both. Example: no
                // positions with net asset 0 gives NoCapital; null position data with net asset
                // 5000 stays Holding.
                String mode = "Holding";
                if (userPositionData!=null){
                    if (userPositionData.size() == 0) {
                        mode = "NoPosition";
                    }
                }
                BaseUserAccount baseUserAccount = AccountManager.INSTANCE.getCurrentAccount();
                double netAsset = LhYingkuiCalculateManager.getInstance().getNetAsset(baseUserAccount);
                // Net asset is a double, so it counts as zero when within 1e-7 of zero, not by
                // exact equality.
                if (Math.abs(netAsset) < 0.0000001) {
                    mode = "NoCapital";
                }
                Map<String, String> properties = Collections.singletonMap("mode", mode);
                TradeCbasUtils.INSTANCE.uploadCbasOfClick("position_liquidated", properties);
                MiddlewareProxy.executorAction(new GotoFrameAction(1, 2151));
            }
        });
        footerViewHolder.getSettingView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CbasTracker.trackSimple("sx");
                // The settings page is always created new, replaces the old page and is pushed
                // straight onto the stack.
                GotoFrameAction action = new GotoFrameAction(1, 12153);
                action.setForceCreateNewPage(true);
                action.setReplaceOld(true);
                action.setAddToStackDirect(true);
                MiddlewareProxy.executorAction(action);
            }
        });

        footerViewHolder.getFeedBackView().setOnClickListener((view)->{
            FeedbackUtils.goToFeedBackHome("trade", "mob_trade_navigation_customersupport");
        });

    }
    /**
     * Column 0 binds to the fixed title. Child i-1 of the strip binds as column i, which matches
     * how getContentLinearLayout created them. Example: columnCount 5 gives 4 children, bound as
     * columns 1 to 4.
     */
    private void bindItemHolder(final ItemViewHolder holder, final int position) {
        mTableAdapter.onBindContentColumnView(holder.mContentParentLayout, holder.mLeftTitle, 0, position);
        int childCount = holder.mContentLinearLayout.getChildCount();
        for (int i = 1; i <= childCount; i++) {
            View view = holder.mContentLinearLayout.getChildAt(i - 1);
            mTableAdapter.onBindContentColumnView(holder.mContentParentLayout, view, i, position);
            // This sits inside the loop, so the split view is synced only when the strip has at
            // least one column.
            holder.mSplitView.setVisibility(holder.mContentParentLayout.getVisibility());
        }
        if (holder.mOptionLayout != null) {
            mTableAdapter.onBindOptionView(holder.mOptionLayout, position);
        }
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        // The listeners capture the position at bind time, so every bind sets them again.
        holder.mContentParentLayout.setOnClickListener(new AbstractOnSingleClickListener() {
            @Override
            public void onSingleClick() {
                mTableAdapter.performOptionClick(holder, position);
            }
        });
        holder.mContentParentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LhLogUtils.chicangview("onLongClick");
                if (onItemLongClickListener  != null) {
                    onItemLongClickListener.onLongItemClick(position);
                }
                // Returning true consumes the long press, so Android does not also fire the
                // single-click listener.
                return true;
            }
        });
        // Touches on the scroll view go to the row parent, and returning true keeps the scroll
        // view from handling them. A drag therefore does not scroll the strip, while clicks and
        // long presses work anywhere in the row. The horizontal position comes from translationX
        // instead.
        holder.mScrollview.setOnTouchListener(
                (v, e) -> {
                    holder.mContentParentLayout.onTouchEvent(e);
                    return true;
                });
    }
    /**
     * Column views are created for indices 1 to columnCount-1, because column 0 is built apart as
     * the fixed title. With columnCount of 1 or less the strip has no children.
     */
    private HXTableItemLayout getContentLinearLayout() {
        HXTableItemLayout contentLinearLayout = new HXTableItemLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLinearLayout.setLayoutParams(layoutParams);
        setColumnWithMode(contentLinearLayout);
        int columnCount = mTableAdapter.getColumnCount();
        for (int i = 1; i < columnCount; i++) {
            View view = mTableAdapter.onCreateContentColumnView(contentLinearLayout, i);
            contentLinearLayout.addView(view);
        }
        return contentLinearLayout;
    }

    /**
     * The RIGHT_OF rule depends on getViewHolder giving the title view the id title_scrollview.
     * fillViewport stretches the columns to at least the visible width.
     */
    private HorizontalScrollView getContentScrollView() {
        HorizontalScrollView scrollView = new HorizontalScrollView(mContext);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, com.alrivia.business.common.R.id.title_scrollview);
        scrollView.setLayoutParams(layoutParams);
        scrollView.setFillViewport(true);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setHorizontalScrollBarEnabled(false);
        return scrollView;
    }

    /**
     * Builds this tree: vertical root, then a relative content parent holding the title and the
     * scroll view, then the option view, then the split view. The add order sets the vertical
     * stacking.
     */
    @SuppressLint("ClickableViewAccessibility")
    private ItemViewHolder getViewHolder() {
        SkinLinearLayout itemLayout = new SkinLinearLayout(mContext);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        SkinRelativeLayout contentParentLayout = new SkinRelativeLayout(mContext);
        contentParentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        itemLayout.addView(contentParentLayout);
        View leftTitleView;
        leftTitleView = mTableAdapter.onCreateContentColumnView(contentParentLayout, 0);
        // Each row has its own RelativeLayout, so reusing this id in every row does not clash in
        // the RIGHT_OF lookup.
        leftTitleView.setId(com.alrivia.business.common.R.id.title_scrollview);
        contentParentLayout.addView(leftTitleView);
        HorizontalScrollView scrollView = getContentScrollView();
        contentParentLayout.addView(scrollView);
        HXTableItemLayout contentLinearLayout = getContentLinearLayout();
        // A new row starts at the current table offset. Example: offset 120 gives translationX
        // -120, which shifts the columns 120 px left, in line with the rows already shown.
        if (contentLinearLayout.getTranslationX() != -mCurrentOffsetX) {
            contentLinearLayout.setTranslationX(-mCurrentOffsetX);
        }
        scrollView.addView(contentLinearLayout);
        ItemViewHolder holder = new ItemViewHolder(itemLayout);
        holder.mLeftTitle = leftTitleView;
        holder.mScrollview = scrollView;
        holder.mContentParentLayout = contentParentLayout;
        holder.mContentLinearLayout = contentLinearLayout;
        holder.mRootView = itemLayout;
        addOptionView(itemLayout, holder);
        addSpiltView(itemLayout, holder);
        return holder;
    }
    private void setColumnWithMode(HXTableItemLayout hxTableItemLayout) {
        hxTableItemLayout.setColumnWidthMode(mTableAdapter.getTableViewColumnMode());
        hxTableItemLayout.setFirstVisibleColumnNum(mTableAdapter.getFirstVisibleColumnNum());
    }
    /**
     * Used for any position past the data count. It is a different value from the 111 group type
     * and the 333 foot type.
     */
    private static final int TYPE_FOOTER = 1818;
    private final Context mContext;
    /**
     * Read only when a row is built, so calling setCurrentOffsetX does not move rows that already
     * exist.
     */
    private int mCurrentOffsetX;

    private boolean mHasMore = false;

    private final AbstractTableAdapter mTableAdapter;
    private OnTableItemLongClickListener onItemLongClickListener;
    public HXTableContentAdapter(Context context, AbstractTableAdapter adapter) {
        this.mContext = context;
        this.mTableAdapter = adapter;
    }

    @Override
    public int getItemCount() {
        // Example: 10 data items with needFooter true give 11 items, and position 10 is the
        // footer.
        return mTableAdapter.getDataCount() + (mTableAdapter.needFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the data count take their type from the table adapter. getItemViewType
        // delegates each of them, which may give 111, 333 or another value that becomes a table
        // row.
        if (position >= mTableAdapter.getDataCount()) {
            return TYPE_FOOTER;
        }
        return mTableAdapter.getItemViewType(position);
    }

    public List<ItemViewHolder> getViewHolderList() {
        return mViewHolderList;
    }

    @Override
    public void onBindViewHolder(
            @NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (mTableAdapter == null) {
            return;
        }
        // Binding dispatches on the holder's class, not on view type. A holder of any other class
        // is left unbound.
        if (holder instanceof ItemViewHolder) {
            bindItemHolder((ItemViewHolder) holder, position);
        } else if (holder instanceof LhPositionAdapter.FooterViewHolder) {
            bindFooterHolder((LhPositionAdapter.FooterViewHolder) holder);
        } else if (holder instanceof HistoryOrderGroupHolder) {
            ((HistoryOrderGroupHolder) holder).init(
                        mTableAdapter.getItemData(position),
                        position);
        }else if (holder instanceof  FootViewHolder) {
            bindFootHolder(((FootViewHolder) holder));
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, final int viewType) {
        if (viewType == TYPE_FOOTER) {
            return mTableAdapter.getFooterHolder(parent);
        } else if (viewType == 111) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_lh_history_order_group, parent, false);
            HistoryOrderGroupHolder holder = new HistoryOrderGroupHolder(view);
            // The group holder reports its events to the table adapter.
            holder.setListener(mTableAdapter);
            return holder;
        }else if (viewType == 333) {
            return  new FootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.page_new_orders_foot_view,parent, false));
        }
        // Any view type not handled above builds a generic table row.
        return getViewHolder();
    }
    public void setCurrentOffsetX(int offsetX) {
        mCurrentOffsetX = offsetX;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public void setOnItemLongClickListener(OnTableItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * getViewHolder fills every field except mOptionLayout, which stays null when the table
     * adapter gives no option view.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public View mRootView;

        public View mLeftTitle;

        public HorizontalScrollView mScrollview;

        public RelativeLayout mContentParentLayout;

        public LinearLayout mContentLinearLayout;
        public View mOptionLayout;
        public View mSplitView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback that receives the row, the column and the view of a clicked cell.
     */
    public interface OnItemClickListener {

        void onItemClick(int row, int column, View view);
    }

    /**
     * RecyclerView's payload overload forwards to the two-argument onBindViewHolder. Any exception
     * from binding is logged with the holder and position and not rethrown, so a row that fails
     * keeps its earlier content.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        try {
            super.onBindViewHolder(holder, position, payloads);
        } catch (Exception ex) {
            LOGGER.w(TAG, "Fail to bind viewHolder=" + holder + " witch position=" + position, ex);
        }
    }
}
