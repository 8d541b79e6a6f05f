/*
 * Wraps one concrete share behind the IShare interface and records which kind it is. The kind is
 * fixed at construction by checking the wrapped object's class, and any other class throws. Typed
 * accessors check that kind before casting. Title, description, equality, hashing and text all
 * delegate to the wrapped share. The companion builds each kind through its own Builder and wraps
 * the result. Parcelling stores the wrapped object with writeValue so it can be restored whatever
 * its concrete class.
 */
package com.alrivia.business.share.idea

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.business.common.lang.Caster
import com.alrivia.idea.Text

data class Share private constructor(private val meta: IShare) : IShare, Caster, Parcelable {

    enum class Type {
        IMAGE,
        SNAPSHOT,
        WEB_PAGE
    }

    /**
     * The first matching branch wins. An unsupported IShare throws here, which also happens when
     * unparcelling one.
     */
    val type: Type = when (meta) {
        is WebPageShare -> Type.WEB_PAGE
        is ImageShare -> Type.IMAGE
        is SnapshotShare -> Type.SNAPSHOT
        else -> throw IllegalArgumentException("Unknown type of meta: $meta.")
    }

    /**
     * readValue needs a class loader to recreate the concrete Parcelable class written by
     * writeValue.
     */
    constructor(source: Parcel) : this(source.readValue(Share::class.java.classLoader) as IShare)

    override fun <T> `as`(type: Class<out T>): T {
        // Class.cast throws ClassCastException when meta is not of the requested type. Use `is`
        // first to test the type.
        return type.cast(meta)!!
    }

    fun asImage(): ImageShare {
        // Fails with IllegalArgumentException rather than ClassCastException when the kind does
        // not match.
        if (type != Type.IMAGE) {
            throw IllegalArgumentException("Cannot cast $meta to ImageShare")
        }
        return meta as ImageShare
    }

    fun asSnapshot(): SnapshotShare {
        if (type != Type.SNAPSHOT) {
            throw IllegalArgumentException("Cannot cast $meta to SnapShotShare")
        }
        return meta as SnapshotShare
    }

    fun asWebPage(): WebPageShare {
        if (type != Type.WEB_PAGE) {
            throw IllegalArgumentException("Cannot cast $meta to UrlShare")
        }
        return meta as WebPageShare
    }

    override val description: Text
        get() = meta.description

    override val title: Text
        get() = meta.title

    override fun <T> `is`(type: Class<out T>): Boolean {
        return type.isInstance(meta)
    }

    override fun toString(): String {
        return meta.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(meta)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Share) return false

        // type is derived from meta, so comparing meta alone also keeps type consistent.
        if (meta != other.meta) return false

        return true
    }

    override fun hashCode(): Int {
        return meta.hashCode()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Share> = object : Parcelable.Creator<Share> {
            override fun createFromParcel(parcel: Parcel): Share {
                return Share(parcel)
            }

            override fun newArray(size: Int): Array<Share?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun builderOfImage(): ImageShare.Builder {
            return ImageShare.builder()
        }

        @JvmStatic
        fun builderOfSnapshot(): SnapshotShare.Builder {
            return SnapshotShare.builder()
        }

        @JvmStatic
        fun builderOfWebPage(): WebPageShare.Builder {
            return WebPageShare.builder()
        }

        @JvmStatic
        @PublishedApi
        internal fun of(meta: IShare): Share {
            return Share(meta)
        }

        inline fun ofImage(func: ImageShare.Builder.() -> Unit): Share {
            // Applies the caller's settings to a fresh builder, builds it, then wraps the result,
            // for example ofImage { image(img) }.
            return builderOfImage().apply(func).build().let(Companion::of)
        }

        inline fun ofSnapshot(func: SnapshotShare.Builder.() -> Unit): Share {
            return builderOfSnapshot().apply(func).build().let(Companion::of)
        }

        inline fun ofWebPage(func: WebPageShare.Builder.() -> Unit): Share {
            return builderOfWebPage().apply(func).build().let(Companion::of)
        }
    }
}
