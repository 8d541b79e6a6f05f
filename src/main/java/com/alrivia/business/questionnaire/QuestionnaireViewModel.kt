/*
 * Submits the questionnaire and reports the outcome to the UI through two LiveData fields.
 * submitQuestionnaire runs the request on the IO scheduler and reduces the JSON body to its
 * resultType string. On the main thread it posts that string as a success, or an error message as
 * a failure. The subscription is kept so onCleared can dispose it.
 */
package com.alrivia.business.questionnaire

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.lib_http.R
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.google.gson.JsonElement
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.AppContext

class QuestionnaireViewModel:ViewModel() {
    companion object {
        const val CLOSE_FREE = "CLOSE_FREE"
    }

    /**
     * Holds only the latest subscription; each submitQuestionnaire call overwrites it, so
     * onCleared disposes only the most recent request.
     */
    private var disposable: Disposable? = null
    val submitSuccessLiveData : MutableLiveData<String> = MutableLiveData()
    val submitFailureLiveData : MutableLiveData<String> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        disposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    fun submitQuestionnaire() {
        // Results are observed on the main thread, which setting LiveData.value requires.
        disposable = HttpServiceManager.getLoginService()
            .questionnaireV2()
            .compose(RxHelper.parseResponse(object : IResponseParser<String, JsonElement> {
                override fun onParseResponse(response: JsonElement?): String {
                    // A null body or a missing resultType yields an empty string, which is posted
                    // to submitSuccessLiveData rather than treated as a failure.
                    val asJsonObject = response?.asJsonObject
                    return asJsonObject?.get("resultType")?.asString ?: ""
                }
            }))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    submitSuccessLiveData.value = result
                },
                { e ->
                    val errorMessage =
                        if (e is ExceptionWrapper) e.showMessage() else e.message
                    // Errors without a message post the network error text, so failure observers
                    // never receive an empty or null string.
                    submitFailureLiveData.value =
                        if (errorMessage.isNullOrEmpty()) AppContext.getContext().getString(R.string.http_network_error) else errorMessage
                }
            )
    }
}
