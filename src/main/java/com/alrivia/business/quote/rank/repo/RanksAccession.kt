/*
 * Describes one paged ranking query and runs it. A Builder collects paging, block, sort, time
 * bucket, columns and trade class, and build() copies them into a RanksAccession. asParam() turns
 * them via RankParams into the string map passed to RankHttpService.getRankList, and asFuture()
 * issues that call and wraps each response in a Result with the total count and parsed rank items.
 * Rank factories return preset Builders that of() can adjust before building.
 */
package com.alrivia.business.quote.rank.repo

import com.alrivia.business.common.lifecycle.asLiveOptional
import com.alrivia.business.quote.rank.repo.http.RankHttpService
import com.alrivia.business.quote.rank.repo.request.DataField
import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.repo.request.RankParams
import com.alrivia.business.quote.rank.repo.request.SortField
import com.alrivia.business.quote.rank.repo.request.TimePeriod
import com.alrivia.business.quote.rank.repo.request.TradeClass
import com.alrivia.business.quote.rank.repo.response.RankItem
import com.alrivia.business.quote.rank.repo.response.RankResponse
import com.alrivia.business.quote.rank.repo.response.RankResponseSource
import com.alrivia.lib_http.Api
import com.alrivia.lifecycle.LiveFuture
import kotlin.jvm.JvmStatic

class RanksAccession private constructor(builder: Builder) {
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        internal val DEFAULT_SORT_FIELD: SortField = SortField.CHANGE_PC

        /**
         * Stock column set used when a Builder is not given fields; it is converted in order to
         * the array handed to RankParams.
         */
        internal val DEFAULT_FIELDS: List<DataField> = listOf(
            DataField.NAME,
            DataField.PRICE,
            DataField.CHANGE_PC,
            DataField.VOLUME,
            DataField.TURNOVER,
            DataField.TURNOVER_RATE,
            DataField.RANGE,
            DataField.HIGH_PRICE,
            DataField.HIGH_52W,
            DataField.LOW_PRICE,
            DataField.PE,
            DataField.PB,
            DataField.MARKET_CAP,
            DataField.MAGIC_SIGNAL,
            DataField.HIGHLIGHT,
            DataField.ANALYSIS,
            DataField.DIVIDEND_YIELD,
            DataField.HIGH_PRICE,
            DataField.RANK_CHANGE,
            DataField.LOW_PRICE,
        )

        /**
         * Column set with ETF-specific fields such as premium, AUM and expense rate; it is not a
         * Builder default, so a caller must pass it through fields().
         */
        internal val DEFAULT_FIELDS_ETF: List<DataField> = listOf(
            DataField.NAME,
            DataField.PRICE,
            DataField.CHANGE_PC,
            DataField.VOLUME,
            DataField.HIGHLIGHT,
            DataField.TURNOVER,
            DataField.PREMIUM,
            DataField.AUM,
            DataField.EXPENSE_RATE,
            DataField.LISTED_DATE,
            DataField.ETF_DIVIDEND_YIELD,
            DataField.ETF_CATEGORY,
            DataField.ETF_THEME,
            DataField.ETF_THEME_ZH,
            DataField.ETF_TYPE,
            DataField.ETF_TYPE_ZH,
        )

        /**
         * Applies block to the given builder, or to a fresh one, and builds. Passing a factory's
         * preset builder keeps its presets and lets block override single settings; the builder
         * itself is mutated in place.
         */
        @JvmStatic
        inline fun of(builder: Builder = this.builder(), block: Builder.() -> Unit): RanksAccession {
            return builder.apply(block).build()
        }
    }

    /**
     * Values are copied from the builder once at construction, so changing the builder afterwards
     * does not alter this request.
     */
    private val startIndex: Int = builder.startIndex
    private val size: Int = builder.size
    /**
     * blockId alone stays mutable; asParam and asParamBean read it on each call, so a change is
     * seen by the next request.
     */
    var blockId: Int = builder.blockId
    private val sortField: SortField = builder.sortField
    private val sortDirect: Direct = builder.sortDirect
    private val dataTimeBucket: TimePeriod = builder.dataTimeBucket
    private val fields: List<DataField> = builder.fields
    private val tradeTimeBucket: TradeClass = builder.tradeTimeBucket

    fun asParamBean(): RankParams {
        return RankParams.Builder()
            .begin(startIndex)
            .count(size)
            .direct(sortDirect)
            .sortFiled(sortField)
            .timePeriod(dataTimeBucket)
            .blockId(blockId)
            .fields(fields.toTypedArray())
            .tradeClass(tradeTimeBucket)
            .build()
    }

    /**
     * Same conversion as asParamBean, then flattened to a map; a null map from toMap() yields an
     * empty map rather than an error.
     */
    fun asParam(): Map<String, String> {
        return RankParams.Builder()
            .begin(startIndex)
            .count(size)
            .direct(sortDirect)
            .sortFiled(sortField)
            .timePeriod(dataTimeBucket)
            .blockId(blockId)
            .fields(fields.toTypedArray())
            .tradeClass(tradeTimeBucket)
            .build()
            .toMap() ?: emptyMap()
    }

    /**
     * Each emitted HTTP response becomes a Result; a response whose data is null throws from the
     * non-null assertion inside the map step.
     */
    fun asFuture(): LiveFuture<Result> {
        return LiveFuture.fromObservable((Api.getApiService(RankHttpService::class.java)
            .getRankList(asParam()))
            .map {
                Result(this, it.data!!)
            }.asLiveOptional())
    }

    /**
     * totalSize and ranks are read once, at construction, from a RankResponse built over the raw
     * source.
     */
    class Result(request: RanksAccession, data: RankResponseSource) {
        private val response: RankResponse = RankResponse(data)
        val totalSize: Int = response.totalCount
        val ranks: List<RankItem> = response.rankItems
    }

    /**
     * Defaults are a first page of 20 items from index 0, block id 0, CHANGE_PC ascending, the
     * real-time bucket, the stock columns and the intraday trade class. Properties can be set
     * directly, as the factories do inside apply, or through the chained setters.
     */
    class Builder {
        var startIndex: Int = 0
        var size: Int = 20
        var blockId: Int = 0
        var sortField: SortField = DEFAULT_SORT_FIELD
        var sortDirect: Direct = Direct.ASCEND
        var dataTimeBucket: TimePeriod = TimePeriod.REAL
        var fields: List<DataField> = DEFAULT_FIELDS
        var tradeTimeBucket: TradeClass = TradeClass.INTRADAY
        fun startIndex(startIndex: Int): Builder {
            this.startIndex = startIndex
            return this
        }

        fun size(size: Int): Builder {
            this.size = size
            return this
        }

        fun blockId(blockId: Int): Builder {
            this.blockId = blockId
            return this
        }

        fun sortField(sortField: SortField): Builder {
            this.sortField = sortField
            return this
        }

        fun sortDirect(sortDirect: Direct): Builder {
            this.sortDirect = sortDirect
            return this
        }

        fun dataTimeBucket(dataTimeBucket: TimePeriod): Builder {
            this.dataTimeBucket = dataTimeBucket
            return this
        }

        fun fields(fields: List<DataField>): Builder {
            this.fields = fields
            return this
        }

        fun tradeTimeBucket(tradeTimeBucket: TradeClass): Builder {
            this.tradeTimeBucket = tradeTimeBucket
            return this
        }

        fun build(): RanksAccession {
            return RanksAccession(this)
        }
    }
}
