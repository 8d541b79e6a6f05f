/*
 * Draws a crosshair cursor: a vertical line across the padded height, a horizontal line only when
 * the cursor's y falls within this view's band, and an optional centre dot. drawCursor stores the
 * position, sets the colour and stroke width, and then calls draw. Both coordinates start at -1,
 * so nothing is drawn until positive coordinates arrive.
 */
package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;

/**
 * 十字光标
 */
public class CurveCursor extends CurveView {
    public enum Mode {
        Cursor,
        TechCursor,
    }

    private float cursorX = -1F;
    private float cursorY = -1F;
    private float linewidth = 1F;
    private Mode cursorMode = Mode.Cursor;

    public boolean isDrawCenter = false;

    // 横轴端点的偏移量
    private float mOffsetX = 0F;
    // 0: 左端偏移，2：右端偏移，其他：不偏移
    private int mOffsetXPosition = 0;

    @Override
    public void draw(int top, int left, Canvas canvas) {
        // Both coordinates must be strictly positive, so 0 also suppresses the cursor.
        if (cursorX > 0F && cursorY > 0F) {
            // 竖轴
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawLine(
                    cursorX,
                    mParams.topPadding,
                    cursorX,
                    mHeight - mParams.bottomPadding,
                    mPaint
            );

            // cursorY is in the caller's coordinates and top is this view's offset. Example: top
            // 200, height 100 and cursorY 250 draw the line at local y 50.
            if (cursorY >= top && cursorY <= top + mHeight) {
                // 横轴
                mPaint.setStyle(Paint.Style.FILL);
                float drawLineOffsetY = cursorY - top;
                // Example: width 300, offset 20 and position 2 give a line from 0 to 280, while
                // position 0 gives one from 20 to 300.
                canvas.drawLine(
                        mOffsetXPosition == 0 ? mOffsetX : 0F,
                        drawLineOffsetY,
                        mOffsetXPosition == 2 ? mWidth - mOffsetX : mWidth,
                        drawLineOffsetY,
                        mPaint
                );
                if (isDrawCenter) {
                    // This colour stays on mPaint until the next drawCursor sets the cursor colour
                    // again.
                    mPaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.dxjl_cursor_center));
                    canvas.drawCircle(cursorX, drawLineOffsetY, HexinApplication.getApp().getResources().getDimension(R.dimen.dp_2), mPaint);
                }
            }
        }

    }

    public void drawCursor(
            int top,
            int left,
            Canvas canvas,
            float x,
            float y,
            int color)
    {
        this.cursorX = x;
        this.cursorY = y;

        mPaint.setColor(color);
        mPaint.setStrokeWidth(linewidth);
        draw(top, left, canvas);
    }

    public void setCursorMode(Mode mode) {
        this.cursorMode = mode;
    }

    public void setIsDrawCenter(boolean isDraw) {
        this.isDrawCenter = isDraw;
    }

    public void setLineWidth(float linewidth) {
        this.linewidth = linewidth;
    }

    public void setOffsetX(float offset) {
        this.mOffsetX = offset;
    }

    public void setOffsetXPosition(int position) {
        this.mOffsetXPosition = position;
    }
}
