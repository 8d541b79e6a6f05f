/*
 * Draws a button inside a canvas-drawn curve view, either as a cached resource bitmap stretched
 * over its bounds or as a themed nine-patch with a centred label and an optional red-dot tip.
 * draw() shifts the canvas to mLeft/mTop and chooses onDrawBgButton or onDrawButton by
 * drawBackground. drawDerect instead works out position and size from mParams itself, then draws
 * the bitmap and text. Text drawing shrinks the shared mPaint font to fit mWidth and puts the old
 * size back afterwards. dispatchEvent consumes touches inside the bounds while the button is
 * disabled.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import unnamed.AppContext;
import unnamed.BitmapCacheManager;

public class CurveButton extends CurveView {
    private static final float DEFAULT_TEXT_SIZE = 19;
    /**
     * -1 means no background; drawDerect returns at once while it is negative, and setBtBackground
     * ignores negative ids, so it stays -1 until a valid id is given.
     */
    private int btBackgroundResId = -1;
    private String drawText = "";
    private boolean mEnabled = true;
    private boolean drawBackground = false;
    private boolean mShowUserGuide;
    /**
     * Kept between frames by getUserGuiderMatrix so the red-dot matrix is not allocated on every
     * draw.
     */
    private Matrix matrix;


    public CurveButton() {
        mPaint.setTextSize(DEFAULT_TEXT_SIZE);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setAntiAlias(true);
    }

    /**
     * Stretches the whole bitmap into a rect at the origin of the already translated canvas; a
     * zero in either requested size falls back to mWidth by mHeight, so drawDerect's short
     * overload, which passes 0 and 0, fills the whole button.
     */
    private void drawBitmap(Canvas canvas, Bitmap bitmap, int scaleWidth, int scaleHeight) {
        int cacheWidth, cacheHeight;
        cacheWidth = mWidth;
        cacheHeight = mHeight;
        if(scaleWidth == 0 || scaleHeight == 0){
            scaleWidth = cacheWidth;
            scaleHeight = cacheHeight;
        }
        mPaint.setFilterBitmap(true);
        mPaint.setDither(true);
        canvas.drawBitmap(bitmap, null, new RectF(0, 0, scaleWidth, scaleHeight), mPaint);
    }

    private Matrix getUserGuiderMatrix(){
        if(null == matrix){
            matrix = new Matrix();
        }
        // The reset is required because updateMatrix posts its scale and translation onto this
        // matrix; without it they would pile up on every frame.
        matrix.reset();
        return matrix;
    }

    private void onDrawBgButton(Canvas canvas) {
        if (null == canvas || mVisibleablity != View.VISIBLE) {
            return;
        }
        Context context = AppContext.getContext();
        Bitmap bitmap = BitmapCacheManager.getInstance().getResourceBitmap(context, btBackgroundResId);
        if (null == bitmap || bitmap.isRecycled()) {
            return;
        }
        drawBitmap(canvas, bitmap, mWidth, mHeight);
    }



    private void onDrawButton(Canvas canvas) {
        int textColor;
        float tmpFontHeight = 0;
        if (null == canvas) {
            return;
        }
        if (mVisibleablity != View.VISIBLE) {
            return;
        }

        Bitmap bitmap = ThemeManager.getBitmap(HexinApplication.getApp(), 0,
                com.ellevik.stockscreener.R.drawable.curve_button);
        if (null == bitmap || bitmap.isRecycled()) {
            return;
        }

        textColor = ThemeManager.getColor(HexinApplication.getApp(),
                com.alrivia.business.R.color.curve_button_text_color);

        // Alpha 150 applies only to the nine-patch and goes back to 255 before the label, so the
        // text is drawn opaque.
        mPaint.setAlpha(150);
        Rect toRect = new Rect(1, 0, mWidth, mHeight);
        NinePatch patch = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
        patch.draw(canvas, toRect, mPaint);
        mPaint.setAlpha(255);

        // setFixFontSize changes the paint's size so the text fits in mWidth; the old size is
        // saved here and put back at the end for other users of mPaint.
        float oldTextSize = mPaint.getTextSize();
        CurveUtil.setFixFontSize(mPaint, drawText, mWidth);
        tmpFontHeight = getFontHeight();

        float textWidth = mPaint.measureText(drawText);
        // Centres the text in the width left after both paddings, e.g. mWidth 100, text 40,
        // paddings 10 and 10 give x = (100 - 40 - 20) / 2 = 20.
        float x = (mWidth - textWidth - mParams.leftPadding - mParams.rightPadding) / 2;
        // Puts the baseline a third of a font height below the middle; mHeight 30 and font height
        // 18 give 15 + 6 = 21.
        float y = mHeight / 2 + tmpFontHeight / 3;
        mPaint.setColor(textColor);
        canvas.drawText(drawText, x, y, mPaint);
        if (mShowUserGuide) {
            Bitmap tipsBitmap = ThemeManager.getTransformedBitmap(HexinApplication.getApp(), 0,
                    R.drawable.analysis_redpoint);
            if(null != tipsBitmap && !tipsBitmap.isRecycled()){
                // The dot is anchored at the end of the text, x + textWidth, and at the text
                // baseline.
                Matrix matrix = updateMatrix(tipsBitmap.getWidth(),tipsBitmap.getHeight(), x + textWidth, y, tmpFontHeight);
                canvas.drawBitmap(tipsBitmap,matrix,mPaint);
            }
        }
        mPaint.setTextSize(oldTextSize);
    }

    /**
     * Shifts the canvas so a w by h box sits in the corner that gravity names; with a non-positive
     * size, or a size not smaller than the button in both directions, it uses the top-left. For a
     * 100 by 40 button with w 20, h 10 and RIGHT|BOTTOM it moves to (mLeft + 80, mTop + 30). Any
     * other gravity value leaves the canvas where it is.
     */
    private void translatePosition(int h, int w, int gravity, Canvas canvas) {
        if (h <= 0 || w <= 0 || mHeight <= h || mWidth <= w) {
            canvas.translate(mLeft, mTop);
            return;
        }
        switch (gravity) {
            case Gravity.LEFT | Gravity.TOP:
                canvas.translate(mLeft, mTop);
                break;
            case Gravity.LEFT | Gravity.BOTTOM:
                canvas.translate(mLeft, mTop + mHeight - h);
                break;
            case Gravity.RIGHT | Gravity.TOP:
                canvas.translate(mLeft + mWidth - w, mTop);
                break;
            case Gravity.RIGHT | Gravity.BOTTOM:
                canvas.translate(mLeft + mWidth - w, mTop + mHeight - h);
                break;
            default:
                break;
        }
        return;
    }

    /**
     * 更新小红点位置
     */
    private Matrix updateMatrix(int width, int height, float x, float y, float tmpFontHeight){
        Matrix matrix = getUserGuiderMatrix();
        // Scales the dot to a quarter of the button height, e.g. mHeight 40 and bitmap height 20
        // give 10 / 20 = 0.5; a zero height keeps scale 1 so there is no division by zero.
        float scale = height == 0 ? 1f : Float.valueOf(mHeight / 4f) / Float.valueOf(height);
        matrix.postScale(scale,scale);
        // Moves the dot's top edge up one font height from the baseline, so it sits beside the
        // upper part of the text.
        y -= tmpFontHeight;
        // Keeps the dot inside the right edge. The check uses the bitmap's scaled width.
        if( x + width * scale >= mWidth){
            x = mWidth - width * scale;
        }
        // The translation is posted after the scale, so x and y stay in canvas pixels and are not
        // scaled.
        matrix.postTranslate(x,y);
        return matrix;
    }


    @Override
    public boolean dispatchEvent(MotionEvent event) {
        // A disabled button returns true for touches inside it, so the base handling never sees
        // them; touches outside always pass through.
        if (contain(event.getX(), event.getY())) {
            if (!mEnabled)
                return true;
        }
        return super.dispatchEvent(event);
    }

    @Override
    public void draw(int top, int left, Canvas canvas) {
        // The base draw runs first, and the button's own drawing is done inside a save/restore
        // pair so the shift to mLeft/mTop does not leak into later drawing.
        super.draw(top, left, canvas);
        canvas.save();
        canvas.translate(mLeft, mTop);
        if (drawBackground) {
            onDrawBgButton(canvas);
        } else {
            onDrawButton(canvas);
        }
        canvas.restore();
    }
    /**
     * Always draws the themed nine-patch form, whatever drawBackground says, and skips the base
     * draw.
     */
    public void drawButton(Canvas canvas) {
        canvas.save();
        canvas.translate(mLeft, mTop);
        onDrawButton(canvas);
        canvas.restore();
    }


    public void drawDerect(int top, int left, Canvas canvas) {
        drawDerect(top, left, canvas, 0, 0, Gravity.LEFT | Gravity.TOP);
    }
    public void drawDerect(int top, int left, Canvas canvas, int tW, int tH, int gravity) {
        if (btBackgroundResId < 0) {
            return;
        }

        Bitmap bitmap = BitmapCacheManager.getInstance()
                .getResourceBitmap(HexinApplication.getApp(), btBackgroundResId);
        if (null == bitmap || bitmap.isRecycled()) {
            return;
        }

        // Position comes from the given origin plus margins. A positive width or height in mParams
        // is used as is, and -1 stretches to the canvas edge less the far margin, e.g.
        // mCanvasWidth 300, mLeft 20, rightMargin 10 give 270. Either case clears the matching
        // recount flag.
        mLeft = left + this.mParams.leftMargin;
        mTop = top + this.mParams.topMargin;
        if (this.mParams.width > 0) {
            mWidth = this.mParams.width;
            isNeedReCountWidth = false;
        }
        if (this.mParams.height > 0) {
            mHeight = this.mParams.height;
            isNeedReCountHeight = false;
        }
        if (this.mParams.width == -1) {
            mWidth = mCanvasWidth - mLeft - this.mParams.rightMargin;
            isNeedReCountWidth = false;
        }
        if (this.mParams.height == -1) {
            mHeight = mCanvasHeight - mTop - this.mParams.bottomMargin;
            isNeedReCountHeight = false;
        }

        canvas.save();
        translatePosition(tH, tW, gravity, canvas);
        drawBitmap(canvas, bitmap, tW, tH);

        float oldTextSize = mPaint.getTextSize();
        CurveUtil.setFixFontSize(mPaint, drawText, mWidth);
        float textWidth = mPaint.measureText(drawText);
        // Unlike onDrawButton, this centres in the full width and then moves right by leftPadding;
        // 100, 40 and padding 5 give 35.
        float x = (mWidth - textWidth) / 2 + this.mParams.leftPadding;
        float y = mHeight / 2 + getFontHeight() / 3;

        // The text is drawn in the same translated space as the bitmap, so a gravity box also
        // moves the label.
        canvas.drawText(drawText, x, y, mPaint);
        mPaint.setTextSize(oldTextSize);
        canvas.restore();
    }




    public String getDisplayText() {
        return drawText;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setBtBackground(int resId) {
        if (resId < 0) {
            return;
        }
        this.btBackgroundResId = resId;
    }

    public void setDisplayText(String text) {
        this.drawText = text;
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

    /**
     * Only dispatchEvent reads this flag; the button is drawn the same way either way.
     */
    public void setEnabled(boolean paramBoolean) {
        mEnabled = paramBoolean;
    }

    /**
     * 设置是否显示用户引导提示
     */
    public void setShowUserGuide(boolean paramBoolean) {
        mShowUserGuide = paramBoolean;
    }
}
