/*
 * Holds four strings, pid, title, type and content, for a tag editor, and can be passed either as
 * Serializable or as Parcelable. writeToParcel writes the fields in declaration order and the
 * Parcel constructor reads them back in that same order, so the two must change together. A null
 * string read from a parcel becomes "".
 */
package com.welvevik.train.im

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TagEditorParams(
        val pid: String,
        val title: String,
        val type: String,
        val content: String
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pid)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR, which this named companion supplies.
     */
    companion object CREATOR : Parcelable.Creator<TagEditorParams> {
        override fun createFromParcel(parcel: Parcel): TagEditorParams {
            return TagEditorParams(parcel)
        }

        override fun newArray(size: Int): Array<TagEditorParams?> {
            return arrayOfNulls(size)
        }
    }
}
