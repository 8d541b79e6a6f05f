package com.alrivia.business.user.reward.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import unnamed.MethodName
import unnamed.QueryMap

internal interface HttpService {

    @AwsGw
    @MethodName("user_reward_present")
    fun getRewardPresent(@QueryMap params: Map<String, String>): Observable<BaseModel<Boolean>>

}
