/*
 * Asks the AiMe feature to act on a stock ranking list. It builds an AiMe context from the ranking
 * module's anchor and two actions, the first carrying the ranking request parameters and the
 * second being the quote action. It posts that context to the AiMe view model of the hosting
 * activity. request() is the entry point for trending strategies: it builds paged ranking
 * parameters from the repository and hands them to aimeRequest().
 */
package com.alrivia.business.quote.rank.list.trendingstocks

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.Action
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.quote.rank.geiQuoteAction
import com.alrivia.business.quote.rank.list.toAnchor
import com.alrivia.business.quote.rank.repo.RanksAccessionFactory
import com.alrivia.business.quote.rank.repo.Repository
import com.alrivia.business.quote.rank.repo.request.RankParams
import com.alrivia.business.quote.rank.stock.TrendingStrategy

import unnamed.Logger18

object AimeAnchorRequest {
    private val logger = Logger18.ofDefault()


    fun aimeRequest(
        context: Context,
        p: RankParams,
        strategy: ChildModule
    ) {
        // The ranking parameters travel flattened into a map as the payload of the "intervalSort"
        // action.
        val params = p.toMap()
        val aimeAnchor = strategy.toAnchor()
        val requestRanksListAction = Action.builder().id("intervalSort").params(params).build()
        val quoteAction = geiQuoteAction()
        // The actions keep list order, with the ranking list request first and the quote action
        // after it.
        val aimeContext = AiMeContext.builder()
            .module(aimeAnchor)
            .actions(listOf(requestRanksListAction, quoteAction))
            .build()

        val lifeHostActivity = Contexts.asActivity(context)
        // Nothing is posted or logged when the context does not resolve to a FragmentActivity, so
        // callers get no sign that the request was dropped.
        if (lifeHostActivity is FragmentActivity) {
            logger.i("RankAime", "request aimeAnchor:${aimeAnchor}   $strategy   \r\n${strategy.label.resolve(context)}")
            AiMeViewModel.of(lifeHostActivity).post(aimeContext)
        }
    }
    fun request(
        context: Context,
        strategy: TrendingStrategy,
        start: Int = 0,
        count: Int = 20
    ) {
        val repositoryAccessionBuilder = RanksAccessionFactory.of(context, strategy).newBuilder()
        // The lambda overrides paging on the builder. With the defaults, start 0 and count 20,
        // that gives startIndex 0 and size 20.
        val params = Repository.of(context).getRanksParams(repositoryAccessionBuilder) {
            startIndex = start
            size = count
        }
        aimeRequest(context, params, strategy)
    }

}
