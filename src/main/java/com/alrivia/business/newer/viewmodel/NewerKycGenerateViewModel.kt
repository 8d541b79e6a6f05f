/*
 * Starts background tasks that fetch channel configuration and save a user's tag choice, and
 * exposes the manager's upload result as saveResult. Fragments get their instance through of(),
 * and the tasks are started and left to run without being kept.
 */
package com.alrivia.business.newer.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.model.TagItem
import com.alrivia.business.newer.support.NewerConstants
import com.alrivia.business.newer.tasks.GetKamisConfigFileTask
import com.alrivia.business.newer.tasks.SaveUserKycConfigTask

class NewerKycGenerateViewModel: ViewModel() {
    val saveResult:MutableLiveData<Boolean>

    init{
        // Read once at construction, so saveResult keeps the object the manager returned at that
        // moment.
        saveResult = NewerKycDataManager.newerKycUploadResult

    }
    companion object{
        private const val TAG = "NewerKycGenerateViewModel"
        @JvmStatic
        fun of(fragment: Fragment):NewerKycGenerateViewModel{
            // Scoped to the fragment, so that fragment gets the same instance back on later calls.
            return ViewModelProvider(fragment).get(NewerKycGenerateViewModel::class.java)
        }

    }
    /**
     * 请求配置-更新channel
     */
    fun requestUnSelectedKamisConfig(context: Context?, adType: String?) {

        context ?: return

        // 过滤
        val channel = mutableListOf<String>()
        // Requests every channel except the one mapped to adType. A null or unknown adType leaves
        // all channels in the list.
        NewerConstants.adTypeMap.forEach{
            if(it.key != adType){
                channel.add(it.value)
            }
        }
        val getKamisConfigFileTask = GetKamisConfigFileTask(context, channel)
        getKamisConfigFileTask.execute()
    }

    /**
     * 请求配置-更新channel
     */
    fun requestKamisConfig(context: Context?, adType: String?){

        context ?: return

        // A null or unmapped adType falls back to the "TAB_MARKET" channel.
        val channel = NewerConstants.adTypeMap[adType] ?: "TAB_MARKET"
        val getKamisConfigFileTask = GetKamisConfigFileTask(context, listOf(channel))
        getKamisConfigFileTask.execute()

    }

    /**
     * 保存用户标签，涵盖所有自选标签和对应的标签值
     */
    fun saveUserKycLabel(code:String, tagItem: TagItem?) {
        // A null tagItem or null tagValue still saves the code, with an empty string as its value.
        val valueId = tagItem?.tagValue ?: ""
        val tagInfos = mapOf(code to valueId)
        val task = SaveUserKycConfigTask(tagInfos)
        task.execute()
    }

}
