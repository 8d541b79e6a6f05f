/*
 * Supplies a fixed fragment as the owner for a viewModels delegate, returning the same instance on
 * every call.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import androidx.fragment.app.Fragment

/**
 * viewModels 委托的 owner 提供者，返回当前 Fragment。
 */
class ViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
