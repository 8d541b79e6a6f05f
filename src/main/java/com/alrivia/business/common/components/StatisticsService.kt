/*
 * Retrofit endpoint that sends the query map as URL parameters and returns the stock statistic
 * rows as an RxJava Observable.
 */
package com.alrivia.business.common.components

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.ThsBaseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface StatisticsService {

    @AwsGw
    @GET("get_stock_statistics")
    fun getStockStatistics(@QueryMap params: Map<String, String>): Observable<ThsBaseModel<List<StockStatisticsBean>>>

}
