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
import unnamed.c20
import unnamed.ei2
import unnamed.je6
import unnamed.kb6
import unnamed.q72
import unnamed.vl5

/**
 * Every endpoint is marked AwsGw and returns an Observable of BaseModel, so nothing is sent until
 * it is subscribed.
 */
interface SimApiService{

    @kb6("get_nickname_avatar")
    @AwsGw
    fun getUserData(): Observable<BaseModel<GetUserDataResponse>>

    /**
     * Form values come from a mutable String map; keys and values cannot be null.
     */
    @ei2
    @kb6("upload_nickname_message")
    @AwsGw
    fun setUserNickname(@q72 params:MutableMap<String,String>): Observable<BaseModel<Any>>

    /**
     * Sends nickname and avatar in one request; nickName may be null, the avatar part is required.
     */
    @vl5
    @kb6("upload_nickname_avatar")
    @AwsGw
    fun setUserNewData(@je6("nickName") nickName: String?,
                       @je6 avatar: MultipartBody.Part): Observable<BaseModel<Any>>

    @kb6("create_sim_account")
    @AwsGw
    fun createSimUserinfo(@c20 params: CreateCompetitionDataParam): Observable<BaseModel<Any>>

    @ei2
    @kb6("get_match_rank")
    @AwsGw
    fun getMatchRank(@q72 params:MutableMap<String,String>): Observable<BaseModel<CampaignMatchResponse>>

    @ei2
    @kb6("sim_kaihu_info")
    @AwsGw
    fun getSimUserinfo(@q72 params:MutableMap<String,String>): Observable<BaseModel<MutableList<UserCompetitionModel>>>

    @ei2
    @kb6("get_fundkey")
    @AwsGw
    fun getFundkey(@q72 params:MutableMap<String,String>): Observable<BaseModel<CampaignFundKeyResponse>>

    /**
     * The only endpoint marked IgnoreTokenRefreshVerify; it takes a ConfigPropertiesBean body
     * instead of a string map.
     */
    @IgnoreTokenRefreshVerify
    @kb6("get_config_files")
    @AwsGw
    fun getConfigAddr(@c20 parameters: ConfigPropertiesBean): Observable<BaseModel<MutableList<ConfigModel>>>


    @kb6("read_file")
    @AwsGw
    @ei2
    fun readFile(@q72 params:MutableMap<String,String>): Observable<BaseModel<Any>>

}
