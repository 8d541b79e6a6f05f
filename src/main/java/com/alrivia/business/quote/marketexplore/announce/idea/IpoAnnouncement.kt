/*
 * Carries an announcement for a stock together with a nullable lower and upper offering price
 * bound and a nullable offering price, and makes it Parcelable by writing the shared fields first
 * and the three prices last.
 */
package com.alrivia.business.quote.marketexplore.announce.idea

import android.os.Parcel
import android.os.Parcelable

import com.alrivia.idea.Stock

import java.time.LocalDateTime

data class IpoAnnouncement(
    override val dateTime: LocalDateTime,
    override val stock: Stock,
    override val prompt: String,
    /**
     * 首发价格区间下限
     */
    val priceLower: Float?,
    /**
     * 首发价格区间上限
     */
    val priceUpper: Float?,
    /**
     * 首发价格
     */
    val price: Float?
) : IAnnouncement, Parcelable {
    /**
     * Mirrors the order in writeToParcel; each price goes through writeValue, so a null is read
     * back as null rather than zero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDateTime,
        parcel.readParcelable(Stock::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dateTime)
        dest.writeParcelable(stock, flags)
        dest.writeString(prompt)
        dest.writeValue(priceLower)
        dest.writeValue(priceUpper)
        dest.writeValue(price)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this CREATOR to rebuild instances, and newArray gives an array of nulls for
     * the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<IpoAnnouncement> {
        override fun createFromParcel(parcel: Parcel): IpoAnnouncement {
            return IpoAnnouncement(parcel)
        }

        override fun newArray(size: Int): Array<IpoAnnouncement?> {
            return arrayOfNulls(size)
        }
    }
}
