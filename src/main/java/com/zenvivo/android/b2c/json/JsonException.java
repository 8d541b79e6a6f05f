/*
 * Captures an exception as plain data (class name, message, stack frames as strings and a
 * recursive cause) that can be written to and read back from a JSON object with the keys type,
 * message, stackTrace and cause. One constructor snapshots a live Throwable and the other rebuilds
 * from JSON. asException then turns the data back into a real exception by reflection, restoring
 * the message and cause where a public constructor allows, but no stack frames. Equality and
 * hashing cover the whole cause chain.
 */
package com.zenvivo.android.b2c.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonException {

    @NonNull
    private final String mType;

    @NonNull
    private final String mMessage;

    @NonNull
    private final List<String> mStackTrace;

    @Nullable
    private final JsonException mCause;

    public JsonException(@NonNull Throwable throwable) {
        mType = throwable.getClass().getName();
        final String thMessage = throwable.getMessage();
        // A null message is stored as an empty string, so it comes back from JSON as "" rather
        // than null.
        mMessage = thMessage == null ? "" : thMessage;
        final List<String> stackTrace = new ArrayList<>();
        for (final StackTraceElement e : throwable.getStackTrace()) {
            stackTrace.add(e.toString());
        }
        mStackTrace = Collections.unmodifiableList(stackTrace);
        final Throwable reason = throwable.getCause();
        // Recurses down the cause chain, creating one JsonException per level.
        mCause = reason == null ? null : new JsonException(reason);
    }

    public JsonException(@NonNull JSONObject json) {
        // optString yields "" for a missing key, which checkType then rejects.
        final String type = json.optString("type");
        checkType(type);
        mType = type;
        mMessage = json.optString("message", "");
        final JSONArray jaStackTrace = json.optJSONArray("stackTrace");
        // stackTrace is required, so a missing array fails here with NullPointerException, while a
        // missing cause just means there is none.
        Objects.requireNonNull(jaStackTrace);
        mStackTrace = Collections.unmodifiableList(JSONs.stringListFrom(jaStackTrace));
        final JSONObject joReason = json.optJSONObject("cause");
        mCause = joReason == null ? null : new JsonException(joReason);
    }

    private void checkType(@Nullable String type) {
        if (type == null || type.isEmpty()) {
            throw new IllegalArgumentException("Invalid type: " + type);
        }
    }

    @Nullable
    @SuppressWarnings("SameParameterValue")
    private static <T extends Exception> Constructor<T> constructorOf(@NonNull Class<T> eType, @NonNull Class<?>... parameterType) {
        try {
            return eType.getConstructor(parameterType);
        } catch (NoSuchMethodException ignored) {
            return null;
        }
    }

    @NonNull
    public Exception asException() {
        final Exception e;
        try {
            e = newException();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnsupportedOperationException("Cannot create the exception that type: " + mType, ex);
        }
        // 清空调用栈（Remove stack trace）。
        e.setStackTrace(new StackTraceElement[0]);
        return e;
    }

    @NonNull
    public JSONObject asJSONObject() {
        try {
            final JSONObject json = new JSONObject();
            json.put("type", mType);
            json.put("message", mMessage);
            json.put("stackTrace", JSONs.jsonArrayFrom(mStackTrace));
            // In org.json, putting null removes the key, so an entry without a cause has no cause
            // field and reads back with a null cause.
            json.put("cause", mCause == null ? null : mCause.asJSONObject());
            return json;
        } catch (JSONException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @NonNull
    public String asJSONString() {
        return asJSONObject().toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o.getClass() == JsonException.class) {
            JsonException e = (JsonException) o;
            return mType.equals(e.mType) &&
                    mMessage.equals(e.mMessage) &&
                    mStackTrace.equals(e.mStackTrace) &&
                    Objects.equals(mCause, e.mCause);
        }
        return false;
    }

    @Nullable
    public JsonException getCause() {
        return mCause;
    }

    @NonNull
    public String getMessage() {
        return mMessage;
    }

    @NonNull
    public List<String> getStackTrace() {
        return mStackTrace;
    }

    @NonNull
    public String getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType, mMessage, mStackTrace, mCause);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @VisibleForTesting
    @NonNull
    public <T extends Exception> T newException()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, InstantiationException {
        // A name that no class loader here can find throws ClassNotFoundException, which
        // asException wraps.
        final Class<T> eType = (Class<T>) Class.forName(mType);
        // 只允许构造异常类型。
        if (!Exception.class.isAssignableFrom(eType)) {
            throw new UnsupportedOperationException("Cannot create the exception that type: " + mType);
        }

        Constructor<T> constructor;

        // 尝试匹配 (message, cause) 构造函数。
        constructor = constructorOf(eType, String.class, Throwable.class);
        if (constructor != null) {
            return constructor.newInstance(mMessage, mCause == null ? null : mCause.asException());
        }

        // 尝试无缀链异常匹配 (message) 构造函数。
        if (mCause == null) {
            constructor = constructorOf(eType, String.class);
            if (constructor != null) {
                return constructor.newInstance(mMessage);
            }
        } else {
            // 尝试有缀链异常匹配 (cause) 构造函数。
            constructor = constructorOf(eType, Throwable.class);
            if (constructor != null) {
                return constructor.newInstance(mCause.asException());
            }
        }
        // 尝试空匹配构造函数。
        constructor = constructorOf(eType);
        if (constructor != null) {
            return constructor.newInstance();
        }
        // 没有可用的 public 构造函数，只能是个未支持的异常类型。
        throw new UnsupportedOperationException("Cannot create the exception that type: " + mType);
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the JSON text, so logging this prints the full cause chain.
        return asJSONString();
    }
}
