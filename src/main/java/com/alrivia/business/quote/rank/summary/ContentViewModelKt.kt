/*
 * Turns a repository RankItem into a list Item whose stock is built from its sub-market, code and
 * name.
 */
@file:JvmName("ContentViewModelKt")

package com.alrivia.business.quote.rank.summary

import com.alrivia.business.quote.rank.repo.response.RankItem
import com.alrivia.idea.Stock
import com.alrivia.idea.Text

internal fun RankItem.asItem(): Item =
    Stock.ofWithText(subMarket, code, Text.of(name)).run {
        Item(
            stock = this
        )
    }
