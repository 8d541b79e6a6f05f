package app.base.core.widget.sliding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.ellevik.stockscreener.view.hexin.StockListCommonItem;

/**
 * The price flash of a stock row: pending while its fade runs; when the fade ends the flash layer
 * is hidden and a new flash may start.
 */
public class FlashEndListener extends AnimatorListenerAdapter {
    private final StockListCommonItem item;

    public FlashEndListener(StockListCommonItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        StockListCommonItem.setFlashPending(item, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LinearLayout flashLayout = StockListCommonItem.getFlashLayout(item);
        if (flashLayout != null) {
            flashLayout.setVisibility(View.GONE);
        }
        StockListCommonItem.setFlashPending(item, false);
    }
}
