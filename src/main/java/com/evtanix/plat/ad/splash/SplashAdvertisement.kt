/*
 * Wraps a regular advertisement for splash use and picks its splash resource once, at
 * construction, from the advertisement's type. The action, rules, cancel action and id are read
 * through from the wrapped advertisement on every access. Parceling writes only the wrapped
 * advertisement, and reading it back runs the same constructor, so the resource is derived again.
 * Instances are built through `of` or the parcel constructor.
 */
package com.evtanix.plat.ad.splash

import android.os.Parcel
import android.os.Parcelable
import com.evtanix.plat.ad.idea.Action
import com.evtanix.plat.ad.idea.ActionRule
import com.evtanix.plat.ad.idea.Advertisement
import com.evtanix.plat.ad.idea.CancelAction
import com.evtanix.plat.ad.idea.RegularAdvertisement

data class SplashAdvertisement private constructor(
    private val advertisement: RegularAdvertisement
) : ISplashAdvertisement, Parcelable {

    /**
     * An AIME-type advertisement gets its resource through asAiMe. Every other type is treated as
     * an image through asImage.
     */
    override val res = when (advertisement.advertisement.type) {
        Advertisement.Type.AIME -> SplashRes.ofAiMe(advertisement.advertisement.res.asAiMe())
        else -> SplashRes.of(advertisement.advertisement.res.asImage())
    }

    override fun asGeneric(): RegularAdvertisement = advertisement

    override val action: Action get() = advertisement.action

    override val actionRule: ActionRule get() = advertisement.actionRule

    override val cancelAction: CancelAction get() = advertisement.cancelAction

    override val id: String get() = advertisement.id

    /**
     * Reads back the one parcelable written by writeToParcel, using the wrapped class's loader.
     * The !! throws if the parcel holds null in that slot.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(RegularAdvertisement::class.java.classLoader)!!)

    /**
     * Only the wrapped advertisement is written, because res is rebuilt from it when the object is
     * read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(advertisement, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplashAdvertisement> = object : Parcelable.Creator<SplashAdvertisement> {
            override fun createFromParcel(parcel: Parcel): SplashAdvertisement {
                return SplashAdvertisement(parcel)
            }

            override fun newArray(size: Int): Array<SplashAdvertisement?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun of(advertisement: RegularAdvertisement): SplashAdvertisement = SplashAdvertisement(advertisement)
    }
}
