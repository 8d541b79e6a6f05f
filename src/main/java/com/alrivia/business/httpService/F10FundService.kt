package com.alrivia.business.httpService

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.sdk.commondatas.entities.FundItem
import com.alrivia.sdk.commondatas.entities.FundManagerItem

import io.reactivex.Observable

import unnamed.BodyMap
import unnamed.FormUrlEncoded
import unnamed.PostMethod

/**
 * 基金相关
 */
interface F10FundService {


    /**
     * 基金列表接口
     */
    @AwsGw
    @FormUrlEncoded
    @PostMethod("fund_list")
    fun getFundList(@BodyMap body: Map<String, String>): Observable<BaseModel<List<FundItem>>>


    /**
     * 基金经理接口
     */
    @AwsGw
    @FormUrlEncoded
    @PostMethod("fund_manager")
    fun getFundManager(@BodyMap body: Map<String, String>): Observable<BaseModel<FundManagerItem>>

}
