/*
 * Abstract base view for the charts, holding the data, a gesture-highlight object, the highlighter
 * used for touch lookup, the X axis, the viewport and the renderer as public fields that
 * subclasses fill in. Each draw calls the platform draw and then drawContent. Here drawContent
 * only paints a centred message when there is no data; subclasses override it and call this
 * version first.
 */
package com.seltarel.chartkit.charts;

import unnamed.AppLog;
import app.chart.core.data.CombinedDataSet;
import app.chart.core.provider.ChartInterface;
import app.chart.core.listener.ChartGestureListener;
import app.chart.core.listener.Highlighter;
import app.chart.core.renderer.DataRenderer;
import unnamed.DensityUtils;
import unnamed.ImageZoomHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltarel.chartkit.components.XAxis;

/**
 * viewPortHandler is built in a field initializer before layout, with the size 0 by 0 that
 * getWidth() and getHeight() give then; the charts' owners set its size and offsets.
 */
public abstract class ChartViewBase extends View implements ChartInterface {
    /**
     * When non-null, subclasses draw the data series and the highlighted entry; setHighlight
     * redraws after changing it.
     */
    @Nullable
    public ChartGestureListener highlight;
    /**
     * Left null here, and without one, touch lookup returns null.
     */
    @Nullable
    public Highlighter highlighter;

    /**
     * Shown only when data is null or empty and this text is non-empty.
     */
    public String noDataText = "";
    public float noDataTextSize = DensityUtils.convertDpToPixel(16);
    public int noDataTextColor = Color.BLACK;
    //整个view的边界
    @NonNull
    public ImageZoomHelper viewPortHandler = new ImageZoomHelper();
    public XAxis xAxis = new XAxis();
    @Nullable
    public CombinedDataSet data;

    public DataRenderer renderer;

    public ChartViewBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     *允许显示支持点
     */
    public void setHighlight(@Nullable ChartGestureListener highlight) {
        this.highlight = highlight;
        invalidate();
    }

    public CombinedDataSet getData() {
        return data;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Runs after the platform draw, so chart content paints over the view's background.
        drawContent(canvas);
    }

    @NonNull
    public ImageZoomHelper getViewPort() {
        return viewPortHandler;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** 子类根据实际情况重写具体的抽象Highlight实现即可
     */
    @Nullable
    public ChartGestureListener getHighlightByTouchPoint(float x, float y) {
        if (data == null || highlighter == null) {
            AppLog.error("ChartKit", "Can't select highlight by touch. No Data.");
            return null;
        }

        if (highlighter == null) {
            AppLog.error("ChartKit", "Can't select highlight by touch. No Highlighter.");
            return null;
        }

        return highlighter.getHighlight(x, y);
    }

    /**
     * 如果是没有数据后者无法显示的情况下，我们则显示一条文字提示在界面中间
     */
    @CallSuper
    public void drawContent(Canvas canvas) {
        boolean isStrEmpty = (noDataText == null || noDataText.isEmpty());
        boolean isDataEmpty = (data == null || data.isEmpty());
        if (isStrEmpty || !isDataEmpty) {
            return;
        }

        Paint paint = new Paint();
        paint.setTextSize(noDataTextSize);
        paint.setColor(noDataTextColor);
        Rect textBounds = new Rect();
        paint.getTextBounds(noDataText, 0, noDataText.length(), textBounds);
        RectF contentRect = getContentRect();
        // Centres the text bounds in the content rect; for example, left 0, width 400 and text
        // width 100 give x = 150.
        float x = contentRect.left + (contentRect.width() - textBounds.width()) / 2f;
        float y = contentRect.top + (contentRect.height() - textBounds.height()) / 2f;
        canvas.save();
        canvas.drawText(noDataText, x, y, paint);
        canvas.restore();
    }

    public void setData(@Nullable CombinedDataSet data) {
        // Only stores the reference without invalidate, so a redraw needs invalidate or a
        // subclass's refreshChart.
        this.data = data;
    }

    /**
     * 通过viewPortHandler，得家上左右下的"偏移"，获得真实的展示区域
     */
    public RectF getContentRect() {
        return viewPortHandler.getContentRect();
    }

    @Nullable
    public ChartGestureListener getHighlight() {
        return highlight;
    }
}
