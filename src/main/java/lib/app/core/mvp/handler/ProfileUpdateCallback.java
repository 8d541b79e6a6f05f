/*
 * Reads the reply to ProfileModel.changeUserData into a ProfileEntity; ModelReplyCallback checks
 * status and body, calls parse and reports the outcome on the UI thread.
 */
package lib.app.core.mvp.handler;

import com.ellevik.stockscreener.entity.ProfileEntity;
import com.ellevik.stockscreener.mvp.model.ProfileModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers ProfileModel.changeUserData: the reply's data object is the updated user info (ProfileEntity).
 */
public class ProfileUpdateCallback extends ModelReplyCallback<ProfileEntity> {
    private final ProfileModel model;

    public ProfileUpdateCallback(ProfileModel model, ModelCallbacks.Callback<ProfileEntity> callback) {
        super("ProfileModel", callback);
        this.model = model;
    }

    @Override
    protected ProfileEntity parse(String body) throws Exception {
        // Binds "data" when it is an object, else the whole reply; a non-object body throws into
        // onFailed.
        return new Gson().fromJson(dataOf(body), ProfileEntity.class);
    }
}
