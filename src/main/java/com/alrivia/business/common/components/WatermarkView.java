/*
 * Draws a staggered, rotated grid of a watermark image with optional text over the whole view. XML
 * attributes can override the defaults for the image, text, size, color and rotation. onDraw
 * rotates the canvas and then draws rows spaced imageSpaceY apart out to the view's diagonal,
 * shifting alternate rows by imageSpaceX.
 */
package com.alrivia.business.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;

import unnamed.StyleableAttrIds;
import unnamed.ThemeResourceManager;

/**
 * 水印View
 */
public class WatermarkView extends View {

    private int mImage = ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.watermark);
    @Nullable
    private String mText = "";
    /**
     * Holds a color resource id, resolved through the theme at draw time.
     */
    private int mTextColor = com.alrivia.business.common.R.color.lh_color_assist_DFDFDF;
    private int mTextSize = getResources().getDimensionPixelSize(com.alrivia.business.common.R.dimen.dp_12);
    /**
     * Degrees passed to canvas.rotate; a negative value turns counter-clockwise.
     */
    private float mRotation = -30;
    private int imageSpaceX = getResources().getDimensionPixelOffset(com.alrivia.business.common.R.dimen.dp_150);
    private int imageSpaceY = getResources().getDimensionPixelOffset(com.alrivia.business.common.R.dimen.dp_90);

    /**
     * Skips initView, so the defaults stay and the empty text means only the image is drawn.
     */
    public WatermarkView(Context context) {
        super(context);
    }

    public WatermarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Index 0 is the image, 1 rotation, 2 text, 3 text color and 4 text size; the text has no
        // default, so mText is null when the attribute is absent, which TextUtils.isEmpty treats
        // as empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.WatermarkViewStyle);
        mImage = typedArray.getResourceId(0, mImage);
        mText = typedArray.getString(2);
        mTextSize = typedArray.getDimensionPixelSize(4, mTextSize);
        mTextColor = typedArray.getResourceId(3, mTextColor);
        mRotation = typedArray.getFloat(1, mRotation);

        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = this.getWidth();
        int height = this.getHeight();

        // The diagonal, e.g. 300 by 400 gives 500, is used as the row limit so the rotated grid
        // reaches the far corners.
        int maxLength = (int) Math.sqrt(width * width + height * height);
        Paint paint = new Paint();
        canvas.drawColor(Color.TRANSPARENT);
        //设置文字旋转角度
        canvas.rotate(mRotation);
        paint.setAntiAlias(true);

        if (!TextUtils.isEmpty(mText)) {
            paint.setColor(ThemeResourceManager.getThemedColor(getContext(), mTextColor));
            paint.setTextSize(mTextSize);
        }

        // Decoded on every draw; a null bitmap leaves only the text.
        Bitmap mBitmap = BitmapFactory.decodeResource(getContext().getResources(), mImage);

        int tempMaxLength = maxLength;
        int first = 0;
        // 重复画
        for (int i = imageSpaceY; i <= tempMaxLength; i += imageSpaceY) {
            int rem = first % 2;
            first++;
            // Each row starts at -width so tiles extend left of the rotated origin. Example with
            // width 1080 and imageSpaceX 300: even rows draw at -1080, -480, 120 and 720, and odd
            // rows at -780, -180, 420 and 1020.
            for (int j = -width + rem * imageSpaceX; j < width; j += (imageSpaceX * 2)) {
                if (!TextUtils.isEmpty(mText)) {
                    canvas.drawText(mText, j, i, paint);
                }
                if (mBitmap != null) {
                    canvas.drawBitmap(mBitmap, j, i, paint);
                }
            }
        }
        canvas.save();
        canvas.restore();
    }
}
