/*
 * Feeds HXTableAdapter the cells of a ranked stock table: the column count comes from the titles,
 * the row count from the stock list, and each row has a fixed first column plus value columns. The
 * onCreate methods inflate a view per column or option row, and the onBind methods fill them from
 * the row's ContentBean, so the IDs looked up while binding must exist in the layout chosen for
 * that column. Value column n reads entry n-1 of the row's pushData and pushDataColor lists,
 * because column 0 holds rank, code, name and a hot/new badge instead. Title clicks advance the
 * sort mode and pass the column and new mode to a registered OnTableTitleItemClickListener, and an
 * optional option row below each stock shows its comma-separated labels as tags.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockwsblist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.firstpage.stockrankingpage.StockListUtils;
import com.alrivia.business.firstpage.stockrankingpage.bean.StockListBaseBean;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextViewWithDefaultSize;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.zenvivo.android.b2c.libandroid.HXTableAdapter;
import com.zenvivo.android.b2c.libandroid.enums.HXTableColumnMode;
import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode;
import com.zenvivo.android.b2c.libandroid.listener.AbstractOnSingleClickListener;
import com.zenvivo.android.b2c.libandroid.view.more.HXTableMoreArrowView;
import com.zenvivo.android.b2c.libandroid.view.title.TitleItemWithSortView;

import java.util.List;

public class StockWsbListAdapter extends HXTableAdapter {

    private Context context;
    private String[] titles;
    /**
     * Row source for every bind; setStockData replaces it only with a non-empty list, so an empty
     * update leaves the old rows showing.
     */
    private List<StockListBaseBean.ContentBean> stockListData;

    public StockWsbListAdapter(Context context, String[] titles, List<StockListBaseBean.ContentBean> stockListData) {
        super(context);
        this.context = context;
        this.titles = titles;
        this.stockListData = stockListData;
    }

    @Override
    public int getColumnCount() {
        if (titles != null && titles.length > 0) {
            return titles.length;
        } else {
            return 0;
        }
    }

    @Override
    public int getDataCount() {
        if (null != stockListData && !stockListData.isEmpty()) {
            return stockListData.size();
        } else {
            return 0;
        }
    }

    @Override
    public View getMoreView(Context context) {
        return HXTableMoreArrowView.getDefaultView(context);
    }

    @Override
    public HXTableColumnMode getTableViewColumnMode() {
        return HXTableColumnMode.FIRST_VISIBLE_COLUMN_SHOW_COMPLETE_AND_AVERAGE;
    }

    @Override
    public int getFirstVisibleColumnNum() {
        return 3;
    }

    @Override
    public void onBindContentColumnView(ViewGroup parent, View contentColumnView, int column, int row) {

        // No bounds check here: the row index is valid only while getDataCount reports this same
        // list's size.
        StockListBaseBean.ContentBean stockListBaseBean = stockListData.get(row);
        if (column == 0) {
            AutoAdaptContentTextView fixName = contentColumnView.findViewById(R.id.stock_wsb_code);
            AutoAdaptContentTextViewWithDefaultSize fixCode = contentColumnView.findViewById(R.id.stock_wsb_name);
            ImageView fixImg = contentColumnView.findViewById(R.id.stock_wsb_title_img);
            fixImg.setVisibility(View.VISIBLE);
            // A hot tag wins over a new tag when both are 1; with neither, the badge is hidden so
            // the rank and code text take its place.
            if (stockListBaseBean.getHotTag() == 1) {
                fixImg.setImageResource(R.drawable.wsb_hot);
            } else if(stockListBaseBean.getNewTag() == 1){
                fixImg.setImageResource(R.drawable.wsb_new);
            } else {
                fixImg.setVisibility(View.GONE);
            }
            // The int addition runs before string concatenation, so row 4 with code X shows "5.
            // X", a 1-based rank, rather than "41. X".
            fixName.setText(row + 1 + ". " + stockListBaseBean.getStockCode());
            fixCode.setText(stockListBaseBean.getStockName());
            fixName.setTypeface(StockListUtils.getTextTypeFace(context));
            fixCode.setTypeface(StockListUtils.getTextTypeFace(context));
        } else {
            TextView value = contentColumnView.findViewById(R.id.stock_list_value);
            value.setTypeface(StockListUtils.getTextTypeFace(context));
            // Value columns start at 1, so column 3 shows pushData.get(2); if pushData is null or
            // empty the text is not touched.
            if (stockListBaseBean.getPushData() != null && !stockListBaseBean.getPushData().isEmpty()) {
                value.setText(stockListBaseBean.getPushData().get(column - 1));
            }

            // Colors use the same column-1 offset as the values, so pushDataColor entries must
            // line up one-to-one with pushData.
            if (stockListBaseBean.getPushDataColor() != null && !stockListBaseBean.getPushDataColor().isEmpty()) {
                value.setTextColor(HexinUtils.settingAndThemeColor(stockListBaseBean.getPushDataColor().get(column - 1), context));
            }
        }
    }

    @Override
    public void onBindOptionView(View optionView, int row) {
        super.onBindOptionView(optionView, row);
        ViewGroup moreTextContainer = (ViewGroup) optionView;
        // The option view is reused across rows, so earlier tags are cleared before this row's
        // tags are added.
        moreTextContainer.removeAllViews();
        if (null != stockListData && !stockListData.isEmpty()) {
            if (stockListData.get(row) != null) {
                // Empty labels and the literal text "null" add no tags; "A,B" splits into two
                // tags, A and B.
                if (!TextUtils.isEmpty(stockListData.get(row).getLabels()) && !TextUtils.equals("null", stockListData.get(row).getLabels())) {
                    String str = stockListData.get(row).getLabels();
                    String[] items = str.split(",");
                    StockListUtils.setListBottomTags(context, optionView, R.layout.stock_list_bottom_tag, items);
                }
            }
        }
    }


    @Override
    public View onCreateContentColumnView(ViewGroup parent, int columnPosition) {
        // Column 0 gets the layout holding the code, name and badge views; every other column gets
        // the single-value layout read in onBindContentColumnView.
        if (columnPosition == 0) {
            return LayoutInflater.from(context)
                    .inflate(R.layout.item_wsb_fix, parent, false);
        } else {
            return LayoutInflater.from(context)
                    .inflate(R.layout.item_stock_column_content, parent, false);
        }
    }

    @Override
    public View onCreateOptionView() {
        // With no data, no option container is made; otherwise a horizontal LinearLayout is
        // returned, which onBindOptionView casts to ViewGroup and fills with tags.
        if (null != stockListData && !stockListData.isEmpty()) {
            LinearLayout moreTextContainer = new LinearLayout(context);
            moreTextContainer.setOrientation(LinearLayout.HORIZONTAL);
            return moreTextContainer;
        } else {
            return null;
        }
    }

    @Override
    public View onCreateTitleColumnView(final ViewGroup parent, final int columnPosition) {
        final TitleItemWithSortView titleItemWithSortView = StockListUtils.listTitleView(context, columnPosition, titles);

        // Only the first title starts with a descending indicator; the other titles start in their
        // default mode.
        if (columnPosition == 0) {
            setTitleSortMode(titleItemWithSortView, HXTableSortMode.DESCEND);
        }
        titleItemWithSortView.setOnClickListener(new AbstractOnSingleClickListener() {
            @Override
            public void onSingleClick() {
                // The new mode is read from the title view at click time and forwarded with the
                // captured column index.
                HXTableSortMode hxTableSortMode = nextSortModeAndNormalLast(titleItemWithSortView);
                if (onTableTitleItemClickListener != null) {
                    onTableTitleItemClickListener.onTitleItemClick(columnPosition, hxTableSortMode);
                }
            }
        });
        return titleItemWithSortView;
    }

    public void setStockData(List<StockListBaseBean.ContentBean> stockListData) {
        // Nothing here redraws the table; callers must refresh the table after replacing the data.
        if (null != stockListData && !stockListData.isEmpty()) {
            this.stockListData = stockListData;
        }
    }

    /**
     * Null until setTitleItemOnClickListener is called; clicks before then still change the
     * indicator but notify no one.
     */
    private OnTableTitleItemClickListener onTableTitleItemClickListener;

    public void setTitleItemOnClickListener(OnTableTitleItemClickListener listener) {
        this.onTableTitleItemClickListener = listener;
    }

}
