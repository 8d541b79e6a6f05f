/*
 * Callback that receives one stock's new price, previous price and date as strings.
 */
package com.alrivia.business.watchlists.selfhead.request

interface BaseDataCallBack {
    fun onReceiveData(newPrice: String, prePrice: String, date: String)
}
