/*
 * Retrofit declarations for the two earnings-dialog endpoints, both marked AwsGw; each response
 * arrives wrapped in BaseModel, which EarningsModel unwraps.
 */
package com.alrivia.business.dialog.earnings.service

import com.alrivia.business.dialog.earnings.bean.EarningBean
import com.alrivia.business.dialog.earnings.bean.UpdateConfigParams
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface  EarningsService {

    /**
     * 获取最近的财报信息列表
     */
    @AwsGw
    @GET("earnings_release_recent")
    fun getRecentEarnings(@QueryMap params: Map<String, String>): Observable<BaseModel<List<EarningBean>>>

    /**
     * 修改消息框配置
     */
    @AwsGw
    @POST("messagebox_config_update")
    fun updateMessageBoxConfig(@Body updateConfigParams: UpdateConfigParams): Observable<BaseModel<Any>>
}
