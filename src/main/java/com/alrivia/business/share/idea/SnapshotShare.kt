/*
 * Describes a screenshot share that can point at one specific view and carry an image; it is built
 * through Builder and passed across Parcels. Setting Builder.view records the view's id plus a Who
 * for its hosting Fragment or, failing that, its FragmentActivity. ViewWho.findIn and requireIn
 * later resolve that Who in an activity and look the id up again in the controller's view tree, so
 * the built share holds no View itself. Parcel reads must follow write order: superclass fields,
 * then viewWho, then image.
 */
package com.alrivia.business.share.idea

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.CheckResult
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.common.content.requireAsActivity
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.common.fragment.Who
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 *@Description 截图share
 */
class SnapshotShare : AbsShare, Parcelable {
    /**
     * Null when the snapshot targets no particular view; isSpecificView reports exactly this.
     */
    internal val viewWho: ViewWho?
    val image: Image?

    private constructor(builder: Builder) : super(builder) {
        viewWho = builder.viewWho
        image = builder.image
    }

    /**
     * Reads in the order writeToParcel writes: superclass fields first, then viewWho, then image.
     */
    constructor(source: Parcel) : super(source) {
        viewWho = source.readParcelable(ViewWho::class.java.classLoader)
        image = source.readParcelable(Image::class.java.classLoader)
    }

    fun isSpecificView(): Boolean {
        return viewWho != null
    }

    /**
     * Returns a new share instead of changing this one; builder(this) copies viewWho and image, so
     * only the image differs, and ignoring the result loses the change.
     */
    @CheckResult
    fun image(image: Image): SnapshotShare {
        return builder(this)
                .image(image)
                .build()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(viewWho, flags)
        dest.writeParcelable(image, flags)
    }

    data class ViewWho(
            val who: Who<*>,
            @IdRes val id: Int
    ) : Parcelable {
        /**
         * Returns null when the Who finds no controller, the controller is neither Fragment nor
         * FragmentActivity, a fragment has no view yet, or the id is absent from that tree.
         */
        fun <V : View> findIn(activity: FragmentActivity): V? {
            val controller = who.findIn(activity)
            return when (controller) {
                is Fragment -> {
                    @Suppress("UNCHECKED_CAST")
                    controller.view?.findViewById<V>(id)
                }
                is FragmentActivity -> {
                    @Suppress("UNCHECKED_CAST")
                    controller.findViewById<V>(id)
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Same lookup as findIn, but every failed step throws: NullPointerException from the !!
         * checks, requireView's exception for a fragment without a view, or IllegalStateException
         * for another controller type.
         */
        fun <V : View> requireIn(activity: FragmentActivity): V {
            val controller = who.findIn(activity)!!
            return when (controller) {
                is Fragment -> {
                    @Suppress("UNCHECKED_CAST")
                    controller.requireView().findViewById<V>(id)!!
                }
                is FragmentActivity -> {
                    @Suppress("UNCHECKED_CAST")
                    controller.findViewById<V>(id)!!
                }
                else -> {
                    throw IllegalStateException("Unknown controller = $controller")
                }
            }
        }

        /**
         * Field order must match writeToParcel: who, then id.
         */
        constructor(parcel: Parcel) : this(
                parcel.readParcelable(Who::class.java.classLoader)!!,
                parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(who, flags)
            parcel.writeInt(id)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ViewWho> {
            override fun createFromParcel(parcel: Parcel): ViewWho = ViewWho(parcel)
            override fun newArray(size: Int): Array<ViewWho?> = arrayOfNulls(size)
        }
    }

    class Builder(
            share: SnapshotShare?
    ) : AbsBuilder<Builder>(share) {
        /**
         * Copied from the source share so that builder(share) keeps its view target unless view or
         * viewAbsent is called.
         */
        internal var viewWho = share?.viewWho
        var image = share?.image
        var view: View? = null
            set(view) {
                viewWho = if (view != null) {
                    val id = view.id
                    // Views without a positive id, such as View.NO_ID (-1), fail with
                    // IllegalStateException, since the id is the only way to find the view again.
                    check(id > 0)
                    // Prefers the fragment hosting the view; only when none is found does it fall
                    // back to the activity from the view's context.
                    val controller = Fragments.findFragment<Fragment>(view)
                    val who = controller?.let { Who.of(it) }
                            ?: Who.of(view.context
                                    .requireAsActivity<FragmentActivity>())
                    ViewWho(who, id)
                } else {
                    null
                }
                field = view
            }

        fun image(image: Image) = apply {
            this.image = image
        }

        fun view(view: View) = apply {
            this.view = view
        }

        /**
         * Clears a view target inherited from a copied share, so the built share's isSpecificView
         * is false.
         */
        fun viewAbsent() = apply {
            this.view = null
        }

        override fun build(): SnapshotShare {
            return SnapshotShare(this)
        }
    }

    companion object {
        private const val TAG = "SnapshotShare"

        @JvmOverloads
        @JvmStatic
        fun builder(share: SnapshotShare? = null): Builder {
            return Builder(share)
        }

        /**
         * Starts from a builder with no source share, applies func, then builds.
         */
        inline fun of(func: Builder.() -> Unit): SnapshotShare {
            return builder().apply { func() }.build()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SnapshotShare> = object : Parcelable.Creator<SnapshotShare> {
            override fun createFromParcel(parcel: Parcel): SnapshotShare = SnapshotShare(parcel)
            override fun newArray(size: Int): Array<SnapshotShare?> = arrayOfNulls(size)
        }
    }
}
