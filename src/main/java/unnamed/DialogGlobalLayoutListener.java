/*
 * A layout callback created by AdjustableDialog.adjustDialog. After each layout pass it compares
 * the main view's height with screen height times ratio. When resizing is allowed and the view is
 * taller, it queues a one-shot DialogPreDrawListener on the content view, which reads this
 * object's fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class DialogGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View mainView;
    public final double ratio;
    public final boolean resize;
    public final View contentView;
    public final AdjustableDialog dialog;

    public DialogGlobalLayoutListener(AdjustableDialog dialog, View mainView, double ratio, boolean resize, View contentView) {
        this.dialog = dialog;
        this.mainView = mainView;
        this.ratio = ratio;
        this.resize = resize;
        this.contentView = contentView;
    }

    @Override
    public void onGlobalLayout() {
        final int screenHeight = ScreenUtils.getScreenHeight(AppContext.getContext());

        // 弹窗高度超过屏幕高度的指定比例，则调整弹窗高度
        final int mainHeight = mainView.getHeight();
        if (mainHeight == 0) {
            // 没有在屏幕显示，不进行处理
            return;
        }

        // Example: ratio 0.6, screen 2000 and main height 1500 give 1200 < 1500, so a pre-draw
        // listener is added. This listener stays registered, so each later layout that is still
        // too tall adds another.
        if (screenHeight * ratio < mainHeight && resize) {
            contentView.getViewTreeObserver().addOnPreDrawListener(new DialogPreDrawListener(this, mainHeight, screenHeight));
        }
    }
}
