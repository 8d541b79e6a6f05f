/*
 * Pairs an advertisement with whether it was shown or acted on, and can carry a ShowEvent as extra
 * detail, so the event can travel through a Parcel. Events come from the two factory methods. The
 * ShowEvent variant keeps that event as its specific value, and the plain variant keeps none.
 * asShowEvent recovers the detail and falls back to a DEFAULT ShowEvent when none was kept.
 * writeToParcel and the Parcel constructor must agree on the field order: advertisement, type,
 * then the specific value.
 */
package com.evtanix.plat.ad.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.plat.ad.idea.Action;
import com.evtanix.plat.ad.idea.Advertisement;

import java.util.Objects;

/**
 * 广告事件
 *
 */
public final class AdEvent implements Parcelable {
	@NonNull
	public static AdEvent of(@NonNull Advertisement advertisement, @NonNull Type type) {
		return new AdEvent(advertisement, type);
	}

	@NonNull
	public static AdEvent of(@NonNull ShowEvent event) {
		// The show event's own advertisement is reused, so the outer and inner advertisement are
		// the same object.
		return new AdEvent(event.getAdvertisement(), AdEvent.Type.SHOW, event);
	}

	@NonNull
	private final Advertisement mAdvertisement;
	@NonNull
	private final Type mType;
	@Nullable
	private final Object mSpecificValue;

	private AdEvent(@NonNull Advertisement advertisement, @NonNull Type type) {
		mAdvertisement = advertisement;
		mType = type;
		mSpecificValue = null;
	}

	private AdEvent(@NonNull Advertisement advertisement, @NonNull Type type, @Nullable Object specificValue) {
		mAdvertisement = advertisement;
		mType = type;
		mSpecificValue = specificValue;
	}

	/**
	 * asShowEvent() 方法获取具体值。
	 *
	 * <p>具体值类型：</p>
	 *
	 * {@link ShowEvent}
	 *
	 */
	@NonNull
	public ShowEvent asShowEvent() {
		// An ACTION event has no show detail, so it throws here instead of returning a fallback.
		if (getType() != Type.SHOW) {
			throw new UnsupportedOperationException(this + " is not a show event.");
		}

		// An event built by of(advertisement, SHOW) has no specific value, so each call builds a
		// new DEFAULT ShowEvent; two calls give equal but distinct objects.
		return (mSpecificValue != null) ?
				(ShowEvent) mSpecificValue : ShowEvent.of(mAdvertisement, ShowEvent.Type.DEFAULT);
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

		if ((obj == null) || (AdEvent.class != obj.getClass())) {
			return false;
		}

		AdEvent other = (AdEvent) obj;
		// The specific value takes part in equality. So of(ad, SHOW) and of(ShowEvent.of(ad,
		// DEFAULT)) are not equal, even though asShowEvent returns equal results for both.
		return
				(mAdvertisement.equals(other.mAdvertisement)) &&
				(mType == other.mType) &&
				(Objects.equals(mSpecificValue, other.mSpecificValue));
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
		return Objects.hash(mAdvertisement, mType, mSpecificValue);
	}

	public boolean isActionEvent() {
		return mType == Type.ACTION;
	}

	public boolean isShowEvent() {
		return mType == Type.SHOW;
	}

	@Override
	public String toString() {
		// The specific value is left out, so two unequal events can print the same text.
		return "Event{" +
				"advertisement=" + mAdvertisement +
				", type=" + mType +
				"}";
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeParcelable(mAdvertisement, flags);
		dest.writeParcelable(mType, flags);
		// writeValue can write the specific value because the only non-null value these
		// constructors receive is a ShowEvent, which is Parcelable; the Parcel constructor reads
		// it back last, in the same order.
		dest.writeValue(mSpecificValue);
	}

	public enum Type implements Parcelable {
		/**
		 * 广告展示。
		 *
		 */
		SHOW,
		/**
		 * 广告行为。
		 *
		 */
		ACTION;

		@NonNull
		public static final Creator<Type> CREATOR = new Creator<Type>() {
			@NonNull
			@Override
			public Type createFromParcel(@NonNull Parcel source) {
				// Restores the constant from the ordinal written by writeToParcel, so writer and
				// reader need the same constant order; an out-of-range int throws
				// ArrayIndexOutOfBoundsException.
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

	public static final Creator<AdEvent> CREATOR = new Creator<AdEvent>() {
		@Override
		public AdEvent createFromParcel(Parcel source) {
			return new AdEvent(source);
		}

		@Override
		public AdEvent[] newArray(int size) {
			return new AdEvent[size];
		}
	};

	public AdEvent(@NonNull Parcel in) {
		// Reads the fields in the order writeToParcel writes them; a null advertisement or type
		// fails at once with NullPointerException.
		mAdvertisement = Objects.requireNonNull(in.readParcelable(Advertisement.class.getClassLoader()));
		mType = Objects.requireNonNull(in.readParcelable(Type.class.getClassLoader()));
		mSpecificValue = in.readValue(AdEvent.class.getClassLoader());
	}
}
