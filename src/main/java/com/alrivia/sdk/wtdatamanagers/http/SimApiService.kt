/*
 * Declares the Retrofit endpoints, each a POST to a relative path marked @AwsGw, returning an
 * RxJava Observable of BaseModel around the typed payload. Being cold, each Observable sends its
 * request only when subscribed. Form-encoded methods send the given map as fields, @Body methods
 * send the serialized object, and setUserNewData sends a multipart request.
 */
package com.alrivia.sdk.wtdatamanagers.http

import com.alrivia.business.account.bean.GetUserDataResponse
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.IgnoreTokenRefreshVerify
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.sdk.commondatas.entities.ConfigModel
import com.alrivia.sdk.commondatas.entities.CreateCompetitionDataParam
import com.alrivia.sdk.configfile.ConfigPropertiesBean
import com.alrivia.trade.account.model.UserCompetitionModel
import com.evtanix.android.weituo.component.campaign.CampaignFundKeyResponse
import com.evtanix.android.weituo.component.campaign.CampaignMatchResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.FieldMap
import retrofit2.http.Multipart

interface SimApiService{

    /**
     * Takes no parameters, so the POST carries an empty body.
     */
    @POST("get_nickname_avatar")
    @AwsGw
    fun getUserData(): Observable<BaseModel<GetUserDataResponse>>

    @FormUrlEncoded
    @POST("upload_nickname_message")
    @AwsGw
    fun setUserNickname(@FieldMap params:MutableMap<String,String>): Observable<BaseModel<Any>>

    /**
     * A null nickName is skipped by Retrofit, so only the avatar part is sent.
     */
    @Multipart
    @POST("upload_nickname_avatar")
    @AwsGw
    fun setUserNewData(@Part("nickName") nickName: String?,
                       @Part avatar: MultipartBody.Part): Observable<BaseModel<Any>>

    @POST("create_sim_account")
    @AwsGw
    fun createSimUserinfo(@Body params: CreateCompetitionDataParam): Observable<BaseModel<Any>>

    @FormUrlEncoded
    @POST("get_match_rank")
    @AwsGw
    fun getMatchRank(@FieldMap params:MutableMap<String,String>): Observable<BaseModel<CampaignMatchResponse>>

    @FormUrlEncoded
    @POST("sim_kaihu_info")
    @AwsGw
    fun getSimUserinfo(@FieldMap params:MutableMap<String,String>): Observable<BaseModel<MutableList<UserCompetitionModel>>>

    @FormUrlEncoded
    @POST("get_fundkey")
    @AwsGw
    fun getFundkey(@FieldMap params:MutableMap<String,String>): Observable<BaseModel<CampaignFundKeyResponse>>

    @IgnoreTokenRefreshVerify
    @POST("get_config_files")
    @AwsGw
    fun getConfigAddr(@Body parameters: ConfigPropertiesBean): Observable<BaseModel<MutableList<ConfigModel>>>


    /**
     * Annotation order has no effect; this behaves like the other form-encoded calls.
     */
    @POST("read_file")
    @AwsGw
    @FormUrlEncoded
    fun readFile(@FieldMap params:MutableMap<String,String>): Observable<BaseModel<Any>>

}
