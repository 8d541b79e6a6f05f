package common.stock.app.listener;

import android.view.ViewTreeObserver;
import android.view.View;
import android.view.ViewGroup;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * On each layout of the app bar, the info pages get the height below the title, their tabs and the
 * bottom bar, so they fill the screen once the charts scroll away.
 */
public class AppBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final StockDetailActivity activity;

    public AppBarLayoutListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.infoPager == null || activity.rootContainer == null) {
            return;
        }
        int height = activity.rootContainer.getHeight()
                - (activity.infoTabLayout != null ? activity.infoTabLayout.getHeight() : 0)
                - (activity.bottomPanel != null && activity.bottomPanel.getVisibility() == View.VISIBLE ? activity.bottomPanel.getHeight() : 0);
        ViewGroup.LayoutParams lp = activity.infoPager.getLayoutParams();
        if (height > 0 && lp != null && lp.height != height) {
            lp.height = height;
            activity.infoPager.setLayoutParams(lp);
        }
    }
}
