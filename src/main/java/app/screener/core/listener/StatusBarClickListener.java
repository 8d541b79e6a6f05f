package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.fragment.OrderFragment;

/** A tap on the bar above the positions scrolls them back to the top and opens the summary. */
public class StatusBarClickListener implements View.OnClickListener {
    private final OrderFragment fragment;

    public StatusBarClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRv.scrollToPosition(0);
        fragment.appBarLayout.setExpanded(true, true);
    }
}
