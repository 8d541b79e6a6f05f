package com.alrivia.business.aiscreener.repository

import com.alrivia.business.aiscreener.model.KycConfigModel
import com.alrivia.business.aiscreener.model.LabelDataMapBean
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.lib_http.work.model.ThsBaseModel
import io.reactivex.Observable
import unnamed.MethodName
import unnamed.ParameterAnnotation
import unnamed.ParamKey
import unnamed.PostMethod
import unnamed.QueryMap

interface AIScreenerRequester {

    /**
     * get KYC config
     */
    @AwsGw
    @MethodName("new_user_config_url")
    fun requestKycConfig(
        @ParamKey("key") key: String = "Investmentresearch",
    ): Observable<ThsBaseModel<KycConfigModel>>

    @AwsGw
    @MethodName("aime_kyc_label_query")
    fun queryUserKycLabel(
        @QueryMap query: Map<String, String>,
    ): Observable<BaseModel<Map<String, String>>>

    /**
     * save user's KYC labels
     */
    @AwsGw
    @PostMethod("aime_kyc_label_save")
    fun saveUserKycLabel(
        @ParameterAnnotation data: LabelDataMapBean,
    ): Observable<BaseModel<Boolean>>

}
