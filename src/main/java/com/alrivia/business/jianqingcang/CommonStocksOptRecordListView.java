/*
 * A ListView of trade-operation records for one stock, with an optional header and footer, whose
 * adapter draws title, empty, share and trade rows from a list of StocksOptRecordEntity. init must
 * run first: it attaches the header, creates the adapter through the overridable
 * createStocksOptRecordAdapter, and stores the presenter whose listener is given to title and
 * share rows. mCapitalStatus is read by the adapter and decides whether amounts, fees and
 * quantities are shown or masked; initCapitalStatus and notifyDataChanged redraw the rows. The
 * adapter picks a view holder by item type, recreates it when a recycled row has a different type,
 * and draws trade rows through setItemData, which subclasses override.
 */
package com.alrivia.business.jianqingcang;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.alrivia.business.R;
import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordEntity;
import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordGroupEntity;
import com.alrivia.business.jianqingcang.mingxi.YKMingXiEmptyView;
import com.alrivia.business.jianqingcang.mingxi.view.StocksOptRecordShareView;
import com.alrivia.business.jianqingcang.mingxi.view.StocksOptRecordTitleView;
import com.alrivia.business.jianqingcang.mingxi.viewholder.MingXiBaseViewHolder;
import com.alrivia.business.jianqingcang.mingxi.viewholder.StocksOptRecordEmptyViewHolder;
import com.alrivia.business.jianqingcang.mingxi.viewholder.StocksOptRecordItemViewHolder;
import com.alrivia.business.jianqingcang.mingxi.viewholder.StocksOptRecordShareViewHolder;
import com.alrivia.business.jianqingcang.mingxi.viewholder.StocksOptRecordTitleViewHolder;
import com.alrivia.business.jianqingcang.presenters.IStockDetailPresenter;
import com.landevex.skinwidget.base.SkinListView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppLanguageManager;
import unnamed.DataListAdapter;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;

public class CommonStocksOptRecordListView extends SkinListView
        implements AdapterView.OnItemClickListener {

    /**
     * Created in init and null before that, so the data methods here check it and then do nothing.
     */
    public CommonStocksOptRecordAdapter mStocksOptRecordAdapter;
    /**
     * Stored by updateOptTipsPrice and returned by getOptTipsPrice.
     */
    private double mOptTipsPrice;
    /**
     * May be null; binding then gives title and share rows no event listener.
     */
    public IStockDetailPresenter mPresenter;
    private View mHeaderView;
    /**
     * Defaults to true, so amounts are shown until initCapitalStatus or a subclass sets it to
     * false.
     */
    public boolean mCapitalStatus = true;

    public CommonStocksOptRecordListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 初始化信息 这里绑定adapter，设置selector样式
     */
    public void init(View headerView, IStockDetailPresenter presenter) {
        // The header is added before setAdapter, which older Android releases require for ListView
        // headers.
        setDivider(null);
        mHeaderView = headerView;
        addHeadView();
        mStocksOptRecordAdapter = createStocksOptRecordAdapter();
        setSelector(R.color.lh_transparent);
        setAdapter(mStocksOptRecordAdapter);
        // The view handles its own row clicks and forwards them to title and share row views.
        setOnItemClickListener(this);
        mPresenter = presenter;
    }

    /**
     * Factory that subclasses override to install an adapter with their own row rules.
     */
    public CommonStocksOptRecordAdapter createStocksOptRecordAdapter() {
        return new CommonStocksOptRecordAdapter(getContext());
    }

    /**
     * Removes the stored header before adding it again, so a second init does not show it twice;
     * this works only when the existing header is mHeaderView.
     */
    private void addHeadView() {
        if (getHeaderViewsCount() > 0) {
            removeHeaderView(mHeaderView);
        }
        addHeaderView(mHeaderView);
    }

    /**
     * Same remove-then-add for a footer; a null view is ignored.
     */
    public void addMoreJianCangView(RelativeLayout view) {
        if (view == null) {
            return;
        }

        if (getFooterViewsCount() > 0) {
            removeFooterView(view);
        }
        addFooterView(view);
    }

    /**
     * With needUpdate false only the flag is stored, and rows change on the next refresh.
     */
    public void initCapitalStatus(boolean isCapitalStatus, boolean needUpdate) {
        mCapitalStatus = isCapitalStatus;
        if(needUpdate) {
            notifyDataChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // ListView positions include header rows, so the header count is subtracted to get the
        // adapter index; a negative result means the header was tapped.
        int newPosition = position - getHeaderViewsCount();
        if (newPosition < 0) {
            return;
        }

        if (newPosition < mStocksOptRecordAdapter.getCount()) {
            StocksOptRecordEntity entity = mStocksOptRecordAdapter.getItem(newPosition);
            // Taps on empty-state rows are ignored; a title row is handled only when its entity is
            // a group entity, and a share row needs only a non-null entity.
            if (entity != null && !(view instanceof YKMingXiEmptyView)) {
                if (view instanceof StocksOptRecordTitleView && entity instanceof StocksOptRecordGroupEntity) {
                    ((StocksOptRecordTitleView) view).handleClick((StocksOptRecordGroupEntity) entity);
                } else if (view instanceof StocksOptRecordShareView) {
                    ((StocksOptRecordShareView)view).handleClick();
                }
            }
        }
    }

    public double getOptTipsPrice() {
        return mOptTipsPrice;
    }

    /**
     * Does nothing before init.
     */
    public void notifyDataChanged() {
        if (mStocksOptRecordAdapter != null) {
            mStocksOptRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否为空
     */
    public boolean isEmpty() {
        // Counts as empty when there is no adapter, no data list or an empty list.
        if (mStocksOptRecordAdapter == null) {
            return true;
        }
        List dataList = mStocksOptRecordAdapter.getDataList();
        if (dataList == null) {
            return true;
        }
        return dataList.isEmpty();
    }

    public void setYKStockInfo(YKStockInfo ykStockInfo) {
        if(mStocksOptRecordAdapter != null) {
            mStocksOptRecordAdapter.setYKStockInfo(ykStockInfo);
        }
    }

    /**
     * Replaces the adapter data through changeData; ignored before init.
     */
    public void updateListData(List<StocksOptRecordEntity> list) {
        if (mStocksOptRecordAdapter != null) {
            mStocksOptRecordAdapter.changeData(list);
        }
    }

    public void updateOptTipsPrice(double optTipsPrice) {
        LogUtil2.debug("cleared_stocks", "updateOptTipsPrice: " + optTipsPrice);
        mOptTipsPrice = optTipsPrice;
    }

    /**
     * 操作记录adapter
     */
    public class CommonStocksOptRecordAdapter extends DataListAdapter<StocksOptRecordEntity> {

        /**
         * Positions whose expand control was tapped; filled by the click handler in
         * onBindItemViewHolder.
         */
        private final Set<Integer> mPositions = new HashSet<>();
        public YKStockInfo mYkStockInfo;

        public CommonStocksOptRecordAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MingXiBaseViewHolder viewHolder;

            // The type is computed first so that a recycled row can be checked against it.
            int viewType = getItemViewType(position);
            if (convertView == null) {
                viewHolder = createViewHolder(position, parent);
                viewHolder.setType(viewType);
                convertView = viewHolder.getItemView();
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (MingXiBaseViewHolder)convertView.getTag();
                // A recycled row with no holder, or of another type, is inflated again, since each
                // type has its own layout and holder class.
                if (viewHolder == null || viewHolder.getType() != viewType) {
                    viewHolder = createViewHolder(position, parent);
                    viewHolder.setType(viewType);
                    convertView = viewHolder.getItemView();
                    convertView.setTag(viewHolder);
                }
            }
            // Binding runs for new and recycled rows alike.
            onBindItemViewHolder(viewHolder, position);
            return convertView;
        }

        public MingXiBaseViewHolder createViewHolder(int position, ViewGroup parent) {
            int type = getItemViewType(position);
            // Type 1 is a title row, 2 an empty row and 3 a share bar; any other value, including
            // 0, gets a trade item row.
            if (type == 1) {
                return new StocksOptRecordTitleViewHolder(getContext(), LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.view_stock_opt_record_title, parent, false));
            } else if (type == 2) {
                return new StocksOptRecordEmptyViewHolder(getContext(), LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.layout_wtyk_mingxi_empty, parent, false));
            } else if (type == 3) {
                return new StocksOptRecordShareViewHolder(getContext(), LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.qingcang_listview_bottom_share_bar, parent, false));
            }
            return new StocksOptRecordItemViewHolder(getContext(), LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.view_stock_opt_record_item, parent, false));
        }

        @Override
        public int getItemViewType(int position) {

            int yesterdayChiCangDataSize = TradeUtils2.listSize(mDataList);
            // Positions at or past the data list size return 0, the trade item type; with three
            // entries, positions 3 and up are drawn as trade rows, which covers extra rows that
            // subclasses add to getCount.
            if(yesterdayChiCangDataSize <= position){
                return 0;
            }

            return getItem(position).getItemType();
        }

        public void onBindItemViewHolder(MingXiBaseViewHolder viewHolder, int position) {
            if (viewHolder instanceof StocksOptRecordItemViewHolder) {
                StocksOptRecordItemViewHolder itemViewHolder = (StocksOptRecordItemViewHolder) viewHolder;
                itemViewHolder.initTheme();
                // The listener is set on every bind, so it holds the current position; a tap
                // records it and redraws the whole list.
                itemViewHolder.expandMoreTDTv.setOnClickListener(v -> {
                    mPositions.add(position);
                    CommonStocksOptRecordListView.this.notifyDataChanged();
                });

                // setItemData is the hook that subclasses override to draw their own rows.
                setItemData(itemViewHolder, position);
            } else if (viewHolder instanceof StocksOptRecordTitleViewHolder) {
                // Title rows get the presenter's event listener when one exists, and also receive
                // the capital flag.
                viewHolder.initTheme();
                if(mPresenter != null) {
                    viewHolder.setItemEventDispatchListener(mPresenter.getItemEventDispatchListener());
                }

                ((StocksOptRecordTitleViewHolder)viewHolder).updateData(getItem(position), position, mCapitalStatus);
            } else if (viewHolder instanceof StocksOptRecordEmptyViewHolder) {

                viewHolder.initTheme();
            } else if (viewHolder instanceof StocksOptRecordShareViewHolder) {

                viewHolder.initTheme();
                if(mPresenter != null) {
                    viewHolder.setItemEventDispatchListener(mPresenter.getItemEventDispatchListener());
                }
            }
        }

        public void setItemData(StocksOptRecordItemViewHolder viewHolder, int position) {
            // In the base adapter every item row is an earlier trade read straight from the data
            // list.
            StocksOptRecordEntity entity = getItem(position);
            setHistoryItemData(viewHolder, entity, position);
        }

        /**
         * Returns the entity's type string; subclasses override it when positions do not map
         * straight onto the data list.
         */
        public String getOptBizCode(int position) {
            StocksOptRecordEntity entity = getItem(position);
            return entity.getType();
        }

        private void setHistoryItemData(StocksOptRecordItemViewHolder viewHolder, StocksOptRecordEntity entity, int position) {
            viewHolder.getContentDividend().setVisibility(View.GONE);
            viewHolder.getContentTransaction().setVisibility(View.VISIBLE);
            viewHolder.optNameTv.setText(getFormattedOptBizName(entity));
            // The colour comes through getOptBizCode rather than from the entity, so a subclass's
            // position mapping decides it.
            viewHolder.optNameTv.setTextColor(getOptNameColorByBizCode(getOptBizCode(position)));

            setOptRecordItemData(viewHolder, entity);
        }

        public String getFormattedOptBizName(StocksOptRecordEntity entity) {
            if (entity == null) {
                return "";
            }
            // An English UI shows getOperationType and any other language shows
            // getOperationChType; a null entity gives empty text.
            return AppLanguageManager.isEnglish() ? entity.getOperationType() : entity.getOperationChType();
        }

        /**
         * buy maps to the theme's rise colour and sell to the default change colour; anything
         * else, including null or empty, gets the neutral colour.
         */
        public int getOptNameColorByBizCode(String bizCode) {
            if ("buy".equals(bizCode)) {
                return StockColorHelper.getRiseColorForTheme();
            } else if ("sell".equals(bizCode)) {
                return StockColorHelper.getDefaultChangeColor();
            }
            return StockColorHelper.getNeutralColor();
        }

        public String getFormateedOptDate(String optDate) {
            // Reformats yyyyMMdd to yyyy-MM-dd; an empty result falls back to --.
            String opt_date = MarketDateUtils.reformatWithPatterns(optDate, "yyyyMMdd", "yyyy-MM-dd");
            if (TextUtils.isEmpty(opt_date)) {
                opt_date = "--";
            }
            return opt_date;
        }


        public void setYKStockInfo(YKStockInfo ykStockInfo) {
            mYkStockInfo = ykStockInfo;
        }

        /**
         * Shorthand that always shows the buy/sell icon.
         */
        public void setOptRecordItemData(StocksOptRecordItemViewHolder viewHolder, StocksOptRecordEntity entity) {
            setOptRecordItemData(viewHolder, entity, true);
        }

        /**
         * Makes the price and fee containers visible on every bind, then fills the date, price,
         * amounts and buy/sell styling shared by all trade rows.
         */
        public void setOptRecordItemData(StocksOptRecordItemViewHolder viewHolder, StocksOptRecordEntity entity, boolean showOptNameType) {
            viewHolder.optPriceContainer.setVisibility(View.VISIBLE);
            viewHolder.optFeeContainer.setVisibility(View.VISIBLE);

            viewHolder.optTimeTv.setText(getFormateedOptDate(entity.getDate()));

            viewHolder.optPriceDtv.setText(TradeUtils2.format3(entity.getPrice()));
            // With capital shown, amount and fee use format2 and quantity is plain text; otherwise
            // all three show the hide string from resources.
            if (mCapitalStatus) {
                viewHolder.optMoneyDtv.setText(TradeUtils2.format2(entity.getAmount()));
                viewHolder.optFeeDtv.setText(TradeUtils2.format2(entity.getFee()));
                viewHolder.optNumDtv.setText(String.valueOf(entity.getQuantity()));
            } else {
                String hideMsg = getResources().getString(com.ellevik.stockscreener.R.string.weituo_qingcang_share_hide_jine);
                viewHolder.optMoneyDtv.setText(hideMsg);
                viewHolder.optFeeDtv.setText(hideMsg);
                viewHolder.optNumDtv.setText(hideMsg);
            }

            boolean isRedRise = StockColorHelper.getInstance().isGreenUpMode();
            // 买卖类型
            viewHolder.getOptNameType().setVisibility(showOptNameType ? View.VISIBLE : View.GONE);

            int bgResId;
            // Sell and buy each pick an icon and a label background by the colour mode; any other
            // type sets both to transparent, so a recycled row keeps no old styling.
            if ("sell".equals(entity.getType())) {
                bgResId = ThemeResourceManager.getThemedDrawable(getContext(), isRedRise ? com.ellevik.stockscreener.R.drawable.icon_sell_red : com.ellevik.stockscreener.R.drawable.icon_sell_green);
                viewHolder.getOptNameType().setBackgroundResource(bgResId);

                bgResId = ThemeResourceManager.getThemedDrawable(getContext(), !isRedRise ? com.ellevik.stockscreener.R.drawable.bg_corner_2dp_green_trans : com.ellevik.stockscreener.R.drawable.bg_corner_2dp_red_trans);
                viewHolder.getmTvActionType().setBackgroundResource(bgResId);
            } else if ("buy".equals(entity.getType())) {
                bgResId = ThemeResourceManager.getThemedDrawable(getContext(), isRedRise ? com.ellevik.stockscreener.R.drawable.icon_buy_green : com.ellevik.stockscreener.R.drawable.icon_buy_red);
                viewHolder.getOptNameType().setBackgroundResource(bgResId);

                bgResId = ThemeResourceManager.getThemedDrawable(getContext(), isRedRise ? com.ellevik.stockscreener.R.drawable.bg_corner_2dp_green_trans : com.ellevik.stockscreener.R.drawable.bg_corner_2dp_red_trans);
                viewHolder.getmTvActionType().setBackgroundResource(bgResId);
            } else {
                viewHolder.getOptNameType().setBackgroundResource(R.drawable.transparent);
                viewHolder.getmTvActionType().setBackgroundResource(R.drawable.transparent);
            }

            // The open/close label uses the same colour as the operation name for this type.
            int optNameColor = getOptNameColorByBizCode(entity.getType());
            viewHolder.getmTvActionType().setTextColor(optNameColor);
            // 开平仓
            if (entity.isOpen()) {
                viewHolder.getmTvActionType().setText(com.ellevik.stockscreener.R.string.title_open);
                viewHolder.getmTvActionType().setVisibility(View.VISIBLE);
            } else if (entity.isClose()) {
                viewHolder.getmTvActionType().setText(com.ellevik.stockscreener.R.string.title_close);

                viewHolder.getmTvActionType().setVisibility(View.VISIBLE);
            } else {
                viewHolder.getmTvActionType().setVisibility(View.GONE);
            }
        }

    }
}
