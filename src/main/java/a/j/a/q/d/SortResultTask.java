package a.j.a.q.d;

import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.data.model.ScreenerStock;

/** ScreenerResultModel's sorted list, handed to the caller on the main thread. */
public class SortResultTask implements Runnable {
    private final ModelCallbacks.Callback<List<ScreenerStock>> callback;
    private final List<ScreenerStock> result;

    public SortResultTask(ModelCallbacks.Callback<List<ScreenerStock>> callback, List<ScreenerStock> result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
