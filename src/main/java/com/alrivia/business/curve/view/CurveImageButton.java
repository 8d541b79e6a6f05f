/*
 * Draws one bitmap stretched to fill the view's measured box, and only while the view is VISIBLE.
 * When measurement yields no usable size, the bitmap's own dimensions are used instead.
 */
package com.alrivia.business.curve.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

public class CurveImageButton extends CurveView {

    public Bitmap mBitmap;
    public RectF mRectF;

    public CurveImageButton() {
    }

    public CurveImageButton(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * Reuses one RectF across draws instead of allocating one per frame.
     */
    private void setRectF(float left, float top, float right, float bottom) {
        if (mRectF == null) {
            mRectF = new RectF();
        }
        mRectF.set(left, top, right, bottom);
    }

    @Override
    public void draw(int left, int top, Canvas canvas) {
        super.draw(left, top, canvas);
        if (mVisibleablity != View.VISIBLE) {
            return;
        }
        canvas.save();
        canvas.translate(mLeft, mTop);

        if (mBitmap != null) {
            setRectF(0, 0, mWidth, mHeight);
            canvas.drawBitmap(mBitmap, null, mRectF, mPaint);
        }

        canvas.restore();
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public void onMeasure(int desiredW, int desiredH) {
        super.onMeasure(desiredW, desiredH);
        // Any state other than INVISIBLE, GONE included, takes the bitmap size when either
        // dimension is zero or negative.
        if (mVisibleablity != View.INVISIBLE && mBitmap != null && (mWidth <= 0 || mHeight <= 0)) {
            mWidth = mBitmap.getWidth();
            mHeight = mBitmap.getHeight();
        }
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

}
