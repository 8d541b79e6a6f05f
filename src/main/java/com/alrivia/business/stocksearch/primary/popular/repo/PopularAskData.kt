/*
 * Holds one popular question entry and implements Parcelable, so instances can be written into a
 * Parcel and rebuilt from one.
 */
package com.alrivia.business.stocksearch.primary.popular.repo

import android.os.Parcel
import android.os.Parcelable

/**
 * 热门提问数据
 */
data class PopularAskData(val ask: String?, val originalAsk: String?, val recInfo: String?) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them (ask, originalAsk, recInfo);
     * changing one order without the other silently swaps field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ask)
        dest.writeString(originalAsk)
        dest.writeString(recInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR, the static field the Parcelable mechanism looks up to rebuild
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<PopularAskData> {
        override fun createFromParcel(parcel: Parcel): PopularAskData {
            return PopularAskData(parcel)
        }

        override fun newArray(size: Int): Array<PopularAskData?> {
            return arrayOfNulls(size)
        }
    }
}
