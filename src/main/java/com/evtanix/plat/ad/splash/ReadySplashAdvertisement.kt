/*
 * Wraps a SplashAdvertisement as a separate ISplashAdvertisement type and delegates every property
 * and asGeneric to the wrapped instance. The primary constructor is private, so other code builds
 * instances through of or the Parcel constructor. The parcel holds only the wrapped advertisement.
 */
package com.evtanix.plat.ad.splash

import android.os.Parcel
import android.os.Parcelable
import com.evtanix.plat.ad.idea.Action
import com.evtanix.plat.ad.idea.ActionRule
import com.evtanix.plat.ad.idea.CancelAction
import com.evtanix.plat.ad.idea.RegularAdvertisement

/**
 * As a data class, two instances are equal exactly when their wrapped advertisements are equal.
 */
data class ReadySplashAdvertisement private constructor(val advertisement: SplashAdvertisement) :
    ISplashAdvertisement, Parcelable {

    /**
     * Reads back the single entry written by writeToParcel. The !! throws if that entry is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SplashAdvertisement::class.java.classLoader)!!
    )

    companion object {
        @JvmStatic
        fun of(advertisement: SplashAdvertisement): ReadySplashAdvertisement {
            return ReadySplashAdvertisement(advertisement)
        }

        // JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
        // up by reflection when unparceling.
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<ReadySplashAdvertisement> {
            override fun createFromParcel(parcel: Parcel): ReadySplashAdvertisement {
                return ReadySplashAdvertisement(parcel)
            }

            override fun newArray(size: Int): Array<ReadySplashAdvertisement?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun asGeneric(): RegularAdvertisement {
        return advertisement.asGeneric()
    }

    override val id: String
        get() = advertisement.id
    override val res: SplashRes
        get() = advertisement.res
    override val action: Action
        get() = advertisement.action
    override val actionRule: ActionRule
        get() = advertisement.actionRule
    override val cancelAction: CancelAction
        get() = advertisement.cancelAction

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(advertisement, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
