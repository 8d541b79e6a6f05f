/*
 * Tags a cancel behaviour with a Type and a value, and carries both through a Parcel. TIMER wraps
 * a TimerCancelAction. DEFAULT and TOUCH_OUTSIDE carry no payload, so they store their own Type
 * constant as the value, which keeps mValue non-null. Instances come only from the three
 * factories, and each one pairs the tag with a matching value.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class CancelAction implements Parcelable {

    public static final Creator<CancelAction> CREATOR = new Creator<CancelAction>() {
        @Override
        public CancelAction createFromParcel(Parcel parcel) {
            return new CancelAction(parcel);
        }

        @Override
        public CancelAction[] newArray(int size) {
            return new CancelAction[size];
        }
    };

    @NonNull
    private final Type mType;

    @NonNull
    private final Object mValue;

    private CancelAction(@NonNull Type type, @NonNull Object value) {
        mType = type;
        mValue = value;
    }

    public CancelAction(Parcel parcel) {
        mType = Objects.requireNonNull((Type) parcel.readParcelable(Type.class.getClassLoader()));
        // readValue restores either the TimerCancelAction or the Type constant; writeValue wrote
        // both as Parcelables along with their class name.
        mValue = Objects.requireNonNull(parcel.readValue(CancelAction.class.getClassLoader()));
    }

    @NonNull
    public static CancelAction of(@NonNull TimerCancelAction action) {
        return new CancelAction(Type.TIMER, action);
    }

    @NonNull
    public static CancelAction ofDefault() {
        // Each call builds a new object, but any two results are equal, because both the tag and
        // the value are Type.DEFAULT.
        return new CancelAction(Type.DEFAULT, Type.DEFAULT);
    }

    @NonNull
    public static CancelAction ofOnTouchOutside() {
        return new CancelAction(Type.TOUCH_OUTSIDE, Type.TOUCH_OUTSIDE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CancelAction action = (CancelAction) obj;
        // Compares the same two fields that hashCode hashes, so all ofOnTouchOutside results also
        // share one hash.
        return mType == action.mType && mValue.equals(action.mValue);
    }

    @NonNull
    public Type getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType, mValue);
    }

    @NonNull
    @Override
    public String toString() {
        // TIMER defers to its payload's text; the other types print, for example,
        // CancelAction(type=TOUCH_OUTSIDE).
        return mType == Type.TIMER ? mValue.toString() : "CancelAction(type=" + mType + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mType, flags);
        dest.writeValue(mValue);
    }

    public enum Type implements Parcelable {
        DEFAULT,
        TIMER,
        TOUCH_OUTSIDE;

        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel in) {
                // Decodes the ordinal: 0 is DEFAULT, 1 is TIMER and 2 is TOUCH_OUTSIDE. The
                // constant order must stay fixed, and an int outside 0..2 throws
                // ArrayIndexOutOfBoundsException.
                return Type.values()[in.readInt()];
            }

            @Override
            public Type[] newArray(int size) {
                return new Type[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }
    }
}
