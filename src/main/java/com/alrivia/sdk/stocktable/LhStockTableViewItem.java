/*
 * One table row split into a fixed left part drawn by LhStockTableFixContent and a horizontally
 * scrollable part drawn by LhStockTableContent. createHeaderItem and createContentItem make the
 * two views; setValues empties both layouts and adds them again with fresh data on each call.
 * contentWidth2, the sum of the content column widths, feeds totalToScroll and availableToScroll.
 * The update methods pass live data on to the content view once it exists.
 */
package com.alrivia.sdk.stocktable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData;
import com.evtanix.android.component.DragableListViewItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LabelItem;

/**
 * 固定列加可滚动内容列的两段式表格行
 */
public class LhStockTableViewItem extends DragableListViewItem
{

    public LhStockTableContent contentView;

    public int contentWidth2;

    public LhStockTableViewItem(Context context)
    {
        super(context);
    }

    public LhStockTableViewItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public int availableToScroll()
    {
        int sum = 0;
        if (contentLayout != null)
        {
            // Pixels still hidden to the right of the visible part.
            sum = contentWidth2 - contentLayout.getScrollX() - contentLayout.getWidth();
        }
        return sum;
    }

    @Override
    public void createContentItem()
    {
        contentView = new LhStockTableContent(getContext());
        // Kept with its own type so the update methods can call LhStockTableContent methods;
        // contentItem is the parent's reference to the same view.
        contentItem = contentView;
    }

    @Override
    public void createHeaderItem()
    {
        headerItem = new LhStockTableFixContent(getContext());
    }

    @Override
    public void invalidate()
    {
        // The content part is repainted too, so invalidating the row refreshes both halves.
        super.invalidate();
        if (contentView != null)
        {
            contentView.invalidate();
        }
    }

    @Override
    public boolean isCanScrollAble()
    {
        if (totalToScroll() > 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 增加内容部分
     */
    public final void addContentView(String[] titles, int[] mapTitles, int[] widths, int[] groups, ArrayList<Integer> hideIndexes,
            int fixWidth)
    {
        // The width must be summed first because the layout params use it.
        calculateContentWidth(widths);
        contentView.setLayoutParams(new RelativeLayout.LayoutParams(contentWidth2, itemHeight));
        contentView.setData(titles, mapTitles, widths, groups, 2, hideIndexes, fixWidth);
        contentLayout.addView(contentView);
    }

    /**
     * 增加固定部分
     */
    public void addFixView(String[] titles, int[] mapTitles, String fName, int fixColumnWidth, int textSize, int showType, String iconUrl,
            int position)
    {
        headerItem.setLayoutParams(new RelativeLayout.LayoutParams(fixColumnWidth, itemHeight));
        headerItem.setData(titles, mapTitles, fixColumnWidth, 1, fName, textSize, 2, iconUrl);
        ((LhStockTableFixContent) headerItem).setPosition(position, showType);
        // The cast holds because createHeaderItem builds a LhStockTableFixContent; rank and look
        // are set before the view is attached.
        headerLayout.addView(headerItem);
    }

    public final void calculateContentWidth(int[] widths)
    {
        int total2 = 0;
        for (int w : widths)
        {
            total2 += w;
        }
        contentWidth2 = total2;
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        setCustomDivider(-1, false);
    }

    /**
     * 设置一行的固定列与内容列
     *
     * @param fixWidth  固定列宽
     * @param showType  固定列显示类型
     * @param position  排行位置
     */
    public void setValues(String[] titles, int[] data, String fName, int[] widths, int[] widths2, int showType, int fixWidth,
            ArrayList<Integer> hideIndexes, int textSize, String iconUrl, int position)
    {
        // A row is only bound when titles is non-empty and data has one entry per title.
        if (titles == null || data == null || titles.length <= 0 || data.length != titles.length)
        {
            return;
        }
        // A null hide list counts as no hidden columns.
        int hideCount = hideIndexes == null ? 0 : hideIndexes.size();
        columnCount = titles.length - hideCount;
        // Views from an earlier bind are removed first, so binding the row again does not stack
        // old parts.
        headerLayout.removeAllViews();
        contentLayout.removeAllViews();
        addFixView(titles, data, fName, fixWidth, textSize, showType, iconUrl, position);
        addContentView(titles, data, widths, widths2, hideIndexes, fixWidth);
    }

    @Override
    public int totalToScroll()
    {
        int sum = 0;
        if (contentLayout != null)
        {
            int districtWidth = getContentColumnWith();
            sum = contentWidth2 - districtWidth;
        }
        // Zero when all content columns fit in the visible width.
        return sum > 0 ? sum : 0;
    }

    /**
     * 更新双行数据
     */
    public void updateDoubleLineData(HashMap<Integer, LabelItem> contextItems)
    {
        // contentView is null until createContentItem runs, so updates that arrive before then are
        // dropped.
        if (contentView != null)
        {
            contentView.updateMultiLineData(contextItems);
        }
    }

    /**
     * 内容更新
     */
    public void updateFenshiPreviewCurveData(SelfStockFenshiCacheData cacheData, boolean isXinanStock)
    {
        if (contentView != null)
        {
            contentView.updateCurveData(cacheData, isXinanStock);
        }
    }

    /**
     * 更新实时数据
     */
    public void updateFenshiPreviewHqData(String data, int marketId, String name, int set, int direct)
    {
        if (contentView != null)
        {
            contentView.updateHqData(data, marketId, name, set, direct);
        }
    }

    /**
     * 更新三列包含子标题数变的数据
     */
    public void updateThreeColumnData(HashMap<Integer, List<LabelItem>> contextItems)
    {
        if (contentView != null)
        {
            contentView.updateThreeColumnteData(contextItems);
        }
    }
}
