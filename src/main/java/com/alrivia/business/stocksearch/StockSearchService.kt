/*
 * Declares the Retrofit endpoints for stock search. The first is a GET with arbitrary query
 * parameters returning SearchResponse. The second is a POST carrying a PopularRequestBean body,
 * answered with PopularResponseBean inside a BaseModel. Both return RxJava Observables.
 */
package com.alrivia.business.stocksearch

import com.alrivia.business.stocksearch.primary.popular.repo.PopularRequestBean
import com.alrivia.business.stocksearch.primary.popular.repo.PopularResponseBean
import com.alrivia.business.stocksearch.search.result.repo.SearchResponse
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface StockSearchService {
    @GET("stock_search_support_url")
    fun stockSearch(@QueryMap map: Map<String, String>): Observable<SearchResponse>

    @AwsGw
    @POST("popular_stock")
    fun getPopularList(@Body request: PopularRequestBean): Observable<BaseModel<PopularResponseBean>>


}
