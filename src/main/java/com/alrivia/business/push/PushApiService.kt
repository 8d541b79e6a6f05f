package com.alrivia.business.push

import io.reactivex.Observable
import unnamed.MethodName
import unnamed.QueryMap

/**
 * Receipt endpoint whose params are sent as a query map.
 */
interface PushApiService {
    @MethodName("push_receipt")
    fun pushReceipt(@QueryMap params: Map<String, String>): Observable<Any>

}
