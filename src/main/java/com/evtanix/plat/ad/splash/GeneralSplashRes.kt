/*
 * Adapts a bare ImageRes into a SplashRes whose image URL is that resource's url. The image
 * resource is the only state, so writeToParcel and the Parcel constructor round-trip it as one
 * parcelable entry.
 */
package com.evtanix.plat.ad.splash

import android.os.Parcel
import android.os.Parcelable
import com.evtanix.plat.ad.idea.ImageRes

/**
 * Module-internal; SplashRes.of constructs it. Parceling stores just the image resource.
 */
internal data class GeneralSplashRes(private val imageRes: ImageRes) : SplashRes() {

    /**
     * Reads back the entry written by writeToParcel with the ImageRes class loader. A null entry
     * fails with NullPointerException from !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ImageRes::class.java.classLoader)!!
    )

    override val imageUrl: String
        get() = imageRes.url

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageRes, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralSplashRes> {
        override fun createFromParcel(parcel: Parcel): GeneralSplashRes {
            return GeneralSplashRes(parcel)
        }

        override fun newArray(size: Int): Array<GeneralSplashRes?> {
            return arrayOfNulls(size)
        }
    }
}
