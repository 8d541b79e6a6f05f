/*
 * Retrofit interface whose two POST calls each send a request body and emit the reply, wrapped in
 * BaseModel, as an RxJava Observable.
 */
package com.alrivia.business.watchlist.analysis.repo

import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalysisService {

    @GmsGw
    @POST("watchlist_analysis_summary")
    fun querySummary(@Body params: SummaryParams): Observable<BaseModel<EventSummary>>

    @GmsGw
    @POST("watchlist_analysis_snapshot")
    fun querySnapshot(@Body params: SnapshotParams): Observable<BaseModel<GroupSnapshot>>
}
