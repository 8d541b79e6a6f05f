package com.alrivia.business.watchlist.analysis.repo

import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import unnamed.ParameterAnnotation
import unnamed.PostMethod

/**
 * Both calls are POST requests marked GmsGw, and each response body arrives wrapped in BaseModel.
 */
interface AnalysisService {

    @GmsGw
    @PostMethod("watchlist_analysis_summary")
    fun querySummary(@ParameterAnnotation params: SummaryParams): Observable<BaseModel<EventSummary>>

    @GmsGw
    @PostMethod("watchlist_analysis_snapshot")
    fun querySnapshot(@ParameterAnnotation params: SnapshotParams): Observable<BaseModel<GroupSnapshot>>
}
