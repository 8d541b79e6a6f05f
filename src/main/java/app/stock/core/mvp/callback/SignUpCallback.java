package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.mvp.model.AccountModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers AccountModel.signUp: the reply's UserResponse goes to the model's handleUserResponseOnUI.
 */
public class SignUpCallback extends UserReplyCallback {
    public SignUpCallback(AccountModel model, ModelCallbacks.Callback<User> callback) {
        super(model, callback);
    }
}
