package com.zenvivo.ocrlib.request

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.Keep
import org.json.JSONException
import unnamed.ResultCallback14

/**
 * Kept through code shrinking so this interface and its method names are not removed or renamed.
 */
@Keep
interface IHttpApi {
    /**
     * 识别接口
     * @param context 上下文，可以传null
     * @param url OCR的URL
     * @param callback OCR结果的回调
     * */
    @Throws(JSONException::class)
    fun ocr(context: Context?, url: String, callback: ResultCallback14)

    /**
     * 上传文件接口
     * @param context 上下文，可以传null
     * @param bitmap 上传的Bitmap文件
     * @param callback OCR结果的回调
     * */
    fun uploadFile(context: Context?, bitmap: Bitmap, callback: ResultCallback14)

    /**
     * 取消OCR请求
     * */
    fun cancelRequest()
}
