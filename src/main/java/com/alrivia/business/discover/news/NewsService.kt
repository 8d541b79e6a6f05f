package com.alrivia.business.discover.news

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import unnamed.MethodName
import unnamed.QueryMap

interface NewsService {
    /**
     * NewsManager calls this with the keys tab, time and lang, where time is a millisecond
     * timestamp sent as a string.
     */
    @AwsGw
    @MethodName("get_news_update_data")
    fun getUserLabels(@QueryMap params: Map<String, String>): Observable<BaseModel<List<NewsInfo>>>
}
