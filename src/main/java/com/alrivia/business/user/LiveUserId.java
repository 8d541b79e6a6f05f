package com.alrivia.business.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.galvotro.alrivia.GalvoTroManager;

/**
 * Holds the current user id. It is seeded from GalvoTroManager when created and never hands out
 * null.
 */
final class LiveUserId extends LiveData<String> {

    public LiveUserId() {
        super(GalvoTroManager.getInstance().getUserId());
    }

    @NonNull
    @Override
    public String getValue() {
        @Nullable final String val = super.getValue();
        // When no value is set, reads return an empty string instead of null.
        return val != null ? val : "";
    }

    @Override
    public void postValue(String value) {
        super.postValue(value);
    }

    @Override
    public void setValue(@NonNull String value) {
        // A repeated id is dropped, so observers are not notified again. Posted values pass
        // through here too, because postValue delivers through setValue on the main thread.
        if (value.equals(getValue())) {
            return;
        }
        super.setValue(value);
    }
}
