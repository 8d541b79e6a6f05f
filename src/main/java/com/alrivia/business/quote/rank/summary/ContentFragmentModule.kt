/*
 * Wraps another Module so that it can open the rank summary screen: createFragment returns a
 * movers fragment when asked for a sibling, and otherwise a content fragment that receives this
 * wrapper. Label, as and is are resolved through ModuleWrapper. The wrapper is Parcelable by
 * writing only base, and equality, hashing and printing also depend on base alone.
 */
package com.alrivia.business.quote.rank.summary

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.common.module.ModuleWrapper

class ContentFragmentModule private constructor(override val base: Module) : FragmentModule,
    ModuleWrapper, Parcelable {
    /**
     * The qualified super call picks ModuleWrapper's implementation, and as and is below do the
     * same.
     */
    override val label get() = super<ModuleWrapper>.label

    override fun <T : Any?> `as`(c: Class<out T>) = super<ModuleWrapper>.`as`(c)

    override fun <T : Any?> `is`(c: Class<out T>) = super<ModuleWrapper>.`is`(c)

    /**
     * When sibling is true, the result does not use this module. When it is false, the content
     * fragment gets this wrapper, not base.
     */
    override fun createFragment(factory: FragmentFactory, sibling: Boolean): Fragment {
        return if (sibling) {
            MoversFragment.of(false)
        } else {
            ContentFragment.of(this)
        }
    }

    /**
     * The activity and fragment overloads only forward to the interface defaults.
     */
    override fun createFragment(activity: FragmentActivity, sibling: Boolean) =
        super.createFragment(activity, sibling)

    override fun createFragment(fragment: Fragment, sibling: Boolean) =
        super.createFragment(fragment, sibling)

    override fun describeContents() = 0

    /**
     * Only base is written, so the Parcel constructor at the bottom must read exactly one value,
     * in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(base)
    }

    companion object {
        @JvmStatic
        fun of(base: Module): ContentFragmentModule {
            return ContentFragmentModule(
                base
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ContentFragmentModule> =
            object : Parcelable.Creator<ContentFragmentModule> {
                override fun createFromParcel(parcel: Parcel) =
                    ContentFragmentModule(parcel)

                override fun newArray(size: Int) = arrayOfNulls<ContentFragmentModule>(size)
            }
    }

    /**
     * Two wrappers around equal bases are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContentFragmentModule

        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        return base.hashCode()
    }

    override fun toString(): String {
        return "ContentFragmentModule(base=$base)"
    }

    /**
     * The cast throws if the stored value is null or is not a Module.
     */
    constructor(source: Parcel) : this(source.readValue(Module::class.java.classLoader) as Module)
}
