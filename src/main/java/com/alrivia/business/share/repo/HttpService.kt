package com.alrivia.business.share.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import unnamed.BodyMap
import unnamed.FormUrlEncoded
import unnamed.PostMethod

/**
 * Form-encoded POST; the response data field carries the created short link as a string.
 */
interface HttpService {
    @PostMethod("share_short_link")
    @FormUrlEncoded
    @AwsGw
    fun postShortLink(@BodyMap params: Map<String, String>): Observable<BaseModel<String>>
}
