/*
 * Implements the request service by forwarding to the account and KYC label repositories and
 * returning their Observables unchanged. Subscribing, threading and error handling are left to the
 * repository Observables and to the caller.
 */
package com.alrivia.business.newer.impl

import com.alrivia.business.account.repo.AccountDataRepo
import com.alrivia.business.aiscreener.model.LabelDataMapBean
import com.alrivia.business.aiscreener.repository.KycLabelRepository
import com.alrivia.business.newer.api.INewerRequestService
import com.galvotro.alrivia.UserModel
import com.sankuai.waimai.router.annotation.RouterService

import io.reactivex.Observable

@RouterService
class NewerRequestServiceImpl: INewerRequestService {

    companion object {
        private const val TAG = "NewerRequestServiceImpl"
    }

    override fun getUserInfoData(): Observable<UserModel> {
        return AccountDataRepo.getUserInfo()
    }

    /**
     * The label map is wrapped in LabelDataMapBean before it is handed to the repository.
     */
    override fun saveUserKycData(map: Map<String, String>): Observable<Boolean> {
        return KycLabelRepository.saveKycLabel(LabelDataMapBean(map))
    }
}
