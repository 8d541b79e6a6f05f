/*
 * Creates repository instances from a Context, and each read of stocksAsync returns a fresh
 * StocksAccession that starts from the first page.
 */
package com.alrivia.business.trade.ola.repository

import android.content.Context

/**
 * 仓库对象，提供获取领域对象的能力. */
internal class Repository private constructor(@Suppress("UNUSED")
                                              private val context: Context) {

    val stocksAsync: StocksAccession
        get() {
            return StocksAccession.ofDefault()
        }

    companion object {
        /**
         * 获取 [Repository] 对象. */
        fun of(context: Context): Repository {
            return Repository(context)
        }
    }
}
