/*
 * Holds an ordered list of prompts with an impression id and parcels them as one unit. The
 * constructors are private, so groups come from Builder, from the of helpers, or from a parcel.
 * The prompts(list) method copies this group through the builder rather than changing it. The
 * parcel carries the typed list first and then the id.
 */
package com.alrivia.business.aime.idea

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.business.common.lang.formatElements
import com.alrivia.business.common.util.asUnmodifiableList
import com.alrivia.idea.Text
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

data class PromptGroup private constructor(
    val prompts: List<Prompt>,
    val impressionId: String,
) : Parcelable {

    /**
     * Computed on first access and cached; this is safe because prompts is a read-only val.
     */
    val texts: List<Text> by lazy { prompts.map { it.text } }

    /**
     * Returns a copy holding the given prompts and this group's impression id; this group stays
     * unchanged.
     */
    fun prompts(prompts: List<Prompt>): PromptGroup = builder(this).prompts(prompts).build()

    /**
     * An empty group prints a fixed marker; otherwise the size is printed, followed by
     * formatElements output.
     */
    override fun toString() = if (prompts.isEmpty()) {
        "PromptGroup@EMPTY"
    } else StringBuilder()
        .append("PromptGroup(size = ").append(prompts.size)
        .append(prompts.formatElements()).append(")")
        .toString()

    override fun describeContents() = 0

    /**
     * Order must match the parcel constructor: typed list first, then the id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(prompts)
        dest.writeString(impressionId)
    }

    /**
     * The id was written non-null, so the !! on readString holds for parcels made by
     * writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        prompts = parcel.createTypedArrayList(Prompt.CREATOR)!!.asUnmodifiableList(),
        impressionId = parcel.readString()!!
    )


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromptGroup> = object : Parcelable.Creator<PromptGroup> {
            override fun createFromParcel(parcel: Parcel): PromptGroup {
                return PromptGroup(parcel)
            }

            override fun newArray(size: Int): Array<PromptGroup?> {
                return arrayOfNulls(size)
            }
        }

        @JvmOverloads
        @JvmStatic
        fun builder(copy: PromptGroup? = null): Builder {
            return Builder(copy)
        }

        // The resulting group has an empty impression id.
        @JvmStatic
        fun of(prompts: List<Prompt>): PromptGroup {
            return of { this.prompts = prompts }
        }

        fun of(func: Builder.() -> Unit): PromptGroup {
            return builder().apply(func).build()
        }
    }

    class Builder(copy: PromptGroup? = null) {
        /**
         * Assigning this property directly, as of(prompts) does, stores the list as given; only
         * the prompts() setter wraps it with asUnmodifiableList.
         */
        var prompts: List<Prompt> = copy?.prompts ?: emptyList()
        var impressionId: String = copy?.impressionId ?: ""
        fun build(): PromptGroup {
            return PromptGroup(prompts, impressionId)
        }

        fun impressionId(impressionId: String) = apply {
            this.impressionId = impressionId
        }

        fun prompts(prompts: List<Prompt>) = apply {
            this.prompts = prompts.asUnmodifiableList()
        }
    }
}
