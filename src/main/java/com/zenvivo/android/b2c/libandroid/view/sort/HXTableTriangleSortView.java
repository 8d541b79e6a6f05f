/*
 * Draws two stacked triangles, one pointing up and one pointing down. The triangle matching the
 * current sort mode from HXTableBaseSortView is colored with mSortColor, and the other with
 * mNormalColor. The view's size depends only on mWidth, mTriangleHeight and mTriangleSpace,
 * whatever the mode. Colors are chosen during each draw, so the setters take effect on the next
 * draw or measure but do not trigger one.
 */
package com.zenvivo.android.b2c.libandroid.view.sort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode;
import com.zenvivo.android.b2c.libandroid.util.TableUtil;

public class HXTableTriangleSortView extends HXTableBaseSortView {

    private final Paint mPaint;

    private final Path mPath;

    public int mSortColor = Color.RED;

    public int mNormalColor = 0xFF888888;

    public int mTriangleHeight;

    /**
     * Gap between the two triangles in raw pixels; unlike the other defaults, it is not converted
     * from dp.
     */
    public int mTriangleSpace = 4;

    public HXTableTriangleSortView(Context context) {
        this(context, null);
    }

    public HXTableTriangleSortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTableTriangleSortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWidth = TableUtil.dp2px(6, getContext());
        mTriangleHeight = TableUtil.dp2px(5, getContext());
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In EMPTY mode nothing is drawn, but because onMeasure ignores the mode, the view still
        // takes its full size.
        if (mCurrentSortMode == HXTableSortMode.EMPTY) {
            return;
        }
        mPath.reset();
        mPath.moveTo(0, mTriangleHeight);
        mPath.lineTo(getWidth(), mTriangleHeight);
        mPath.lineTo(getWidth() / 2f, 0);
        mPath.close();
        if (mCurrentSortMode == HXTableSortMode.ASCEND) {
            mPaint.setColor(mSortColor);
        } else {
            mPaint.setColor(mNormalColor);
        }
        canvas.drawPath(mPath, mPaint);
        mPath.reset();
        // Lower triangle: its base is at mTriangleHeight + mTriangleSpace and its tip is at the
        // bottom center.
        mPath.moveTo(getWidth() / 2f, getHeight());
        mPath.lineTo(0, mTriangleHeight + mTriangleSpace);
        mPath.lineTo(getWidth(), mTriangleHeight + mTriangleSpace);
        mPath.close();
        if (mCurrentSortMode == HXTableSortMode.DESCEND) {
            mPaint.setColor(mSortColor);
        } else {
            mPaint.setColor(mNormalColor);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = mWidth;
        // The height is two triangles plus the gap. For example, if dp2px turns the 5 dp triangle
        // into 10, the height is 10 + 10 + 4 = 24.
        int h = mTriangleHeight + mTriangleHeight + mTriangleSpace;
        setMeasuredDimension(w, h);
    }

    public void setColor(int normalColor, int sortColor) {
        this.mNormalColor = normalColor;
        this.mSortColor = sortColor;
    }

    public void setNormalColor(int normalColor) {
        this.mNormalColor = normalColor;
    }

    public void setSortColor(int sortColor) {
        this.mSortColor = sortColor;
    }

    public void setTriangleHeight(int triangleHeight) {
        this.mTriangleHeight = triangleHeight;
    }

    public void setTriangleSpace(int triangleSpace) {
        this.mTriangleSpace = triangleSpace;
    }
}
