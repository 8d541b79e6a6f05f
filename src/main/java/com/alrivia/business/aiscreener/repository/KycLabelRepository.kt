/*
 * Loads a KYC label config and the current user's KYC labels through RxJava observables, and
 * uploads label data when the user has none. getKycConfigData first gets the config model from the
 * network, or from a bundled local file if that request fails. It stores the model in
 * latestKycModel and the kycModel LiveData, then queries the user's labels using the config's
 * label codes and posts the resulting map to userKycInfo. uploadUserKyc runs this chain on the io
 * scheduler and saves label data built from the config when the map is empty. It reports the
 * outcome to a caller-supplied emitter on the main thread.
 */
package com.alrivia.business.aiscreener.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.aiscreener.model.KycConfigModel
import com.alrivia.business.aiscreener.model.LabelDataMapBean
import com.alrivia.business.aiscreener.model.getKycLabelCodes
import com.alrivia.business.aiscreener.model.getKycLabelDataMap
import com.alrivia.business.user.Users
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.RxHelper

import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.FileUtils5
import unnamed.GsonUtil2
import unnamed.Logger18

/**
 * kycLabel数据仓库[负责获取用户的KYC标签]
 */
class KycLabelRepository {
    companion object {
        /** KYC标签是否已传flag */
        const val KAY_AI_SCREENER_KYC_UPLOAD_FLAG = "kay_ai_screener_kyc_upload_flag"

        private const val DEFAULT_KYC_CONFIG_FILE = "aiscreener_default_kyc_config"

        private const val TAG = "KycLabelRepository"

        private const val LABEL_CODES = "labelCodes"

        private const val FORMAT_RESUSLT = "formatResuslt"

        /**
         * Latest config emitted by getKycConfigModel; postValue lets it be set from the io thread.
         */
        private val kycModel = MutableLiveData<KycConfigModel>()

        /**
         * Latest label map fetched for a user, posted by getUserKycInfo.
         */
        private val userKycInfo = MutableLiveData<Map<String, String>>()

        /** Latest config model, available synchronously to the same stream. */
        @Volatile
        private var latestKycModel: KycConfigModel? = null


        /**
         * to get kyc model data. first get config from net or local, then get user's kyc enabled tag info.
         */
        @JvmStatic
        fun getKycConfigData(): Observable<Map<String, String>> {
            val userId = Users.getUserId()
            return this.getKycConfigModel().flatMap {
                // The try only covers building the inner observable; errors emitted later by the
                // request bypass this log and reach the subscriber directly.
                try {
                    getUserKycInfo(it, userId)
                } catch (it: Throwable) {
                    logger().d(TAG, "$userId 用户的KYC标签获取失败！失败原因 = ${it.message}")
                    Observable.error(it)
                }
            }
        }

        @JvmStatic
        private fun getUserKycInfo(
            kycConfigModel: KycConfigModel,
            userId: String
        ): Observable<Map<String, String>> {
            // labelCodes comes from the config model, and formatResuslt is always sent as the
            // string "false".
            val requestParam = mapOf(
                LABEL_CODES to kycConfigModel.getKycLabelCodes(),
                FORMAT_RESUSLT to
                    "false"
            )
            logger().d(TAG, "$userId 开始获取用户的KYC标签！requestParam = $requestParam")
            return getKycLabelCodes(requestParam).compose { upstream ->
                upstream.flatMap {
                    logger().d(TAG, "$userId 用户的标签数据为map = $it")
                    // The map is posted as a side effect and then passed downstream unchanged.
                    userKycInfo.postValue(it)
                    Observable.just(it)
                }
            }
        }

        private fun getKycLabelCodes(requestParam: Map<String, String>): Observable<Map<String, String>> =
            Api.getApiService(
                AIScreenerRequester::class.java
            ).queryUserKycLabel(
                requestParam
            ).compose(
                RxHelper.handleResult()
            )

        /**
         * get local kyc config file data.
         */
        private fun getLocalKycConfig() = Observable.create<KycConfigModel>() { emitter ->
            val configStr =
                FileUtils5.readFileAsString(DEFAULT_KYC_CONFIG_FILE)
            val configData = GsonUtil2.fromJson(configStr, KycConfigModel::class.java)
            // A null parse result becomes an error; the following onComplete has no effect because
            // an Rx emitter ignores events after a terminal one.
            if (configData == null) {
                emitter.onError(Throwable("本地KycConfig配置文件解析失败！"))
            } else {
                emitter.onNext(configData)
            }
            emitter.onComplete()
        }

        /**
         * get kyc enabled tags config from net, or get from local file for default.
         * post the result to the live data.
         */
        @JvmStatic
        private fun getKycConfigModel(): Observable<KycConfigModel> {
            // Any failure of the network config request, including one raised by handleThsResult,
            // switches to the local file; an error from the local file then goes on to the
            // subscriber.
            return requestKycConfig().onErrorResumeNext(io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<KycConfigModel>> {
                logger().e(TAG, "getConfigKycConfig failed, use local cache!", it)
                getLocalKycConfig()
            }).compose {
                it.flatMap {
                    // The volatile field is set before postValue because postValue updates
                    // kycModel.value later on the main thread, and uploadUserKyc reads
                    // latestKycModel first.
                    latestKycModel = it
                    kycModel.postValue(it)
                    Observable.just(it)
                }
            }
        }

        /**
         * get kyc enabled tags.
         */
        private fun requestKycConfig() =
            Api.getApiService(
                AIScreenerRequester::class.java
            )
                .requestKycConfig()
                .compose(RxHelper.handleThsResult<KycConfigModel>())

        @JvmStatic
        fun getKycConfigModelLiveData(): LiveData<KycConfigModel> {
            return kycModel
        }

        @JvmStatic
        fun getUserKycInfoLiveData(): LiveData<Map<String, String>> {
            return userKycInfo
        }

        internal fun logger(): Logger18 {
            return Logger18.ofDefault()
        }

        @JvmStatic
        fun saveKycLabel(labelDataMapBean: LabelDataMapBean) =
            Api.getApiService(
                AIScreenerRequester::class.java
            ).saveUserKycLabel(labelDataMapBean)
                .compose(
                    RxHelper.handleResult()
                )

        /**
         * upload user kyc to remote
         */
        @JvmStatic
        fun uploadUserKyc(userId: String, emitter: Emitter<Boolean>) {
            // The whole chain runs on the io scheduler and delivers its result on the main thread.
            getKycConfigData().flatMap {
                try {
                    logger().d(TAG, "$userId 开始上传用户kyc数据...")
                    // An empty map means no labels are stored yet, so label data built from the
                    // config model just emitted in this chain is saved; otherwise true is emitted
                    // directly.
                    if (it.isEmpty()) {
                        logger().i(TAG, "$userId 获取KYC标签数据为空！说明用户未上传过！")
                        saveKycLabel(
                            LabelDataMapBean(
                                ((latestKycModel ?: kycModel.value) as KycConfigModel).getKycLabelDataMap()
                            )
                        )
                    } else {
                        logger().i(TAG, "$userId 获取KYC标签数据不为空！说明用户已经上传过了！")
                        Observable.just(true)
                    }
                } catch (e: Throwable) {
                    // A synchronous failure while building the save request, such as a failed
                    // cast, becomes an error on the stream instead of throwing.
                    Observable.error<Boolean>(e)
                }
            }.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The Boolean comes from saveKycLabel or from the already-uploaded branch, and
                    // a false value is turned into an error for the caller.
                    if (it) {
                        emitter.onNext(it)
                        emitter.onComplete()
                    } else {
                        emitter.onError(Throwable("上传失败！$userId 接口响应data为false！"))
                        emitter.onComplete()
                    }
                }, {
                    emitter.onError(it)
                    emitter.onComplete()
                })
        }
    }
}
