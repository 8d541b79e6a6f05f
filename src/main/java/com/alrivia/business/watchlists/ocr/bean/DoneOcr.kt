/*
 * Pairs an OCR image with its list of recognition results so both can travel together as one
 * Parcelable.
 */
package com.alrivia.business.watchlists.ocr.bean

import android.os.Parcel
import android.os.Parcelable

data class DoneOcr(val ocrImage: OcrImage, val results: List<RecognitionResult>) : Parcelable {
    /**
     * Reads the image first, then the list, the same order writeToParcel uses; a null for either
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(OcrImage::class.java.classLoader)!!,
        parcel.createTypedArrayList(RecognitionResult.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ocrImage, flags)
        parcel.writeTypedList(results)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this creator to be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<DoneOcr> {
        override fun createFromParcel(parcel: Parcel): DoneOcr {
            return DoneOcr(parcel)
        }

        override fun newArray(size: Int): Array<DoneOcr?> {
            return arrayOfNulls(size)
        }
    }


}
