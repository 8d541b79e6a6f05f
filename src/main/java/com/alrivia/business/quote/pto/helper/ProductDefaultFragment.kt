/*
 * Shows a default product screen whose single button opens the subscribe page. The fragment's
 * context is replaced by the one from ContextOwner.of(this), and the layout inflater is cloned
 * into that context so the inflated layout uses it.
 */
package com.alrivia.business.quote.pto.helper

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R

class ProductDefaultFragment : Fragment(R.layout.pto_helper_fragment_product_default) {
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // cloneInContext rebinds the inflater to the overridden context, so views do not inflate
        // with the host's context.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.button).setOnClickListener { performNavigate() }
    }

    /**
     * Every caller of getContext sees this value, including requireContext in performNavigate and
     * the inflater above.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    private fun performNavigate() {
        Opportunities.goSubscribePage(requireContext())
    }

}
