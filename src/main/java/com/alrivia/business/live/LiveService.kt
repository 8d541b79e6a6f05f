/*
 * Retrofit interface with one GET call to liveState, returning an RxJava Observable of a wrapped
 * LiveState list.
 */
package com.alrivia.business.live

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.GET

interface LiveService {
    @AwsGw()
    @GET("liveState")
    fun getLiveState(): Observable<BaseModel<List<LiveState>>>
}
