/*
 * Holds one stock quote with a text description as a Parcelable value, built either through
 * Builder or read back from a Parcel. Builder collects stockQuote and description in any order,
 * and build hands itself to the private constructor, which requires stockQuote to have been set.
 * writeToParcel writes the quote and then the description, and the Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package com.alrivia.business.trade.ola.idea

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote

internal class StockItem private constructor(stockQuote: StockQuote,
                                             description: String) : Parcelable {

    val stockQuote: StockQuote
    val description: String

    init {
        this.stockQuote = stockQuote
        this.description = description
    }

    /**
     * Throws NullPointerException when build is called before stockQuote is set, while description
     * falls back to the empty string.
     */
    private constructor(builder: Builder) : this(
        stockQuote = builder.stockQuote!!,
        description = builder.description
    )

    val quote: Quote?
        get() = stockQuote.quoteIfPresent

    val stock: Stock
        get() = stockQuote.stock

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(stockQuote, flags)
        dest.writeString(description)
    }

    /**
     * Reads fields in the order writeToParcel wrote them, and a null read for either one throws
     * here.
     */
    private constructor(parcel: Parcel) : this(
        stockQuote = parcel.readParcelable<StockQuote>(StockQuote::class.java.classLoader)!!,
        description = parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * 构造 [StockItem]. */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<StockItem> {
            override fun createFromParcel(parcel: Parcel): StockItem {
                return StockItem(parcel)
            }

            override fun newArray(size: Int): Array<StockItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 通过 [func] 构造 [StockItem]. */
        fun of(func: Builder.() -> Unit): StockItem {
            // Applies func to a fresh Builder and then builds, so func must set stockQuote.
            val builder = builder()
            builder.func()
            return builder.build()
        }
    }

    internal class Builder {

        var stockQuote: StockQuote? = null
        var description: String = ""

        fun build(): StockItem {
            return StockItem(this)
        }

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        fun stockQuote(stockQuote: StockQuote): Builder {
            this.stockQuote = stockQuote
            return this
        }
    }
}
