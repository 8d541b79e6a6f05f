/*
 * Wraps a rank summary fragment. It reads the type and isEtf arguments and supplies a
 * FragmentContainerView as its own view. In onActivityCreated it finds the summary child by tag,
 * or creates it, and moves the child's view into that container. The container is cached until
 * onDestroy.
 */
package com.alrivia.business.firstpage.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commitNow
import com.alrivia.business.aime.R
import com.alrivia.business.quote.rank.etf.EtfModule
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.summary.EtfFragmentModule
import com.alrivia.business.quote.rank.summary.FragmentModule
import com.alrivia.business.quote.rank.summary.StockFragmentModule
import unnamed.Logger18

@Deprecated(message = "将删除")
class RankSummaryContainerFragment : Fragment() {

	private var type: String = ""
	private var isEtf: Boolean = false
	private var _view: View? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// When arguments are missing, the defaults stay: an empty type and not ETF.
		type = arguments?.getString(EXTRA_TYPE) ?: type
		isEtf = arguments?.getBoolean(EXTRA_IS_ETF) ?: isEtf
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		var view=_view
		// Reusing the cached container keeps the same view across onCreateView calls.
		if (view == null) {
			view = FragmentContainerView(requireContext()).apply {
				id = R.id.fragment_content
			}
		}
		_view = view
		return view
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		try {
			var summaryFragment = childFragmentManager.findFragmentByTag(TAG_SUMMARY_FRAGMENT)
			// Looking up the child by tag reuses a fragment the manager already holds instead of
			// adding a second one.
			if (summaryFragment == null) {
				summaryFragment = asModule(type).createFragment(this)
				// A synchronous commit makes the child's view exist before requireView below.
				childFragmentManager.commitNow {
					add(summaryFragment, TAG_SUMMARY_FRAGMENT)
				}

			}
			(requireView() as ViewGroup).apply {
				removeAllViews()
				addView(summaryFragment.requireView())
			}
		} catch (e: Exception) {
			logger().wtf(TAG, e)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		_view = null
	}


	companion object {
		const val TAG = "RankSummaryContainerFragment"
		const val TAG_SUMMARY_FRAGMENT="SummaryFragment"
		const val EXTRA_TYPE = "type"
		const val EXTRA_IS_ETF = "isEtf"
		private fun logger(): Logger18 {
			return Logger18.ofDefault()
		}
	}

	private fun asModule(type: String): FragmentModule {
		return if (isEtf) {
			// The ETF path takes the enum constant named by type; a name with no match throws, and
			// onActivityCreated logs it.
			EtfFragmentModule.of(EtfModule.valueOf(this.type))
		} else {
			asStockModule(type)
		}
	}

	private fun asStockModule(type: String): StockFragmentModule {
		// For example, "marketMovers" maps to MARKET_MOVERS; any other string throws, and no child
		// is added.
		val module = when (type) {
			"trendingStocks" -> StockModule.TRENDING
			"marketMovers" -> StockModule.MARKET_MOVERS
			"globalMovers" -> StockModule.GLOBAL_MOVERS
			else -> throw IllegalArgumentException("Unknown type: $type")
		}
		return StockFragmentModule.of(module)
	}
}
