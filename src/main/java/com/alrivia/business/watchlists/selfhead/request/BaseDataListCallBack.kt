/*
 * Callback that receives the base data beans fetched for a list of stocks.
 */
package com.alrivia.business.watchlists.selfhead.request

import com.alrivia.business.watchlists.selfhead.model.AddSelfBaseData

interface BaseDataListCallBack {
    fun onReceiveList(list: List<AddSelfBaseData>)
}
