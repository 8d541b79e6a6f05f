/*
 * Pairs a SearchEntity with an integer flag and makes the pair Parcelable so it can travel through
 * a Bundle or Intent. The parcel constructor reads the fields in the same order that writeToParcel
 * writes them: the entity first, then the flag.
 */
package com.alrivia.business.stocksearch.search.result.repo

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.business.stocksearch.SearchEntity

data class SearchEntityWithFlag(val searchEntity: SearchEntity, val flag: Int) : Parcelable {
    /**
     * Throws if the parcel holds a null entity, because of the non-null assertion on
     * readParcelable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SearchEntity::class.java.classLoader)!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(searchEntity, flags)
        dest.writeInt(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchEntityWithFlag> {
        override fun createFromParcel(parcel: Parcel): SearchEntityWithFlag {
            return SearchEntityWithFlag(parcel)
        }

        override fun newArray(size: Int): Array<SearchEntityWithFlag?> {
            return arrayOfNulls(size)
        }
    }

}
