/*
 * Fetches the current user's profile from the user-info endpoint and stores it on the UserOwner
 * singleton. requestUserInfo sends the normalized device locale as the language query. It runs the
 * call on the IO scheduler and handles the reply on the main thread, where getAimeUserInfo turns
 * the raw string map into an AimeUserinfo.
 */
package com.alrivia.business.aime.repo

import com.alrivia.business.user.AimeUserinfo
import com.alrivia.business.user.UserOwner
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AppContext
import unnamed.LocaleNormalizer
import unnamed.Logger18

class AimeRequest {
    private val logger: Logger18 = Logger18.ofDefault()

    fun getAimeUserInfo(map: LinkedTreeMap<String, String>): AimeUserinfo {
        // Arguments are positional, so their order must match the AimeUserinfo constructor; any
        // missing key becomes an empty string.
        return AimeUserinfo(
            map["id"]?:"",
            map["name"]?:"",
            map["avatar"]?:"",
            map["voice"]?:"",
            map["style"]?:"",
            map["greeting"]?:"",
            map["introduction"]?:"",
            map["person_traits"]?:"",
            map["user_id"]?:"",
            map["master_id"]?:""
        )
    }

    fun requestUserInfo() {

        Api.getApiService(HttpService::class.java)
            .getUserinfo(mapOf("language" to LocaleNormalizer.normalizeLocale(AppContext.getApplicationContext().resources.configuration.locale)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<AimeModel<LinkedTreeMap<String, String>>>(false) {
                override fun error(e: ExceptionWrapper) {
                    // Failures are only logged, and the stored user info is left as it was.
                    logger.w("requestUserInfo", "requestUserInfo error", e)
                }

                override fun next(responseSource: AimeModel<LinkedTreeMap<String, String>>) {
                    val result = responseSource.result
                    // A reply without a result also leaves the stored user info unchanged.
                    if (result != null) {
                        UserOwner.getInstance().setAimeUserInfo(getAimeUserInfo(result))
                    }
                }
            })
    }
}
