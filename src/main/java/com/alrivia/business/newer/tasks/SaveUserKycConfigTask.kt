/*
 * Uploads the user's KYC selections, given as a string map, through
 * NewerRequestSupport.saveUserKycData and reports the outcome to newerKycUploadResult on the main
 * thread. A false response and a failed request both store false, so observers see one flag while
 * the log tells the two cases apart.
 */
package com.alrivia.business.newer.tasks

import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.support.NewerRequestSupport

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * requestParam defaults to an empty map, which is passed to saveUserKycData unchanged.
 */
class SaveUserKycConfigTask(private val requestParam: Map<String, String> = emptyMap()) : INewerKycTask {

    companion object {
        private const val TAG = "SaveUserKycConfigTask"
    }

    override fun execute() {
        NewerRequestSupport.saveUserKycData(requestParam).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Boolean) {
                    logger.d(TAG, "SaveUserKycConfigTask -> onNext t = $t")
                    NewerKycDataManager.newerKycUploadResult.value = t
                    if (!t) {
                        logger.e(TAG, "SaveUserKycConfigTask -> saveKycLabel error: response data is false")
                    }
                }

                override fun onError(e: Throwable) {
                    logger.e(TAG, "SaveUserKycConfigTask -> saveKycLabel error: ${e.message}")
                    NewerKycDataManager.newerKycUploadResult.value = false
                }

                override fun onComplete() {

                }
            })
    }
}
