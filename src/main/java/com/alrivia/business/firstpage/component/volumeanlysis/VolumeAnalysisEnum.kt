/*
 * Lists the three tabs of the volume analysis page. Each constant builds its own fragment through
 * the given FragmentFactory and takes its label from a string resource. Constants are parcelled by
 * ordinal only, so writeToParcel and CREATOR must agree. Reordering or inserting constants changes
 * what an already saved parcel decodes to.
 */
package com.alrivia.business.firstpage.component.volumeanlysis

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.alrivia.business.R
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution.FlowDistributionFragment
import com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick.TickByTickLiteFragment
import com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute.VolumeDistributeFragment
import com.alrivia.idea.Text

/**
 * Tab list
 */
enum class VolumeAnalysisEnum : FragmentModule, Parcelable {
    //逐笔
    TICK_BY_TICK {
        // Creates a new TickByTickLiteFragment on every call with no arguments; the view pager
        // adapter sets them afterwards.
        override fun createFragment(fragmentFactory: FragmentFactory, replace: Boolean): Fragment {
            val fragment = Fragments.instantiate(
                fragmentFactory,
                TickByTickLiteFragment::class.java
            )
            return fragment
        }

        override val label: Text
            get() = Text.ofRes(R.string.alrivia_trade_tick)
    },

    //量能分布
    VOL_ANALYSIS {
        override fun createFragment(fragmentFactory: FragmentFactory, replace: Boolean): Fragment {
            val fragment = Fragments.instantiate(
                fragmentFactory,
                VolumeDistributeFragment::class.java
            )
            return fragment
        }

        override val label: Text
            get() = Text.ofRes(R.string.alrivia_trade_volume)
    },

    FLOW_DISTRIBUTION {
        override fun createFragment(fragmentFactory: FragmentFactory, replace: Boolean): Fragment {
            val fragment = Fragments.instantiate(
                fragmentFactory,
                FlowDistributionFragment::class.java
            )
            return fragment
        }

        override val label: Text
            get() = Text.ofRes(R.string.alrivia_trade_flow)
    };

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the ordinal is written, e.g. FLOW_DISTRIBUTION is written as 2.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VolumeAnalysisEnum> = object : Parcelable.Creator<VolumeAnalysisEnum> {
            override fun createFromParcel(source: Parcel): VolumeAnalysisEnum {
                // Reads the ordinal back and indexes values(); any int outside 0..2 throws
                // ArrayIndexOutOfBoundsException.
                return VolumeAnalysisEnum.values()[source.readInt()]
            }

            override fun newArray(size: Int): Array<VolumeAnalysisEnum?> {
                return arrayOfNulls(size)
            }
        }
    }
}
