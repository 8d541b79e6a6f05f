/*
 * Paints an opaque frame outside a rectangle as an overlay: the constructor keeps the Rect,
 * onSizeChanged moves it, and onDraw fills the four strips around it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * 在矩形外部画边框背景
 */
public class BorderPainter extends BaseTouchOverlay{

    public int backgroundColor = 0xFF000000;

    public BorderPainter(Rect rect){
        bounds = rect;
        initPaint();
    }

    public void initPaint(){
        order = 200;
        layer = -1;
        paint = new Paint();
        items = new ArrayList<>(0);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The color is read only here, so changing backgroundColor later leaves the paint
        // unchanged.
        paint.setColor(backgroundColor);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSizeChanged(int left,int top,int right,int bottom){
        // bounds is the Rect given to the constructor, so the caller's Rect moves too.
        bounds.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas){
        // 画左上右下边框
        canvas.drawRect(0, bounds.top, bounds.left, bounds.bottom, paint);
        // Spans of right+left and bottom+top assume equal opposite margins: bounds (10,20,90,80)
        // fills out to x=100 and y=100.
        canvas.drawRect(0, 0, bounds.right + bounds.left, bounds.top, paint);
        canvas.drawRect(bounds.right, bounds.top, bounds.right + bounds.left, bounds.bottom, paint);
        canvas.drawRect(0, bounds.bottom, bounds.right + bounds.left, bounds.bottom + bounds.top, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No touch event is consumed.
        return false;
    }
}
