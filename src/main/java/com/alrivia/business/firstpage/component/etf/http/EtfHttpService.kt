/*
 * Declares the Retrofit ETF endpoints. Each one takes a flat string query map and returns an
 * RxJava Observable of a BaseModel wrapper, which callers unwrap.
 */
package com.alrivia.business.firstpage.component.etf.http

import com.alrivia.business.account.bean.EtfHeatmapEntity
import com.alrivia.business.firstpage.response.MarketDistributionEntity
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * description:ETF
 */
interface EtfHttpService {

    /**
     * Its query map comes from RequestBean.toMap() in the rise/fall repository.
     */
    @AwsGw
    @GET("etf_market_distribution_last")
    fun getRiseFallDistData(@QueryMap map: Map<String, String>): Observable<BaseModel<MarketDistributionEntity>>

    @AwsGw
    @GET("heat_map_etf")
    fun getEtfHeatMapData(@QueryMap map: Map<String, String>): Observable<BaseModel<EtfHeatmapEntity>>
}
