/*
 * Carries a news prompt that Android can pass through a Parcel, with the Parcel constructor and
 * CREATOR rebuilding what writeToParcel stored. asPrompt wraps it as a Prompt of the news type.
 */
package com.alrivia.business.aime.idea

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.idea.Text

data class NewsPrompt(
    override val id: String,
    override val text: Text,
    override val recommendInfo: String,
    override val distribute: String,
    override val isHidePromptInAime: Boolean,
    val newsId: String,
    val url: String,
) : AbsPrompt() {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! makes reading fail if
     * any string or the text came back null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readParcelable<Text>(Text::class.java.classLoader)!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() == 1,
        source.readString()!!,
        source.readString()!!,
    )

    fun asPrompt() = Prompt(Prompt.Type.NEWS, this)

    /**
     * Prints only the text and url, not the id or the other fields.
     */
    override fun toString(): String = "NewsPrompt(text = '$text', url = $url)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(text, flags)
        dest.writeString(recommendInfo)
        dest.writeString(distribute)
        dest.writeInt(if (isHidePromptInAime) 1 else 0)
        dest.writeString(newsId)
        dest.writeString(url)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewsPrompt> {
        override fun createFromParcel(parcel: Parcel): NewsPrompt = NewsPrompt(parcel)

        override fun newArray(size: Int): Array<NewsPrompt?> = arrayOfNulls(size)
    }
}
