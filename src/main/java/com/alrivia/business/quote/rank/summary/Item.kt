/*
 * Wraps one Stock as a list row value, so equality follows the stock.
 */
package com.alrivia.business.quote.rank.summary

import com.alrivia.idea.Stock

data class Item(val stock: Stock)
