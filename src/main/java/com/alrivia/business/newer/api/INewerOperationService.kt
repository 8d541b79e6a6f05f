/*
 * Declares the service for starting the tasks that load Kamis configuration per ad type and the
 * user KYC label configuration. It also exposes the results as LiveData that callers observe.
 * Results arrive asynchronously after the tasks run.
 */
package com.alrivia.business.newer.api

import android.content.Context

import androidx.lifecycle.LiveData

import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.model.NewerKycLabelConfigModel

/**
 *  @description: 负责新手引导配置操作
 */
interface INewerOperationService {
    companion object {
        const val KEY = "INewerOperationService"
    }

    // 执行获取Kamis配置任务
    fun executeGetKamisConfigTask(context: Context, adTypes: List<String>)

    // 执行获取用户新手引导配置任务
    fun executeGetUserKycConfigTask()

    // 获取Kamis配置LiveData
    fun getKamisConfigLiveData(adType: String?): LiveData<BusinessKamisConfig?>

    // 获取Kyc配置LiveData
    fun getNewerKycConfigLiveData(): LiveData<NewerKycLabelConfigModel>
}
