/*
 * Mirrors a Theme as a Gson-serializable object that uses wire encodings: "presentation" is an int
 * where 2 means elderly-oriented and 1 means not, "background" is "black" for night, "white" for
 * day, or null, and "language" is a language code. from and parseFrom copy a Theme into these
 * encodings. asTheme decodes them back into a Theme. asJSONObject serializes the object through
 * the shared Gson and reparses the result as an org.json object.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.theme.Theme;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonTheme {
    @SerializedName(value = "presentation")
    private int mElderlyOriented;
    @SerializedName(value = "language")
    @Nullable
    private String mLanguage;
    @Nullable
    @SerializedName(value = "background")
    private String mNightMode;

    @NonNull
    public static JsonTheme from(@NonNull final Theme theme) {
        return new JsonTheme().parseFrom(theme);
    }

    @NonNull
    public JSONObject asJSONObject() {
        // Uses the shared Gson so the @SerializedName keys become the JSON field names. The string
        // is then reparsed, and a JSONException is rethrown unchecked.
        final String json = Ads.gson()
                .toJson(this);
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new UnsupportedOperationException("Fail to as " + this + " to JSONObject.", e);
        }
    }

    @NonNull
    public Theme asTheme() {
        final Theme.Builder builder = Theme.builder();
        final String language = getLanguage();
        // A missing language falls back to Chinese, whose code is "zh".
        builder.language(language == null
                ? Locale.CHINESE.getLanguage()
                : language);
        builder.nightMode(isNightMode());
        builder.elderlyOriented(isElderlyOriented());
        return builder.build();
    }

    @Nullable
    public int getElderlyOriented() {
        return mElderlyOriented;
    }

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    @Nullable
    public String getNightMode() {
        return mNightMode;
    }

    public boolean isElderlyOriented() {
        // Any value other than 2 reads as not elderly-oriented, including 0 from a field absent in
        // the JSON.
        return 2 == mElderlyOriented;
    }

    public boolean isNightMode() {
        // Only the exact string "black" counts as night mode; "white", null and any other string
        // all read as day.
        return "black".equals(mNightMode);
    }

    @NonNull
    public JsonTheme language(@Nullable String language) {
        mLanguage = language;
        return this;
    }

    @NonNull
    public JsonTheme parseFrom(@NonNull final Theme theme) {
        setLanguage(theme.getLanguage());
        setNightMode(theme.isNightMode());
        setElderlyOriented(theme.isElderlyOriented());
        return this;
    }

    public void setElderlyOriented(boolean elderlyOriented) {
        // Boolean encoding is true → 2 and false → 1. The int overload below stores raw values
        // without checking them.
        mElderlyOriented = elderlyOriented ? 2 : 1;
    }

    public void setElderlyOriented(int elderlyOriented) {
        mElderlyOriented = elderlyOriented;
    }

    public void setLanguage(@Nullable String language) {
        mLanguage = language;
    }

    @NonNull
    public JsonTheme setNightMode(boolean isNightMode) {
        mNightMode = isNightMode ? "black" : "white";
        return this;
    }

    @NonNull
    public JsonTheme setNightMode(@Nullable String nightMode) {
        mNightMode = nightMode;
        return this;
    }

    @NonNull
    public JsonTheme setNightModeAll() {
        // The cast selects the String overload, which clears the background to null so isNightMode
        // returns false.
        return setNightMode((String) null);
    }
}
