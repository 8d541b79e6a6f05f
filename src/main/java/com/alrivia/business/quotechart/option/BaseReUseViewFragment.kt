/*
 * Keeps the first built root view and returns it whenever the view is created again, so
 * onBuildView runs only while no view is stored. onViewNewCreated runs only for a freshly built
 * view. onCreateView must set viewReUse before onViewCreated reads it.
 */
package com.alrivia.business.quotechart.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.common.fragment.BaseFragment

/**
 * 页面重建时只调用 [onCreateView] 复用 rootView
 */
abstract class BaseReUseViewFragment : BaseFragment() {
    var rootView: View? = null
    var viewReUse = false

    abstract fun onBuildView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    abstract fun onViewNewCreated(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // If onBuildView returns null, rootView stays null, so the next call builds again and
        // viewReUse stays false.
        viewReUse = rootView != null
        if (rootView == null) {
            rootView = onBuildView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewReUse) {
            return
        }
        onViewNewCreated(view, savedInstanceState)
    }
}
