/*
 * A one-shot pre-draw hook that shrinks the content view by the main view's overflow above the
 * screen-height ratio, then removes itself.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class DialogPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mainHeight;
    public final int screenHeight;
    public final DialogGlobalLayoutListener listener;

    public DialogPreDrawListener(DialogGlobalLayoutListener listener, int mainHeight, int screenHeight) {
        this.listener = listener;
        this.mainHeight = mainHeight;
        this.screenHeight = screenHeight;
    }

    @Override
    public boolean onPreDraw() {
        ViewGroup.LayoutParams layoutParams = listener.contentView.getLayoutParams();
        ViewGroup.LayoutParams mainParams = listener.mainView.getLayoutParams();
        // Cuts the content by the overflow. Example: content 1400, main 1500, screen 2000 and
        // ratio 0.6 give 1400 - 1500 + 1200 = 1100.
        layoutParams.height = listener.contentView.getHeight() - mainHeight + (int) (screenHeight * listener.ratio);
        listener.mainView.setLayoutParams(mainParams);
        listener.contentView.setLayoutParams(layoutParams);
        // Removed after one run so the height is not cut again on every frame. Returning true lets
        // the current draw proceed.
        listener.contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
