/*
 * Lists forecast stocks as rows, each able to expand into a ForecastStockPage chart. setReplyModel
 * wraps each stock model in a ForecastItem and expands the first; StockListAdapter binds rows from
 * the shared items list, and an expanded row without cached curve data asks its page for kline
 * data, whose callback stores the result on the item and rebinds. Clicking a row expands it and
 * collapses the previously expanded one. The host forwards lifecycle through onBackground,
 * onForeground and onRemove, which reach the pages tracked by the adapter, and the kline count
 * received as a KlineCountListener is passed to each bound page.
 */
package com.evtanix.android.view.forecast.forecast;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.curve.data.CurveDataBean;
import com.evtanix.android.theme.ThemeManager;
import com.landevex.skinwidget.base.SkinRelativeLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppLanguageManager;
import unnamed.CurveDataHelper;
import unnamed.CycleRange;
import unnamed.ThemeResourceManager;

public class ForecastStockListView extends SkinRelativeLayout implements TopMixedKlinePage.KlineCountListener {

    /**
     * Rows shown by the adapter, rebuilt by setReplyModel; the adapter reads this list directly,
     * so changes need notifyDataSetChanged.
     */
    public List<ForecastItem> items = new ArrayList<>();

    public StockListAdapter adapter = new StockListAdapter();

    public ListView listView;

    public RelativeLayout noDataContainer;

    /**
     * Read in getView for the prediction day of every bound row with data, so it must be set
     * before such rows are bound.
     */
    public CycleRange cycleSupport = null;

    /**
     * Handed to each page as its requested kline count; 120 until updateKlineCount changes it, and
     * only rows bound afterwards see the new value.
     */
    public int klineCount = 120;

    /**
     * First visible row saved by onBackground; -1 means nothing to restore.
     */
    public int savedFirstVisible = -1;

    public ForecastStockListView(Context context) {
        super(context);
    }

    public ForecastStockListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForecastStockListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds a centered text footer; it needs listView, so onFinishInflate calls it last.
     */
    private void initFooter() {
        TextView tv = new TextView(getContext());

        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        tv.setPadding(0, padding, 0, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
        tv.setTextColor(ThemeManager.getColor(getContext(), R.color.lh_999999));
        tv.setText(com.ellevik.stockscreener.R.string.follow_bottom_message);
        tv.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_bg_white_new));
        listView.addFooterView((View) tv, (Object) null, true);
    }

    private void showListView() {
        listView.setVisibility(View.VISIBLE);
        if (noDataContainer != null && noDataContainer.getVisibility() == View.VISIBLE) {
            noDataContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sends onBackGround to every tracked page and remembers the scroll position for onForeground.
     */
    public void onBackground() {
        adapter.pauseAllPages();
        savedFirstVisible = listView.getFirstVisiblePosition();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        listView = findViewById(com.ellevik.stockscreener.R.id.prediction_stock_list);
        listView.setAdapter(adapter);
        listView.setFooterDividersEnabled(false);
        noDataContainer = findViewById(com.ellevik.stockscreener.R.id.no_data_contain);
        initFooter();
    }

    /**
     * Restores the saved scroll position, then rebinds rows so the expanded page reloads through
     * getView, from cached curve data or a new request.
     */
    public void onForeground() {
        if (savedFirstVisible >= 0) {
            listView.setSelection(savedFirstVisible);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Lets pages still on foreground clean up and empties the tracked set.
     */
    public void onRemove() {
        adapter.releasePages();
    }

    public void setRangCycleSupport(CycleRange range) {
        this.cycleSupport = range;
    }

    /**
     * Clears old rows first so a null or empty reply leaves no stale entries behind the no-data
     * view. Otherwise each stock becomes an unselected item and the first is expanded, with the
     * adapter's selectedPosition reset to 0 to match.
     */
    public void setReplyModel(DataParse.ForecastReplyModel replyModel) {
        items.clear();
        if (replyModel == null || replyModel.getData() == null || replyModel.getData().getStockList() == null || replyModel.getData().getStockList().isEmpty()) {
            showNoDataView();
            return;
        }
        List<DataParse.ForecastStockModel> models = replyModel.getData().getStockList();
        for (int i = 0; i < models.size(); i++) {
            ForecastItem item = new ForecastItem(false, models.get(i));
            items.add(item);
        }
        showListView();
        if (!items.isEmpty()) {
            items.get(0).selected = true;
            adapter.selectedPosition = 0;
        }
        adapter.notifyDataSetChanged();
    }

    public void showNoDataView() {
        listView.setVisibility(GONE);
        noDataContainer.setVisibility(VISIBLE);
    }

    @Override
    public void updateKlineCount(int kline) {
        this.klineCount = kline;
    }

    /**
     * Row state: selected marks an expanded row, and curveData caches the loaded chart data, null
     * until a kline reply for this stock arrives.
     */
    public class ForecastItem {

        public boolean selected;

        public DataParse.ForecastStockModel stockModel;

        public CurveDataBean curveData;

        public ForecastItem(boolean selected, DataParse.ForecastStockModel stockModel) {
            this.selected = selected;
            this.stockModel = stockModel;
        }
    }

    /**
     * Click listener tied to the page of the row it was made for, passing that page to
     * onPageClick.
     */
    public abstract class StockClickListener implements OnClickListener {

        public ForecastStockPage page;

        public StockClickListener(ForecastStockPage page) {
            this.page = page;
        }

        public abstract void onPageClick(View v, ForecastStockPage page);

        @Override
        public void onClick(View v) {
            onPageClick(v, page);
        }
    }

    /**
     * pages holds the pages of rows currently bound as expanded, so lifecycle calls reach them; a
     * recycled row's page leaves the set when it is bound collapsed. selectedPosition is the index
     * of the last expanded item.
     */
    public class StockListAdapter extends BaseAdapter {

        public int selectedPosition = 0;

        public Set<ForecastStockPage> pages = new HashSet<>();

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public ForecastItem getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses convertView and its ViewHolder tag when given; otherwise inflates the row and
         * caches its child lookups in the tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.prediction_stock_item_up, null);
                holder = new ViewHolder();
                holder.uplayout = (LinearLayout) convertView.findViewById(com.ellevik.stockscreener.R.id.stock_list_item_uplayout);
                holder.nameView = (TextView) convertView.findViewById(com.ellevik.stockscreener.R.id.stockname);
                holder.codeView = (TextView) convertView.findViewById(com.ellevik.stockscreener.R.id.stockcode);
                holder.changeView = (TextView) convertView.findViewById(com.ellevik.stockscreener.R.id.zhangfu);
                holder.similarView = (TextView) convertView.findViewById(com.ellevik.stockscreener.R.id.similar);
                holder.dateView = (TextView) convertView.findViewById(com.ellevik.stockscreener.R.id.date);
                holder.pageView = (ForecastStockPage) convertView.findViewById(com.ellevik.stockscreener.R.id.stock_page);
                holder.arrowView = (ImageView) convertView.findViewById(com.ellevik.stockscreener.R.id.arrow);
                holder.dividerView = convertView.findViewById(com.ellevik.stockscreener.R.id.divider);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The last row hides its divider.
            if (position == getCount() - 1) {
                holder.dividerView.setVisibility(GONE);
            } else {
                holder.dividerView.setVisibility(VISIBLE);
            }
            ForecastItem item = getItem(position);
            if (item != null && item.stockModel != null) {
                holder.nameView.setText(AppLanguageManager.isChinese() ? item.stockModel.getStockName() : item.stockModel.getStockNameEn());
                holder.codeView.setText(item.stockModel.getStockCode());
                // The formatted gain string also picks the text color.
                String intervalGain = CurveDataHelper.formatSignedPercent(item.stockModel.getIntervalGain());
                holder.changeView.setText(intervalGain);
                holder.changeView.setTextColor(CurveDataHelper.getColorForValue(getContext(), intervalGain));
                holder.similarView.setText(CurveDataHelper.formatPercent(item.stockModel.getSimilarityDegree()));
                holder.dateView.setText(CurveDataHelper.formatUsDate(item.stockModel.getSimilarStartTime()) + "-" + CurveDataHelper.formatUsDate(item.stockModel.getSimilarEndTime()));

                holder.pageView.setStockModel(item.stockModel);
                holder.pageView.setPredictDay(cycleSupport.getCycleId());
                holder.pageView.setRequestKlineCount(klineCount);

                if (item.selected) {
                    pages.add(holder.pageView);
                    holder.pageView.setVisibility(VISIBLE);
                    // Page width is this list view's measured width minus dp_16 on each side, e.g.
                    // 1080 - 2*48 = 984 px.
                    holder.pageView.setPageWidth(getMeasuredWidth() - (getResources().getDimensionPixelOffset(R.dimen.dp_16) * 2));
                    // With no cached data the page goes through initWhenNoData and a request is
                    // made; once cached, later binds reuse the data without a new request.
                    if (item.curveData == null) {
                        holder.pageView.initWhenNoData();
                        requestKline(holder.pageView, item);
                    } else {
                        holder.pageView.setDataBean(item.curveData);
                    }
                    // A vertical flip of the arrow marks the row as expanded.
                    holder.arrowView.setScaleY(-1);
                } else {
                    // Collapsed rows send onBackGround to their page and leave the tracked set,
                    // which matters when a recycled view last held an expanded row.
                    holder.pageView.onBackGround();
                    pages.remove(holder.pageView);
                    holder.pageView.setVisibility(GONE);
                    holder.arrowView.setScaleY(1);
                }

                // Toggles this item; expanding it collapses the previously selected one
                holder.uplayout.setOnClickListener(new StockClickListener(holder.pageView) {
                    // Collapsing sends onBackGround to the page and hides it; expanding clears the
                    // flag of the item at selectedPosition when that is another row, then requests
                    // data for this row. notifyDataSetChanged then rebinds every row to match the
                    // flags.
                    @Override
                    public void onPageClick(View v, ForecastStockPage page) {
                        if (item.selected) {
                            holder.pageView.onBackGround();
                            holder.pageView.setVisibility(GONE);
                            item.selected = false;
                        } else {
                            item.selected = true;
                            if (selectedPosition != position) {
                                ForecastItem lastSelected = items.get(selectedPosition);
                                lastSelected.selected = false;
                                selectedPosition = position;
                            }
                            requestKline(page, item);
                        }
                        notifyDataSetChanged();
                    }
                });

            }
            return convertView;
        }

        public void pauseAllPages() {
            for (ForecastStockPage page : pages) {
                page.onBackGround();
            }
        }

        /**
         * Only pages still on foreground get onRemove; the set is cleared either way.
         */
        public void releasePages() {
            for (ForecastStockPage page : pages) {
                if (page.isOnForeground()) {
                    page.onRemove();
                }
            }
            pages.clear();
        }

        /**
         * Requests kline data for the item's stock, passing its prediction end time; the reply
         * goes to updateCurveData for that same item.
         */
        public final void requestKline(ForecastStockPage page, ForecastItem item) {
            if (item == null || page == null) {
                return;
            }
            page.requestKlineData(CurveDataHelper.toStockInfo(item.stockModel), item.stockModel.getPredictionEndTime(), bean -> updateCurveData(item, bean));
        }

        /**
         * Ignores empty replies and replies whose stock code differs from the item's, so a reused
         * page cannot attach another stock's curve to this row; otherwise caches the bean and
         * rebinds.
         */
        private void updateCurveData(ForecastItem item, CurveDataBean bean) {
            if (bean == null || bean.getCurveObj() == null) {
                return;
            }
            if (item.stockModel == null || !TextUtils.equals(item.stockModel.getStockCode(), bean.getCurveObj().getStockCode())) {
                return;
            }
            item.curveData = bean;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Child views of one row, stored in the row's tag.
     */
    public class ViewHolder {
        public TextView nameView;

        public TextView codeView;

        public TextView changeView;

        public TextView similarView;

        public TextView dateView;

        public LinearLayout uplayout;

        public ImageView arrowView;

        public View dividerView;

        public ForecastStockPage pageView;
    }
}
