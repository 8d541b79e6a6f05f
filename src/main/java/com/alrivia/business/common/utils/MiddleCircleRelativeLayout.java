/*
 * A skinnable RelativeLayout that clears a circle on its canvas before its children are drawn. The
 * circle is centered horizontally, dp_200 down from the top, with radius dp_95. Whatever lies
 * behind the layout shows through that hole.
 */
package com.alrivia.business.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import com.alrivia.business.common.R;
import com.landevex.skinwidget.base.SkinRelativeLayout;

import unnamed.DimensionHolder;

public class MiddleCircleRelativeLayout extends SkinRelativeLayout {

    public MiddleCircleRelativeLayout(Context context) {
        super(context);
    }

    public MiddleCircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiddleCircleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 在布局中间挖出一个透明圆形区域
    @Override
    public void dispatchDraw(Canvas canvas) {
        // right minus left is the view's own width, so width / 2 is the horizontal center in local
        // coordinates.
        int left = getLeft();
        int right = getRight();

        int width = right - left;

        Paint paint = new Paint();
        paint.setColor(0x00FFFFFF);
        paint.setAlpha(0);
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);

        // CLEAR erases the pixels under the circle, including the background already drawn, rather
        // than painting a color. super.dispatchDraw runs afterwards, so children still appear over
        // the hole.
        Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);
        canvas.drawCircle(width / 2, DimensionHolder.DimenUtil.dimenToInt(R.dimen.dp_200),
                DimensionHolder.DimenUtil.dimenToInt(R.dimen.dp_95), paint);

        super.dispatchDraw(canvas);
    }
}
