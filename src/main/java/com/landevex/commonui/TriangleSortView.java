/*
 * Custom view that shows a table column's sort state as two filled triangles, an upward one on top
 * and a downward one below, separated by a gap. onMeasure sizes the view to fit both triangles.
 * onDraw rebuilds one shared Path for each triangle and picks its colour from mCurrentSortMode,
 * which comes from HXTableBaseSortView. Colours and sizes are public fields with setters. onDraw
 * and onMeasure read them on their next pass.
 */
package com.landevex.commonui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode;
import com.zenvivo.android.b2c.libandroid.util.TableUtil;
import com.zenvivo.android.b2c.libandroid.view.sort.HXTableBaseSortView;

/**
 * 实现表格视图的排序显示效果
 *
 */
public class TriangleSortView extends HXTableBaseSortView {
    /**
     * Created once and reset for each triangle, so drawing does not allocate.
     */
    public final Paint paint;
    public final Path path;

    public int sortColor = Color.RED;
    public int normalColor = Color.GRAY;
    public int noSortColor = Color.GRAY;
    /**
     * Pixel height of each triangle. It is set to 5dp in the constructor and also decides the
     * measured height.
     */
    public int triangleHeight;
    public int triangleSpace = 4;

    public TriangleSortView(Context context) {
        this(context, null);
    }

    public TriangleSortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleSortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mWidth comes from the base class and is the width onMeasure reports.
        mWidth = TableUtil.dp2px(6, getContext());
        triangleHeight = TableUtil.dp2px(5, getContext());

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path.reset();
        // Upward triangle: a base across the full width at y = triangleHeight and its tip centred
        // at the top.
        path.moveTo(0, triangleHeight);
        path.lineTo(getWidth(), triangleHeight);
        path.lineTo(getWidth() / 2f, 0);
        path.close();
        // The upward triangle uses sortColor only for ASCEND, normalColor for DESCEND, and
        // noSortColor for any other mode.
        if (mCurrentSortMode == HXTableSortMode.ASCEND) {
            paint.setColor(sortColor);
        } else if (mCurrentSortMode == HXTableSortMode.DESCEND) {
            paint.setColor(normalColor);
        } else {
            paint.setColor(noSortColor);
        }
        canvas.drawPath(path, paint);

        path.reset();
        // Downward triangle: its tip is centred at the bottom edge, and its base sits
        // triangleSpace pixels below the upper triangle.
        path.moveTo(getWidth() / 2f, getHeight());
        path.lineTo(0, triangleHeight + triangleSpace);
        path.lineTo(getWidth(), triangleHeight + triangleSpace);
        path.close();
        // The colour choice mirrors the upward triangle's: sortColor for DESCEND and normalColor
        // for ASCEND.
        if (mCurrentSortMode == HXTableSortMode.DESCEND) {
            paint.setColor(sortColor);
        } else if (mCurrentSortMode == HXTableSortMode.ASCEND) {
            paint.setColor(normalColor);
        } else {
            paint.setColor(noSortColor);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs. At a density of 2, triangleHeight is 10 and the
        // height is 10 * 2 + 4 = 24 pixels, by 12 pixels wide.
        int height = triangleHeight * 2 + triangleSpace;
        //mWidth在构造方法中设置
        setMeasuredDimension(mWidth, height);
    }

    /**
     * 设置三种颜色
     */
    public void setColor(int normalColor, int sortColor, int noSortColor) {
        // The argument order is normal, sort, no-sort, which differs from the field order above.
        this.normalColor = normalColor;
        this.sortColor = sortColor;
        this.noSortColor = noSortColor;
    }

    public void setNoSortColor(int noSortColor) {
        this.noSortColor = noSortColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSortColor(int sortColor) {
        this.sortColor = sortColor;
    }

    /**
     * 设置三角形的高度
     */
    public void setTriangleHeight(int triangleHeight) {
        this.triangleHeight = triangleHeight;
    }

    public void setTriangleSpace(int triangleSpace) {
        this.triangleSpace = triangleSpace;
    }
}
