/*
 * Image view that clips its drawable to a rounded rectangle or a circle, can paint a mask color
 * over it and strokes a border around it. The constructor reads styled attributes into the fields,
 * fills the radius arrays and creates the shared Paint, Path and Xfermode; onSizeChanged stores
 * the size and computes borderRect and viewRect. onDraw renders the drawable into an offscreen
 * layer bounded by viewRect, shrinks it inside the borders unless borderOverlay is set, erases
 * what lies outside the shape, restores the layer and then strokes the borders on top. The dp
 * setters convert to pixels and go through refreshShape, which recomputes radii and borderRect
 * before invalidating.
 */
package com.ellevik.stockscreener.view;

import unnamed.DensityUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ellevik.stockscreener.R;

public class NiceImageView extends AppCompatImageView {

    /**
     * ARGB color painted over the clipped image; zero means no mask is drawn.
     */
    public int maskColor;

    public boolean oval;
    public boolean borderOverlay;
    public int borderColor = Color.WHITE;
    public int borderWidth;
    public int innerBorderColor = Color.WHITE;
    public int innerBorderWidth;
    public int cornerRadius;
    public int cornerTopLeftRadius;
    public int cornerTopRightRadius;
    public int cornerBottomLeftRadius;
    public int cornerBottomRightRadius;

    public Paint paint;
    public Path path;
    public Path differencePath;
    public Xfermode xfermode;

    public RectF borderRect;
    public RectF viewRect;
    /**
     * Eight values in Path.addRoundRect order, an x and y radius per corner: top-left, top-right,
     * bottom-right, bottom-left. innerRadii holds the same corners reduced by half the border
     * width and is the shape the image is clipped to.
     */
    public float[] radii;
    public float[] innerRadii;
    public float radius;
    /**
     * Pixel size from the last onSizeChanged; zero until the view is first sized.
     */
    public int width, height;

    public Context context;


    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only the indices the styled array actually holds are visited, each recognised one
        // filling one field with its current value as fallback, so the field initialisers act as
        // defaults and other indices are ignored.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView, 0, 0);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int index = a.getIndex(i);
            if(index == 10){
                borderOverlay = a.getBoolean(index, borderOverlay);
            }else if(index == 9){
                oval = a.getBoolean(index, oval);
            }else if(index == 1){
                borderWidth = a.getDimensionPixelSize(index, borderWidth);
            }else if(index == 0){
                borderColor = a.getColor(index, borderColor);
            }else if(index == 8){
                innerBorderWidth = a.getDimensionPixelSize(index, innerBorderWidth);
            }else if(index == 7){
                innerBorderColor = a.getColor(index, innerBorderColor);
            }else if(index == 4){
                cornerRadius = a.getDimensionPixelSize(index, cornerRadius);
            }else if(index == 5){
                cornerTopLeftRadius = a.getDimensionPixelSize(index, cornerTopLeftRadius);
            }else if(index == 6){
                cornerTopRightRadius = a.getDimensionPixelSize(index, cornerTopRightRadius);
            }else if(index == 2){
                cornerBottomLeftRadius = a.getDimensionPixelSize(index, cornerBottomLeftRadius);
            }else if(index == 3){
                cornerBottomRightRadius = a.getDimensionPixelSize(index, cornerBottomRightRadius);
            }else if(index == 11){
                maskColor = a.getColor(index, maskColor);
            }
        }
        a.recycle();

        radii = new float[8];
        innerRadii = new float[8];
        borderRect = new RectF();
        viewRect = new RectF();
        paint = new Paint();
        path = new Path();
        // Up to API 27 the shape itself is drawn with DST_IN, keeping the layer only where the
        // shape covers it; on newer versions DST_OUT erases differencePath, the view rectangle
        // minus the shape. differencePath is created only on that newer branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            differencePath = new Path();
        }

        // Radii are computed after the attributes so they use the final borderWidth.
        updateCornerRadii();
        resetInnerBorderWidth();
    }

    /**
     * Resets the shared path before the caller adds its outline, so each border draws only its own
     * shape.
     */
    public final void configureBorderPaint(int width, int color) {
        path.reset();
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
    }

    public final void drawRoundRectBorder(Canvas canvas, int borderWidth, int borderColor, RectF rectF, float[] radii) {
        configureBorderPaint(borderWidth, borderColor);
        path.addRoundRect(rectF, radii, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    public final void drawCircleBorder(Canvas canvas, int borderWidth, int borderColor, float radius) {
        configureBorderPaint(borderWidth, borderColor);
        path.addCircle(width / 2f, height / 2f, radius, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    /**
     * A positive cornerRadius overrides all four per-corner values. Example: cornerRadius 20 with
     * borderWidth 6 gives every radii entry 20 and every innerRadii entry 17, so the image corners
     * follow the stroke's inner edge. In oval mode both arrays stay untouched.
     */
    public final void updateCornerRadii() {
        if (!oval) {
            if (cornerRadius > 0) {
                for (int i = 0; i < radii.length; i++) {
                    radii[i] = cornerRadius;
                    innerRadii[i] = radii[i] - (borderWidth / 2f);
                }
            } else {
                radii[0] = radii[1] = cornerTopLeftRadius;
                radii[2] = radii[3] = cornerTopRightRadius;
                radii[4] = radii[5] = cornerBottomRightRadius;
                radii[6] = radii[7] = cornerBottomLeftRadius;

                innerRadii[0] = innerRadii[1] = cornerTopLeftRadius - (borderWidth / 2f);
                innerRadii[2] = innerRadii[3] = cornerTopRightRadius - (borderWidth / 2f);
                innerRadii[4] = innerRadii[5] = cornerBottomRightRadius - (borderWidth / 2f);
                innerRadii[6] = innerRadii[7] = cornerBottomLeftRadius - (borderWidth / 2f);
            }
        }
    }

    /**
     * The inner border is drawn only for circles, so in rectangle mode its width is forced to
     * zero, which also removes it from the scale in onDraw.
     */
    public final void resetInnerBorderWidth() {
        if (!oval) {
            innerBorderWidth = 0;
        }
    }

    public final void updateBorderRect() {
        if (!oval) {
            // Inset by half the stroke so a stroke centred on this rectangle stays inside the
            // view. Example: a 100×60 view with borderWidth 4 gives (2, 2, 98, 58).
            borderRect.set(borderWidth / 2f, borderWidth / 2f
                    , width - borderWidth / 2f, height - borderWidth / 2f);
        }
    }

    public final void updateViewRect() {
        if (oval) {
            // The circle fits the shorter side. Example: 200×100 gives radius 50 and viewRect (50,
            // 0, 150, 100).
            radius = Math.min(width, height) / 2f;
            viewRect.set(width / 2f - radius, height / 2f - radius
                    , width / 2f + radius, height / 2f + radius);
        } else {
            viewRect.set(0, 0, width, height);
            if (borderOverlay) {
                // viewRect now refers to the same RectF object as borderRect, so the layer and
                // clip follow the stroke's centre line and the border is drawn over the image
                // edge.
                viewRect = borderRect;
            }
        }
    }

    public final void drawBorders(Canvas canvas) {
        if (oval) {
            if (borderWidth > 0) {
                // Example: radius 50, borderWidth 4 and innerBorderWidth 2 put the outer stroke at
                // radius 48 (46 to 50) and the inner one at 45 (44 to 46), touching without
                // overlap.
                drawCircleBorder(canvas, borderWidth, borderColor, radius - borderWidth / 2f);
            }
            if (innerBorderWidth > 0) {
                drawCircleBorder(canvas, innerBorderWidth, innerBorderColor, radius - borderWidth - innerBorderWidth / 2f);
            }
        } else {
            if (borderWidth > 0) {
                drawRoundRectBorder(canvas, borderWidth, borderColor, borderRect, radii);
            }
        }
    }

    /**
     * Per-corner setters pass true so an earlier uniform cornerRadius cannot override the new
     * corner in updateCornerRadii; the uniform setter passes false to keep its own value.
     */
    public final void refreshShape(boolean clearRadius) {
        if (clearRadius) {
            cornerRadius = 0;
        }
        updateCornerRadii();
        updateBorderRect();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The offscreen layer confines the Xfermode to this view's own drawing, so erasing outside
        // the shape does not clear what lies behind the view.
        canvas.saveLayer(viewRect, null, Canvas.ALL_SAVE_FLAG);
        if (!borderOverlay) {
            // Scales about the centre so the image fits inside both borders. Example: width 100,
            // borderWidth 4, innerBorderWidth 2 gives (100 - 8 - 4) / 100 = 0.88. The scale also
            // applies to the mask path and mask color until restore.
            float xScale = (width * 1f - borderWidth * 2 - innerBorderWidth * 2) / width;
            float yScale = (height * 1f - borderWidth * 2 - innerBorderWidth * 2) / height;
            canvas.scale(xScale, yScale, width / 2f, height / 2f);
        }
        super.onDraw(canvas);

        // Paint and path still hold stroke settings from the previous frame's borders, so both are
        // reset before building the fill mask.
        paint.reset();
        path.reset();
        if (oval) {
            path.addCircle(width / 2f, height / 2f, radius, Path.Direction.CCW);
        } else {
            path.addRoundRect(viewRect, innerRadii, Path.Direction.CCW);
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(path, paint);
        } else {
            differencePath.reset();
            differencePath.addRect(viewRect, Path.Direction.CCW);
            differencePath.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(differencePath, paint);
        }
        // With the Xfermode cleared, the mask color is painted over the remaining image instead of
        // erasing it.
        paint.setXfermode(null);
        if (maskColor != 0) {
            //fill mask color if required after drawable
            paint.setColor(maskColor);
            canvas.drawPath(path, paint);
        }
        // Borders are drawn after the layer is composited, unscaled and outside the mask, so the
        // clip never cuts them.
        canvas.restore();
        drawBorders(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // borderRect comes first because in overlay mode updateViewRect assigns that object to
        // viewRect.
        updateBorderRect();
        updateViewRect();
    }

    public void setBorderColor(@ColorInt int color) {
        borderColor = color;
        invalidate();
    }

    /**
     * Stored in pixels; refreshShape recomputes innerRadii and borderRect, which both depend on
     * it.
     */
    public void setBorderWidth(int widthDp) {
        borderWidth = DensityUtil.dp2px(context, widthDp);
        refreshShape(false);
    }

    public void setCornerBottomLeftRadius(int radius) {
        cornerBottomLeftRadius = DensityUtil.dp2px(context, radius);
        refreshShape(true);
    }

    public void setCornerBottomRightRadius(int radius) {
        cornerBottomRightRadius = DensityUtil.dp2px(context, radius);
        refreshShape(true);
    }

    public void setCornerRadius(int radius) {
        cornerRadius = DensityUtil.dp2px(context, radius);
        refreshShape(false);
    }

    public void setCornerTopLeftRadius(int radius) {
        cornerTopLeftRadius = DensityUtil.dp2px(context, radius);
        refreshShape(true);
    }

    public void setCornerTopRightRadius(int radius) {
        cornerTopRightRadius = DensityUtil.dp2px(context, radius);
        refreshShape(true);
    }

    public void setInnerBorderColor(@ColorInt int color) {
        innerBorderColor = color;
        invalidate();
    }

    /**
     * The converted value is zeroed again unless the view is oval.
     */
    public void setInnerBorderWidth(int widthDp) {
        innerBorderWidth = DensityUtil.dp2px(context, widthDp);
        resetInnerBorderWidth();
        invalidate();
    }

    public void setMaskColor(@ColorInt int color) {
        maskColor = color;
        invalidate();
    }

}
