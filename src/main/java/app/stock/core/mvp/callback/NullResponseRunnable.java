package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.mvp.model.AccountModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Run on the UI thread when an account request got no readable reply: the callback fails.
 */
public class NullResponseRunnable implements Runnable {
    private final AccountModel model;
    private final ModelCallbacks.Callback<User> callback;

    public NullResponseRunnable(AccountModel model, ModelCallbacks.Callback<User> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onFailed(new Exception("no response"));
        }
    }
}
