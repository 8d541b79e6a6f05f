package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.MyOrderActivity;

/**
 * The pending tab of the orders page: shows page 1 and marks the tab chosen, the way the page
 * restores its tab.
 */
public class PendingTabListener implements View.OnClickListener {
    private final MyOrderActivity activity;

    public PendingTabListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.position = 1;
        activity.viewPager.setCurrentItem(1);
        activity.filledTab.setTextColor(activity.getResources().getColor(R.color.c_333333));
        activity.pendingTab.setTextColor(activity.getResources().getColor(R.color.c_ffffff));
        activity.filledTab.setBackground(activity.getResources().getDrawable(R.drawable.mine_icon_triangleleft_normal));
        activity.pendingTab.setBackground(activity.getResources().getDrawable(R.drawable.mine_icon_trianglleright_filled));
    }
}
