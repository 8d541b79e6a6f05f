/*
 * Extension functions that turn a Module into a string: each checks whether the module is a
 * StockModule or an EtfModule, casts it with `as`, and calls that type's own conversion. Any other
 * module kind, or any Throwable raised along the way, yields an empty string.
 */
package com.alrivia.business.quote.rank

import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.rank.etf.EtfModule
import com.alrivia.business.quote.rank.etf.toDetailCbas
import com.alrivia.business.quote.rank.etf.toSummaryCbas
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.stock.toCbas
import com.alrivia.business.quote.rank.stock.toTabCbas

object ModuleCbasExt {

    /**
     * Stock modules give the same toCbas result here as in getDetailCbas; only ETF modules differ
     * between summary and detail.
     */
    fun Module.getSummaryCbas(): String {
        return try {
            if (this.`is`(StockModule::class.java)) {
                this.`as`(StockModule::class.java).toCbas()
            } else if (this.`is`(EtfModule::class.java)) {
                this.`as`(EtfModule::class.java).toSummaryCbas()
            } else {
                ""
            }
        } catch (e: Throwable) {
            ""
        }
    }

    fun Module.getDetailCbas(): String {
        return try {
            if (this.`is`(StockModule::class.java)) {
                this.`as`(StockModule::class.java).toCbas()
            } else if (this.`is`(EtfModule::class.java)) {
                this.`as`(EtfModule::class.java).toDetailCbas()
            } else {
                ""
            }
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * For ETF modules the tab string is the summary string from toSummaryCbas, while stocks use
     * toTabCbas.
     */
    fun Module.getTabCbas(): String {
        return try {
            if (this.`is`(StockModule::class.java)) {
                this.`as`(StockModule::class.java).toTabCbas()
            } else if (this.`is`(EtfModule::class.java)) {
                this.`as`(EtfModule::class.java).toSummaryCbas()
            } else {
                ""
            }
        } catch (e: Throwable) {
            ""
        }
    }
}
