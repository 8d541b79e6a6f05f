/*
 * Wraps an AiMeRes as a SplashRes and exposes its prompt, recommendation text, id and image URL as
 * read-through properties. Parceling writes only the wrapped AiMeRes, which the Parcel constructor
 * reads back.
 */
package com.evtanix.plat.ad.splash

import android.os.Parcel
import android.os.Parcelable
import com.evtanix.plat.ad.idea.AiMeRes

data class AiMeSplashRes(val meta: AiMeRes) : SplashRes() {

    val prompt: String
        get() = meta.prompt

    val recommendInfo: String
        get() = meta.recommendInfo

    val id: String
        get() = meta.id

    override val imageUrl: String
        get() = meta.imageRes.url


    /**
     * The AiMeRes class loader is needed to rebuild the entry. The !! throws if the parcel holds
     * null at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AiMeRes::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(meta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiMeSplashRes> {
        override fun createFromParcel(parcel: Parcel): AiMeSplashRes {
            return AiMeSplashRes(parcel)
        }

        override fun newArray(size: Int): Array<AiMeSplashRes?> {
            return arrayOfNulls(size)
        }
    }

}
