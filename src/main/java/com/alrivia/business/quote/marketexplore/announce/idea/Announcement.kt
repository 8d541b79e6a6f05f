/*
 * Wraps any IAnnouncement with a Type tag so callers can branch on an enum, read its shared
 * prompt, dateTime and stock, and recover the concrete subtype through Caster checks. Instances
 * come from of(), which derives the tag from the runtime class, or from CREATOR, which reads back
 * what writeToParcel wrote.
 */
package com.alrivia.business.quote.marketexplore.announce.idea

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.business.common.lang.Caster
import com.alrivia.idea.Stock
import java.time.LocalDateTime

data class Announcement private constructor(val type: Type, private val meta: IAnnouncement) : Caster, Parcelable {

    enum class Type {
        EARNING,
        ECONOMIC_INDEX,
        DIVIDEND,
        STOCK_SPLIT,
        IPO,
    }

    /**
     * Must read in writeToParcel's order: the tag first, then the wrapped value, which readValue
     * rebuilds from its stored class.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Type,
        parcel.readValue(IAnnouncement::class.java.classLoader) as IAnnouncement,
    )

    val prompt: String get() = meta.prompt

    val dateTime: LocalDateTime get() = meta.dateTime

    val stock: Stock get() = meta.stock

    fun asGeneric() = meta

    override fun toString(): String {
        return meta.toString()
    }

    override fun <T> `is`(type: Class<out T>) = type.isInstance(meta)

    /**
     * Throws ClassCastException when the wrapped value is not of the requested type, so check with
     * `is` first.
     */
    override fun <T> `as`(type: Class<out T>): T = type.cast(meta)!!

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(type)
        dest.writeValue(meta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Announcement> = object : Parcelable.Creator<Announcement> {
            override fun createFromParcel(parcel: Parcel): Announcement {
                return Announcement(parcel)
            }

            override fun newArray(size: Int): Array<Announcement?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun of(announcement: IAnnouncement): Announcement {
            // The when has no else branch, so each new IAnnouncement subtype needs its own case
            // here.
            val type = when (announcement) {
                is DividendAnnouncement -> Type.DIVIDEND
                is EarningAnnouncement -> Type.EARNING
                is EconIndexAnnouncement -> Type.ECONOMIC_INDEX
                is IpoAnnouncement -> Type.IPO
                is StockSplitAnnouncement -> Type.STOCK_SPLIT
            }
            return Announcement(type, announcement)
        }
    }
}
