/*
 * Declares Retrofit endpoints that each return an RxJava Observable; callers pass query parameters
 * as maps, and the response wrappers differ, BaseModel for the rank and movers lists and
 * ThsBaseModel for the dynamic config.
 */
package com.alrivia.business.quote.rank.repo.http

import com.alrivia.business.quote.rank.config.DynamicWrapper
import com.alrivia.business.quote.rank.repo.response.MoverItem
import com.alrivia.business.quote.rank.repo.response.RankResponseSource
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.lib_http.work.model.ThsBaseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RankHttpService {
    @AwsGw
    @GET("rank")
    fun getRankList(@QueryMap map: Map<String, String>): Observable<BaseModel<RankResponseSource>>

    @AwsGw
    @GET("movers")
    fun getMovers(@QueryMap map: MutableMap<String, String>): Observable<BaseModel<List<MoverItem>>>

    @AwsGw
    @GET("new_user_config_url")
    fun getDynamicConfig(@QueryMap map: Map<String, String>): Observable<ThsBaseModel<DynamicWrapper>>
}
