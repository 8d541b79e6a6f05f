/*
 * Immutable event type pairing an int id with a display Text, created through of() or rebuilt from
 * a Parcel; equality and hash use both id and text.
 */
package com.alrivia.business.quote.monitor.stock;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alrivia.idea.Text;

import java.util.Objects;
import java.util.StringJoiner;

/**
 * 异动事件类型模型
 */
public final class EventType implements Parcelable {
    /**
     * Parcelable factory that rebuilds instances through the Parcel constructor.
     */
    @NonNull
    public static final Creator<EventType> CREATOR = new Creator<EventType>() {
        @NonNull
        @Override
        public EventType createFromParcel(@NonNull Parcel source) {
            return new EventType(source);
        }

        @NonNull
        @Override
        public EventType[] newArray(int size) {
            return new EventType[size];
        }
    };
    private final int mId;
    @NonNull
    private final Text mText;

    private EventType(int id, @NonNull Text text) {
        mId = id;
        mText = text;
    }

    /**
     * Creates a new instance on every call, so instances should be compared with equals rather
     * than ==.
     */
    @NonNull
    public static EventType of(int id, @NonNull Text text) {
        return new EventType(id, text);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || EventType.class != o.getClass()) return false;

        final EventType eventType = (EventType) o;

        // Two types with the same id but different text are not equal.
        return mId == eventType.mId && mText.equals(eventType.mText);
    }

    public int getId() {
        return mId;
    }

    @NonNull
    public Text getText() {
        return mText;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return new StringJoiner(", ", EventType.class.getSimpleName() + "[", "]")
                .add("id=" + mId)
                .add("text=" + mText)
                .toString();
    }

    /**
     * Writes the id and then the text; the Parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeParcelable(mText, flags);
    }

    /**
     * Public, unlike the other constructor, and used by CREATOR; it expects data written by
     * writeToParcel.
     */
    public EventType(@NonNull Parcel source) {
        mId = source.readInt();
        mText = source.readParcelable(Text.class.getClassLoader());
    }
}
