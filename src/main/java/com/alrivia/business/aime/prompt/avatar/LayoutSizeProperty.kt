/*
 * Lets an ObjectAnimator drive a view's layout params width and height as int properties. Each
 * singleton reads the size from layoutParams and writes it by assigning layoutParams back to the
 * view, which makes the view lay out again. apply scans an animator that has already been built,
 * for example inflated from XML. It swaps in these objects for value holders named "layout_width"
 * or "layout_height", so those names are not resolved by reflection.
 */
package com.alrivia.business.aime.prompt.avatar

import android.animation.ObjectAnimator
import android.util.IntProperty
import android.view.View
import android.view.ViewGroup

abstract class LayoutSizeProperty private constructor(name: String) : IntProperty<View>(name) {

    object LAYOUT_WIDTH : LayoutSizeProperty("layout_width") {
        override fun get(view: View): Int {
            return view.layoutParams.width
        }

        override fun setValue(view: View, value: Int) {
            // Assigning the params back to the view makes the new size take effect; changing the
            // field alone would not trigger a layout.
            val params = view.layoutParams as ViewGroup.LayoutParams
            params.width = value
            view.layoutParams = params
        }
    }

    object LAYOUT_HEIGHT : LayoutSizeProperty("layout_height") {
        override fun get(view: View): Int {
            return view.layoutParams.height
        }

        override fun setValue(view: View, value: Int) {
            val params = view.layoutParams as ViewGroup.LayoutParams
            params.height = value
            view.layoutParams = params
        }
    }

    companion object {
        /**
         * Binds the layout size properties to the animator's value holders by property name.
         */
        @JvmStatic
        fun apply(animator: ObjectAnimator) {
            // Call this before start so setup finds the property already attached to the holder.
            // Holders with any other name keep their own property or name.
            for (values in animator.values) {
                when (values.propertyName) {
                    "layout_width" -> {
                        values.setProperty(LAYOUT_WIDTH)
                    }
                    "layout_height" -> {
                        values.setProperty(LAYOUT_HEIGHT)
                    }
                    else -> {
                        // ignore.
                    }
                }
            }
        }
    }
}
