/*
 * Holds two LiveData values that the fragment observes. Both are filled from network callbacks off
 * the main thread, so they are updated with postValue. fetchOptionQuesState runs an OkHttp GET
 * with cookie and prog-id headers and reads status_code and data from the reply. Any failure on
 * that path posts false. loadCopyWriting sends a GET description through the gateway and parses it
 * with Gson. It posts the first list entry only when the response reports success; otherwise the
 * value is left unchanged.
 */
package com.global.oem.curve.feature.option

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.global.oem.curve.service.CurveServiceProvider
import com.global.oem.curve.service.HttpServiceGWProvider
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import unnamed.ApiRequestBuilder
import unnamed.CookieProvider2
import unnamed.GmsResponse
import unnamed.GwHttpService
import unnamed.OptionApi
import unnamed.OptionCardConstants
import unnamed.OptionUnlockingData
import unnamed.OptionUnlockingList

/**
 * 未转正期权数据
 */
class UnlockOptionViewModel: ViewModel() {

    /**
     * 用户是否已回答期权风险相关问题
     */
    val quesHasDone = MutableLiveData<Boolean>()

    /**
     * 期权文案
     */
    val copyWriting = MutableLiveData<OptionUnlockingData>()

    /**
     * 获取用户是否已回答期权风险相关问题
     */
    fun fetchOptionQuesState() {
        // The query string is appended directly to whatever URL is configured for the key.
        val url = CurveServiceProvider.getUrlByKey("option_ques_type") +
                "?type=options"
        val request = Request.Builder().url(url).addHeader("Cookie", CookieProvider2.getCookie())
            .addHeader("X-Auth-ProgId", OptionApi.cachedParam ?: "")
            .get().build()
        // Runs asynchronously; overlapping calls from repeated resumes can each post a result, and
        // the last one to arrive wins.
        OptionApi.httpClient.newCall(request).enqueue(object : Callback {
            // Every failure branch in this callback posts false, so the screen falls back to the
            // unanswered step layout.
            override fun onFailure(call: Call, e: IOException) {
                OptionCardConstants.optionCardTag.e(TAG, "reqOptionQuesState onFailure", e)
                quesHasDone.postValue(false)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // Reading the body with string() consumes it and closes it, so this branch
                    // needs no explicit close.
                    val rspStr = response.body?.string()
                    OptionCardConstants.optionCardTag.d(TAG, "reqOptionQuesState onResponse rspStr=$rspStr")
                    if (!rspStr.isNullOrEmpty()) {
                        parseResponse(rspStr)
                    } else {
                        quesHasDone.postValue(false)
                    }
                } else {
                    OptionCardConstants.optionCardTag.e(
                        TAG,
                        "reqOptionQuesState onResponse ${response.code}"
                    )
                    response.close()
                    quesHasDone.postValue(false)
                }
            }

            fun parseResponse(rspStr: String) {
                try {
                    val jsonObj = JSONObject(rspStr)
                    // A missing status_code reads as -1 and counts as failure. For example,
                    // {"status_code":0,"data":true} posts true, while {"status_code":0} with no
                    // data posts false.
                    val statusCode = jsonObj.optInt("status_code", -1)
                    if (statusCode == 0) {
                        val hasDone = jsonObj.optBoolean("data")
                        quesHasDone.postValue(hasDone)
                    } else {
                        quesHasDone.postValue(false)
                    }
                } catch (e: Exception) {
                    OptionCardConstants.optionCardTag.e(TAG, "parseJsonData", e)
                    quesHasDone.postValue(false)
                }
            }
        })
    }

    /**
     * 运营文案
     */
    fun loadCopyWriting() {
        val url = CurveServiceProvider.getUrlByKey("new_user_config_url") +
                "?key=Optionunlocking"
        OptionCardConstants.optionCardTag.d(TAG, "reqOperateCopyWriting url=$url")
        // The gateway receives a request description in the form of JSON with the URL and method,
        // not an OkHttp request.
        val param = JSONObject()
        param.put("url", url)
        param.put("method", "GET")
        HttpServiceGWProvider.sendAwsGwRequest(
            param,
            object : GwHttpService.Callback {
                override fun onSuccess(result: String) {
                    OptionCardConstants.optionCardTag.d(
                        TAG,
                        "reqOperateCopyWriting onResponse rspStr=$result"
                    )
                    // The anonymous TypeToken subclass keeps the nested generic type, which Gson
                    // needs to build OptionUnlockingList inside GmsResponse.
                    val type = object : TypeToken<GmsResponse<OptionUnlockingList>>() {}.type
                    // Parse errors become GmsResponse objects with code -5 for malformed JSON and
                    // -4 for anything else, so no exception leaves onSuccess.
                    val rspData: GmsResponse<OptionUnlockingList> = try {
                        ApiRequestBuilder.getGson().fromJson(result, type)
                    } catch (e: JsonSyntaxException) {
                        HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", result, e)
                        GmsResponse(-5, null, ErrorCode.getErrorCodeDesc(-5))
                    } catch (e: Exception) {
                        HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", result, e)
                        GmsResponse(-4, null, ErrorCode.getErrorCodeDesc(-4))
                    }
                    // Only the first option entry is used; a null or empty list posts null, which
                    // the fragment ignores.
                    if (rspData.isSuccess) {
                        copyWriting.postValue(rspData.data?.optionList?.firstOrNull())
                    }
                }

                // A failure is only logged; copyWriting keeps any earlier value.
                override fun onFailed(e: Exception) {
                    OptionCardConstants.optionCardTag.w(TAG, "reqOperateCopyWriting onFailure", e)
                }
            }
        )
    }

    companion object {
        private const val TAG = "UnlockOptionViewModel"
    }
}
