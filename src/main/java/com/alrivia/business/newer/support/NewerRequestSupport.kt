/*
 * Forwards user info and KYC save requests to an INewerRequestService obtained from
 * ServiceLocator5.
 */
package com.alrivia.business.newer.support

import com.alrivia.business.newer.api.INewerRequestService
import com.galvotro.alrivia.UserModel
import io.reactivex.Observable
import unnamed.ServiceLocator5

object NewerRequestSupport {



    /**
     * Looked up on first use by either method rather than when the object loads, then reused
     * afterwards.
     */
    private val requestService by lazy<INewerRequestService> {
        ServiceLocator5.getService(INewerRequestService::class.java)
    }



    fun getUserInfoData(): Observable<UserModel> {
        return requestService.getUserInfoData()
    }


    fun saveUserKycData(map: Map<String, String>): Observable<Boolean> {
        return requestService.saveUserKycData(map)
    }
}
