/*
 * Kotlin shortcuts for looking up child fragments and for calling the Fragments helpers. findChild
 * returns null when the id is missing or the fragment has another type. requireChild throws
 * NullPointerException when the id is missing and ClassCastException when the type differs.
 */
package com.alrivia.business.common.fragment

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

inline fun <reified F : Fragment> Fragment.findChild(@IdRes id: Int): F? {
    return childFragmentManager.findFragmentById(id) as? F
}


inline fun <reified F : Fragment> Fragment.requireChild(@IdRes id: Int): F {
    return childFragmentManager.findFragmentById(id)!! as F
}


/**
 * 对 [Fragments.instantiate] 的封装
 */
inline fun <F : Fragment> FragmentFactory.instantiate(fragmentClass: Class<out F>): F {
    return Fragments.instantiate(this, fragmentClass)
}

/**
 * 对 [Fragments.recreateView] 的封装
 */
fun Fragment.recreateView() {
    Fragments.recreateView(this)
}

/**
 * 对 [Fragments.requireFragment] 的封装
 */
fun <F : Fragment> View.requireFragment(): F {
    return Fragments.requireFragment(this)
}
