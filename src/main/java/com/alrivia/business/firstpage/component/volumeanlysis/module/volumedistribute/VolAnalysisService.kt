/*
 * Retrofit declaration of the get_volume_distribute GET call, sending the given map as query
 * parameters and emitting a ThsBaseModel-wrapped VolumeDistribute through an Observable.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute

import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.ThsBaseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface VolAnalysisService {
    @GmsGw
    @GET("get_volume_distribute")
    fun getVolumeDistribute(
        @QueryMap params: Map<String, String>
    ): Observable<ThsBaseModel<VolumeDistribute>>
}
