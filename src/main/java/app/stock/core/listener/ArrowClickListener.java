package app.stock.core.listener;

import android.view.View;

import app.core.common.util.stat.Analytics;
import com.alrivia.business.common.utils.ClickUtils;
import com.ellevik.stockscreener.activity.MyWatchListsActivity;
import com.ellevik.stockscreener.fragment.QuotesFragment;

/** The arrow beside the watch list's title: opens the lists, to pick another, as the switch button does. */
public class ArrowClickListener implements View.OnClickListener {

    private final QuotesFragment fragment;

    public ArrowClickListener(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isLegitClick() && fragment.isAdded()) {
            Analytics.onEvent(fragment.getActivity(), "watchlist.switch");
            fragment.startActivity(MyWatchListsActivity.newIntent(fragment.getActivity()));
        }
    }
}
