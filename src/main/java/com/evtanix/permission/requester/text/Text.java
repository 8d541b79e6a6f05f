/*
 * Defines the common Parcelable text type whose content becomes a String only through resolve with
 * a Context; the two factories pick the literal or the string-resource implementation, and Gson
 * handles this type through TextTypeAdapterFactory.
 */
package com.evtanix.permission.requester.text;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.gson.annotations.JsonAdapter;

import unnamed.TextTypeAdapterFactory;

@JsonAdapter(TextTypeAdapterFactory.class)
public abstract class Text implements Parcelable {

    @NonNull
    public abstract String resolve(@NonNull Context context);

    @NonNull
    public static Text fromString(@NonNull String text) {
        return new StringText(text);
    }

    @NonNull
    public static Text fromResource(@StringRes int resId) {
        return new StringResText(resId);
    }
}
