package com.welvevik.train.im.fragment.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.welvevik.train.fragment.BaseFragment
import com.welvevik.train.im.view.IMTitleBar

/**
 * Base of the chat pages. When the page's view holds an IMTitleBar, initTitleBar is called on it
 * once the view is created; by default its back button finishes the page.
 */
open class BaseChatFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findTitleBar(view)?.let { initTitleBar(it) }
    }

    open fun initTitleBar(titleBar: IMTitleBar) {
        titleBar.setOnBackActionOnTopListener(object : IMTitleBar.onBackActionOnTopListener {
            override fun onBackAction() {
                finish()
            }
        })
    }

    /**
     * Pages with a loading view override this to show or hide it.
     */
    open fun showLoading(show: Boolean) {
    }

    private fun findTitleBar(view: View): IMTitleBar? {
        if (view is IMTitleBar) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTitleBar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
