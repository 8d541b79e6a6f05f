/*
 * Fetches suggested quotes for the watchlist editor; the handleResult transformer turns the stream
 * of BaseModel-wrapped responses into a stream of plain lists.
 */
package com.alrivia.business.watchlists.setting.model

import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.business.watchlists.setting.bean.QuoteSuggestBean
import com.alrivia.lib_http.work.RxHelper
import io.reactivex.Observable

class EditModel {
    fun getSuggestQuote(): Observable<List<QuoteSuggestBean>>? {
        return HttpServiceManager.getEditApiService().getSuggestQuote().compose(RxHelper.handleResult())
    }
}
