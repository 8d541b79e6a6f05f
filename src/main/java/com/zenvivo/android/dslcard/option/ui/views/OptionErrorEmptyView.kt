/*
 * An overlay that switches between loading, empty-data and server-error states, or hides itself.
 * updateState maps a RequestState to one of the show methods. Each show makes the container
 * visible, shows one sub-view and hides the others. The empty and error views come from ViewStubs
 * that are inflated on first show and then kept.
 */
package com.zenvivo.android.dslcard.option.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import unnamed.ResourceIds6

internal class OptionErrorEmptyView constructor(context: Context, attr: AttributeSet? = null) :
    RelativeLayout(context, attr) {
    private var emptyView: View? = null
    private var serverErrorView: View? = null
    /**
     * Looked up on first use, so ll_loading must already be in the layout by then.
     */
    private val loadingViewLazy = lazy { findViewById<View>(ResourceIds6.ll_loading) }

    private val loadingView by loadingViewLazy

    private var refreshListener: OnClickListener? = null

    fun setRefreshListener(listener: OnClickListener? = null) {
        refreshListener = listener
    }

    fun hideDataEmptyView() {
        emptyView?.visibility = View.GONE
    }

    fun showDataEmptyView() {
        // A ViewStub removes itself on inflate, so the inflated view is cached and the stub is
        // looked up only once.
        if (emptyView == null) {
            emptyView = findViewById<ViewStub>(ResourceIds6.vs_data_empty).inflate()
        }
        emptyView?.visibility = View.VISIBLE
    }

    fun hideServerErrorView() {
        serverErrorView?.visibility = View.GONE
    }

    fun showServerErrorView() {
        if (serverErrorView == null) {
            serverErrorView = findViewById<ViewStub>(ResourceIds6.vs_server_error).inflate()
        }
        serverErrorView?.visibility = View.VISIBLE
    }

    fun hideAll() {
        // Hides only the container. The sub-views keep their visibility for the next show.
        visibility = View.GONE
    }

    fun showDataEmpty() {
        visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        showDataEmptyView()
        hideServerErrorView()
    }

    fun showLoading() {
        visibility = View.VISIBLE
        loadingView.visibility = View.VISIBLE
        hideDataEmptyView()
        hideServerErrorView()
    }

    fun showServerError() {
        visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        showServerErrorView()
        hideDataEmptyView()
        // The listener is attached on every error show, so a setRefreshListener call takes effect
        // at the next showServerError.
        serverErrorView?.findViewById<View>(ResourceIds6.tv_refresh)?.setOnClickListener(refreshListener)
    }

    fun updateState(state: RequestState?) {
        // RequestStateSuccess and null both hide the whole view.
        when (state) {
            RequestState.RequestStateIng -> showLoading()
            RequestState.RequestStateError -> showServerError()
            RequestState.RequestStateEmpty -> showDataEmpty()
            else -> hideAll()
        }
    }

}
