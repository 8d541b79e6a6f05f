package com.alrivia.business.newer.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.ThsBaseModel
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NewerRequester {
    /**
     * 获取动态配置接口
     */
    @GmsGw
    @GET("dynamic_user_config_url")
    fun requestKycConfig(@Query("key") key: String = "AlriviaStartTag"): Observable<ThsBaseModel<JsonElement>>


    /**
     * 获取动态配置接口
     */
    @AwsGw
    @GET("kamis_config_file_url")
    fun requestKycKamisConfig(@QueryMap params: Map<String, String>): Observable<ThsBaseModel<JsonElement>>
}
