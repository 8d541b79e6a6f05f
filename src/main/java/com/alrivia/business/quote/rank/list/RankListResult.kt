/*
 * Pairs a loading flag with the list of rank items.
 */
package com.alrivia.business.quote.rank.list

import com.alrivia.business.quote.rank.repo.response.RankItem

class RankListResult(
    val loading: Boolean,
    val list: List<RankItem>
)
