package app.screener.core.listener;

import java.util.TimerTask;

import com.ellevik.stockscreener.activity.MoreHotStockActivity;

import lib.app.core.event.GlobalEventBus;

/**
 * The page request's time limit: when no answer came within the delay, the loading state and the
 * pull spinner end (a later request cancels this task).
 */
public class RefreshTimerTask extends TimerTask {

    private final MoreHotStockActivity activity;

    public RefreshTimerTask(MoreHotStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GlobalEventBus.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                activity.dismissLoading();
            }
        });
    }
}
