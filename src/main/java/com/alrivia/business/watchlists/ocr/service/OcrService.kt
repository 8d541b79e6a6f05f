package com.alrivia.business.watchlists.ocr.service

import com.alrivia.business.watchlists.ocr.bean.RecognitionResult
import com.alrivia.business.watchlists.ocr.bean.Rlt
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.TimeOut
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import okhttp3.ResponseBody

import unnamed.c20
import unnamed.ei2
import unnamed.kb6
import unnamed.q72

interface OcrService {

    /**
     * Only this call sets TimeOut(30); getRecognitionResult uses whatever default applies.
     */
    @TimeOut(30)
    @AwsGw
    @ei2
    @kb6("picture_ocr_url")
    fun getOcrResult(@q72 params: Map<String,String>): Observable<ResponseBody>

    @kb6("recognization_ocr_url")
    @AwsGw
    fun getRecognitionResult(@c20 rawTextBox: Rlt):Observable<BaseModel<List<RecognitionResult>>>
}
