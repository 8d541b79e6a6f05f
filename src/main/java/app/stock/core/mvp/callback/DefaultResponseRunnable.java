package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.entity.base.UserResponse;
import com.ellevik.stockscreener.mvp.model.AccountModel;

import app.shared.core.mvp.model.ModelCallbacks;
import common.app.core.manager.UserManager;

/**
 * Run on the UI thread for an account reply without an error status: the user it carries (in
 * data, else in result) becomes the signed-in user, and the callback hears onSuccess with it.
 */
public class DefaultResponseRunnable implements Runnable {
    private final AccountModel model;
    private final ModelCallbacks.Callback<User> callback;
    private final UserResponse<User> response;

    public DefaultResponseRunnable(AccountModel model, ModelCallbacks.Callback<User> callback, UserResponse<User> response) {
        this.model = model;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        User user = response.getData() != null ? response.getData() : response.getResult();
        if (user != null) {
            UserManager.getInstance().setUser(user);
        }
        if (callback != null) {
            callback.onSuccess(user);
        }
    }
}
