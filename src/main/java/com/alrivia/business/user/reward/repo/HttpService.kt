/*
 * Retrofit endpoint, marked with AwsGw, that queries user_reward_present and emits a
 * BaseModel-wrapped Boolean through an RxJava Observable.
 */
package com.alrivia.business.user.reward.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface HttpService {

    @AwsGw
    @GET("user_reward_present")
    fun getRewardPresent(@QueryMap params: Map<String, String>): Observable<BaseModel<Boolean>>

}
