/*
 * Wraps one concrete prompt object (meta) together with a Type tag, and forwards the shared prompt
 * properties to that object. Builder chooses the object's class from the type: NEWS gives a
 * NewsPrompt, SKILL gives a SkillPrompt, and every other type gives a SimplePrompt. asNews and
 * asSkillPrompt hand back the typed object after a runtime class check. Parceling writes the type
 * first and then meta, and the private parcel constructor reads them back in that same order.
 */
package com.alrivia.business.aime.idea

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.idea.Text
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

data class Prompt(
    val type: Type,
    private val meta: AbsPrompt,
) : AbsPrompt() {

    /**
     * Each override reads from meta, so a Prompt holds no prompt data of its own beyond type.
     */
    override val isHidePromptInAime: Boolean
        get() = meta.isHidePromptInAime

    override val text: Text
        get() = meta.text

    override val id: String
        get() = meta.id

    override val recommendInfo: String
        get() = meta.recommendInfo

    override val distribute: String
        get() = meta.distribute

    @Suppress("unused")
    fun asNews(): NewsPrompt {
        // Throws IllegalStateException naming meta's runtime class; this happens whenever build()
        // ran with a type other than NEWS.
        check(meta is NewsPrompt) { "It's not a NewsPrompt, but ${meta::class.java}" }
        return meta
    }

    @Suppress("unused")
    fun asSkillPrompt(): SkillPrompt {
        check(meta is SkillPrompt) { "It's not a SkillPrompt, but ${meta::class.java}" }
        return meta
    }


    /**
     * Only meta's text is printed, so type does not appear.
     */
    override fun toString() = meta.toString()

    override fun describeContents(): Int = 0

    /**
     * meta must be Parcelable to be written here; the reading constructor expects exactly this
     * order of type then meta.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(type)
        dest.writeParcelable(meta, flags)
    }

    /**
     * AbsPrompt's class loader resolves whichever concrete prompt class was written.
     */
    private constructor(parcel: Parcel) : this(
        type = parcel.readSerializable() as Type,
        meta = parcel.readParcelable(AbsPrompt::class.java.classLoader)!!
    )


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prompt> = object : Parcelable.Creator<Prompt> {
            override fun createFromParcel(parcel: Parcel): Prompt {
                return Prompt(parcel)
            }

            override fun newArray(size: Int): Array<Prompt?> {
                return arrayOfNulls(size)
            }
        }

        @JvmOverloads
        @JvmStatic
        fun builder(copy: Prompt? = null): Builder {
            return Builder(copy)
        }

        // Runs func on a fresh, empty builder and builds at once, e.g. of { type = Type.NEWS;
        // newsId = "n1" }.
        fun of(func: Builder.() -> Unit): Prompt {
            return builder().apply(func).build()
        }
    }

    enum class Type {
        NORMAL,
        QUERY,
        ANSWER,
        NEWS,
        SKILL
    }

    /**
     * With a copy, every field starts from the copy's values. newsId and url are taken only when
     * the copy's meta is a NewsPrompt, and title only when it is a SkillPrompt; otherwise they
     * start as empty strings.
     */
    class Builder(copy: Prompt? = null) {
        var id: String = copy?.id ?: ""
        var type: Type = copy?.type ?: Type.NORMAL
        var text: Text = copy?.text ?: Text.of("")
        var recommendInfo: String = copy?.recommendInfo ?: ""
        var distribute: String = copy?.distribute ?: ""
        /**
         * Feeds the isHidePromptInAime value of the built prompt.
         */
        var isHideTextInAime: Boolean = copy?.isHidePromptInAime ?: false
        var newsId: String = (copy?.meta as? NewsPrompt)?.newsId ?: ""
        var url: String = (copy?.meta as? NewsPrompt)?.url ?: ""
        var title: String = (copy?.meta as? SkillPrompt)?.title ?: ""

        /**
         * Fields that the chosen class does not take are dropped. For example, type SKILL with
         * newsId "n1" and title "t" builds SkillPrompt(..., "t"), and "n1" is lost; QUERY or
         * ANSWER drop newsId, url and title.
         */
        fun build(): Prompt {
            return Prompt(
                type = type, meta = when (type) {
                    Type.NEWS -> {
                        NewsPrompt(id, text, recommendInfo, distribute, isHideTextInAime, newsId, url)
                    }
                    Type.SKILL -> {
                        SkillPrompt(id, text, recommendInfo, distribute, isHideTextInAime, title)
                    }
                    else -> {
                        SimplePrompt(id, text, recommendInfo, distribute, isHideTextInAime)
                    }
                }
            )
        }

        /**
         * Each setter returns this builder so calls chain. newsId, url and title have no setter
         * and are set through their properties.
         */
        fun type(type: Type) = apply {
            this.type = type
        }

        fun text(text: Text) = apply {
            this.text = text
        }

        fun recommendInfo(recommendInfo: String) = apply {
            this.recommendInfo = recommendInfo
        }

        fun distribute(distribute: String) = apply {
            this.distribute = distribute
        }

        fun id(id: String) = apply {
            this.id = id
        }

        fun isHideTextInAime(isHideTextInAime: Boolean) = apply {
            this.isHideTextInAime = isHideTextInAime
        }
    }
}
