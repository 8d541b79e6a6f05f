/*
 * Retrofit interface exposing two POST endpoints as RxJava Observables: one sends form fields and
 * returns the raw body, the other posts an Rlt and returns a wrapped list of RecognitionResult.
 */
package com.alrivia.business.watchlists.ocr.service

import com.alrivia.business.watchlists.ocr.bean.RecognitionResult
import com.alrivia.business.watchlists.ocr.bean.Rlt
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.TimeOut
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OcrService {

    /**
     * Fields from the map are sent form-encoded.
     */
    @TimeOut(30)
    @AwsGw
    @FormUrlEncoded
    @POST("picture_ocr_url")
    fun getOcrResult(@FieldMap params: Map<String,String>): Observable<ResponseBody>

    @POST("recognization_ocr_url")
    @AwsGw
    fun getRecognitionResult(@Body rawTextBox: Rlt):Observable<BaseModel<List<RecognitionResult>>>
}
