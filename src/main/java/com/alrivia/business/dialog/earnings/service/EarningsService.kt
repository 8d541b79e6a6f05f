package com.alrivia.business.dialog.earnings.service

import com.alrivia.business.dialog.earnings.bean.EarningBean
import com.alrivia.business.dialog.earnings.bean.UpdateConfigParams
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import unnamed.MethodName
import unnamed.ParameterAnnotation
import unnamed.PostMethod
import unnamed.QueryMap

interface  EarningsService {

    /**
     * 获取最近的财报信息列表
     */
    @AwsGw
    @MethodName("earnings_release_recent")
    fun getRecentEarnings(@QueryMap params: Map<String, String>): Observable<BaseModel<List<EarningBean>>>

    /**
     * 修改消息框配置
     */
    @AwsGw
    @PostMethod("messagebox_config_update")
    fun updateMessageBoxConfig(@ParameterAnnotation updateConfigParams: UpdateConfigParams): Observable<BaseModel<Any>>
}
