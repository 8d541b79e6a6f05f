/*
 * Implements the operation service by delegating to task classes and to the shared
 * NewerKycDataManager singleton. The execute methods start GetKamisConfigFileTask or
 * GetUserKycConfigTask. The getters return LiveData held by the manager. Callers therefore observe
 * the same objects that the manager later updates. Because of this, an observer registered before
 * or after a task runs still receives that task's posted value.
 */
package com.alrivia.business.newer.impl

import android.content.Context

import androidx.lifecycle.LiveData

import com.alrivia.business.newer.api.INewerOperationService
import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.model.NewerKycLabelConfigModel
import com.alrivia.business.newer.tasks.GetKamisConfigFileTask
import com.alrivia.business.newer.tasks.GetUserKycConfigTask
import com.sankuai.waimai.router.annotation.RouterService

import unnamed.ServiceLocator
import unnamed.WebHostBridge

@RouterService
class NewerOperationServiceImpl : INewerOperationService {

    private val service by lazy {
        ServiceLocator.getService(WebHostBridge::class.java)
    }

    /**
     * Builds a new task for each call, so repeated calls repeat the work for the same ad types.
     */
    override fun executeGetKamisConfigTask(context: Context, adTypes: List<String>) {
        GetKamisConfigFileTask(context, adTypes).execute()
    }

    override fun executeGetUserKycConfigTask() {
        GetUserKycConfigTask().execute()
    }

    /**
     * A non-empty adType always returns the same LiveData instance, created on first request. A
     * null or empty adType returns a detached LiveData that is never updated.
     */
    override fun getKamisConfigLiveData(adType: String?): LiveData<BusinessKamisConfig?> {
        return NewerKycDataManager.getKamisJsonContent(adType)
    }

    /**
     * Returns the manager's shared mutable instance typed as read-only LiveData.
     */
    override fun getNewerKycConfigLiveData(): LiveData<NewerKycLabelConfigModel> {
        return NewerKycDataManager.newerKycModelLiveData
    }
}
