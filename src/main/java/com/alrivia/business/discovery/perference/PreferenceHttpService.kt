package com.alrivia.business.discovery.perference

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.ThsBaseModel
import io.reactivex.Observable
import unnamed.MethodName
import unnamed.ParamKey
import unnamed.ParameterAnnotation
import unnamed.PostMethod

interface PreferenceHttpService {

    @AwsGw
    @MethodName("get_preference_label")
    fun getPreferenceLabel(
        @ParamKey("labelCodes") labelCodes: String = "C1"
    ): Observable<ThsBaseModel<PreferenceResponse>>

    /**
     * The payload is typed Any, so callers can use only the ThsBaseModel wrapper.
     */
    @AwsGw
    @PostMethod("update_preference_label")
    fun updatePreferenceLabel(
        @ParameterAnnotation request: PreferenceUpdateRequest
    ): Observable<ThsBaseModel<Any>>
}
