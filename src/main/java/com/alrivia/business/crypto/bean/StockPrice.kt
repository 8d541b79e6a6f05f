/*
 * Holds one quote's price, zhangDie and zhangFu values as strings.
 */
package com.alrivia.business.crypto.bean

data class StockPrice(val price: String, val zhangDie: String, val zhangFu: String)
