/*
 * Presets a ranks builder for one thematic ETF category, mapping each strategy to a fixed block id
 * and always ranking by the CHANGE_PC field in descending order.
 */
package com.alrivia.business.quote.rank.repo

import com.alrivia.business.quote.rank.etf.ThematicStrategy
import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.repo.request.SortField

internal class ThematicFactory(strategy: ThematicStrategy) :
    RanksAccessionFactory<ThematicStrategy>(strategy) {

    override fun newBuilder(): RanksAccession.Builder {
        val builder: RanksAccession.Builder = RanksAccession.builder()
        // Exhaustive when without else: adding a ThematicStrategy value breaks compilation until
        // it is mapped here, and ALL gets its own block id like every other category.
        val blockId = when (strategy) {
            ThematicStrategy.ALL -> 49181
            ThematicStrategy.DIGITAL_ECONOMY -> 49168
            ThematicStrategy.ROBOTICS_AND_AI -> 49167
            ThematicStrategy.CANNABIS -> 49164
            ThematicStrategy.BLOCKCHAIN -> 49160
            ThematicStrategy.BROAD_THEMATIC -> 49173
            ThematicStrategy.LOW_CARBON -> 49172
            ThematicStrategy.INTERNET -> 49171
            ThematicStrategy.CONSUMER -> 49170
            ThematicStrategy.MOBILITY -> 49169
            ThematicStrategy.RENEWABLE_ENERGY -> 49166
            ThematicStrategy.INFRASTRUCTURE -> 49165
            ThematicStrategy.BROAD_TECHNOLOGY -> 49163
            ThematicStrategy.CYBER_SECURITY -> 49162
            ThematicStrategy.FIN_TECH -> 49161
        }
        builder.blockId = blockId
        // Unlike the stock factories, this uses a fixed sort field rather than the default sort
        // field.
        builder.sortField = SortField.CHANGE_PC
        builder.sortDirect = Direct.DESCEND
        return builder
    }
}
