package app.screener.core.listener;

import java.util.TimerTask;

import com.ellevik.stockscreener.fragment.AlertFragment;

import lib.app.core.event.GlobalEventBus;

/**
 * Five seconds after the page was shown: when no quote has arrived yet, the quote subscriptions are
 * sent again and another check is scheduled; once quotes flow, it stops.
 */
public class RefreshTask extends TimerTask {

    private final AlertFragment fragment;

    public RefreshTask(AlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        GlobalEventBus.runOnUiThread(() -> {
            if (!fragment.isAdded() || !fragment.getUserVisibleHint() || AlertFragment.isQuoteReceived(fragment)) {
                return;
            }
            AlertFragment.callPauseUpdates(fragment);
            AlertFragment.callResumeUpdates(fragment);
            AlertFragment.callStartRefreshTimer(fragment);
        });
    }
}
