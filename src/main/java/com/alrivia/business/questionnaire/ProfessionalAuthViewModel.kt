/*
 * Runs a questionnaire submission for the UI and publishes the result or an error message as
 * LiveData. submitQuestionnaire subscribes to the repository call and keeps the Disposable so
 * onCleared can cancel it. Both public streams pass through distinctUntilChanged, so observers
 * only see values that differ from the previous one.
 */
package com.alrivia.business.questionnaire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.alrivia.lib_http.work.BusinessException
import io.reactivex.disposables.Disposable
import unnamed.Logger18

/**
 *
 * @property netDisposable 网络请求的Disposable
 * @property _questionSubmitLiveData 是否已经提交了问题
 */
class ProfessionalAuthViewModel: ViewModel() {

    companion object {
        private const val TAG = "QuestionnaireViewModel"
    }

    /**
     * Only the latest subscription is kept. Each submit overwrites it, so onCleared disposes just
     * the most recent request.
     */
    private var netDisposable: Disposable? = null

    private val logger = Logger18.ofDefault()

    // 提交试题之后的
    private val _questionSubmitLiveData = MutableLiveData<Boolean>(null)
    /**
     * Because of distinctUntilChanged, two successful submits that both return true notify
     * observers only once.
     */
    val questionSubmitLiveData: LiveData<Boolean>  =
            _questionSubmitLiveData.distinctUntilChanged()

    private val _questionErrorLiveData = MutableLiveData<String>(null)
    val questionErrorLiveData: LiveData<String> =
        _questionErrorLiveData.distinctUntilChanged()

    private fun onRequestFailed(e:Throwable) {
        // Only BusinessException messages reach the UI, and other failures become an empty string.
        // A second such failure in a row therefore emits nothing new.
        _questionErrorLiveData.value = if (e is BusinessException) e.message else ""
    }

    override fun onCleared() {
        super.onCleared()
        netDisposable?.dispose()
    }

    fun submitQuestionnaire(type: QuestionnaireType) {
        ProfessionalAuthRepository.submitQuestionnaire(type)
            .subscribe({
                logger.d(TAG, "submit questionnaire succeed: $it")
                // The repository observes on the main thread, so setting value directly is allowed
                // here.
                _questionSubmitLiveData.value = it
            }, {
                logger.d(TAG, "submit questionnaire failed", it)
                onRequestFailed(it)
            }).also {
                netDisposable = it
            }
    }
}
