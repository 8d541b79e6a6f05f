/*
 * Base for share payloads that hold a title and a description, set either from a builder or from a
 * Parcel. A builder can start from an existing share's values, change them through chained setters
 * and build a new one. writeToParcel writes the title and then the description, and the Parcel
 * constructor must read them back in that same order.
 */
package com.alrivia.business.share.idea

import android.os.Parcel

import com.alrivia.idea.Text

abstract class AbsShare : IShare {
    final override val title: Text
    final override val description: Text

    constructor(source: AbsBuilder<*>) {
        this.title = source.title
        this.description = source.description
    }

    abstract class AbsBuilder<S : AbsBuilder<S>>(share: AbsShare? = null) {
        open var title: Text = share?.title ?: Text.of("")
        open var description: Text = share?.description ?: Text.of("")

        @Suppress("UNCHECKED_CAST")
        fun title(title: Text): S {
            this.title = title
            // The cast holds only when a subclass declares itself as S.
            return this as S
        }

        @Suppress("UNCHECKED_CAST")
        fun description(description: Text): S {
            this.description = description
            return this as S
        }

        abstract fun build(): AbsShare
    }

    fun asShare(): Share {
        return Share.of(this)
    }

    open fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeParcelable(description, flags)
    }

    constructor(source: Parcel) {
        this.title = source.readParcelable(Text::class.java.classLoader)!!
        this.description = source.readParcelable(Text::class.java.classLoader)!!
    }

    open fun describeContents(): Int {
        return 0
    }
}
