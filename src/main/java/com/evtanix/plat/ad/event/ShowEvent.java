/*
 * Immutable value that records how an advertisement was shown. It pairs the advertisement with a
 * show type (default, automatic or by the user) and can travel through a Parcel. Instances come
 * from of or the constructors. type returns a copy with another type instead of changing this one,
 * and the Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.evtanix.plat.ad.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.evtanix.plat.ad.idea.Action;
import com.evtanix.plat.ad.idea.Advertisement;

import java.util.Objects;

/**
 * 广告展示事件
 *
 */
public final class ShowEvent implements Parcelable {
	@NonNull
	public static ShowEvent of(@NonNull Advertisement advertisement, @NonNull Type type) {
		return new ShowEvent(advertisement, type);
	}

	@NonNull
	private final Advertisement mAdvertisement;
	@NonNull
	private final Type mType;

	public ShowEvent(@NonNull Advertisement advertisement, @NonNull Type type) {
		mAdvertisement = advertisement;
		mType = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (ShowEvent.class != obj.getClass())) {
			return false;
		}

		ShowEvent other = (ShowEvent) obj;
		return (mAdvertisement.equals(other.mAdvertisement)) && (mType == other.mType);
	}

	@NonNull
	public Action getAction() {
		return mAdvertisement.getAction();
	}

	@NonNull
	public Advertisement getAdvertisement() {
		return mAdvertisement;
	}

	@NonNull
	public Type getType() {
		return mType;
	}

	@Override
	public int hashCode() {
		return Objects.hash(mAdvertisement, mType);
	}

	@Override
	public String toString() {
		// The text starts with "Event{" just like AdEvent's, so toString alone does not tell the
		// two apart.
		return "Event{" +
				"advertisement=" + mAdvertisement +
				", type=" + mType +
				"}";
	}

	@NonNull
	public ShowEvent type(@NonNull Type type) {
		// For example, of(ad, AUTO).type(USER) gives a new event for the same advertisement, while
		// the original stays AUTO.
		return of(mAdvertisement, type);
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeParcelable(mAdvertisement, flags);
		dest.writeParcelable(mType, flags);
	}

	public enum Type implements Parcelable {
		/**
		 * 默认。
		 *
		 */
		DEFAULT,
		/**
		 * 自动。
		 *
		 */
		AUTO,
		/**
		 * 用户。
		 *
		 */
		USER;

		@NonNull
		public static final Creator<Type> CREATOR = new Creator<Type>() {
			@NonNull
			@Override
			public Type createFromParcel(@NonNull Parcel source) {
				// Maps the written ordinal back by declaration order: 0 is DEFAULT, 1 is AUTO, 2
				// is USER; any other int throws ArrayIndexOutOfBoundsException.
				return values()[source.readInt()];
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
		public void writeToParcel(@NonNull Parcel dest, int flags) {
			dest.writeInt(ordinal());
		}
	}

	public static final Creator<ShowEvent> CREATOR = new Creator<ShowEvent>() {
		@Override
		public ShowEvent createFromParcel(Parcel source) {
			return new ShowEvent(source);
		}

		@Override
		public ShowEvent[] newArray(int size) {
			return new ShowEvent[size];
		}
	};

	public ShowEvent(@NonNull Parcel in) {
		// Reads in the same order as writeToParcel; a null advertisement or type throws
		// NullPointerException.
		mAdvertisement = Objects.requireNonNull(in.readParcelable(Advertisement.class.getClassLoader()));
		mType = Objects.requireNonNull(in.readParcelable(Type.class.getClassLoader()));
	}
}
