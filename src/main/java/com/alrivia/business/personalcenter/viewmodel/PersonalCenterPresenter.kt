/*
 * Loads the entry model from PersonalCenterRepo on an IO thread and hands it to the view on the
 * main thread. It keeps the latest model and the subscription so that clear can cancel the load.
 */
package com.alrivia.business.personalcenter.viewmodel

import com.alrivia.business.personalcenter.model.VipEntryModel
import com.alrivia.business.personalcenter.repo.PersonalCenterRepo
import com.alrivia.business.personalcenter.viewmodel.PersonalCenterContact.IPersonalCenterPresenter
import com.alrivia.business.personalcenter.viewmodel.PersonalCenterContact.IPersonalCenterView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.Logger18

class PersonalCenterPresenter(val  personalCenterView: IPersonalCenterView): IPersonalCenterPresenter {
    var vipEntryModel: VipEntryModel? = null
    private var loadVipEntryDisposable: Disposable? = null
    private val logger: Logger18 = Logger18.ofDefault();

    override fun clear() {
        loadVipEntryDisposable?.dispose()
    }

    override fun loadVipEntryData() {
        loadVipEntryDisposable = PersonalCenterRepo.loadVipEntryData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d(TAG, "load vip entry data success, $it")
                // The view is updated before vipEntryModel is stored, so code that reads the field
                // during updateVipEntryUI still sees the previous value.
                personalCenterView.updateVipEntryUI(it)
                vipEntryModel = it
            }, {
                // On failure the view is left as it was and vipEntryModel keeps its old value.
                logger.d(TAG, "load vip entry data failed", it)
            })
    }

    companion object {
        private const val TAG = "PersonalCenterPresenter"
    }
}
