/*
 * Posts a download request for one user id and hands a non-empty 200 response body to
 * AddSelfHeadManager.parseDownloadData, together with that user id and version. The request
 * carries the base64 user id as a parameter and the cookie as a header. It is skipped when the
 * user id, cookie or configured URL is empty, and only the missing cookie is reported to the
 * manager. Failures and non-200 replies are only logged.
 */
package com.alrivia.business.watchlists.selfhead.request

import android.text.TextUtils
import android.util.Base64
import com.alrivia.business.watchlists.selfhead.AddSelfHeadManager
import com.ellevik.stockscreener.R
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import unnamed.ConfigManager2
import unnamed.CookieHelper
import unnamed.HttpClientProvider
import unnamed.HttpHookFactory
import unnamed.LogUtil2

class AddSelfHeadDownClient(
    private var mVer:Int,
    private var mUserId:String,
) {

    fun request(){
        if(TextUtils.isEmpty(mUserId)){
            return
        }
        val cookieValue = CookieHelper.getCookie2()
        // NO_WRAP keeps the encoded id free of line breaks, so it travels as a single parameter
        // value.
        val userId = Base64.encodeToString(mUserId.toByteArray(),Base64.NO_WRAP)
        val requestUrl = ConfigManager2.getInstance().getString(R.string.add_self_data_url)
        if(TextUtils.isEmpty(cookieValue)){
            LogUtil2.error("AddSelfHeadManager","ERROR download cookie is null: ${cookieValue == null}")
            AddSelfHeadManager.markDownFailCookieNull()
            return
        }
        if(TextUtils.isEmpty(userId) || TextUtils.isEmpty(requestUrl)){
            LogUtil2.error("AddSelfHeadManager","ERROR download useId is empty or url is empty")
            return
        }
        LogUtil2.info("AddSelfHeadManager","INFO download userid=$mUserId ver=$mVer")
        HttpClientProvider.post()
            .addParam("reqtype","download")
            .addParam("app_flag","0E")
            .addParam("userid",userId)
            .addHeader("cookie",cookieValue)
            .setUrl(requestUrl)
            .build2(HttpHookFactory.createNetwork())
            .enqueue2(object : Callback{
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil2.info("AddSelfHeadManager", "INFO download fail, userid=$mUserId ver=$mVer")
                }

                override fun onResponse(call: Call, response: Response) {
                    // Any status other than 200, or a missing body, is logged and the response is
                    // closed; on success, string() reads the whole body and OkHttp closes it.
                    if(response.code == 200 && response.body!=null){
                        try {
                            val responseStr = response.body?.string()
                            if(responseStr.isNullOrEmpty()){
                                LogUtil2.info("AddSelfHeadManager", "INFO download response empty")
                                return
                            }
                            // The body text is turned back into bytes with Kotlin's default UTF-8
                            // charset before parsing.
                            AddSelfHeadManager.parseDownloadData(responseStr.toByteArray(),mUserId,mVer)
                        }catch (e:IOException){
                            LogUtil2.printStackTrace(e)
                            LogUtil2.info("AddSelfHeadManager", "INFO download response IOException")
                        }
                    }else{
                        LogUtil2.info("AddSelfHeadManager", "INFO download response error, code=${response.code}")
                        response.close()
                    }
                }
            })
    }

}
