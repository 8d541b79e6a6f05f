/*
 * Adds a title to the same parcelled prompt fields and can wrap itself as a Prompt of type SKILL.
 * Its Parcel layout matches the simple prompt's with the title written last, so the writer and the
 * reader must keep that order.
 */
package com.alrivia.business.aime.idea

import android.os.Parcel
import android.os.Parcelable

import com.alrivia.idea.Text

data class SkillPrompt(
    override val id: String,
    override val text: Text,
    override val recommendInfo: String,
    override val distribute: String,
    override val isHidePromptInAime: Boolean,
    val title: String
) : AbsPrompt() {

    override fun toString(): String {
        return "SkillPrompt(text = '${text}', title = $title)"
    }

    /**
     * The title is read last because writeToParcel appends it after the hide flag; reordering
     * either side would shift every later read.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readParcelable(Text::class.java.classLoader)!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() == 1,
        source.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeParcelable(text, flags)
        writeString(recommendInfo)
        writeString(distribute)
        writeInt((if (isHidePromptInAime) 1 else 0))
        writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SkillPrompt> {
        override fun createFromParcel(parcel: Parcel): SkillPrompt {
            return SkillPrompt(parcel)
        }

        override fun newArray(size: Int): Array<SkillPrompt?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Wraps this object in a Prompt tagged with the SKILL type.
     */
    fun asPrompt(): Prompt {
        return Prompt(Prompt.Type.SKILL, this)
    }

}
