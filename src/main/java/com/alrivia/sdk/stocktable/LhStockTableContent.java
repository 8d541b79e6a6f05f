/*
 * Paints one row's scrollable cells, choosing a painter for each column by its show type. setData
 * stores the column widths, show types and visible width, and the update methods feed data to the
 * preview and painter objects. drawSpecialA walks the value columns, skipping excluded ones, and
 * keeps a running x. It draws only columns within eight of the visible range. Nothing is drawn
 * unless columnWidths and columnShowTypes are non-empty and of equal length.
 */
package com.alrivia.sdk.stocktable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewParent;

import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData;
import com.alrivia.business.watchlists.selfstock.SelfStockPreviewFenshi;
import com.alrivia.business.watchlists.selfstock.SelfStockPreviewHq;
import com.evtanix.android.component.hangqing.HangQingTableItem;
import com.evtanix.util.HexinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ColumnLabelPainter;
import unnamed.DensityUtil;
import unnamed.LabelItem;
import unnamed.MultiLinePainter;
import unnamed.ScreenUtils;
import unnamed.TextLayoutUtils;

/**
 * 自选股绘制组件
 */
public class LhStockTableContent extends HangQingTableItem {
    public SelfStockPreviewHq hqPreview;
    public SelfStockPreviewFenshi fenShiPreview;
    public int[] columnWidths;
    public int[] columnShowTypes;
    public MultiLinePainter multiLineDrawer;
    public ColumnLabelPainter threeColumnDrawer;
    public int visibleWidth = 0;
    /**
     * Vertical gap between the two lines drawShrinkText uses when text is wrapped.
     */
    public float textGap = getResources().getDimension(com.alrivia.business.R.dimen.dp_5);

    /**
     * A column whose show type matches no constant is drawn as normal text by drawByShowType.
     */
    public static final int SHOW_TYPE_NORMAL = 1;//普通展示
    public static final int SHOW_TYPE_THREE_COLUMN = 3;//配置收益类展示(左+中+右三列)
    public static final int SHOW_TYPE_DOUBLE_LINE = 2;//双行展示
    public static final int SHOW_TYPE_ZHANGFU = 7;//涨幅展示
    public static final int SHOW_TYPE_FENSHI = 8;//分时曲线图展示

    public LhStockTableContent(Context context) {
        super(context);
        hqPreview = new SelfStockPreviewHq(context, textPaint.getTypeface());
        fenShiPreview = new SelfStockPreviewFenshi(context);
        multiLineDrawer = new MultiLinePainter(context, viewType);
        threeColumnDrawer = new ColumnLabelPainter(context, viewType);
        // Subtracted from each column's width in drawSpecialA, and used as the left inset of the
        // curve.
        rightPadding = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_16);
    }

    public final int getShowType(int index) {
        // -1 in the show-type array means normal display.
        return columnShowTypes[index] == -1 ? SHOW_TYPE_NORMAL : columnShowTypes[index];
    }

    /**
     * 画三列
     */
    public final void drawThreeColumn(Canvas canvas, int index, int columnWidth, int x) {
        threeColumnDrawer.drawLabels(textPaint, canvas, index, columnWidth, x, getHeight());
    }

    public final void drawZhangFu(Canvas canvas, int columnWidth, int x) {
        hqPreview.drawText(canvas, x, columnWidth, getHeight());
    }

    public final void drawShrinkText(Canvas canvas, String str, int index, int columnWidth, int x) {
        // The width is measured at the 16sp source size.
        final float srcSize = getContext().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.font_sp_16);
        // Size and color are set on the shared paint each call. Right alignment makes x +
        // columnWidth the text's right edge.
        textPaint.setTextSize(srcSize);
        float textWidth = textPaint.measureText(str);
        textPaint.setColor(HexinUtils.getLhTransformedColor(colors[index], getContext()));
        textPaint.setTextAlign(Paint.Align.RIGHT);

        // Text wider than the column is first shrunk with fitTextSize. Only if that would drop
        // below 10dp is it wrapped onto two lines at 10dp.
        if (textWidth > columnWidth) {
            int minSize = DensityUtil.dp2px(10.0F);
            int target = TextLayoutUtils.fitTextSize(textPaint, str, columnWidth, textWidth, srcSize, minSize);
            textPaint.setTextSize(target);

            if (target < minSize) {
                textPaint.setTextSize(minSize);
                int length = TextLayoutUtils.getBreakIndex(textPaint, str, 0, columnWidth);
                float gapX = columnWidth - textPaint.measureText(str, 0, length);
                float top = (getHeight() / 2.0F) - textGap / 2;
                float bottom = (getHeight() / 2.0F) + textGap / 2 - textPaint.ascent();
                // columnWidth - gapX is the first line's width. When the rest is wider than that
                // and the string is over twice the break length, it is cut, e.g. length 6 and 15
                // chars keep the first 9 plus "...".
                if (textPaint.measureText(str, length, str.length()) > columnWidth - gapX &&
                        str.length() > length * 2) {
                    str = str.substring(0, length * 2 - 3) + "...";
                }
                // The lines sit above and below the middle, textGap apart. This path returns
                // without restoring the paint size.
                canvas.drawText(str, 0, length, columnWidth + x, top, textPaint);
                canvas.drawText(str, length, str.length(), columnWidth + x, bottom, textPaint);
                return;
            }
        }
        // ascent is negative, so this baseline centers a single line vertically.
        canvas.drawText(str, x + columnWidth, (getHeight() - textPaint.ascent()) / 2, textPaint);
        textPaint.setTextSize(viewType);
    }


    /**
     * 画分时曲线图
     */
    public final void drawFenShiCurve(Canvas canvas, int columnWidth, int x) {
        // The curve starts rightPadding in from the column and is dp_12 narrower than the column.
        fenShiPreview.drawCurve(canvas, x + rightPadding, 0, columnWidth - getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_12), getHeight());
    }

    /**
     * 画双行
     */
    public final void drawMultiLine(Canvas canvas, int index, int columnWidth, int x) {
        multiLineDrawer.drawLines(textPaint, canvas, values[index], colors[index], index, columnWidth, x, getHeight());
    }

    /**
     * 获取某一点所在列的下标
     */
    public final int getColumnIndexAt(float x) {
        ViewParent mParent = getParent();
        if (mParent instanceof View && !isDataInvalid()) {
            int tmpLength = columnWidths.length;
            // Adds the parent's scroll and subtracts widths until the point falls inside a column.
            // For widths 100, 120, 80, scroll 150 and x 0, it leaves 50, then -70, giving index 1.
            // A point past the end gives the last index; no View parent or invalid data gives -1.
            x += ((View) mParent).getScrollX();
            for (int i = 0; i < tmpLength; i++) {
                x -= columnWidths[i];
                if (x <= 0) {
                    return i;
                }
            }
            return columnWidths.length - 1;
        }
        return -1;
    }

    public final boolean isDataInvalid() {
        return columnWidths == null || columnShowTypes == null || columnWidths.length == 0 || columnWidths.length != columnShowTypes.length;
    }

    public void setData(final String[] infos, final int[] invalidColors, final int[] widths, final int[] showTypes, final int columnWidth, final ArrayList<Integer> excludedColumns, int leftWidth) {
        // Null values or colors leave the previous widths and show types in place.
        if (infos == null || invalidColors == null) {
            return;
        }
        // excludedColumns must be non-null and is sorted in place. widths must be non-empty, since
        // widths[0] is passed on.
        Collections.sort(excludedColumns);
        this.columnWidths = widths;
        this.columnShowTypes = showTypes;
        // Screen width minus the fixed left part; drawSpecialA uses it to find the last visible
        // column.
        visibleWidth = ScreenUtils.getScreenWidth(getContext()) - leftWidth;
        setData(infos, invalidColors, widths[0], columnWidth, excludedColumns);
    }

    /**
     * 更新分时曲线图数据
     */
    public void updateCurveData(SelfStockFenshiCacheData data, boolean needShadow) {
        // The preview receives the negation of needShadow.
        fenShiPreview.needShadow(!needShadow);
        fenShiPreview.setData(data);
    }

    /**
     * 更新涨跌幅数据
     */
    public void updateHqData(String num, int unit, String rate, int position, int textColor) {
        hqPreview.updateData(num, unit, rate, position, textColor);
        // Sizes and alignment are set again after every data update.
        hqPreview.setRectH(getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_21));
        hqPreview.setRectRadius(getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_4));
        hqPreview.setRisingSize(getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.font_32));
        hqPreview.setZhangFuTextAlign(Paint.Align.RIGHT);
    }

    /**
     * 更新双行数据数据
     */
    public void updateMultiLineData(HashMap<Integer, LabelItem> data) {
        multiLineDrawer.updateData(data);
    }

    /**
     * 更新三行数数据
     */
    public void updateThreeColumnteData(HashMap<Integer, List<LabelItem>> data) {
        threeColumnDrawer.updateLabels(data);
    }

    @Override
    public void drawSpecialA(Canvas canvas, int offset) {
        if (isDataInvalid()) {
            return;
        }
        int tmpLength = columnWidths.length;
        textPaint.setTextSize(viewType);
        // If getColumnIndexAt returns -1 for both, start and end are -1, so only width indices 0
        // to 7 are drawn.
        int start = getColumnIndexAt(0);
        int end = getColumnIndexAt(visibleWidth);
        //当前列的横向起点
        int x = 0;
        int dropIndex = 0;
        // Value positions start at 1 and stop before offset. Each excluded position raises
        // dropIndex, so width index = i - 1 - dropIndex, e.g. with 3 excluded, i = 4 maps to width
        // 2.
        for (int i = 1; i < offset; i++) {
            if (excludedColumns != null && excludedColumns.contains(i)) {
                dropIndex++;
                continue;
            }
            int tmpIndex = i - 1 - dropIndex;
            if (tmpIndex >= tmpLength) {
                break;
            }
            // Columns more than eight before the first visible one are skipped but still advance
            // x. Anything more than eight past the last visible one ends the loop.
            if (tmpIndex < start - 8) {
                x += columnWidths[tmpIndex];
                continue;
            }
            if (tmpIndex > end + 8) {
                break;
            }
            String str = values[i];
            int columnWidth = columnWidths[tmpIndex] - rightPadding;
            // Null values and columns narrower than rightPadding are skipped, but still advance x.
            if (str == null || columnWidth < 0) {
                x += columnWidths[tmpIndex];
                continue;
            }

            // The show type is looked up by width index, while painters read values and colors by
            // value position i.
            drawByShowType(canvas, getShowType(tmpIndex), columnWidth, x, i, str);
            x += columnWidths[tmpIndex];
        }
    }

    public final void drawByShowType(Canvas canvas, int showType, int columnWidth, int x, int i, String str) {
        switch (showType) {
            case SHOW_TYPE_NORMAL://普通文本
                drawShrinkText(canvas, str, i, columnWidth, x);
                break;
            case SHOW_TYPE_THREE_COLUMN://三列
                drawThreeColumn(canvas, i, columnWidth, x);
                break;
            case SHOW_TYPE_DOUBLE_LINE://双行
                drawMultiLine(canvas, i, columnWidth, x);
                break;
            case SHOW_TYPE_ZHANGFU:
                drawZhangFu(canvas, columnWidth, x);
                break;
            case SHOW_TYPE_FENSHI:
                drawFenShiCurve(canvas, columnWidth, x);
                break;
            default:
                drawShrinkText(canvas, str, i, columnWidth, x);
                break;
        }
    }


}
