/*
 * Declares the network calls this feature needs: fetching user information and saving a map of KYC
 * labels.
 */
package com.alrivia.business.newer.api

import com.galvotro.alrivia.UserModel

import io.reactivex.Observable

/**
 *  @description: 负责新手引导网络请求
 */
interface INewerRequestService {
    companion object {
        const val KEY = "INewerRequestService"
    }

    // 获取用户信息数据
    fun getUserInfoData(): Observable<UserModel>

    // 保存用户标签数据
    fun saveUserKycData(map: Map<String, String>): Observable<Boolean>
}
