/*
 * Declares three Retrofit POST endpoints for strategy and data queries. Each returns an RxJava
 * Observable and carries a gateway annotation: GmsGw, AwsGw or CenterGw.
 */
package com.alrivia.business.watchlist.repo

import com.alrivia.business.watchlist.group.bean.FreeStrategyParams
import com.alrivia.business.watchlist.group.bean.FreeStrategyResponse
import com.alrivia.business.watchlist.group.bean.PayStrategyResponse
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.CenterGw
import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.AICenterModel
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface FollowingService {

  /**
   * 获取免费策略
   */
  @GmsGw
  @POST("query_2_data")
  fun queryFreeStrategy(
    @QueryMap params: Map<String, String>,
    @Body freeStrategyParams: FreeStrategyParams
  ): Observable<AICenterModel<FreeStrategyResponse>>

  /**
   * 获取收费策略
   */
  @AwsGw
  @FormUrlEncoded
  @POST("query_position")
  fun queryPosition(@FieldMap params: Map<String, String>): Observable<PayStrategyResponse>

  /**
   * 按条件查询数据
   */
  @CenterGw
  @FormUrlEncoded
  @POST("condition_2_data")
  fun queryDataByCondition(@FieldMap params: Map<String, String>): Observable<BaseModel<Any>>


}
