/*
 * Builds the header row of the stock table: one fixed-column title and, in a scrollable content
 * layout, one LhStockTableHeaderItem per visible column. setValues drives it: it totals the column
 * widths for the scroll methods, sets up the fixed title, reuses or inflates an item for each
 * non-hidden column, then removes extras. Each item gets a click handler and sort icon depending
 * on whether sorting is on, whether its real column id is disabled, or whether it is the "more"
 * column. handleSortClick, clearSortIndicator and reSetSelectView share the sort state in
 * sortOrder (0 shows the descending icon, 1 the ascending one) and selectedView.
 */
package com.alrivia.sdk.stocktable;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.android.component.DragableListViewItemExtCBAS;
import com.evtanix.android.theme.ThemeManager;

import java.util.ArrayList;

import unnamed.ThemeResourceManager;

/**
 * 表头
 */
public class LhStockTableHeader extends DragableListViewItemExtCBAS
{

    /** 总宽度 */
    public int totalWidth;

    /** 未排序时的图标 */
    public Drawable defaultSortIcon;

    /** 完全居中显示的列id */
    public int[] showInCenterIds = null;

    public Paint headerPaint;

    /**
     * sortOrder starts at 1, so the sorted column first shows the ascending icon.
     */
    public LhStockTableHeader(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        sortOrder = 1;
        headerPaint = new Paint();
        headerPaint.setTextSize(getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.font_26));
        setOrderDrawableRes(com.ellevik.stockscreener.R.drawable.qc_sort_asc,
                com.ellevik.stockscreener.R.drawable.qc_sort_desc);
        defaultSortIcon = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(),
                com.ellevik.stockscreener.R.drawable.qc_sort_no_sort));
    }

    /** 固定列表头 */
    private void setFixColumn(String value)
    {
        // The title view is only built while headerLayout is empty, so later calls keep the first
        // title. When fixColumnVisible is false the view is never added, and the next call
        // inflates a new one.
        int paddingLeft = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_16);
        if (headerLayout.getChildCount() <= 0)
        {
            TextView headerTextView = (TextView) inflater.inflate(
                    com.ellevik.stockscreener.R.layout.column_dragable_list_item_header_cell, null);
            headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.font_24));
            headerTextView.setSingleLine(true);
            headerTextView.setContentDescription(value);
            headerTextView.setGravity(Gravity.START | Gravity.CENTER);
            headerTextView.setWidth(getFixColumnWidth());
            headerTextView.setHeight(itemHeight);
            headerTextView.setPadding(paddingLeft, 0, 0, 0);
            if (fixColumnVisible)
            {
                headerTextView.setTextColor(ThemeManager.getColor(getContext(),
                        com.alrivia.business.R.color.lh_color_assist_99A1AD));
                headerTextView.setText(value);
                headerTextView.setVisibility(View.VISIBLE);
                headerLayout.addView(headerTextView);
            }
        }
    }

    @Override
    public boolean handleSortClick(View view)
    {
        // Resets the previously selected head first. Item ids are their on-screen positions, so
        // clicking the same position as selectedColumnIndex flips between 1 and 0, while a
        // different column always starts descending (0).
        clearSortIndicator();
        selectedView = view;
        LhStockTableHeaderItem item = (LhStockTableHeaderItem) view;
        int selectedId = selectedColumnIndex;
        if (selectedId == view.getId())
        {
            if (sortOrder == 1)
            {
                sortOrder = 0;
                item.setSortIcon(descDrawable);
            }
            else
            {
                sortOrder = 1;
                item.setSortIcon(ascDrawable);
            }
        }
        else
        {
            sortOrder = 0;
            item.setSortIcon(descDrawable);
        }
        return false;
    }

    /**
     * 计算内容列总宽度
     */
    public final void calculateTotalWidth(@NonNull int[] widths)
    {
        // Sums the widths passed to setValues, one per visible content column; an empty array
        // gives 0.
        int total = 0;
        for (int w : widths)
        {
            total += w;
        }
        totalWidth = total;
    }

    /**
     * 是否为完全居中显示的列
     */
    public final boolean isCenterId(int id)
    {
        if (showInCenterIds == null)
        {
            return false;
        }
        for (int hit : showInCenterIds)
        {
            if (hit == id)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断列是否可以排序
     */
    public final boolean isSortable(int headId)
    {
        if (getDisableSortIds() == null || getDisableSortIds().length == 0)
        {
            return true;
        }
        int[] disableIds = getDisableSortIds();
        for (int disableId : disableIds)
        {
            if (headId == disableId)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * 显示“更多”提示的列
     */
    public final boolean isMoreColumn(int id)
    {
        // Checked against the real column id from the model, not the on-screen position.
        return id == 39;
    }

    /**
     * index points into titles and the model's column ids; cursor is the position among the
     * content items. An item already at cursor is reused and only resized when its width changed.
     * Otherwise a new one is appended, which lines up because setValues passes cursors rising by
     * one per visible column.
     */
    public final void setupHeaderItem(int index, int cursor, String value, int width)
    {
        LhStockTableHeaderItem contentItem;
        if (contentLayout.getChildCount() > cursor)
        {
            contentItem = (LhStockTableHeaderItem) contentLayout.getChildAt(cursor);
            ViewGroup.LayoutParams params = contentItem.getLayoutParams();
            if (params.width != width)
            {
                params.width = width;
                contentItem.setLayoutParams(params);
            }
        }
        else
        {
            contentItem = (LhStockTableHeaderItem) inflater.inflate(
                    com.ellevik.stockscreener.R.layout.lh_stock_table_header_item, null);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, itemHeight);
            contentLayout.addView(contentItem, params);
        }
        //列的实际id
        int realId = model.getColumnIds()[index];
        // Setting the view id to cursor lets handleSortClick and reSetSelectView match items by
        // position.
        contentItem.setValues(cursor, realId, value, isCenterId(realId), itemHeight);
        if (isMoreColumn(realId))
        {
            // The "more" column never sorts; the hint replaces its text and icon.
            contentItem.setOnClickListener(null);
            contentItem.setHintMore(com.ellevik.stockscreener.R.string.head_gain_backing,
                    com.ellevik.stockscreener.R.drawable.first_page_ranking_ic_more);
        }
        else if (sortable && isSortable(realId))
        {
            // This header handles the click. The item showing the current sort column also becomes
            // selectedView, and a sortOrder other than 0 or 1 leaves its icon as it was.
            contentItem.setOnClickListener(this);
            if (getSortId() != model.getColumnIds()[index])
            {
                contentItem.setSortIcon(defaultSortIcon);
            }
            else
            {
                if (sortOrder == 0)
                {
                    contentItem.setSortIcon(descDrawable);
                }
                else if (sortOrder == 1)
                {
                    contentItem.setSortIcon(ascDrawable);
                }
                lastSelectedIndex = cursor;
                selectedView = contentItem;
            }
        }
        else
        {
            contentItem.setOnClickListener(null);
            contentItem.setSortIcon(null);
        }
    }

    /**
     * Puts the shown heads back to their unsorted look (the default icon on each sortable head),
     * so that after the saved sort has changed only the head it names shows an order again
     * (reSetSelectView).
     */
    public void refreshShowHeads()
    {
        selectedView = null;
        for (int i = 0; i < contentLayout.getChildCount(); i++)
        {
            View child = contentLayout.getChildAt(i);
            if (!(child instanceof LhStockTableHeaderItem))
            {
                continue;
            }
            LhStockTableHeaderItem item = (LhStockTableHeaderItem) child;
            int headId = item.getHeadId();
            // "More" columns and disabled columns keep their hint or their hidden icon.
            if (sortable && isSortable(headId) && !isMoreColumn(headId))
            {
                item.setSortIcon(defaultSortIcon);
            }
        }
    }

    @Override
    public int availableToScroll()
    {
        int sum = 0;
        if (contentLayout != null)
        {
            // Pixels still hidden to the right: with totalWidth 1000, scrollX 200 and a visible
            // width of 600, 200 remain.
            sum = totalWidth - contentLayout.getScrollX() - contentLayout.getWidth();
        }
        return sum;
    }

    @Override
    public void clearSortIndicator()
    {
        // Only the icon changes; selectedView still points at the same item.
        if (selectedView != null)
        {
            ((LhStockTableHeaderItem) selectedView).setSortIcon(defaultSortIcon);
        }
    }

    @Override
    public void reSetSelectView()
    {
        if (sortable)
        {
            // Because ids are positions, this finds the item at selectedColumnIndex and restores
            // its direction icon only if that item still shows the sort column; otherwise nothing
            // changes.
            LhStockTableHeaderItem item = (LhStockTableHeaderItem) findViewById(selectedColumnIndex);
            if (item != null && getSortId() == item.getHeadId())
            {
                lastSelectedIndex = selectedColumnIndex;
                selectedView = item;
                if (sortOrder == 1)
                {
                    item.setSortIcon(ascDrawable);
                }
                else
                {
                    item.setSortIcon(descDrawable);
                }
            }
        }
    }

    /**
     * 设置完全居中显示的列
     */
    public void setShowInCenterIds(int[] centerIds)
    {
        showInCenterIds = centerIds;
    }

    public void setValues(@Nullable String[] titles, @Nullable ArrayList<Integer> hideKeys, @Nullable int[] widths)
    {
        // Any null argument leaves the header unchanged.
        if (titles == null || hideKeys == null || widths == null)
        {
            return;
        }
        int length = titles.length;
        calculateTotalWidth(widths);
        columnCount = titles.length - hideKeys.size();
        //逐列渲染表头，跳过隐藏列
        int deleteCursor = 0;
        setFixColumn(titles[0]);
        for (int i = 1; i < length; i++)
        {
            if (hideKeys.contains(i))
            {
                deleteCursor++;
                continue;
            }
            // Hidden titles take no position: with fixColumnCount 1 and title 2 hidden, title 1
            // goes to cursor 0 and title 3 to cursor 1.
            int cursor = i - fixColumnCount - deleteCursor;
            if (cursor >= widths.length)
            {
                break;
            }
            setupHeaderItem(i, cursor, titles[i], widths[cursor]);
        }
        // Trims items left from a wider earlier call: 5 items with columnCount 4 and
        // fixColumnCount 1 removes 2 from position 3, leaving 3.
        int count = contentLayout.getChildCount() - columnCount + fixColumnCount;
        if (count > 0)
        {
            contentLayout.removeViews(columnCount - fixColumnCount, count);
        }
    }

    @Override
    public int totalToScroll()
    {
        int sum = 0;
        if (contentLayout != null)
        {
            sum = totalWidth - getContentColumnWith();
        }
        // Clamped to 0 when every column fits in the visible width.
        return (sum < 0) ? 0 : sum;
    }

    @Override
    public int toSortValue(int pkey)
    {
        if (pkey == -10)
        {
            return 34818;
        }
        return pkey;
    }

}
