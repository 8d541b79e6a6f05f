/*
 * Lets a module build its Fragment from a FragmentFactory, with overloads that take the factory
 * from a host.
 */
package com.alrivia.business.common.module

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory

/**
 * Implementers supply only the factory method, and both host overloads default arguments to false.
 */
interface FragmentModule : Module {

    /** 创建 Fragment. */
    fun createFragment(fragmentFactory: FragmentFactory, arguments: Boolean): Fragment

    /** 创建子 Fragment. */
    fun createFragment(host: Fragment, arguments: Boolean = false): Fragment =
        createFragment(host.childFragmentManager.fragmentFactory, arguments)

    /** 创建 Fragment. */
    fun createFragment(host: FragmentActivity, arguments: Boolean = false): Fragment =
        createFragment(host.supportFragmentManager.fragmentFactory, arguments)
}
