/*
 * Runnable that reports one stored error to a list callback when it runs.
 */
package a.j.a.q.d;

import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.data.model.ScreenerStock;

/** ScreenerResultModel's failed list request, told to the caller on the main thread. */
public class FailedResultTask implements Runnable {
    private final ModelCallbacks.Callback<List<ScreenerStock>> callback;
    private final Exception error;

    public FailedResultTask(ModelCallbacks.Callback<List<ScreenerStock>> callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // With a null callback the run does nothing, so a task built without a listener can still
        // be posted.
        if (callback != null) {
            callback.onFailed(error);
        }
    }
}
