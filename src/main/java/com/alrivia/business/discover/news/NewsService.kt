/*
 * Declares the Retrofit GET for news updates; the caller's map becomes query parameters, and the
 * list arrives wrapped in BaseModel.
 */
package com.alrivia.business.discover.news

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface NewsService {
    @AwsGw
    @GET("get_news_update_data")
    fun getUserLabels(@QueryMap params: Map<String, String>): Observable<BaseModel<List<NewsInfo>>>
}
