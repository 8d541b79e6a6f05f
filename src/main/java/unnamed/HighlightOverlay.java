/*
 * Draws a red outline over one on-screen view by adding a single HighlightView to the activity's
 * decor view. The static overlay field is the shared state: show creates and attaches it once,
 * later calls reuse it, and dismiss or the view's own detach clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class HighlightOverlay {

    public static HighlightView overlay;

    public static HighlightView setOverlay(HighlightView overlay) {
        HighlightOverlay.overlay = overlay;
        return overlay;
    }

    public static void dismiss() {
        if (overlay != null) {
            overlay.reset();

            // The overlay's context must be an Activity, because show creates the overlay from the
            // target's context; any other context fails this cast.
            Activity activity = (Activity) overlay.getContext();
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.removeView(overlay);

            overlay = null;
        }
    }

    public static void updateHighlight(@NonNull View target) {
        // Throws NullPointerException when no overlay is showing.
        overlay.updateBounds(target);
    }

    public static void show(@NonNull View target) {
        if (overlay == null) {
            overlay = new HighlightView(target.getContext());

            Activity activity = (Activity) target.getContext();
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(overlay);
        }

        overlay.reset();
        //加入高亮样式
        overlay.post(() -> {
            // The post defers measuring until pending layout is done, and the null check covers a
            // dismiss that ran before the posted action.
            if (overlay != null) {
                updateHighlight(target);
            }
        });
    }

    public static class HighlightView extends View {

        public Rect bounds = new Rect();

        public Paint paint;

        public HighlightView(@NonNull Context context) {
            super(context, null /* attributeSet */);

            initPaint();
        }

        public final void initPaint() {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8f);
            paint.setColor(0xA0FE0000);
        }

        public void updateBounds(View view) {
            int[] location = new int[2];
            //view 在屏幕上的坐标
            view.getDrawingRect(bounds);
            view.getLocationOnScreen(location);
            bounds.left = location[0];
            bounds.top = location[1];
            // The drawing rect gives the size and the screen location gives the origin: an
            // unscrolled 200x100 view at (50, 300) ends as (50, 300, 250, 400).
            bounds.right += bounds.left;
            bounds.bottom += bounds.top;
            //刷新界面
            postInvalidate();
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();

            // Clearing the static reference means show builds a fresh overlay after this view is
            // removed by any route.
            setOverlay(null);
        }

        public void reset() {

        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            //按bounds绘制高亮边框
            canvas.drawRect(bounds, paint);
        }
    }

}
