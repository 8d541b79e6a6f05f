/*
 * Draws the background grid of a chart panel: solid border lines, evenly spaced or
 * allocation-based inner dividers, an optional dashed middle row line and optional frames around
 * the padding bands. drawGrid is the entry point and is gated by mEnableDraw. paintGrid then picks
 * even columns or the CurveGridModel layout, depending on whether a grid model is set. Each pass
 * draws rows first, then columns, then the padding frames, through the shared mPaint and a single
 * reused Path. Settings such as edge bits, colors, dot or solid style and space drawing are plain
 * fields read on the next draw.
 */
package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;

import com.alrivia.business.R;
import com.alrivia.business.curve.data.CurveGridModel;
import com.evtanix.plat.android.HexinApplication;

import unnamed.LogUtil2;
import unnamed.ThemeResourceManager;

public class CurveGrid extends CurveView {
    /**
     * 不绘制顶部实线
     */
    public static final int EDGE_LINE_TOP = 1 << 1;
    /**
     * 不绘制底部实线
     */
    public static final int EDGE_LINE_BOTTOM = 1 << 3;
    /**
     * 不绘制左边实线
     */
    public static final int EDGE_LINE_LEFT = 1;
    /**
     * 不绘制右边实线
     */
    public static final int EDGE_LINE_RIGHT = 1 << 2;
    /**
     * Covers all four edge bits. mEdgeFlags starts at this value, so every border line is drawn
     * until a setter clears a bit, and a border is drawn only while its bit is set.
     */
    public static final int EDGE_LINE_MASK = 0xF;

    private static final int GRID_LINE_WIDTH = 4;
    /**
     * Dash pattern of 4 units drawn and 4 units blank, repeated, with zero phase; used for the
     * inner dividers when dotted style is on.
     */
    private static final PathEffect pathEffect = new DashPathEffect(new float[]{GRID_LINE_WIDTH, 4, GRID_LINE_WIDTH, GRID_LINE_WIDTH}, 0);//dotted line path effect
    private static final int SHOUPAN_LINE_WIDTH = 6;
    /**
     * Longer 6-on, 6-off dash, used only for the middle row line.
     */
    private static final PathEffect SHOUPAN_LINE = new DashPathEffect(new float[]{SHOUPAN_LINE_WIDTH, SHOUPAN_LINE_WIDTH, SHOUPAN_LINE_WIDTH, SHOUPAN_LINE_WIDTH}, 0);//dotted line path effect
    /**
     * 各绘制方法复用的 Path 对象
     */
    private Path mPath;
    private int mRow;//行数
    private int mColumn;//列数
    private int mDividerColor;//分割实线颜色
    private int mDottedLineColor;//分割线颜色
    /**
     * init forces this off when the row count is odd and positive, because then no inner row line
     * falls exactly at the vertical middle.
     */
    private boolean isDrawShoupanLine = true;
    private int mEdgeFlags = EDGE_LINE_MASK;
    /**
     * False only when init received a negative row or column count; drawGrid then draws nothing.
     */
    private boolean mEnableDraw = true;
    private CurveGridModel mGridModel;
    private boolean mShouldDrawRowLineAsDot = true;
    private boolean mShouldDrawColumnLineAsDot = true;

    private boolean isDrawSpace;//是否绘制与数据无关的上下空间矩形中线


    /**
     * init runs after the flag is stored so that an odd row count can override the caller's choice
     * of middle line.
     */
    public CurveGrid(int row, int column, boolean isDrawShoupanLine) {

        this.isDrawShoupanLine = isDrawShoupanLine;
        init(row, column);

        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Each draw method sets its own stroke width of 2 before drawing, so this width does not
        // reach the grid lines.
        mPaint.setStrokeWidth(1);//分割线的宽度为 1 px
    }

    /**
     * Draws the left and right borders solid in the divider color when their bits are set, then
     * mColumn - 1 evenly spaced inner lines in the dotted line color. paintDottedGrid guarantees
     * mColumn > 0, so the step division is safe here.
     */
    private void drawColumn(float left, float top, float right, float bottom, Canvas canvas) {
        mPaint.setStrokeWidth(2);
        mPaint.setPathEffect(null);
        mPaint.setColor(mDividerColor);//设置边的线的颜色
        if ((mEdgeFlags & EDGE_LINE_LEFT) == EDGE_LINE_LEFT) {
            canvas.drawLine(left, top, left, bottom, mPaint);
        }
        if ((mEdgeFlags & EDGE_LINE_RIGHT) == EDGE_LINE_RIGHT) {
            canvas.drawLine(right, top, right, bottom, mPaint);
        }

        // Step is the width from left to right divided by the column count. For example, width
        // 400 and 4 columns give a step of 100, with inner lines at left+100, left+200 and left+300.
        float column_step = (right - left) / mColumn;
        mPaint.setColor(mDottedLineColor);
        // Starts at 1 and stops at mColumn - 1 because positions 0 and mColumn coincide with the
        // borders.
        for (int i = 1; i <= mColumn - 1; i++) {
            float x = i * column_step + left;
            if (mShouldDrawColumnLineAsDot) {
                mPaint.setPathEffect(pathEffect);
            } else {
                mPaint.setPathEffect(null);
            }
            Path path = getPath();
            path.moveTo(x, top);
            path.lineTo(x, bottom);
            canvas.drawPath(path, mPaint);
        }
    }

    /**
     * Places inner column lines at cumulative unit boundaries taken from the grid model rather
     * than at even steps. No line follows the last allocation entry, since its end is the right
     * border.
     */
    private void drawColumnWithMode(float left, float top, float right, float bottom, Canvas canvas) {
        mPaint.setStrokeWidth(2);
        mPaint.setPathEffect(null);
        mPaint.setColor(mDividerColor);//设置边的线的颜色
        if ((mEdgeFlags & EDGE_LINE_LEFT) == EDGE_LINE_LEFT) {
            canvas.drawLine(left, top, left, bottom, mPaint);
        }
        if ((mEdgeFlags & EDGE_LINE_RIGHT) == EDGE_LINE_RIGHT) {
            canvas.drawLine(right, top, right, bottom, mPaint);
        }
        float tmp = left;
        int[] columnAllocation = mGridModel.getColumnAllocationPer();
        int cursor_column = mGridModel.getSignColumn();
        int length = columnAllocation.length;
        // gridcol is the width of one unit, and each allocation entry counts units. For example,
        // width 300, colStep 6 and allocation {2, 4} give gridcol 50 and a single line at left+100.
        float gridcol = (right - left) / mGridModel.getColStep();
        mPaint.setColor(mDottedLineColor);
        for (int i = 0; i < length - 1; i++) {
            tmp += columnAllocation[i] * gridcol;
            // The boundary after the entry whose index equals getSignColumn is always solid, even
            // in dotted mode.
            if (mShouldDrawColumnLineAsDot && i != cursor_column) {
                mPaint.setPathEffect(pathEffect);
            } else {
                mPaint.setPathEffect(null);
            }
            Path path = getPath();
            path.moveTo(tmp, top);
            path.lineTo(tmp, bottom);
            canvas.drawPath(path, mPaint);
        }
    }

    /**
     * Frames the padding bands above and below the plot. The upper path runs from (left, top) up
     * to y = 0, across, and back down to (right, top), and the lower one does the same from bottom
     * to mHeight. The side along the plot is left open, because drawRow draws it when the edge bit
     * is set.
     */
    private void drawDividerSpace(float left, float top, float right, float bottom, Canvas canvas) {
        mPaint.setColor(mDividerColor);
        mPaint.setStrokeWidth(2);
        mPaint.setPathEffect(null);
        Path path = getPath();
        path.moveTo(left, top);
        path.lineTo(left, 0);
        path.lineTo(right, 0);
        path.lineTo(right, top);

        canvas.drawPath(path, mPaint);
        path.reset();
        path.moveTo(left, bottom);
        path.lineTo(left, mHeight);
        path.lineTo(right, mHeight);
        path.lineTo(right, bottom);

        canvas.drawPath(path, mPaint);
    }

    private void drawRow(float left, float top, float right, float bottom, Canvas canvas, boolean shouldDrawRow) {
        // The color set by drawGrid is saved here and restored at the end of this method.
        int tempColor = mPaint.getColor();
        if (isDrawSpace) {
            mPaint.setColor(mDividerColor);
        }
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(mDividerColor);//设置边的线的颜色
        if ((mEdgeFlags & EDGE_LINE_TOP) == EDGE_LINE_TOP) {
            canvas.drawLine(left, top, right, top, mPaint);
        }
        if ((mEdgeFlags & EDGE_LINE_BOTTOM) == EDGE_LINE_BOTTOM) {
            canvas.drawLine(left, bottom, right, bottom, mPaint);//设置边的线的颜色
        }
        // For example, a height of 200 and 4 rows give a step of 50, with inner lines at top+50,
        // top+100 and top+150. With the middle line on, i == 2 draws top+100 dashed in gray.
        float row_step = (bottom - top) / mRow;
        if (shouldDrawRow) {
            for (int i = 1; i <= mRow - 1; i++) {
                float currentY = top + i * row_step;
                // mRow / 2 is the exact middle only for an even row count, which init enforces by
                // clearing the flag for odd counts.
                if (isDrawShoupanLine && i == mRow / 2) {
                    mPaint.setStrokeWidth(2);
                    mPaint.setPathEffect(SHOUPAN_LINE);
                    mPaint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_999999));

                } else {
                    mPaint.setStrokeWidth(2);
                    mPaint.setPathEffect(null);//dotted line path effect
                    mPaint.setColor(mDottedLineColor);
                    if (mShouldDrawRowLineAsDot) {
                        mPaint.setPathEffect(pathEffect);
                    } else {
                        mPaint.setPathEffect(null);
                    }
                }

                Path path = getPath();
                path.moveTo(left, currentY);
                path.lineTo(right, currentY);
                canvas.drawPath(path, mPaint);
            }
        }
        mPaint.setColor(tempColor);
    }

    /**
     * Hands out the one shared Path, reset so that geometry from the previous line is not drawn
     * again. A caller must finish drawing its path before the next call.
     */
    private Path getPath() {
        if (mPath == null) {
            mPath = new Path();
        } else {
            mPath.reset();
        }
        return mPath;
    }

    /**
     * For example, row 5 disables the middle line, while row 0 keeps drawing enabled; the paint
     * methods then return early on a count <= 0.
     */
    private void init(int row, int column) {
        mRow = row;
        mColumn = column;
        if (mRow > 0 && mRow % 2 == 1)
            isDrawShoupanLine = false;
        mEnableDraw = mRow >= 0 && mColumn >= 0;
    }

    private void paintDottedGrid(Canvas canvas, boolean shouldDrawRow) {
        LogUtil2.debug("AM_PS", "paintDottedGrid() called with: " + "canvas = [" + canvas + "], shouldDrawRow = [" + shouldDrawRow + "]");
        if (mRow <= 0 || mColumn <= 0 || mParams == null) {
            return;
        }
        // The plot rectangle is the view size minus the layout padding; the rows, columns and
        // padding frames all use these bounds.
        float left = mParams.leftPadding;
        float top = mParams.topPadding;
        float right = mWidth - mParams.rightPadding;
        float bottom = mHeight - mParams.bottomPadding;
        drawRow(left, top, right, bottom, canvas, shouldDrawRow);
        drawColumn(left, top, right, bottom, canvas);
        if (isDrawSpace)
            drawDividerSpace(left, top, right, bottom, canvas);
    }

    private void paintGrid(Canvas canvas, boolean shouldDrawRow) {
        if (mGridModel == null) {
            paintDottedGrid(canvas, shouldDrawRow);
        } else {
            paintGridWithGridMode(canvas, shouldDrawRow);
        }
    }

    /**
     * Only the row count is checked, because column positions come from the grid model instead of
     * mColumn.
     */
    private void paintGridWithGridMode(Canvas canvas, boolean shouldDrawRow) {
        LogUtil2.debug("AM_PS", "paintGridWithGridMode() called with: " + "canvas = [" + canvas + "], shouldDrawRow = [" + shouldDrawRow + "]");
        if (mGridModel == null || mRow <= 0 || mParams == null) {
            return;
        }
        float left = mParams.leftPadding;
        float top = mParams.topPadding;
        float right = mWidth - mParams.rightPadding;
        float bottom = mHeight - mParams.bottomPadding;
        drawRow(left, top, right, bottom, canvas, shouldDrawRow);
        drawColumnWithMode(left, top, right, bottom, canvas);
        if (isDrawSpace)
            drawDividerSpace(left, top, right, bottom, canvas);
    }

    public void drawGrid(int left, int top, Canvas canvas, final int color, boolean shouldDrawRow) {
        if (mEnableDraw) {
            // drawRow restores this color when it returns.
            mPaint.setColor(color);
            paintGrid(canvas, shouldDrawRow);
        }
    }

    /**
     * Passing true makes both row and column inner dividers solid, and false makes both dotted.
     */
    public void drawSolidLine(boolean yes) {
        if (yes) {
            mShouldDrawRowLineAsDot = false;
            mShouldDrawColumnLineAsDot = false;
        } else {
            mShouldDrawRowLineAsDot = true;
            mShouldDrawColumnLineAsDot = true;
        }
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
    }


    public void setDottedLineColor(int color) {
        mDottedLineColor = color;
    }

    /**
     * Toggles the left and right bits, which control the vertical border lines drawn in drawColumn
     * and drawColumnWithMode.
     */
    public void setDrawHorizontalEdge(boolean enable) {
        if (enable) {
            mEdgeFlags |= (EDGE_LINE_LEFT | EDGE_LINE_RIGHT);
        } else {
            mEdgeFlags = mEdgeFlags & ~EDGE_LINE_LEFT & ~EDGE_LINE_RIGHT;
        }
    }

    public void setDrawRightEdge(boolean enable) {
        if (enable) {
            mEdgeFlags |= EDGE_LINE_RIGHT;
        } else {
            mEdgeFlags &= ~EDGE_LINE_RIGHT;
        }
    }

    public void setDrawSpace(boolean drawSpace) {
        isDrawSpace = drawSpace;
    }

    /**
     * Toggles the top and bottom bits, which control the horizontal border lines drawn in drawRow.
     */
    public void setDrawVerticalEdge(boolean enable) {
        if (enable) {
            mEdgeFlags |= (EDGE_LINE_TOP | EDGE_LINE_BOTTOM);
        } else {
            mEdgeFlags = mEdgeFlags & ~EDGE_LINE_TOP & ~EDGE_LINE_BOTTOM;
        }
    }

    /**
     * A non-null model switches the columns to the allocation-based layout; null returns to even
     * columns.
     */
    public void setGridMode(CurveGridModel gridMode) {
        mGridModel = gridMode;
    }

    /**
     * Only clears bits and never sets them, and any bits outside the mask are dropped. For
     * example, with 0xF and flags EDGE_LINE_TOP (2), the result is 0xD and the top border is no
     * longer drawn.
     */
    public void setIgnoreEdgeFlags(int flags) {
        mEdgeFlags = (~flags) & EDGE_LINE_MASK & mEdgeFlags;
    }

    public void setShouldDrawColumnLineAsDot(boolean shouldDrawColumnLineAsDot) {
        mShouldDrawColumnLineAsDot = shouldDrawColumnLineAsDot;
    }

    public void setShouldDrawRowLineAsDot(boolean shouldDrawRowLineAsDot) {
        mShouldDrawRowLineAsDot = shouldDrawRowLineAsDot;
    }
}
