package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.MyOrderActivity;

/**
 * The filled tab of the orders page: shows page 0 and marks the tab chosen, the way the page
 * restores its tab.
 */
public class FilledTabListener implements View.OnClickListener {
    private final MyOrderActivity activity;

    public FilledTabListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.position = 0;
        activity.viewPager.setCurrentItem(0);
        activity.filledTab.setTextColor(activity.getResources().getColor(R.color.c_ffffff));
        activity.pendingTab.setTextColor(activity.getResources().getColor(R.color.c_333333));
        activity.filledTab.setBackground(activity.getResources().getDrawable(R.drawable.mine_icon_triangleleft_filled));
        activity.pendingTab.setBackground(activity.getResources().getDrawable(R.drawable.mine_icon_trianglleright_normal));
    }
}
