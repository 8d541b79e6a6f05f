package app.stock.core.mvp.callback;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.entity.base.UserResponse;
import com.ellevik.stockscreener.mvp.model.AccountModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.AppLog;

/**
 * Base of AccountModel's answers that carry a user (log-in, third-party log-in, sign-up, password
 * reset): the reply is read as a UserResponse and handed to the model's handleUserResponseOnUI,
 * which sorts it by status code; an empty or unreadable reply counts as no response, a network
 * error or a non-2xx status fails the callback.
 */
public abstract class UserReplyCallback implements Callback {
    protected final AccountModel model;
    protected final ModelCallbacks.Callback<User> callback;

    protected UserReplyCallback(AccountModel model, ModelCallbacks.Callback<User> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        fail(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                fail(new IOException("account request failed: HTTP " + response.code()));
                return;
            }
            UserResponse<User> userResponse = null;
            try {
                userResponse = new Gson().fromJson(body.string(),
                        new TypeToken<UserResponse<User>>() { }.getType());
            } catch (RuntimeException e) {
                AppLog.e(AccountModel.TAG, "unreadable account reply: " + e);
            }
            model.handleUserResponseOnUI(userResponse, callback);
        } catch (IOException e) {
            fail(e);
        }
    }

    private void fail(final Exception e) {
        AppLog.e(AccountModel.TAG, "account request failed: " + e);
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onFailed(e));
        }
    }
}
