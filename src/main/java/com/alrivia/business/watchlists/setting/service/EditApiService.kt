/*
 * Retrofit interface for suggested watchlist quotes: a POST with no body to
 * watchlist_focus_suggest, returning groups wrapped in BaseModel.
 */
package com.alrivia.business.watchlists.setting.service

import com.alrivia.business.watchlists.setting.bean.QuoteSuggestBean
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.POST

interface EditApiService {
    @POST("watchlist_focus_suggest")
    @AwsGw
    fun getSuggestQuote(): Observable<BaseModel<List<QuoteSuggestBean>>>
}
