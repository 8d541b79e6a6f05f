package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.mvp.model.AccountModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers AccountModel.login: the reply's UserResponse goes to the model's handleUserResponseOnUI.
 */
public class LoginCallback extends UserReplyCallback {
    public LoginCallback(AccountModel model, ModelCallbacks.Callback<User> callback) {
        super(model, callback);
    }
}
