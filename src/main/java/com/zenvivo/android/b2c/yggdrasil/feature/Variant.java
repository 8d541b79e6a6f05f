/*
 * Base type for a feature's value, which is either the Absent singleton or a Meta carrying a
 * string. of() maps null to Absent and any other string through Meta.valueOf. The as* accessors
 * read meta(), which throws NullPointerException on Absent. asStringOr and asStringOrNull check
 * isPresent first and avoid that.
 */
package com.zenvivo.android.b2c.yggdrasil.feature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Variant {

    @NonNull
    public abstract String meta();

    @NonNull
    public static Variant absent() {
        return Absent.INSTANCE;
    }

    @NonNull
    public static Variant of(@Nullable String meta) {
        return meta == null ? absent() : Meta.valueOf(meta);
    }

    /**
     * Meta overrides this to treat its negative strings as false; Absent inherits it and yields
     * false.
     */
    public boolean asBoolean() {
        return isPresent();
    }

    @NonNull
    public JSONObject asJSONObject() {
        // On Absent, meta() throws before parsing starts. Text that is not a JSON object becomes
        // UnsupportedOperationException, and the original JSONException is not attached.
        String meta = meta();
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(meta);
        } catch (JSONException e) {
            throw new UnsupportedOperationException("Fail to parse JSONObject from " + meta);
        }

        return jsonObject;
    }

    @NonNull
    public String asString() {
        return meta();
    }

    @NonNull
    public String asStringOr(@NonNull String defaultValue) {
        return isPresent() ? asString() : defaultValue;
    }

    @Nullable
    public String asStringOrNull() {
        return isPresent() ? asString() : null;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        Variant that = (Variant) o;

        // Absent overrides equals with identity, so this path only runs for Meta and compares the
        // meta text.
        return this.isPresent() && that.isPresent() && Objects.equals(this.meta(), that.meta());
    }

    @Override
    public int hashCode() {
        boolean isPresent = this.isPresent();
        // Absent overrides hashCode too, so here isPresent is true and the hash depends on the
        // meta text, consistent with equals.
        String meta = isPresent ? this.meta() : null;
        return Objects.hash(isPresent, meta);
    }

    public boolean isPresent() {
        return this != absent();
    }

    @NonNull
    @Override
    public String toString() {
        return isPresent() ? "Variant{meta=" + meta() + "}" : "Absent";
    }

}
