package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.entity.base.UserResponse;
import com.ellevik.stockscreener.mvp.model.AccountModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Run on the UI thread for an account reply with an error status (-1001 to -1003, or
 * AccountModel.USED_EMAIL): the callback fails with the server's message and status code.
 */
public class ErrorResponseRunnable implements Runnable {
    private final AccountModel model;
    private final ModelCallbacks.Callback<User> callback;
    private final UserResponse<User> response;

    public ErrorResponseRunnable(AccountModel model, ModelCallbacks.Callback<User> callback, UserResponse<User> response) {
        this.model = model;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onFailed(new Exception(response.getMsg() + " (" + response.getStatusCode() + ")"));
        }
    }
}
