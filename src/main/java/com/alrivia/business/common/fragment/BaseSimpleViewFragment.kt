/*
 * Fragment that inflates its view from a layout resource id, which can be set in code, from XML
 * attributes in onInflate, or from fragment arguments in onCreate. With reuseView on, getView
 * inflates once into _view and keeps returning that same instance until onDestroy clears it. In
 * that mode onCreateView hands back this cached view instead of inflating a new one. getContext
 * and onGetLayoutInflater both try to use the context from ContextOwner and fall back to the
 * framework's own context after logging any exception.
 */
package com.alrivia.business.common.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.alrivia.business.common.Commons
import com.alrivia.business.common.R
import com.alrivia.business.common.content.ContextOwner

/**
 * 简单的 Fragment，提供一个 xml 填充的视图
 */
open class BaseSimpleViewFragment : Fragment() {
    companion object {
        const val TAG = "SimpleViewFragment"
        const val KEY_REUSE_VIEW = "reuseView"
        const val KEY_LAYOUT = "layout"
    }

    @LayoutRes
    var layout = 0
    var reuseView = false

    var _view: View? = null


    override fun getContext(): Context? {
        val context = super.getContext() ?: return null
        return try {
            ContextOwner.of(this).requireContext()
        } catch (e: Exception) {
            Commons.logger().e(TAG, "Fail to get wrapped context from $this", e)
            context
        }
    }

    override fun getView(): View? {
        // Reuse is limited to an attached host because layoutInflater needs one; a detached
        // fragment falls back to the framework view.
        return if (reuseView && host != null) {
            _view ?: layoutInflater
                .inflate(layout, null, false)
                .also { _view = it }
        } else {
            super.getView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Layout 0 means none was configured, so the base implementation decides.
        if (layout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        // In reuse mode this goes through getView, so the cached view, inflated without a parent,
        // is returned.
        return if (reuseView) view else inflater.inflate(layout, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also { arg ->
            runCatching {
                // Arguments run after onInflate and override its values; a missing key keeps the
                // current value.
                layout = arg.getInt(KEY_LAYOUT, layout)
                reuseView = arg.getBoolean(KEY_REUSE_VIEW, reuseView)
            }.onFailure {
                Commons.logger().w(TAG, it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the cached view so it is not held past destruction.
        _view = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val base = super.onGetLayoutInflater(savedInstanceState)
        return try {
            // Cloning makes inflated views pick up the wrapped context that getContext returns.
            base.cloneInContext(requireContext())
        } catch (e: Exception) {
            Commons.logger().e(TAG, "Fail to create delegate layoutInflater by $this", e)
            base
        }
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)

        context.obtainStyledAttributes(attrs, R.styleable.SimpleViewFragment).also {
            try {
                layout = it.getResourceId(R.styleable.SimpleViewFragment_layout, layout)
                reuseView = it.getBoolean(R.styleable.SimpleViewFragment_reuseView, reuseView)
            } finally {
                // The TypedArray is recycled even when reading an attribute throws.
                it.recycle()
            }
        }
    }
}
