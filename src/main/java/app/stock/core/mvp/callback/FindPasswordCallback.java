package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.mvp.model.AccountModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers AccountModel.findPwd: the reply's UserResponse goes to the model's handleUserResponseOnUI.
 */
public class FindPasswordCallback extends UserReplyCallback {
    public FindPasswordCallback(AccountModel model, ModelCallbacks.Callback<User> callback) {
        super(model, callback);
    }
}
