/*
 * Wraps one of two action payloads, a BrowserAction or a SchemeAction, with a Type tag saying
 * which one it holds and an accent flag, so the three can travel through a Parcel as a single
 * value. Instances come only from the two of factories, each of which sets the tag to match its
 * payload. Callers read getType and then call the matching as method. The Parcel constructor must
 * read in the order writeToParcel writes: type, payload, accent.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class Action implements Parcelable {

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel parcel) {
            return new Action(parcel);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    @NonNull
    private final Type mType;

    @NonNull
    private final Object mValue;

    private final boolean mAccent;

    /**
     * Private so the tag and payload always agree; only the factories choose the pair.
     */
    private Action(@NonNull Type type, @NonNull Object value, boolean accent) {
        mType = type;
        mValue = value;
        mAccent = accent;
    }

    public Action(Parcel parcel) {
        mType = Objects.requireNonNull((Type) parcel.readParcelable(Type.class.getClassLoader()));
        // readValue rebuilds the payload from the class name that writeValue recorded, so it comes
        // back as the same BrowserAction or SchemeAction class.
        mValue = Objects.requireNonNull(parcel.readValue(Action.class.getClassLoader()));
        mAccent = parcel.readInt() != 0;
    }

    @NonNull
    public static Action of(@NonNull BrowserAction action, boolean accent) {
        return new Action(Type.BROWSER, action, accent);
    }

    @NonNull
    public static Action of(@NonNull SchemeAction action, boolean accent) {
        return new Action(Type.SCHEME, action, accent);
    }

    @NonNull
    public BrowserAction asBrowser() {
        // Throws ClassCastException when the tag is SCHEME; check getType first.
        return (BrowserAction) mValue;
    }

    @NonNull
    public SchemeAction asScheme() {
        return (SchemeAction) mValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Action action = (Action) obj;
        // The accent flag takes no part in equality, and hashCode also leaves it out, so equal
        // actions hash alike.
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

    public boolean isAccent() {
        return mAccent;
    }

    @Override
    public String toString() {
        return mValue.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mType, flags);
        dest.writeValue(mValue);
        dest.writeInt(mAccent ? 1 : 0);
    }

    public enum Type implements Parcelable {
        BROWSER,
        SCHEME;

        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel in) {
                // The constant is sent as its ordinal, for example SCHEME as 1. Reordering the
                // constants changes what every written int means, and an int outside 0..1 throws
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
