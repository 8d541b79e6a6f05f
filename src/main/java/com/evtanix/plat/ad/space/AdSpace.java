/*
 * Tagged wrapper around one of four concrete space kinds. The tag is taken from the wrapped
 * object's runtime class, so callers check getType and then call the matching asXxx. The base
 * fields are copied from the wrapped space into this object, and the space itself is kept as
 * mValue. As a Parcelable, it writes the base fields, then the type, then the value.
 */
package com.evtanix.plat.ad.space;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

@SuppressWarnings("unused")
public final class AdSpace extends AbsSpace implements Parcelable {
    @NonNull
    private final Type mType;
    @NonNull
    private final Object mValue;

    private AdSpace(@NonNull final AbsSpace absSpace) {
        super(absSpace);
        // Maps the runtime class to its tag. Any other AbsSpace subclass throws
        // IllegalArgumentException.
        if (absSpace instanceof PagerSpace) {
            mType = Type.PAGER;
        } else if (absSpace instanceof InterstitialSpace) {
            mType = Type.INTERSTITIAL;
        } else if (absSpace instanceof SplashSpace) {
            mType = Type.SPLASH;
        } else if (absSpace instanceof TextChainSpace) {
            mType = Type.TEXT_CHAIN;
        } else {
            throw new IllegalArgumentException("Unknown type space: " + absSpace);
        }
        mValue = absSpace;
    }

    /**
     * The four factories are the only entry points because the constructor is private, so the
     * accepted kinds are fixed at compile time.
     */
    @NonNull
    public static AdSpace of(@NonNull final InterstitialSpace interstitialSpace) {
        return new AdSpace(interstitialSpace);
    }

    @NonNull
    public static AdSpace of(@NonNull final PagerSpace pagerSpace) {
        return new AdSpace(pagerSpace);
    }

    @NonNull
    public static AdSpace of(@NonNull final SplashSpace splashSpace) {
        return new AdSpace(splashSpace);
    }

    @NonNull
    public static AdSpace of(@NonNull final TextChainSpace textChainSpace) {
        return new AdSpace(textChainSpace);
    }

    public AdSpace(@NonNull final Parcel source) {
        super(source);
        mType = Objects.requireNonNull((Type) source.readSerializable());
        // readValue requires the wrapped space to be something Parcel.writeValue can write and
        // this class loader can load. requireNonNull rejects a null value.
        mValue = Objects.requireNonNull(source.readValue(AdSpace.class.getClassLoader()));
    }

    @NonNull
    public static final Creator<AdSpace> CREATOR = new Creator<AdSpace>() {
        @Override
        public AdSpace createFromParcel(Parcel source) {
            return new AdSpace(source);
        }

        @Override
        public AdSpace[] newArray(int size) {
            return new AdSpace[size];
        }
    };

    @NonNull
    public InterstitialSpace asInterstitialSpace() {
        // Each asXxx cast throws ClassCastException when getType reports another kind.
        return (InterstitialSpace) mValue;
    }

    @NonNull
    public PagerSpace asPagerSpace() {
        return (PagerSpace) mValue;
    }

    @NonNull
    public SplashSpace asSplashSpace() {
        return (SplashSpace) mValue;
    }

    @NonNull
    public TextChainSpace asTextChainSpace() {
        return (TextChainSpace) mValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final AdSpace adSpace = (AdSpace) obj;
        // The inherited base fields are not compared because they are copied from mValue; equality
        // rests on the wrapped space's equals.
        return mType == adSpace.mType
                && mValue.equals(adSpace.mValue)
                ;
    }

    @NonNull
    public Type getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType, mValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows the wrapped space rather than the wrapper.
        return mValue.toString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Must mirror the Parcel constructor: base fields first, then the type, then the value.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(mType);
        dest.writeValue(mValue);
    }

    public enum Type {
        /**
         * Parcelled by writeSerializable, so enum constants are restored by name.
         */
        SPLASH, PAGER, INTERSTITIAL, TEXT_CHAIN
    }
}
