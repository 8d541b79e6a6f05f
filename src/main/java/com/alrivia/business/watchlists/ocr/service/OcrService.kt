package com.alrivia.business.watchlists.ocr.service

import com.alrivia.business.watchlists.ocr.bean.RecognitionResult
import com.alrivia.business.watchlists.ocr.bean.Rlt
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.TimeOut
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import okhttp3.ResponseBody

import unnamed.BodyMap
import unnamed.FormUrlEncoded
import unnamed.ParameterAnnotation
import unnamed.PostMethod

interface OcrService {

    /**
     * Only this call sets TimeOut(30); getRecognitionResult uses whatever default applies.
     */
    @TimeOut(30)
    @AwsGw
    @FormUrlEncoded
    @PostMethod("picture_ocr_url")
    fun getOcrResult(@BodyMap params: Map<String,String>): Observable<ResponseBody>

    @PostMethod("recognization_ocr_url")
    @AwsGw
    fun getRecognitionResult(@ParameterAnnotation rawTextBox: Rlt):Observable<BaseModel<List<RecognitionResult>>>
}
