/*
 * Carries four animation resource ids for a fragment transition, defaulting to the AnimIds values,
 * and parcels them as plain ints.
 */
package com.global.oem.servicecomponent.fragment_navigation.request.operation

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnimIds

data class CustomAnimation(
    // 进入动画
    var enter: Int = AnimIds.global_fragmant_navigation_enter,
    // 退出动画
    var exit: Int = AnimIds.global_fragmant_navigation_exit,
    // 回退时进入动画
    var popEnter: Int = AnimIds.global_fragmant_navigation_pop_enter,
    // 回退时退出动画
    var popExit: Int = AnimIds.global_fragmant_navigation_pop_exit
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the ids in the fixed order enter, exit, popEnter, popExit; createFromParcel passes
     * its four reads to the constructor by position, so both sides must keep this order or fields
     * swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(enter)
        parcel.writeInt(exit)
        parcel.writeInt(popEnter)
        parcel.writeInt(popExit)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomAnimation> = CustomAnimationCreator()
    }

    class CustomAnimationCreator : Parcelable.Creator<CustomAnimation> {
        override fun createFromParcel(parcel: Parcel): CustomAnimation {
            return CustomAnimation(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomAnimation?> = arrayOfNulls(size)
    }
}
