/*
 * Declares Retrofit endpoints, each marked with the AwsGw annotation and returning an RxJava
 * Observable: one fetches the KYC config wrapped in ThsBaseModel, one reads the user's KYC labels,
 * and one posts labels back with a Boolean result.
 */
package com.alrivia.business.aiscreener.repository

import com.alrivia.business.aiscreener.model.KycConfigModel
import com.alrivia.business.aiscreener.model.LabelDataMapBean
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.lib_http.work.model.ThsBaseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AIScreenerRequester {

    /**
     * get KYC config
     */
    @AwsGw
    @GET("new_user_config_url")
    fun requestKycConfig(
        @Query("key") key: String = "Investmentresearch",
    ): Observable<ThsBaseModel<KycConfigModel>>

    /**
     * Every query parameter comes from the caller's map, and the response carries the labels as a
     * string-to-string map.
     */
    @AwsGw
    @GET("aime_kyc_label_query")
    fun queryUserKycLabel(
        @QueryMap query: Map<String, String>,
    ): Observable<BaseModel<Map<String, String>>>

    /**
     * save user's KYC labels
     */
    @AwsGw
    @POST("aime_kyc_label_save")
    fun saveUserKycLabel(
        @Body data: LabelDataMapBean,
    ): Observable<BaseModel<Boolean>>

}
