/*
 * Holds a stock, its optional quote and a map of extra string fields keyed by Int, and carries
 * them across Parcels. Instances come from create, createUnquoted or CREATOR. Equality, hashing
 * and toString all use stock, quote and extraData. toStockQuote turns a snapshot into a StockQuote
 * and chooses the factory by whether a quote is present.
 */
package com.alrivia.bussiness.quote.reponsitory

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import unnamed.LiveQuoteSnapshot
import java.util.Objects
import java.util.StringJoiner
import java.util.TreeMap

class StockSnapShoot private constructor(val stock: Stock,
                                         val quote: Quote?,
                                         extraData: Map<Int, String>?
) : Parcelable {
    /**
     * Copies the given map, so later changes to the caller's map do not reach this snapshot.
     */
    private val extraData: Map<Int, String>? = extraData?.toMap()
    /**
     * This field is not part of equals, hashCode, toString or the Parcel form, so it is null in a
     * copy created from a Parcel.
     */
    var extraInfo: LiveQuoteSnapshot? = null

    /**
     * Reads in the same order that writeToParcel writes: stock, quote, extra map. A missing stock
     * throws through !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(Stock::class.java.classLoader)!!,
        parcel.readParcelable(Quote::class.java.classLoader),
        readExtraData(parcel = parcel)
    )

    /**
     * Returns a fresh copy, or an empty map when none was given, as with createUnquoted.
     */
    fun getExtraData(): Map<Int, String> {
        return extraData?.toMap()?.let {
            it
        } ?: mapOf()
    }

    val hasQuote: Boolean
        get() = quote != null

    fun toStockQuote(): StockQuote {
        return if (hasQuote) StockQuote.create(stock, quote!!) else StockQuote.fromStock(stock)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || StockSnapShoot::class.java != o.javaClass) return false

        val that = o as StockSnapShoot
        return stock == that.stock && quote == that.quote && extraData == that.extraData
    }

    override fun hashCode(): Int {
        return Objects.hash(stock, quote, extraData)
    }

    override fun toString(): String {
        return StringJoiner(", ", StockSnapShoot::class.java.simpleName + "[", "]")
            .add("stock=$stock")
            .add("quote=$quote")
            .add("extraData=$extraData")
            .toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(stock, flags)
        dest.writeParcelable(quote, flags)
        dest.writeMap(extraData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockSnapShoot> = object : Parcelable.Creator<StockSnapShoot> {
            override fun createFromParcel(`in`: Parcel): StockSnapShoot {
                return StockSnapShoot(`in`)
            }

            override fun newArray(size: Int): Array<StockSnapShoot?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun create(stock: Stock, quote: Quote, extraData: Map<Int, String>): StockSnapShoot {
            return StockSnapShoot(stock, quote, extraData)
        }

        @JvmStatic
        fun createUnquoted(stock: Stock): StockSnapShoot {
            return StockSnapShoot(stock, null, null)
        }

        /**
         * Always yields a map, so a snapshot parceled with null extraData comes back with an empty
         * one.
         */
        private fun readExtraData(parcel: Parcel): Map<Int, String> {
            val extraData = TreeMap<Int, String>()
            parcel.readMap(extraData, StockSnapShoot::class.java.classLoader)
            return extraData.toMap()
        }
    }
}
