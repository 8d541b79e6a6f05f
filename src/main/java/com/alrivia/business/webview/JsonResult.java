/*
 * Holds either JSON data or an exception and turns it into the page's response envelope of
 * errorCode, errorMsg and data. Success means data is present. A failure maps to code 1 when an
 * IllegalArgumentException appears anywhere in the cause chain, and to 3 otherwise.
 */
package com.alrivia.business.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonResult {

    @Nullable
    private Exception mException;
    @Nullable
    private JSONObject mJsonData;

    public JsonResult(@NonNull JSONObject jsonData) {
        mJsonData = Objects.requireNonNull(jsonData);
    }

    public JsonResult(@NonNull Exception exception) {
        mException = exception;
    }

    /**
     * Example: a RuntimeException wrapping an IllegalArgumentException fails the first check, then
     * matches on the wrapped cause, giving true.
     */
    private static boolean cause(@Nullable Throwable throwable, @NonNull Class<? extends Throwable> causeClass) {
        if (throwable == null) {
            return false;
        }

        if (causeClass.isInstance(throwable)) {
            return true;
        }

        return cause(throwable.getCause(), causeClass);
    }

    private int code() {
        if (isSuccess()) {
            return 0;
        }

        if (cause(mException, IllegalArgumentException.class)) {
            return 1;
        }

        return 3;
    }

    @NonNull
    public JSONObject asJsonObject() {
        try {
            final JSONObject json = new JSONObject();
            json.put("errorCode", code());
            json.put("errorMsg", isSuccess() ? "" : Objects.requireNonNull(mException).getMessage());
            json.put("data", isSuccess() ? mJsonData : null);
            return json;
        } catch (JSONException e) {
            // Any JSONException is rethrown unchecked, so callers need no try.
            throw new UnsupportedOperationException(e);
        }
    }

    public boolean isSuccess() {
        return mJsonData != null;
    }
}
