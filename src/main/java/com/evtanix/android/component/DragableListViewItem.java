package com.evtanix.android.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.common.managers.StockStatusManager;
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager;
import com.evtanix.android.component.hangqing.HangQingTableItem;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.skinwidget.base.SkinMarqueeTextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseMenuPresenter;
import unnamed.ColumnConfig;
import unnamed.ColumnWidthProvider;
import unnamed.DensityUtil;
import unnamed.ThemeResourceManager;
import unnamed.StyleableAttrIds;

/**
 * 行情列表
 */

public class DragableListViewItem extends RelativeLayout implements ColumnDragableListView.ScrollableItem {
    /**
     * Static, so it is shared by every row: it holds the last nonzero measured width of any row's
     * contentLayout. A row that has not been measured yet uses it in place of 0.
     */
    public static int contentWidth = 0;
    /**
     * Total columns, fixed ones included. The setValues* methods reset it, and every scroll width
     * is derived from columnCount - fixColumnCount.
     */
    public int columnCount = 0;
    /**
     * Leading columns that go into headerLayout instead of the scrolling content. It is read from
     * style attribute index 1 and defaults to 1.
     */
    public int fixColumnCount = 1;
    /**
     * Row height in pixels, used for every cell and item created later. It is read from style
     * attribute index 0 and defaults to 80.
     */
    public int itemHeight = 80;
    /**
     * Color used by the setValues overloads that take no color array.
     */
    public int textColor = Color.WHITE;
    public int fontType = 1;
    public LinearLayout headerLayout;
    public LinearLayout contentLayout;
    public LayoutInflater inflater;
    public HangQingTableItem headerItem;
    public HangQingTableItem contentItem;
    /**
     * Stays -1 until setRebuildItemMarginRight stores the value it also passes to contentItem.
     */
    public int rebuildMarginRight = -1;

    /**
     * No attributes are read here, so itemHeight stays 80 and fixColumnCount stays 1.
     */
    public DragableListViewItem(Context context) {
        super(context);
    }

    public DragableListViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(attrs);
    }

    private void readStyleAttributes(AttributeSet attrs) {
        // Indices 0 and 1 below are positions inside the StyleableAttrIds.DragableListViewItem
        // array. The TypedArray must be recycled once both values are read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrIds.DragableListViewItem, 0, 0);
        itemHeight = (int) a.getDimension(0, 80);
        fixColumnCount = a.getInteger(1, 1);
        a.recycle();
    }

    public final void addTwoLineContent(HashMap<Integer, String> titles,
                                   HashMap<Integer, Integer> titleColors, int[] contentColors,
                                   int[] sizeArray, int height) {
        // The height argument is used as the width of one column. For example, columnCount 6,
        // fixColumnCount 1 and height 200 give a 1000 px wide item. contentItem must not already
        // have a parent, or addView throws; setValuesWithTwoLine clears contentLayout first for
        // this reason.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (columnCount - fixColumnCount) * height, itemHeight);
        contentItem.setLayoutParams(layoutParams);
        contentItem.setData(titles, titleColors, contentColors, sizeArray, height, 2);
        contentLayout.addView(contentItem);
    }

    public final void addHeaderTwoLine(HashMap<Integer, String> titles,
                                  HashMap<Integer, Integer> titleColors, int[] contentColors,
                                  int[] sizeArray, String stockCode, int height, int style,
                                  int align) {
        // The height argument becomes the header item's width; itemHeight is its height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                height, itemHeight);
        headerItem.setLayoutParams(layoutParams);
        headerItem.setData(titles, titleColors, contentColors, sizeArray, height, 1, stockCode, style, align);
        headerLayout.addView(headerItem);
    }

    public void addHeaderOneLine(String[] titles, int[] titleColors, String stockCode,
                                 boolean isCrypto, int height, int style, int align,
                                 String tradeDate) {
        // These two fields are stored before anything else because getStockInfo and
        // createHeaderView read them.
        mIsCrypto = isCrypto;
        mStockCode = stockCode;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                height, itemHeight);
        headerItem.setLayoutParams(layoutParams);
        headerItem.setData(titles, titleColors, height, 1, stockCode, style, align, tradeDate);
        // headerItem receives the data, but the view added to headerLayout is the reused name view
        // from createHeaderView. Callers therefore clear headerLayout beforehand.
        headerLayout.addView(createHeaderView(titles, height));
    }

    /**
     * 用#拼接各列文字，作为内容描述
     */
    public String buildDescription(String[] titles) {
        StringBuffer buffer = new StringBuffer();
        // Every title is followed by '#', the last one included: {"A","B"} gives "A#B#". A null
        // array gives an empty string.
        if (titles != null) {
            for (String title : titles) {
                buffer.append(title);
                buffer.append("#");
            }
        }
        return buffer.toString();
    }

    public void createContentItem() {
        // Replaces any earlier item. onFinishInflate calls it once.
        contentItem = new HangQingTableItem(getContext());
    }

    public void createHeaderItem() {
        headerItem = new HangQingTableItem(getContext());
    }

    @Override
    public int getColumnCount() {
        return columnCount;
    }

    /**
     * When non-null, it overrides the ColumnConfig widths in getColumnWidth, getFixColumnWidth and
     * isCanScrollAble.
     */
    public ColumnWidthProvider mColumnDragableTableDataListener;

    @Override
    public int getColumnWidth() {
        if (mColumnDragableTableDataListener != null) {
            return mColumnDragableTableDataListener.getColumnWidth();
        }
        return ColumnConfig.getInstance().getColumnWidth();
    }

    public int getContentColumnWith() {
        // getMeasuredWidth is 0 before the first measure pass. In that case the width cached from
        // another row is returned, and it is 0 until some row has been measured.
        int width = contentLayout.getMeasuredWidth();
        if (width != 0) {
            contentWidth = width;
        }
        return contentWidth;
    }

    public int getFixColumnWidth() {
        if (mColumnDragableTableDataListener != null) {
            return mColumnDragableTableDataListener.getFixColumnWidth();
        }
        return ColumnConfig.getInstance().getFixColumnWidth();
    }

    @Override
    public int getFixCount() {
        return fixColumnCount;
    }

    public int getListViewItemHeight() {
        return itemHeight;
    }

    @Override
    public LinearLayout getScrollableView() {
        return contentLayout;
    }

    @Override
    public int getScrollColumnCount() {
        // This can go below zero. Before any values are set it is 0 - 1 = -1.
        return columnCount - fixColumnCount;
    }

    public EQBasicStockInfo getStockInfo() {
        if (headerItem == null)
            return null;
        // The flag set by addHeaderOneLine decides which of headerItem's getters supplies the
        // info.
        return mIsCrypto ? headerItem.getCryptoInfo() : headerItem.getStockInfo();
    }

    public boolean mIsCrypto;
    public String mStockCode;
    /**
     * The name view is inflated once per row and reused on every bind. It can be a child of
     * headerLayout only once at a time.
     */
    public View mNameView;

    public final View createHeaderView(String[] titles, int width) {
        // When there is no context, nothing is inflated and null is returned.
        if (getContext() == null) {
            return null;
        }

        boolean isRecreateView = false;
        if (mNameView == null) {
            isRecreateView = true;
            // The view is inflated with a null root, so its layout params are set explicitly: 190
            // dp wide and itemHeight tall.
            mNameView = LayoutInflater.from(getContext()).inflate(R.layout.item_self_stock_header_name_container, null);
            mFirstLineTV = mNameView.findViewById(R.id.item_stock_name_first_line_tv);
            mSecondLineTV = mNameView.findViewById(R.id.item_stock_name_second_line_tv);
            status_tag_label_1 = mNameView.findViewById(R.id.status_tag_label_1);
            status_tag_label_2 = mNameView.findViewById(R.id.status_tag_label_2);
            mNameView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(190), itemHeight));
        }

        // With null or empty titles, the text and tags left from the previous bind stay as they
        // are.
        if (titles != null && titles.length > 0) {
            String name = titles[0];
            final String code;
            if (!TextUtils.isEmpty(mStockCode)) {
                code = mStockCode;
            } else {
                code = name;
            }

            // When the setting is 2, the first line shows the code and the second line shows the
            // name; otherwise the order is reversed.
            boolean isShowNameOnTop = LhSelfStockSettingManager.Companion.getShowNameType() == 2 ? true : false;
            boolean isAnimatedEnable = LhSelfStockSettingManager.Companion.getNameAnimationType() == 1;
            // Ellipsize, marquee and focus are reconfigured only on first inflate or when either
            // setting differs from the values updateNameMarquee last recorded.
            if (isRecreateView || isNameOnTop != isShowNameOnTop || isNameAnimated != isAnimatedEnable) {
                updateNameMarquee(mFirstLineTV, mSecondLineTV, isShowNameOnTop, isAnimatedEnable);
            }
            String firstLine = isShowNameOnTop ? code : name;
            String secondLine = isShowNameOnTop ? name : code;
            // Each line's text is compared before it is set, so a rebind with unchanged data does
            // not reset it.
            if (!mFirstLineTV.getText().toString().equals(firstLine)) {
                mFirstLineTV.setText(firstLine);
            }
            if (!mSecondLineTV.getText().toString().equals(secondLine)) {
                mSecondLineTV.setText(isShowNameOnTop ? name : code);
            }
            // The delisted tag is looked up by code. Label 1 is used when the code is on the first
            // line and label 2 otherwise. Both labels are hidden when there is no entry or the
            // stock is not delisted.
            StockStatusManager.StockStatusBean stockStatusBean = StockStatusManager.getInstance().getDataMap().get(code);
            if (stockStatusBean != null && stockStatusBean.isDelisted()) {
                if (isShowNameOnTop) {
                    status_tag_label_1.setVisibility(View.VISIBLE);
                    status_tag_label_2.setVisibility(View.GONE);
                } else {
                    status_tag_label_1.setVisibility(View.GONE);
                    status_tag_label_2.setVisibility(View.VISIBLE);
                }
            } else {
                status_tag_label_1.setVisibility(View.GONE);
                status_tag_label_2.setVisibility(View.GONE);
            }
        }
        return mNameView;
    }

    public SkinMarqueeTextView mFirstLineTV;
    public SkinMarqueeTextView mSecondLineTV;
    /**
     * Settings last applied by updateNameMarquee; createHeaderView compares them to detect a
     * change.
     */
    public boolean isNameOnTop;
    public boolean isNameAnimated;
    public TextView status_tag_label_1, status_tag_label_2;

    /**
     * The parameters shadow the fields of the same name. With animation on, the line that holds
     * the name scrolls forever (repeat limit -1) and requests focus, which a TextView marquee
     * needs in order to run. The other line is cut off with an ellipsis.
     */
    public final void updateNameMarquee(SkinMarqueeTextView mFirstLineTV, SkinMarqueeTextView mSecondLineTV, boolean isShowNameOnTop,
                                   boolean isAnimatedEnable) {
        if (isAnimatedEnable) {
            //开启动画
            if (isShowNameOnTop) {
                mSecondLineTV.setMarqueeRepeatLimit(-1);
                mSecondLineTV.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                mSecondLineTV.requestFocus();
                mFirstLineTV.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                mFirstLineTV.setMarqueeRepeatLimit(-1);
                mFirstLineTV.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                mFirstLineTV.requestFocus();
                mSecondLineTV.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            //未开启
            mFirstLineTV.setEllipsize(TextUtils.TruncateAt.END);
            mSecondLineTV.setEllipsize(TextUtils.TruncateAt.END);
        }

        isNameOnTop = isShowNameOnTop;
        this.isNameAnimated = isAnimatedEnable;
    }

    @Override
    public boolean isCanScrollAble() {
        // The width check runs only when the UI manager's activity is a Hexin; in every other case
        // the row reports it can scroll.
        BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
        if (uiManager != null) {
            Activity act = uiManager.getActivity();
            if (act != null && act instanceof Hexin) {
                int totalTo = totalToScroll();
                ColumnWidthProvider columnWidthProvider = mColumnDragableTableDataListener;
                int columnWithd = columnWidthProvider != null ? columnWidthProvider.getColumnWidth() : ColumnConfig.getInstance().getColumnWidth();
                // Scrolling is refused when less than one column is hidden. For example, 5
                // scrolling columns × 200 = 1000 with 900 visible leaves 100 < 200, so the result
                // is false.
                if (totalTo <= 0 || totalTo < columnWithd) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // This runs before the layouts are looked up and takes effect only when this view's id is
        // dragablelistviewitem.
        setCustomDivider(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.hx_color_grey_02), true);
        headerLayout = (LinearLayout) findViewById(R.id.item_header);
        contentLayout = (LinearLayout) findViewById(R.id.item_content);
        inflater = LayoutInflater.from(getContext());

        // Both items are created here, so the unguarded uses of headerItem and contentItem
        // elsewhere depend on inflation having finished.
        createHeaderItem();
        createContentItem();
    }

    public void setColumnDragableTableDataListener(ColumnWidthProvider listener) {
        mColumnDragableTableDataListener = listener;
    }

    /**
     * 设置内容行对齐的方式
     */
    public void setContentAlign(int gravity, byte totalLine) {
        contentItem.setColumnAlignPattern(gravity, totalLine);
    }

    /**
     * 设置内容字体大小
     */
    public void setContentFontSize(float size) {
        if (contentItem != null) {
            contentItem.setStockValueSize(size);
        }
    }

    /**
     * @param color 自绘分割颜色
     */
    public void setCustomDivider(int color, boolean showDivider) {
        // Rows with any other id ignore divider requests.
        if (getId() == R.id.dragablelistviewitem) {
            View rl_divider = findViewById(R.id.item_resource_list_divider);
            if (rl_divider != null) {
                if (showDivider) {
                    rl_divider.setVisibility(View.VISIBLE);
                    rl_divider.setBackgroundColor(color);
                } else {
                    rl_divider.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * @param margin 自绘分割位置
     */
    public void setCustomDividerMargin(int margin) {
        if (getId() == R.id.dragablelistviewitem) {
            View rl_divider = findViewById(R.id.item_resource_list_divider);
            // The same margin is applied left and right, with 0 at top and bottom, and only when
            // the divider's params support margins.
            if (rl_divider != null && rl_divider.getLayoutParams() instanceof MarginLayoutParams) {
                ((MarginLayoutParams) rl_divider.getLayoutParams()).setMargins(margin, 0, margin, 0);
            }
        }
    }

    /**
     * 设置字体类型
     */
    public void setFontType(int fontType) {
        // The value is stored and passed to both items, which requires onFinishInflate to have
        // created them.
        this.fontType = fontType;
        contentItem.setFontType(fontType);

        headerItem.setFontType(this.fontType);
    }

    /**
     * 设置是否需要动画
     */
    public void setIsNeedRollAnim(boolean needRoolAnim) {
        contentItem.setIsNeedRollAnim(needRoolAnim);
    }

    public void setListItemHeight(int height) {
        // Non-positive heights are ignored. The row's own params must already be
        // AbsListView.LayoutParams, so the row has to be attached to a list. Cells created earlier
        // by the color-taking setValue keep their old height.
        if (height > 0) {
            itemHeight = height;
            AbsListView.LayoutParams params = (AbsListView.LayoutParams) getLayoutParams();
            params.height = itemHeight;
            setLayoutParams(params);
            RelativeLayout.LayoutParams headParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
            headParams.height = itemHeight;
            headerLayout.setLayoutParams(headParams);
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            contentParams.height = itemHeight;
            contentLayout.setLayoutParams(contentParams);
        }
    }

    public void setListViewItemHeight(int listItemHeight) {
        // Only the field changes; the new height applies to cells and items created after this
        // call.
        itemHeight = listItemHeight;
    }

    /**
     * 设置表头行的市场信息
     */
    public void setMarketId(String marketId) {
        if (headerItem != null) {
            headerItem.setMarketId(marketId);
        }
    }

    /**
     * 设置内容行重绘时的右边距
     */
    public void setRebuildItemMarginRight(int rebuildMarginRight) {
        contentItem.setRebuildMarginRight(rebuildMarginRight);
        this.rebuildMarginRight = rebuildMarginRight;
    }

    /**
     * 设置行情表的绘图形态，columnId 为1时设置表头行，否则设置内容行
     */
    public void setTableItemDrawOption(int columnId, byte titleOption) {
        // Only columnId 1 targets the header; every other value targets the content item.
        if (columnId == 1) {
            headerItem.setOption(titleOption);
        } else {
            contentItem.setOption(titleOption);
        }
    }

    /**
     * 设置表头行的交易市场信息
     */
    public void setTradeMarket(String tradeMarket) {
        if (headerItem != null) {
            headerItem.setTradeMarket(tradeMarket);
        }
    }

    public void setValue(ViewGroup layout, int index, String value, int color) {
        TextView view = null;
        // An existing cell at index is reused. Otherwise a new cell is appended, so index must
        // equal the current child count; the ascending loops in setValues ensure this. The
        // unqualified LayoutParams resolves to RelativeLayout.LayoutParams, inherited by this
        // class.
        if (layout.getChildCount() > index) {
            view = (TextView) layout.getChildAt(index);
        } else {
            view = (TextView) inflater.inflate(R.layout.column_dragable_list_item_cell, null);
            LayoutParams params;
            // Content cells are centered and one column wide. Header cells are left-aligned and
            // use the fixed column width.
            if (layout == contentLayout) {
                view.setGravity(Gravity.CENTER);
                params = new LayoutParams(getColumnWidth(), itemHeight);
            } else {
                view.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                params = new LayoutParams(getFixColumnWidth(), itemHeight);
            }
            layout.addView(view, params);
        }
        view.setText(value);
        view.setTextColor(HexinUtils.getTransformedColor(color, getContext()));
    }

    public void setValue(ViewGroup layout, int index, String value, int color, String code) {
        LinearLayout view = null;
        if (layout.getChildCount() > index) {
            view = (LinearLayout) layout.getChildAt(index);
            // The height of a reused cell is refreshed to the current itemHeight.
            view.getLayoutParams().height = itemHeight;
        } else {
            view = (LinearLayout) inflater.inflate(R.layout.column_dragable_list_item_fix_cell, null);
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            LayoutParams params;
            params = new LayoutParams(getColumnWidth(), itemHeight);
            layout.addView(view, params);
        }
        TextView mainView = (TextView) view.findViewById(com.alrivia.business.R.id.name);
        mainView.setText(value);
        mainView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.hx_color_text_primary));
        // A null code hides the secondary line; a non-null code shows it in the stock-code color.
        if (code == null) {
            view.findViewById(R.id.code).setVisibility(View.GONE);
        } else {
            TextView slaveView = (TextView) view.findViewById(R.id.code);
            slaveView.setVisibility(View.VISIBLE);
            slaveView.setText(code);
            slaveView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.hangqing_table_stockcode_color));
        }
    }

    /**
     * 按列设置文字及颜色，前 fixColumnCount 列放入表头
     */
    public void setValues(String[] titles, int[] contentColors) {
        // Nothing happens unless the colors match the titles one to one. On a column-count change
        // only contentLayout is cleared; header cells are reused. With fixColumnCount 1 and 5
        // titles, title 0 goes to header cell 0 and titles 1–4 go to content cells 0–3.
        if (titles != null && contentColors != null && contentColors.length == titles.length) {
            if (columnCount != titles.length) {
                contentLayout.removeAllViews();
                columnCount = titles.length;
            }
            for (int i = 0; i < this.columnCount; i++) {
                if (i < fixColumnCount) {
                    setValue(headerLayout, i, titles[i], contentColors[i]);
                } else {
                    setValue(contentLayout, i - fixColumnCount, titles[i], contentColors[i]);
                }
            }
        }
    }

    /**
     * 单行设置表头和内容，unSortColumnIds 中的列不计入列数
     */
    public void setValues(String[] titles, int[] contentColors, String stockCode,
                          int columnWidth, int rollUpMaxCount,
                          ArrayList<Integer> unSortColumnIds, int align, String tradeDate) {
        // Null, empty or mismatched arrays leave the row unchanged.
        if (titles == null || contentColors == null || titles.length <= 0
                || contentColors.length != titles.length) {
            return;
        }
        int unSortColumnCount = unSortColumnIds != null ? unSortColumnIds.size() : 0;
        // Unsorted columns are not counted: 8 titles with 2 unsorted ids give columnCount 6.
        columnCount = titles.length - unSortColumnCount;
        // Both layouts are cleared because the reused name view and contentItem are added again
        // below, and addView throws for a child that still has a parent.
        headerLayout.removeAllViews();
        contentLayout.removeAllViews();
        // mIsCrypto is passed back unchanged, so the crypto flag keeps the value from the previous
        // call.
        addHeaderOneLine(titles, contentColors, stockCode, mIsCrypto, rollUpMaxCount, align, 2, tradeDate);
        addOneLineContent(titles, contentColors, columnWidth, unSortColumnIds);
    }

    public void setValuesWithOneLine(String[] titles, int[] contentColors,
                                     int rollUpMaxCount, int alignPattern) {
        // Delegates with no stock code and no unsorted columns.
        setValuesWithOneLine(titles, contentColors, rollUpMaxCount,
                alignPattern, null, null);
    }

    public void setValuesWithOneLine(String[] titles, int[] contentColors,
                                     int rollUpMaxCount, int alignPattern, String stockCode,
                                     ArrayList<Integer> unSortColumnIds) {
        if (titles == null || contentColors == null || titles.length <= 0
                || contentColors.length != titles.length) {
            return;
        }
        int unSortCount = unSortColumnIds != null ? unSortColumnIds.size() : 0;
        columnCount = titles.length - unSortCount;
        headerLayout.removeAllViews();
        contentLayout.removeAllViews();
        addHeaderOneLine(titles, contentColors, stockCode, mIsCrypto, alignPattern, 0, 1, null);
        addOneLineContent(titles, contentColors, rollUpMaxCount, unSortColumnIds);
    }

    /**
     * 两行设置表头和内容
     */
    public void setValuesWithTwoLine(HashMap<Integer, String> titles,
                                     HashMap<Integer, Integer> titleColors, int[] contentColors,
                                     int[] sizeArray, String stockCode, int columnWidth, int headerWidth) {
        // The maps must have equal, nonzero sizes, and sizeArray must match the nonempty color
        // array. columnCount is then taken from the color array, not from the title map.
        if (titles != null && titleColors != null && titles.size() > 0
                && titleColors.size() == titles.size() && contentColors != null && sizeArray != null
                && contentColors.length > 0 && sizeArray.length == contentColors.length) {
            columnCount = contentColors.length;
            headerLayout.removeAllViews();
            contentLayout.removeAllViews();
            addHeaderTwoLine(titles, titleColors, contentColors, sizeArray, stockCode, headerWidth, 0, 2);
            addTwoLineContent(titles, titleColors, contentColors, sizeArray, columnWidth);
        }
    }

    public void setValues(String[] contents) {
        // contentLayout is null-checked when it is cleared, but headerLayout and inflater are used
        // without a check in setValue.
        if (contents != null) {
            if (columnCount != contents.length) {
                if (contentLayout != null) {
                    contentLayout.removeAllViews();
                }
                columnCount = contents.length;
            }
            for (int i = 0; i < this.columnCount; i++) {
                if (i < fixColumnCount) {

                    setValue(headerLayout, i, contents[i], textColor);
                } else {
                    setValue(contentLayout, i - fixColumnCount, contents[i], textColor);
                }
            }
        }
    }

    /**
     * 按列设置文字，跳过 unSortColumnIds 中的列；列宽变化或列数变化时重建
     */
    public void setValues(String[] titles, ArrayList<Integer> unSortColumnIds) {
        if (titles != null) {
            // unSortColumnIds must not be null here.
            int unSortColumnCount = unSortColumnIds.size();
            int newColumncount = titles.length - unSortColumnCount;
            // The first content cell's width is 0 until it has been laid out, so until then the
            // widths compare unequal and the row is rebuilt on each call.
            boolean widthChange = contentLayout != null &&
                    contentLayout.getChildAt(0) != null &&
                    getColumnWidth() != (contentLayout.getChildAt(0).getWidth());
            if (widthChange || newColumncount != columnCount) {
                contentLayout.removeAllViews();
                headerLayout.removeAllViews();
                columnCount = newColumncount;
            }
            int length = titles.length;
            int unsortCount = 0;
            for (int i = 0; i < length; i++) {
                if (i < fixColumnCount) {
                    setValue(headerLayout, i, titles[i], textColor);
                } else {
                    // Unsorted ids are skipped only among content columns, and later cells shift
                    // left. With fixColumnCount 1 and unsorted {2}, title 1 goes to cell 0, title
                    // 2 is skipped and title 3 goes to cell 1.
                    if (unSortColumnIds.contains(i)) {
                        unsortCount++;
                    } else {
                        setValue(contentLayout, i - fixColumnCount - unsortCount, titles[i], textColor);
                    }
                }
            }
        }
    }

    @Override
    public int availableToScroll() {
        if (contentLayout != null) {
            // Distance left to scroll right: total content width minus current scrollX minus
            // visible width. For example, 1000 - 300 - 500 = 200. Unlike totalToScroll, the result
            // is not clamped at 0.
            return (columnCount - fixColumnCount) * getColumnWidth() - contentLayout.getScrollX() - contentLayout.getWidth();
        }
        return 0;
    }

    @Override
    public int totalToScroll() {
        int totalScroll = 0;
        if (contentLayout != null) {
            // The visible width falls back to the shared cached width when this row is unmeasured.
            // The result is clamped at 0.
            totalScroll = (columnCount - fixColumnCount) * getColumnWidth() - getContentColumnWith();
        }
        return totalScroll >= 0 ? totalScroll : 0;
    }

    public final void addOneLineContent(String[] titles, int[] contentColors,
                                   int sizeArray, ArrayList<Integer> unSortColumnIds) {
        // The int named sizeArray is the per-column width, multiplied by the scrolling column
        // count. The whole row's titles also become the item's content description.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (columnCount - fixColumnCount) * sizeArray, itemHeight);
        contentItem.setLayoutParams(layoutParams);
        contentItem.setData(titles, contentColors, sizeArray, 2, unSortColumnIds);
        contentItem
                .setContentDescription(buildDescription(titles));
        contentLayout.addView(contentItem);
    }

}
