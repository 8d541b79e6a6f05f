/*
 * Gson model holding the list under the JSON key "Optionunlocking", with equality and hash based
 * only on that list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OptionUnlockingList {
    @SerializedName("Optionunlocking")
    var optionList: List<OptionUnlockingData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionUnlockingList) return false
        if (optionList != other.optionList) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, matching equals, which treats two null lists as equal.
        return optionList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OptionUnLockingList(list=$optionList)"
    }
}
