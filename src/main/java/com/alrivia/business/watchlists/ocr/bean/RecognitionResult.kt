/*
 * Holds one recognized stock as five strings and makes it Parcelable, so it can be stored inside
 * DoneOcr.
 */
package com.alrivia.business.watchlists.ocr.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RecognitionResult(
    val symbol: String,  //股票代码
    val market: String,  // 股票所在市场
    val nameEn: String,   // 股票英文名称
    val nameZh: String,   // 股票中文名称
    val type: String,
) : Parcelable {
    /**
     * Reads symbol, market, nameEn, nameZh and type in that order, matching writeToParcel;
     * swapping either order mixes up fields, and a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * This write order must stay the same as the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(market)
        parcel.writeString(nameEn)
        parcel.writeString(nameZh)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecognitionResult> {
        override fun createFromParcel(parcel: Parcel): RecognitionResult {
            return RecognitionResult(parcel)
        }

        override fun newArray(size: Int): Array<RecognitionResult?> {
            return arrayOfNulls(size)
        }
    }
}
