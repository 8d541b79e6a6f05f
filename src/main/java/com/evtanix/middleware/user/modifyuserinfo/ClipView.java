/*
 * Draws a coloured overlay with a transparent circle punched in it and reports the square bounding
 * that circle as the crop box. The circle's radius is radiusScale times the view width, and the
 * same centre and radius are used in onDraw, getClipRect and getClipWidth, so the hole and the box
 * match. For example, at 1000x1600 the radius is 370, the rect is (130,430,870,1170) and the clip
 * width is 740.
 */
package com.evtanix.middleware.user.modifyuserinfo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import com.alrivia.business.R;

public class ClipView extends View {
    public Xfermode xfermode;
    public Paint paint;
    /**
     * Static, so a change resizes the hole and crop box of every ClipView.
     */
    public static float radiusScale = 0.37f;

    public ClipView(Context context) {
        super(context, null);
        initPaint();
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // DST_OUT erases the destination wherever the source paints, so drawing the circle cuts
        // the hole.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    public Rect getClipRect() {
        Rect rect = new Rect();
        rect.left = (int) (getWidth() / 2 - getWidth() * radiusScale);
        rect.right = (int) (getWidth() / 2 + getWidth() * radiusScale);
        // Top and bottom also use the width, which keeps the box square on a tall view.
        rect.top = (int) (getHeight() / 2 - getWidth() * radiusScale);
        rect.bottom = (int) (getHeight() / 2 + getWidth() * radiusScale);
        return rect;
    }

    public int getClipWidth() {
        return (int) (getWidth() * radiusScale * 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The offscreen layer makes DST_OUT clear only the overlay colour, not whatever lies
        // beneath; restore then composites the layer back.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(getResources().getColor(R.color.clip_view_circle_color)); // 此为指定裁剪区域的背景颜色
        // 在背景上挖出圆形的裁剪区域
        paint.setXfermode(xfermode);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth()
                * radiusScale, paint);
        canvas.restore();
    }

}
