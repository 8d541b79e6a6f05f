/*
 * Holds the KYC settings screen's config and the user's label choices, and saves those choices.
 * initKycSettingData uses the repository's live data when both the config and the user labels are
 * present, and otherwise fetches them remotely. Either path ends with dataInitFinished set to
 * true, even after a failed request. Choices collect in userSelectedKycInfo, saveUserKycToServer
 * sends them, and the outcome arrives in saveResult as a flag plus an error. onViewDestroyed
 * resets this state for the next view.
 */
package com.alrivia.business.aiscreener.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alrivia.business.aiscreener.model.KycConfigModel
import com.alrivia.business.aiscreener.model.LabelDataMapBean
import com.alrivia.business.aiscreener.repository.KycLabelRepository

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Logger18

class KycViewModel : ViewModel() {

    val dataInitFinished = MutableLiveData<Boolean>()
    private var kycConfigLiveData: KycConfigModel? = null
    /**
     * linkedMapOf keeps insertion order; putAll overwrites matching keys and never removes any.
     */
    val userSelectedKycInfo: MutableMap<String, String> = linkedMapOf()

    private val logger = Logger18.ofDefault()
    private var disposable: Disposable? = null

    val saveResult = MutableLiveData<Pair<Boolean, Throwable?>>()

    companion object {
        private const val TAG = "KycViewModel"

        @JvmStatic
        fun of(fragment: Fragment): KycViewModel {
            // Scoped to the fragment, so the same instance is returned to that fragment across
            // configuration changes.
            return ViewModelProvider(fragment).get(KycViewModel::class.java)
        }
    }


    /**
     * 从服务端拉取KYC数据，结束后标记初始化完成...
     */
    fun getRemoteKycSettingData() {
        // temp captures the subscription in onSubscribe so that onComplete can dispose it.
        var temp: Disposable? = null
        KycLabelRepository.getKycConfigData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Map<String, String>> {
                override fun onComplete() {
                    temp?.dispose()
                }

                override fun onSubscribe(d: Disposable) {
                    temp = d
                }

                override fun onNext(t: Map<String, String>) {
                    logger.i(TAG, "kyc数据刷新成功...")
                    // The repository posted the config before the user's labels, so it is set by
                    // the time this runs on the main thread.
                    kycConfigLiveData = KycLabelRepository.getKycConfigModelLiveData().value
                    userSelectedKycInfo.putAll(t)
                    dataInitFinished.postValue(true)
                }

                override fun onError(e: Throwable) {
                    logger.e(TAG, "页面加载数据请求失败...失败原因：" + e.message)
                    // Observers therefore cannot take true as success; the config may still be
                    // null.
                    dataInitFinished.postValue(true) //请求失败后依旧标记初始化完成
                }

            })
    }

    /**
     * 优先使用已准备好的KYC数据初始化，未准备好时从服务端拉取...
     */
    fun initKycSettingData() {
        val kyc = KycLabelRepository.getKycConfigModelLiveData().value
        val userSetKycData = KycLabelRepository.getUserKycInfoLiveData().value
        if (kyc != null && userSetKycData != null) {
            logger.d(TAG, "必要数据已经准备好...")
            kycConfigLiveData = kyc
            userSelectedKycInfo.putAll(userSetKycData)
            // setValue needs the main thread, so this method must be called there.
            dataInitFinished.value = true
        } else {
            logger.d(TAG, "必要数据未准备好(预加载失败了或未完成)...从服务端请求")
            getRemoteKycSettingData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        disposable = null
    }

    /**
     * fragment 销毁时，清除初始化标志及已选数据...
     */
    fun onViewDestroyed() {
        // Uses setValue, so it must run on the main thread; later observers see false until data
        // is loaded again.
        dataInitFinished.value = false
        kycConfigLiveData = null
        userSelectedKycInfo.clear()
    }

    fun getKycConfigLiveData(): KycConfigModel? {
        return kycConfigLiveData
    }

    fun setKycConfigLiveData(kycConfigLiveData: KycConfigModel?) {
        this.kycConfigLiveData = kycConfigLiveData
    }

    /**
     * 保存用户KYC设置选项，结果发送到saveResult
     */
    fun saveUserKycToServer() {
        // Stored so that onCleared disposes it, and a result arriving after clearing is then
        // dropped.
        disposable = KycLabelRepository.saveKycLabel(LabelDataMapBean(userSelectedKycInfo))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    logger.d(TAG, "saveUserKycToServer result = $success")
                    if (success) {
                        saveResult.postValue(Pair(true, null))
                    } else {
                        // A plain false result gets a synthetic Throwable, so a false flag always
                        // comes with a non-null error.
                        saveResult.postValue(Pair(false, Throwable("save failed!")))
                    }
                },
                { error ->
                    logger.e(TAG, "saveUserKycToServer error!", error)
                    saveResult.postValue(Pair(false, error))
                }
            )
    }

    /**
     * 记录用户选择的KYC选项
     */
    fun updateUserSelectedKycInfo(key: String, value: String) {
        // A later choice for the same key replaces the earlier one but keeps its original
        // position.
        userSelectedKycInfo[key] = value
    }
}
