/*
 * Gives fragments a context taken from ContextOwner instead of the host, and clones the layout
 * inflater onto that context so that inflated views resolve resources through it.
 */
package com.alrivia.business.quote.pto

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment

@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {

    override fun getContext(): Context? {
        // Any failure from ContextOwner is logged at debug level and returns null instead of
        // throwing.
        return runCatching { ContextOwner.of(this).context }
            .onFailure {
                Opportunities.logger().d(toString(), "getContext error", it)
            }
            .getOrNull()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // requireContext() throws if getContext() above returned null, so inflation fails when
        // ContextOwner cannot supply a context.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

}
