/*
 * Copies a RankResponseSource's paging counts and maps each source item through RankItem.of.
 */
package com.alrivia.business.quote.rank.repo.response

class RankResponse(source: RankResponseSource) {

    var rankItems = source.sort_data.map { RankItem.of(it) }
    var begin = source.begin
    var count = source.count
    var totalCount = source.total_count
}
