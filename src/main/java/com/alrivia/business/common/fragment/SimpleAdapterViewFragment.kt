/*
 * Variant that caches the view in onCreateView itself when reuseView is on.
 */
package com.alrivia.business.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 只提供视图而不带有数据或业务处理的简单 Fragment
 */
open class SimpleAdapterViewFragment : BaseSimpleViewFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cached view is first detached from its old parent so it can be added to the new
        // container. Without reuse, every call inflates a fresh view.
        return if (reuseView) {
            (_view?.also { view ->
                // 缓存视图的父视图须为 ViewGroup
                view.parent?.let { parent -> (parent as ViewGroup).removeView(view) }
            } ?: inflater.inflate(layout, container, false).also { _view = it }).also {
                _view = it
            }
        } else {
            inflater.inflate(layout, container, false)
        }
    }
}
