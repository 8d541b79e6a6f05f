/*
 * An ImageView that draws its drawable clipped to a circle or a rounded rectangle, with an
 * optional circular border. onDraw renders the drawable stretched to the view size into an
 * offscreen bitmap, masks it with DST_IN against a cached opaque shape, and draws the result. That
 * bitmap is held only weakly and rebuilt whenever it is collected, recycled or dropped, and every
 * setImage override drops it so the next draw shows the new image. A border radius of 0 selects
 * circle mode.
 */
package com.welvevik.train.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;

import unnamed.DimenIds;
import unnamed.StyleableIds;

public class RoundImageView extends AppCompatImageView {

  /**
   * Opaque shape built on first need and reused until it is recycled.
   */
  private Bitmap mMaskBitmap;
  private Paint mPaint;
  /**
   * Weak so the rendered bitmap can be collected under memory pressure; onDraw then rebuilds it.
   */
  private WeakReference<Bitmap> mWeakBitmap;
  private float mBorderRadius;
  private float mBorderWidth;
  private int mBorderColor;

  /**
   * DST_IN keeps the drawn image only where the mask is opaque, erasing every pixel outside the
   * shape.
   */
  private final Xfermode mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

  public RoundImageView(Context context) {
    this(context, null);
    mPaint = new Paint();
    mPaint.setAntiAlias(true);
  }

  public RoundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    float defaultBorderWidth = getResources().getDimension(DimenIds.tg_image_border);
    // Radius defaults to 0, which means circle mode; the border width default comes from a
    // dimension resource.
    TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.TgRoundImageView);
    mBorderRadius = a.getDimension(StyleableIds.TgRoundImageView_tg_borderRadius, 0);
    mBorderWidth = a.getDimension(StyleableIds.TgRoundImageView_tg_borderWidth, defaultBorderWidth);
    mBorderColor = a.getColor(StyleableIds.TgRoundImageView_tg_borderColor, -1052946);
    a.recycle();
  }

  private void clearRefBitmap() {
    if (mWeakBitmap != null) {
      Bitmap temp = mWeakBitmap.get();
      // Recycling frees the pixels now rather than at collection; dropping the reference makes
      // onDraw create a new bitmap.
      if (temp != null && !temp.isRecycled()) {
        temp.recycle();
      }
      mWeakBitmap = null;
    }
  }

  private Bitmap createOuterBitmap() {
    Bitmap newBitmap = null;
    Drawable drawable = getDrawable();
    if (drawable != null) {
      int width = getWidth();
      int height = getHeight();

      newBitmap =
          Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      mWeakBitmap = new WeakReference<>(newBitmap);
      newBitmap = mWeakBitmap.get();

      if (newBitmap != null) {
        Canvas canvas = new Canvas(newBitmap);
        // The drawable is stretched to the full view bounds; the scale type plays no part because
        // onDraw never calls the superclass.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        if (mMaskBitmap == null || mMaskBitmap.isRecycled()) {
          mMaskBitmap = createRoundArea(width, height);
        }

        mPaint.reset();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mPaint.setXfermode(mXfermode);

        canvas.drawBitmap(mMaskBitmap, 0.0f, 0.0f, mPaint);
        mPaint.setXfermode(null);
      }
    }

    return newBitmap;
  }

  private boolean isRound() {
    // A radius of 0 means circle, not square corners.
    return mBorderRadius == 0;
  }

  public Bitmap createRoundArea(int w, int h) {
    Bitmap roundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(roundBitmap);
    Paint localPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    if (isRound()) {
      // For a 100 by 80 view with border width 4 the circle is centred at (50, 40) with radius 40
      // - 2 = 38, so the stroke drawn in onDraw spans 36 to 40 and its outer edge meets the
      // shorter side.
      canvas.drawCircle(
          w / 2.0f,
          h / 2.0f,
          (Math.min(w, h) / 2.0f) - (mBorderWidth / 2.0f),
          localPaint);
    } else {
      RectF rec = new RectF(0.0f, 0.0f, w, h);
      canvas.drawRoundRect(rec, mBorderRadius, mBorderRadius, localPaint);
    }

    return roundBitmap;
  }

  @Override
  public void onDraw(Canvas canvas) {
    Bitmap ref = mWeakBitmap == null ? null : mWeakBitmap.get();
    if (ref == null || ref.isRecycled()) {
      ref = createOuterBitmap();
    }

    if (ref != null) {
      mPaint.reset();
      mPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
      mPaint.setAlpha(255);
      canvas.drawBitmap(ref, 0.0f, 0.0f, mPaint);

      // The border is drawn only in circle mode and only for a positive width.
      if (isRound() && mBorderWidth > 0) {
        mPaint.reset();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setColor(mBorderColor);

        int realWidth = ref.getWidth();
        int realHeight = ref.getHeight();
        canvas.drawCircle(
            realWidth / 2.0f,
            realHeight / 2.0f,
            (Math.min(realWidth, realHeight) / 2.0f) - (mBorderWidth / 2.0f),
            mPaint);
      }
    }
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    clearRefBitmap();
    super.setImageBitmap(bitmap);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    clearRefBitmap();
    super.setImageDrawable(drawable);
  }

  @Override
  public void setImageResource(int resId) {
    clearRefBitmap();
    super.setImageResource(resId);
  }

  /**
   * Only stores the value; it neither redraws nor rebuilds an already cached mask.
   */
  public void setmBorderRadius(float bd) {
    this.mBorderRadius = bd;
  }

  public void setmBorderWidth(float bw) {
    this.mBorderWidth = bw;
  }
}
