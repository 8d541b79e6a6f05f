/*
 * Names each watch-list section and ties it to the Fragment class that renders it, so a section
 * can be created from its entry and passed through a Bundle or Parcel. Entries are written as
 * their ordinal and read back through the CREATOR companion by indexing values(), so the
 * declaration order of the entries is the parcel format.
 */
package com.alrivia.business.watchlist.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.alrivia.business.watchlist.focus.FocusFragment
import com.alrivia.business.watchlist.group.WatchListActionFragment
import com.alrivia.business.watchlist.group.fragment.CryptoGroupFragment
import com.alrivia.business.watchlist.group.fragment.EmptyFragment
import com.alrivia.business.watchlist.group.fragment.FollowingGroupFragment
import com.alrivia.business.watchlist.group.fragment.OptionGroupFragment
import com.alrivia.business.watchlist.group.fragment.PortfolioGroupFragment
import com.alrivia.business.watchlist.group.fragment.WatchListGroupFragment

enum class WatchListModule(val fragmentClass: Class<out Fragment>) :
    Parcelable {

    FOCUS(FocusFragment::class.java),
    STOCK(WatchListGroupFragment::class.java),
    OPTION(OptionGroupFragment::class.java),
    CRYPTO(CryptoGroupFragment::class.java),

    /**
     * PORTFOLIO and POSITION share one fragment class, as do the two action-bar entries, so only
     * the entry itself tells them apart.
     */
    PORTFOLIO(PortfolioGroupFragment::class.java),
    POSITION(PortfolioGroupFragment::class.java),
    FOLLOWING_ACTION_BAR(WatchListActionFragment::class.java),
    FOLLOWING_ITEM(FollowingGroupFragment::class.java),
    FOLLOWING_EMPTY_VIEW(EmptyFragment::class.java),
    MY_WATCHLIST_ACTION_BAR(WatchListActionFragment::class.java);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ordinal is written (CRYPTO writes 3), so inserting or reordering entries
        // changes what previously written parcels decode to.
        parcel.writeInt(this.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchListModule> {
        override fun createFromParcel(parcel: Parcel): WatchListModule {
            // An int outside 0..9 throws here rather than yielding null.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<out WatchListModule?> {
            return arrayOfNulls(size)
        }
    }
}
