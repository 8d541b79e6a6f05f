/*
 * Startup task that, in the main package only, watches the app language and on each change
 * preloads the AI screener web page and makes sure the user's KYC labels reach the server. Upload
 * success is remembered per user id in the default MMKV store, so after a successful upload later
 * changes only preload the KYC config. Both network calls run on the io scheduler and deliver
 * results on the main thread. A failed upload gets one retry, guarded by the retried flag. It
 * depends on UserContextInitializer so that a user id can be read.
 */
package com.alrivia.android.init

import android.content.Context
import com.alrivia.business.aiscreener.repository.KycLabelRepository
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.preload.WebViewPreloadManager
import com.alrivia.business.preload.model.Business
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.user.UserContextInitializer
import com.alrivia.business.user.Users
import com.alrivia.lifecycle.LiveFuture
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.EnvironmentUtil
import unnamed.Initializer2
import unnamed.Logger18
import unnamed.MmkvManager

class AIScreenerInitializer : Initializer2<Any> {

    /**
     * Shared by every uploadKyc call on this instance; once the first failure sets it, later
     * failures are only logged.
     */
    @Volatile
    private var retried = false

    override fun createAsync(context: Context): LiveFuture<Any> {
        // Outside the main package the future resolves at once with a placeholder and no language
        // observer is registered.
        val result: LiveFuture<Any> = if (!EnvironmentUtil.isMainPackage()) {
            // 非主包无需初始化
            LiveFuture.of { Any() }
        } else {
            LiveFuture.of {
                val language = LanguageRepository.of(context).liveLanguage
                // The observer is registered inside the future's block, so the future resolves
                // with Any() right after registration, not after the first language event.
                language.onlyChanged().observeForever { newLanguage ->
                    logger.d(tag, "Language change to $newLanguage, reload AIScreener.")
                    preloadAiScreener()

                    val uid = Users.getUserId()
                    val mmkv = MmkvManager.getInstance().defaultMmkv
                    // The key is the prefix plus uid, e.g. uid 42 gives
                    // kay_ai_screener_kyc_upload_flag_42, so each account keeps its own flag; a
                    // missing key reads as false and leads to an upload.
                    val sharedKey = KEY_UPLOAD_KYC_FLAG + uid
                    val lastUploadKey = mmkv.getBoolean(sharedKey, false)
                    if (lastUploadKey) {
                        logger.d(tag, "用户KYC标签已上传过了，无需重复上传, 仅执行kyc数据预加载...")
                        loadKycConfig()
                    } else {
                        logger.d(tag, "用户KYC标签未上传过，需要上传")
                        uploadKyc(uid)
                    }
                }
                Any()
            }
        }

        return result
    }

    override fun dependencies(): List<Class<out Initializer2<*>>> =
        mutableListOf(UserContextInitializer::class.java)

    val logger: Logger18
        get() = Logger18.ofDefault()

    /**
     * Builds the Business from the fixed id and the URL that UrlManager resolves for BIZ_URL_KEY,
     * then hands it to the web view preload manager.
     */
    private fun preloadAiScreener() {
        val business: Business = Business(
            BUSINESS_ID,
            UrlManager.getInstance().getUrl(BIZ_URL_KEY)
        )
        WebViewPreloadManager.instance.doPreload(business, false)
    }

    private fun loadKycConfig() {
        // The one-slot array lets the anonymous observer keep the Disposable from onSubscribe and
        // dispose it in onComplete.
        val sf = arrayOfNulls<Disposable>(1)
        KycLabelRepository.getKycConfigData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Map<String, String>> {
                override fun onSubscribe(d: Disposable) {
                    sf[0] = d
                }

                // The map's contents are not read here; only success is logged.
                override fun onNext(map: Map<String, String>) {
                    logger.i(tag, "预加载数据成功...")
                }

                override fun onError(e: Throwable) {
                    logger.e(tag, "预加载数据失败...")
                }

                override fun onComplete() {
                    sf[0]?.dispose()
                }
            })
    }

    private fun uploadKyc(uid: String) {
        val sf = arrayOfNulls<Disposable>(1)
        // KycLabelRepository.uploadUserKyc drives the emitter itself, so how many values arrive
        // and whether the stream completes or errors is decided there.
        Observable.create<Boolean> { emitter ->
            KycLabelRepository.uploadUserKyc(
                uid,
                emitter
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                // The flag is written only from onNext, so if the upload errors it stays false and
                // the next language change attempts the upload again.
                override fun onNext(t: Boolean) {
                    logger.i(tag, "$uid 上传用户kyc标签成功！")
                    // 存储上传状态
                    val mmkv = MmkvManager.getInstance().defaultMmkv
                    mmkv.putBoolean(KEY_UPLOAD_KYC_FLAG + uid, true)
                }

                override fun onError(e: Throwable) {
                    // The retry resubscribes through a fresh uploadKyc call; because retried is
                    // never cleared, only the first failure in this instance's lifetime is
                    // retried.
                    if (!retried) {
                        logger.e(tag, "$uid 上传用户kyc标签失败！进行一次重试", e)
                        retried = true
                        uploadKyc(uid)
                    } else {
                        logger.e(tag, "$uid 上传用户kyc标签失败！重试依旧失败", e)
                    }
                }

                override fun onComplete() {
                    sf[0]?.dispose()
                }

                override fun onSubscribe(d: Disposable) {
                    sf[0] = d
                }
            })
    }

    companion object {
        private const val BIZ_URL_KEY = "ai_screener_for_you"
        private const val BUSINESS_ID = "AIScreenerCenter"
        private const val KEY_UPLOAD_KYC_FLAG = "kay_ai_screener_kyc_upload_flag_"
        private const val tag = "AIScreenerInitializer"
    }
}
