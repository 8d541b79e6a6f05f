/*
 * Retrofit calls that fetch and update preference labels. Each call returns an RxJava Observable
 * that emits the response wrapped in ThsBaseModel.
 */
package com.alrivia.business.discovery.perference

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.ThsBaseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PreferenceHttpService {

    @AwsGw
    @GET("get_preference_label")
    fun getPreferenceLabel(
        @Query("labelCodes") labelCodes: String = "C1"
    ): Observable<ThsBaseModel<PreferenceResponse>>

    @AwsGw
    @POST("update_preference_label")
    fun updatePreferenceLabel(
        @Body request: PreferenceUpdateRequest
    ): Observable<ThsBaseModel<Any>>
}
