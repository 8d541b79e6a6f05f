/*
 * Footer page of the stock list: when its view is created while the shared stocks view model
 * reports more data, it asks for the next page. Its detail button inflates the package navigation
 * graph and posts the edu destination to the home view model as a navigation event, leaving the
 * actual navigation to whoever observes it.
 */
package com.alrivia.business.trade.ola

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment

internal class FooterFragment : Fragment(R.layout.trade_ola_fragment_footer) {

    private val pageViewModel get() = HomeViewModel.of(this)
    private val viewModel get() = pageViewModel.stocksViewModel

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val context = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked each time this footer's view is created, so reaching the footer again requests
        // another page while more remains.
        if (viewModel.isMorePresent) {
            viewModel.loadMore() // 自动加载更多
        }

        val btnDetail = view.findViewById<Button>(R.id.btn_detail)

        btnDetail.setOnClickListener {
            performNavigate()
        }
    }

    private fun performNavigate() {
        val navInflater = OddLotAds.navControllerOf(requireActivity())
            .navInflater
        val navGraph = navInflater.inflate(R.navigation.trade_ola_nav)
        // Throws IllegalArgumentException when the graph lacks fragment_edu, so a missing
        // destination is never posted.
        val node = navGraph.findNode(R.id.fragment_edu)
            ?: throw IllegalArgumentException(
                "No destination for ${R.id.fragment_edu} was found in $navGraph"
            )

        pageViewModel.postNavEvent(node)
    }
}
