package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.mvp.model.AccountModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers AccountModel.thirdAccountLogin: the reply's UserResponse goes to the model's handleUserResponseOnUI.
 */
public class ThirdLoginCallback extends UserReplyCallback {
    public ThirdLoginCallback(AccountModel model, ModelCallbacks.Callback<User> callback) {
        super(model, callback);
    }
}
