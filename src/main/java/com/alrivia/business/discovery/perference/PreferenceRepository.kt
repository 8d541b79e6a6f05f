/*
 * Loads the user's preference labels over HTTP and exposes them as LiveData, and sends an edited
 * label list back to the server. The nested LiveData subclass starts a fetch whenever it becomes
 * active and cancels the pending subscription when it becomes inactive. refresh re-runs that same
 * fetch and can also hand the result to a callback. Failed calls are logged, turning into an empty
 * list when loading and into false when updating.
 */
package com.alrivia.business.discovery.perference

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.DataWrapper
import io.reactivex.disposables.Disposable
import unnamed.Logger18

class PreferenceRepository {

    /**
     * Kept private and mutable so only this repository posts values; callers get the read-only
     * LiveData view below.
     */
    private val livePreferenceLabel = PreferenceLabelLiveData()

    val livePreferenceLabels: LiveData<List<PreferenceBean>>
        get() = livePreferenceLabel

    companion object {
        private const val TAG = "PreferenceRepository"
        private val logger = Logger18.ofDefault()
    }

    class PreferenceLabelLiveData : MutableLiveData<List<PreferenceBean>>() {

        /**
         * Holds the subscription of the latest request so onInactive can cancel it; it is null
         * when nothing is pending.
         */
        private var disposable: Disposable? = null

        /**
         * Every switch to active starts a new fetch, so labels reload each time an observer's
         * lifecycle resumes and not only on first observe.
         */
        override fun onActive() {
            super.onActive()
            request()
        }

        /**
         * Disposing stops this subscription from delivering further results, so a response that
         * arrives after the observers leave is dropped.
         */
        override fun onInactive() {
            super.onInactive()
            disposable?.dispose()
            disposable = null
        }

        /**
         * The optional callback receives the same list that is posted to observers. postValue may
         * be called from any thread, and if several posts land before the main thread runs,
         * observers see only the last one.
         */
        fun request(callBack: ((List<PreferenceBean>) -> Unit)? = null) {
            val preferenceHttpService = Api.getApiService(PreferenceHttpService::class.java)
            preferenceHttpService.getPreferenceLabel()
                .compose(RxHelper.handleThsResult())
                .subscribe(object : RxSubscribe<PreferenceResponse>() {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun next(t: PreferenceResponse) {
                        // A null C1 is replaced with an empty list, so observers and the callback
                        // never receive null.
                        postValue(t.C1 ?: emptyList())
                        callBack?.invoke(t.C1 ?: emptyList())
                    }

                    override fun error(e: ExceptionWrapper) {
                        // A failure also posts an empty list, so observers cannot tell it apart
                        // from an empty server result; the error only appears in the log.
                        postValue(emptyList())
                        callBack?.invoke(emptyList())
                        logger.e(TAG, "getPreferenceLabel error.", e)
                    }
                })
        }
    }

    fun refresh(callBack: ((List<PreferenceBean>) -> Unit)? = null) {
        livePreferenceLabel.request(callBack)
    }

    /**
     * The labels are wrapped twice, first in PreferenceResponse and then in
     * PreferenceUpdateRequest, to build the request body. The callback gets true on a delivered
     * result and false on error. livePreferenceLabels is not updated here; its observers only see
     * the new labels after a later fetch.
     */
    fun updatePreferenceLabels(
        label: List<PreferenceBean>,
        callBack: (Boolean) -> Unit
    ) {
        val preferenceHttpService = Api.getApiService(PreferenceHttpService::class.java)
        preferenceHttpService.updatePreferenceLabel(PreferenceUpdateRequest(PreferenceResponse(label)))
            .compose(RxHelper.handleNullableThsResult())
            .subscribe(object : RxSubscribe<DataWrapper<Any>>() {
                override fun next(t: DataWrapper<Any>) {
                    callBack.invoke(true)
                }

                override fun error(e: ExceptionWrapper) {
                    callBack.invoke(false)
                    logger.e(TAG, "updatePreferenceLabel error.", e)
                }
            })
    }
}
