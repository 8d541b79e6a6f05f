/*
 * Describes how an action is triggered: a gesture Type (click, flick or shake) plus a hint string,
 * carried through a Parcel. Values are built with the Builder, whose defaults are CLICK and an
 * empty hint. ofDefault hands out one shared instance built from those defaults. The Parcel
 * constructor reads the type and then the hint, the same order writeToParcel writes them.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class ActionRule implements Parcelable {

    public static final Creator<ActionRule> CREATOR = new Creator<ActionRule>() {
        @Override
        public ActionRule createFromParcel(Parcel parcel) {
            return new ActionRule(parcel);
        }

        @Override
        public ActionRule[] newArray(int size) {
            return new ActionRule[size];
        }
    };

    /**
     * Built once when the class initialises, so every ofDefault call returns this same object; it
     * equals any other rule of type CLICK with an empty hint.
     */
    @NonNull
    private static final ActionRule DEFAULT = builder()
            .build();

    @NonNull
    private final Type mType;

    @NonNull
    private final String mHint;

    private ActionRule(@NonNull Builder builder) {
        mType = builder.mType;
        mHint = builder.mHint;
    }

    private ActionRule(Parcel parcel) {
        // Either read throws NullPointerException if the parcel holds null, which keeps the
        // getters' NonNull contract.
        mType = Objects.requireNonNull((Type) parcel.readParcelable(Type.class.getClassLoader()));
        mHint = Objects.requireNonNull(parcel.readString());
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public static ActionRule ofDefault() {
        return DEFAULT;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ActionRule actionRule = (ActionRule) obj;
        // Both fields count, and hashCode hashes the same two, so rules built separately with
        // equal values collapse to one entry in a hash set.
        return mType == actionRule.mType
                && mHint.equals(actionRule.mHint);
    }

    @NonNull
    public String getHint() {
        return mHint;
    }

    @NonNull
    public Type getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType, mHint);
    }

    @NonNull
    @Override
    public String toString() {
        return "ActionRule{" +
                "type=" + mType +
                ", hint='" + mHint + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mType, flags);
        dest.writeString(mHint);
    }

    public enum Type implements Parcelable {
        CLICK,
        FLICK,
        SHAKE;

        @NonNull
        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            @NonNull
            public Type createFromParcel(@NonNull Parcel parcel) {
                // Decodes the ordinal written below: 0 is CLICK, 1 is FLICK and 2 is SHAKE. The
                // order of the constants must stay fixed while parcels are exchanged, and an int
                // outside 0..2 throws ArrayIndexOutOfBoundsException.
                return Type.values()[parcel.readInt()];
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
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            parcel.writeInt(ordinal());
        }
    }

    /**
     * Mutable and reusable. build copies the current type and hint into a new immutable rule, so
     * later setter calls do not change rules already built.
     */
    public static final class Builder {

        @NonNull
        private Type mType = Type.CLICK;

        @NonNull
        private String mHint = "";

        public Builder() {
        }

        @NonNull
        public ActionRule build() {
            return new ActionRule(this);
        }

        @NonNull
        public Builder hint(@NonNull String hint) {
            mHint = hint;
            return this;
        }

        @NonNull
        public Builder type(@NonNull Type type) {
            mType = type;
            return this;
        }
    }
}
