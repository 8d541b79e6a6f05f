/*
 * Builds the ordered list of vlayout adapters for an ETF section of the first page. createAdapters
 * resolves a host fragment and asks every Module constant, in declaration order, for an adapter.
 * It then inserts a divider adapter between each neighbouring pair with join and appends one
 * customize adapter at the end. Each Module wraps a component in a QuoteFragmentPresenter,
 * initializes it with the shared requestManager and a QuotesConfigEntity naming the component, and
 * hands it to a QuoteComponentAdapter along with the shared lifeCycleManager. Every context comes
 * from the view, so the view must be usable before createAdapters runs.
 */
package com.alrivia.business.firstpage

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.firstpage.component.QuoteComponentBasePresenter
import com.alrivia.business.firstpage.component.QuoteFragmentPresenter
import com.alrivia.business.firstpage.manager.LifeCycleRegisterInterface
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.alibaba.android.vlayout.DelegateAdapter
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import org.json.JSONObject

class UsFirstETFPresenter(
        val view: UsETFItemView,
        var requestManager: QuoteComponentRequestManagerInterface,
        var lifeCycleManager: LifeCycleRegisterInterface
) {

    fun createAdapters(): List<DelegateAdapter.Adapter<*>> {
        // Fall back to the current page's fragment when the view is not attached to one
        val fragment = runCatching { Fragments.requireFragment<Fragment>(view) }.getOrNull()
                ?: MiddlewareProxy.getCurrentPage().fragment
        return ArrayList<DelegateAdapter.Adapter<*>>().apply {
            // With the seven Module entries this yields seven component adapters and six dividers,
            // 13 in all. Inside apply, context still resolves to the presenter's private
            // view-backed property, and the supplier builds a fresh divider for each gap.
            addAll(Module.values().map { it.createAdapter(this@UsFirstETFPresenter, fragment, view) }.join {
                QuoteComponentAdapter(
                        context,
                        QuoteComponentBasePresenter(context, R.layout.comonent_divide),
                        lifeCycleManager
                )
            })
            // Added after join, so no divider separates the last Module from this adapter; unlike
            // the dividers, it receives the view as its parent.
            add(QuoteComponentAdapter(
                    view.context,
                    QuoteComponentBasePresenter(view.context, R.layout.comonent_customize),
                    lifeCycleManager,
                    view
            ))
        }
    }

    /**
     * values() returns constants in declaration order, so reordering entries reorders the sections
     * on screen. Renaming a constant changes the type string sent by createGeneralSummaryAdapter.
     */
    enum class Module {
        RISE_FALL_DISTRIBUTE {
            override fun createAdapter(
                    presenter: UsFirstETFPresenter,
                    parentFragment: Fragment,
                    parentView: View
            ): DelegateAdapter.Adapter<*> {
                // This module uses its own component id with no params instead of the shared rank
                // summary setup.
                val presenter1: QuoteComponentBasePresenter =
                        QuoteFragmentPresenter(presenter.context, R.layout.commonent_fragment_wrapper, parentFragment)
                presenter1.initComponent(
                        presenter.requestManager,
                        QuotesConfigEntity().apply { componentId = "riseFallDist" }
                )
                return QuoteComponentAdapter(presenter.context, presenter1, presenter.lifeCycleManager, parentView)
            }
        },
        MARKET_MOVERS {
            override fun createAdapter(
                    presenter: UsFirstETFPresenter,
                    parentFragment: Fragment,
                    parentView: View
            ): DelegateAdapter.Adapter<*> = createGeneralSummaryAdapter(
                    presenter,
                    parentFragment,
                    parentView
            )
        },
        TRENDING {
            override fun createAdapter(
                    presenter: UsFirstETFPresenter,
                    parentFragment: Fragment,
                    parentView: View
            ): DelegateAdapter.Adapter<*> = createGeneralSummaryAdapter(
                    presenter,
                    parentFragment,
                    parentView
            )
        },
        HEAT_MAP {
            override fun createAdapter(
                    presenter: UsFirstETFPresenter,
                    parentFragment: Fragment,
                    parentView: View
            ): DelegateAdapter.Adapter<*> {
                // Built like RISE_FALL_DISTRIBUTE and differs only in the component id.
                val presenter1: QuoteComponentBasePresenter =
                        QuoteFragmentPresenter(presenter.context, R.layout.commonent_fragment_wrapper, parentFragment)
                presenter1.initComponent(
                        presenter.requestManager,
                        QuotesConfigEntity().apply { componentId = "etfHeatMap" }
                )
                return QuoteComponentAdapter(presenter.context, presenter1, presenter.lifeCycleManager, parentView)
            }
        },
        ACTIVE_MANAGEMENT {
            override fun createAdapter(
                    presenter: UsFirstETFPresenter,
                    parentFragment: Fragment,
                    parentView: View
            ): DelegateAdapter.Adapter<*> = createGeneralSummaryAdapter(
                    presenter,
                    parentFragment,
                    parentView
            )
        },
        THEMATIC {
            override fun createAdapter(
                    presenter: UsFirstETFPresenter,
                    parentFragment: Fragment,
                    parentView: View
            ): DelegateAdapter.Adapter<*> = createGeneralSummaryAdapter(
                    presenter,
                    parentFragment,
                    parentView
            )
        },
        CATEGORY {
            override fun createAdapter(
                    presenter: UsFirstETFPresenter,
                    parentFragment: Fragment,
                    parentView: View
            ): DelegateAdapter.Adapter<*> = createGeneralSummaryAdapter(
                    presenter,
                    parentFragment,
                    parentView
            )
        };

        /**
         * Shared by the four rank-style modules. The component id is fixed and the constant's name
         * selects the list, so MARKET_MOVERS sends params {"isEtf": true, "type":
         * "MARKET_MOVERS"}.
         */
        fun createGeneralSummaryAdapter(
                presenter: UsFirstETFPresenter,
                parentFragment: Fragment,
                parentView: View
        ): QuoteComponentAdapter {
            val presenter1: QuoteComponentBasePresenter =
                    QuoteFragmentPresenter(presenter.context, R.layout.commonent_fragment_wrapper, parentFragment)
            // initComponent runs before the adapter is built, so the adapter receives a presenter
            // that is already bound to its request manager and config.
            presenter1.initComponent(
                    presenter.requestManager,
                    QuotesConfigEntity().apply {
                        this.componentId = "RankSummaryContainerFragment"
                        this.params = JSONObject().apply {
                            put("isEtf", true)
                            put("type", this@Module.name)
                        }
                    },
            )
            return QuoteComponentAdapter(
                    presenter.context,
                    presenter1,
                    presenter.lifeCycleManager,
                    parentView
            )
        }

        abstract fun createAdapter(
                presenter: UsFirstETFPresenter,
                parentFragment: Fragment,
                parentView: View
        ): DelegateAdapter.Adapter<*>
    }

    /**
     * Read from view on each access rather than stored, so every adapter built here uses the
     * view's current context.
     */
    private val context: Context get() = view.context

}
