/*
 * Carries one byte array across a Parcel as an int length followed by the array, with a null array
 * written as length 0.
 */
package com.evtanix.android.supportthirdclient.aidl;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 字节数组传输对象
 * 
 */
public class ByteTransferObject implements Parcelable {

	public byte data[];

	/**
	 * A length of 0 or less leaves data null. A length above the bytes left in the parcel is
	 * rejected before the array is allocated.
	 */
	public ByteTransferObject(Parcel p) {
		int len = p.readInt();
		if (len > 0) {
			if (len > p.dataAvail()) {
				throw new BadParcelableException("byte array length exceeds parcel data: " + len);
			}
			data = new byte[len];
			p.readByteArray(data);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Non-null data writes its length and then the array; null data writes only the 0 that the
		// reader needs.
		if (data != null) {
			int len = data.length;
			dest.writeInt(len);
			dest.writeByteArray(data);
		} else {
			// the reader always expects a length
			dest.writeInt(0);
		}
	}

	/**
	 * create object from Parcel
	 */
	public static final Creator<ByteTransferObject> CREATOR = new Creator<ByteTransferObject>() {
		@Override
		public ByteTransferObject createFromParcel(Parcel p) {

			ByteTransferObject data = null;
			data = new ByteTransferObject(p);
			return data;
		}

		@Override
		public ByteTransferObject[] newArray(int size) {
			return new ByteTransferObject[size];
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}

}
