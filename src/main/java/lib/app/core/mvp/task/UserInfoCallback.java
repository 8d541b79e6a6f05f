/*
 * Turns MainModel's user-info reply into a ProfileEntity with Gson; that profile is the value the
 * callback receives.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.entity.ProfileEntity;
import com.ellevik.stockscreener.mvp.model.MainModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers MainModel.loadUserInfo: the reply is the user's profile as JSON.
 */
public class UserInfoCallback extends ModelReplyCallback<ProfileEntity> {
    private final MainModel model;

    public UserInfoCallback(MainModel model, ModelCallbacks.Callback<ProfileEntity> callback) {
        super("MainModel", callback);
        this.model = model;
    }

    @Override
    protected ProfileEntity parse(String body) {
        ProfileEntity result = new Gson().fromJson(body, ProfileEntity.class);
        // Gson returns null for an empty or blank body, so that case throws rather than returning
        // a null profile from parse.
        if (result == null) {
            throw new IllegalStateException("MainModel reply is empty JSON");
        }
        return result;
    }
}
