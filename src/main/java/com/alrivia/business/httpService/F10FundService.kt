package com.alrivia.business.httpService

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.sdk.commondatas.entities.FundItem
import com.alrivia.sdk.commondatas.entities.FundManagerItem

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 基金相关
 */
interface F10FundService {


    /**
     * 基金列表接口
     */
    @AwsGw
    @FormUrlEncoded
    @POST("fund_list")
    fun getFundList(@FieldMap body: Map<String, String>): Observable<BaseModel<List<FundItem>>>


    /**
     * 基金经理接口
     */
    @AwsGw
    @FormUrlEncoded
    @POST("fund_manager")
    fun getFundManager(@FieldMap body: Map<String, String>): Observable<BaseModel<FundManagerItem>>

}
