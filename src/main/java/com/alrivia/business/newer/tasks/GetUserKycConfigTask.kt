/*
 * Fetches the new-user KYC label configuration from NewerKycLabelRepository and publishes it to
 * newerKycModelLiveData on the main thread. If the remote request fails, the error is logged and
 * the chain resumes with a model parsed from the bundled asset file newer_kyc_config. The
 * subscriber therefore sees a remote failure only if the asset fallback fails too.
 */
package com.alrivia.business.newer.tasks

import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.model.NewerKycLabelConfigModel
import com.alrivia.business.newer.repo.NewerKycLabelRepository
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import unnamed.BuildChannel
import unnamed.AppContext
import unnamed.FileUtils4
import unnamed.GsonUtil3

class GetUserKycConfigTask : INewerKycTask {

    companion object {
        private const val TAG = "GetUserKycConfigTask"

        private const val NEWER_KYC_LOCAL_FILE = "newer_kyc_config"
    }

    /**
     * Guards the asset read and parse; because the lock belongs to the instance, it serializes
     * only fallback reads started from this same task object.
     */
    private var lock = Any()

    private fun getNewUserConfigFromLocal(): Observable<NewerKycLabelConfigModel> {
        return Observable.create {
            synchronized(lock) {
                val content = FileUtils4.readAssetFile(AppContext.get().assets, NEWER_KYC_LOCAL_FILE)
                val model = GsonUtil3.fromJson(content, NewerKycLabelConfigModel::class.java)
                // A null parse result is turned into an error rather than an emission, so it
                // reaches the subscriber's error path instead of delivering null.
                if (model == null) {
                    it.onError(Throwable("getNewUserConfigFromLocal error"))
                    it.onComplete()
                } else {
                    it.onNext(model)
                    it.onComplete()
                }
            }
        }
    }

    override fun execute() {
        // Release builds request the config under the release start tag, every other channel under
        // the test tag.
        val startTag = if (BuildChannel.isRelease()) "AlriviaStartTag" else "AlriviaStartTagtest"
        NewerKycLabelRepository.getNewerKycLabelConfig(startTag)
            .onErrorResumeNext(Function<Throwable, Observable<NewerKycLabelConfigModel>> {
                logger.e(TAG, "GetUserKycConfigTask -> getNewerKycLabelConfig error: ${it.message}")
                getNewUserConfigFromLocal()
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<NewerKycLabelConfigModel>() {
                override fun completed() {
                    super.completed()
                }

                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    logger.e(TAG, "GetUserKycConfigTask -> getNewerKycLabelConfig error: ${e.message}", e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // Runs on the main thread because of observeOn, which is where the value
                // assignment below is made.
                override fun next(t: NewerKycLabelConfigModel) {
                    logger.d(TAG, "GetUserKycConfigTask -> onNext t = $t")
                    NewerKycDataManager.newerKycModelLiveData.value = t
                }
            })
    }
}
