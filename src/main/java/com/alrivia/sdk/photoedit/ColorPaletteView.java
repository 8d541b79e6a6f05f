/*
 * Draws one round colour swatch: a disc of fillColor with the given radius and, while selected, a
 * ring of strokeColor around it at radius plus ringOffset. Sizes and colours come from styled
 * attributes read in the constructor. setSelected redraws only when the state actually changes.
 */
package com.alrivia.sdk.photoedit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alrivia.business.R;

import unnamed.StyleableAttrIds;

public class ColorPaletteView extends View {
    /**
     * 环半径
     */
    public int radius;
    /**
     * 环宽度
     */
    public int strokeWidth;
    /**
     * 环颜色
     */
    public int strokeColor;
    /**
     * 填充色
     */
    public int fillColor;
    /**
     * 是否为选中状态，即是否要显示环
     */
    public boolean selected;
    /**
     * 画笔
     */
    public Paint paint;

    public int ringOffset = 0;

    /**
     * Selection codes used by ColorPaletteContainer.setSelectedColor and colorToIndex, not colour
     * values.
     */
    public static final int COLOR_BLACK = 1;
    public static final int COLOR_WHITE = 2;
    public static final int COLOR_RED = 3;
    public static final int COLOR_GREEN = 4;

    public ColorPaletteView(Context context) {
        this(context,null);
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ColorPaletteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
        initPaint();
    }

    public final void drawSelectionRing(Canvas canvas) {
        if (!selected) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        // The centre uses integer halves of the size, so an odd width or height rounds down by
        // half a pixel.
        canvas.drawCircle(getWidth()/2,getHeight()/2,radius + ringOffset,paint);
    }

    public final void drawFill(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle(getWidth()/2,getHeight()/2,radius,paint);
        canvas.save();
    }

    public final void readAttributes(Context context,AttributeSet attrs) {
        // Indices 0 to 4 are positions in the styleable array. The defaults are a 15 px radius, a
        // 4 px ring width, an opaque red ring, an opaque white fill and an unselected state.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrIds.ColorPaletteView);
        radius = ta.getDimensionPixelSize(3, 15);
        strokeWidth = ta.getDimensionPixelSize(1, 4);
        strokeColor = ta.getColor(0,0xFFFF0000);
        fillColor = ta.getColor(2,0XFFFFFFFF);
        selected = ta.getBoolean(4,false);
        ta.recycle();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        ringOffset = getResources().getDimensionPixelOffset(R.dimen.photo_edit_page_color_palette);
    }

    /**
     * Returns the fill colour, not the ring colour; ColorPaletteContainer compares against this
     * value.
     */
    public int getColor() {
        return fillColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill is drawn first so the selection ring is painted on top of it.
        drawFill(canvas);;
        drawSelectionRing(canvas);
    }

    @Override
    public void setSelected(boolean l) {
        if (l == selected) {
            return;
        }
        selected = l;
        invalidate();
    }


}
