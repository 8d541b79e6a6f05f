/*
 * Base for the broker pages. It inflates its layout resource through the Fragment constructor and
 * sends both getContext and the layout inflater to the context that ContextOwner supplies for this
 * fragment. Subclasses also get a logger and the argument keys shared by the broker pages.
 */
package com.alrivia.business.trade.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import unnamed.Logger18

abstract class BrokerBaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    val logger: Logger18 = Logger18.ofDefault()

    override fun getContext(): Context = ContextOwner.of(this).context
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // 这里不能使用requireContext，因为requireContext会走到自己重写的context中，从而抛异常
        val ctx = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(ctx)
    }
    companion object {
        const val ARGS_BROKER_LIST_TYPE = "args_broker_list_type"
        const val ARGS_PAGE_LEVEL = "args_page_level"
        const val ARGS_SOURCE = "args_source"
    }
}
