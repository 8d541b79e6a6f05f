/*
 * Draws a row of page markers, either rectangles or circles, filling the one at currentPage with
 * currentPaint and the rest with defaultPaint. Sizes and spacing come from dimension resources in
 * initPaints and can be overridden, and position chooses left, centred or right alignment.
 * setCount, setCurrentIndex, setPosition, setType and the colour setters do not redraw, so the
 * caller must invalidate afterwards; setCircleSize and setCircleSpace invalidate themselves.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alrivia.business.R;

public class PageIndex extends View {
    public PageIndex(Context context) {
        this(context, null);
    }


    public PageIndex(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PageIndex(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after the field initializers, so both paints already exist, and the resource sizes
        // replace the 16, 8 and 8 defaults.
        initPaints();
    }


    public float circleWidth = 16;//宽度
    public float circleHeight = 8;//高度
    public float circleSpace = 8;
    public Paint currentPaint = new Paint();//画笔
    public Paint defaultPaint = new Paint();

    public static final int TYPE_RECT = 1;
    public static final int TYPE_CIRCLE = 2;

    /**
     * These alignment values share numbers with the type constants, but they are kept in a
     * separate field, so they don't clash.
     */
    public static final int LEFT = 2;
    public static final int RIGHT = 3;
    public static final int CENTER = 1;
    public int position = CENTER;
    public int pageCount;
    public int currentPage;
    public int type = TYPE_RECT;

    /**
     * A circle uses width as its diameter and is centred in a width-by-width square at the top of
     * the slot, so height is ignored for circles.
     */
    public final void drawShape(int type, float startX, float startY, float width, float
            height, Canvas canvas, Paint paint) {
        if (type == TYPE_RECT) {
            canvas.drawRect(startX, startY, startX + width, startY + height, paint);
        } else if (type == TYPE_CIRCLE) {
            float cx = startX + width / 2;
            float cy = startY + width / 2;
            canvas.drawCircle(cx, cy, width / 2, paint);
        }
    }

    public final void initPaints() {
        Resources resources = getResources();

        // 高度
        circleHeight = resources.getDimension(R.dimen.indicate_height);
        circleWidth = resources.getDimensionPixelSize(R.dimen.first_page_jgg_circle_size);
        circleSpace = resources.getDimensionPixelSize(R.dimen.on_sw360dp_default_value_8dp);
        currentPaint.setColor(0xffffffff);//白色
        defaultPaint.setColor(0xff878787);

        currentPaint.setAntiAlias(true);
        defaultPaint.setAntiAlias(true);
    }

    public int getCount() {
        return pageCount;
    }

    public int getCurrentIndex() {
        return currentPage;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startX = 0;
        if (position == CENTER) {
            // Centres the whole row. With a 200 px canvas, 3 markers 16 px wide and 8 px gaps, the
            // row is 64 px wide and starts at x = 68.
            startX = (canvas.getWidth() - (circleWidth * pageCount) - (circleSpace * (pageCount - 1))) / 2;
        } else if (position == LEFT) {
            // Left alignment starts one gap in from the edge, while right alignment below ends
            // flush with the right edge.
            startX = circleSpace;
        } else if (position == RIGHT) {
            startX = canvas.getWidth() - (circleWidth * pageCount) - (circleSpace * (pageCount - 1));
        }
        float startY = 0f;
        // Nothing is drawn when pageCount is 0, and a currentPage outside 0 to pageCount-1 leaves
        // every marker in the default colour.
        for (int i = 0; i < pageCount; i++) {
            if (i == this.currentPage) {
                drawShape(type, startX, startY, circleWidth, circleHeight, canvas, currentPaint);
            } else {
                drawShape(type, startX, startY, circleWidth, circleHeight, canvas, defaultPaint);
            }
            startX += circleWidth + circleSpace;
        }
    }

    public void setCircleSize(int w, int h) {
        circleWidth = w;
        circleHeight = h;
        this.invalidate();
    }

    public void setCircleSpace(int space) {
        circleSpace = space;
        this.invalidate();
    }

    public void setCount(int count) {
        this.pageCount = count;
    }

    public void setCurrentColor(int color) {
        currentPaint.setColor(color);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentPage = currentIndex;
    }

    public void setDefaultColor(int color) {
        defaultPaint.setColor(color);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
    }

}
