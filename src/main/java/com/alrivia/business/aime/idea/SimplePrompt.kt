/*
 * Carries one prompt's id, text, recommendation and distribution strings and a hide flag across
 * Android Parcels. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * called through CREATOR, reads them back in that same order.
 */
package com.alrivia.business.aime.idea

import android.os.Parcel
import android.os.Parcelable

import com.alrivia.idea.Text

internal data class SimplePrompt(
    override val id: String,
    override val text: Text,
    override val recommendInfo: String,
    override val distribute: String,
    override val isHidePromptInAime: Boolean
) : AbsPrompt() {
    override fun toString(): String {
        return "Prompt('$text')"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any null string or text throws
     * at the !! check, and the hide flag is true only when the stored int is 1.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readParcelable(Text::class.java.classLoader)!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() == 1
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeParcelable(text, flags)
        writeString(recommendInfo)
        writeString(distribute)
        writeInt((if (isHidePromptInAime) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<SimplePrompt> {
        override fun createFromParcel(parcel: Parcel): SimplePrompt {
            return SimplePrompt(parcel)
        }

        override fun newArray(size: Int): Array<SimplePrompt?> {
            return arrayOfNulls(size)
        }
    }
}
