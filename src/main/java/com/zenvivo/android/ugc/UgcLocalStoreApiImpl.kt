/*
 * Keeps a list of T in local storage and reports changes to registered listeners. config must
 * succeed first: it sets the Context, BusinessContext and LocalDataPersister, and until then
 * modify and query report error -1001. modify serializes the list to JSON, saves it, stores its
 * version through SharedPrefs and replaces the in-memory copy. query reads the JSON back, parses
 * it element by element and restores the version. Both methods hand copies to their callback and
 * post notifications that run under a lock on the listener list.
 */
package com.zenvivo.android.ugc

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import com.zenvivo.android.ugc_api.model.BusinessContext
import com.zenvivo.android.ugc_api.model.OperationType
import com.zenvivo.android.ugc_api.model.RequestParams
import com.sankuai.waimai.router.annotation.RouterService
import org.json.JSONArray
import unnamed.DataCallback3 as DataCallback
import unnamed.DataCenterSource
import unnamed.ErrorInfo2 as ErrorInfo
import unnamed.HandlerUtils
import unnamed.JsonUtils
import unnamed.LocalDataPersister
import unnamed.OperationCallback
import unnamed.SharedPrefs as SharedPrefsUtils
import java.io.IOException

@Keep
@RouterService(interfaces = [DataCenterSource::class])
class UgcLocalStoreApiImpl<T> : DataCenterSource<ArrayList<T>> {

    /**
     * Set only by config, in the same branch that sets persistManager, so the persistManager null
     * checks also guard this field.
     */
    private lateinit var context: Context
    private var businessContext: BusinessContext? = null
    private var persistManager: LocalDataPersister? = null           //持久化管理
    /**
     * Stays 0 until modify stores params.version or query reads a stored version.
     */
    private var dataVersion: Long = 0                                                //数据版本
    private val dataChangedListenerArray: ArrayList<OperationCallback<ArrayList<T>>> =
        arrayListOf()
    /**
     * Null until the first modify or the first successful parse in query, so getCurrentData
     * returns null until then.
     */
    private var dataList: ArrayList<T>? = null

    private fun callbackException(
        msg: String,
        callback: DataCallback<ArrayList<T>>?,
        errorType: Int
    ) {
        callback?.onError(ErrorInfo(errorType, msg))
    }

    override fun config(businessContext: BusinessContext): Boolean {
        // If the business context has no Context, nothing is set and false is returned.
        return businessContext.context?.let {
            context = it
            this.businessContext = businessContext
            persistManager = LocalDataPersister(businessContext)
            true
        } ?: false
    }

    override fun getCurrentVersion() = dataVersion

    @WorkerThread
    override fun modify(
        params: RequestParams<ArrayList<T>>,
        operationType: OperationType,
        originData: Any?,
        callback: DataCallback<ArrayList<T>>?
    ) {
        try {
            if (persistManager == null) {
                return callbackException(
                    "modify -> persistManager == null",
                    callback,
                    -1001
                )
            }
            val json = JsonUtils.toJson(params.content)
            persistManager?.save(context, json)
        } catch (e: IOException) {
            return callbackException(
                "modifyException -> ${e.message}",
                callback,
                -1001
            )
        }
        // These keys must match the ones in query so that the version round-trips; for example,
        // bizKey feed and userId 42 give sp_feed and sp_feed_version_42.
        val sp_key = "sp_${businessContext?.bizKey}"
        val sp_key_version = "${"sp_${businessContext?.bizKey}_version"}_${businessContext?.userId}"
        // Reached only after the save returned without an IOException, so a failed save leaves the
        // version and the in-memory list unchanged.
        SharedPrefsUtils.putLong(context,
            sp_key,
            sp_key_version,
            params.version)
        // A null content is kept as an empty list.
        dataList = params.content ?: arrayListOf()
        dataVersion = params.version
        // The callback and the listeners get a copy, so changes they make do not reach dataList.
        val currentData = ArrayList(dataList!!)
        callback?.onData(currentData, dataVersion)
        callback?.onComplete()
        notifyDataSetChanged(currentData, operationType, originData)
    }

    override fun notifyDataCenterDemote(error: ErrorInfo) {
        // Each listener registered when the runnable runs receives the same error.
        HandlerUtils.post(Runnable {
            synchronized(dataChangedListenerArray) {
                dataChangedListenerArray.forEach {
                    it.onError(error)
                }
            }
        }
        )
    }

    @WorkerThread
    override fun query(callback: DataCallback<ArrayList<T>>?, clazz: Class<*>) {
        val localJson: String?
        try {
            if (persistManager == null) {
                return callbackException(
                    "query -> persistManager == null",
                    callback,
                    -1001
                )
            }
            localJson = persistManager?.read(context)
        } catch (e: IOException) {
            return callbackException(
                "readException -> ${e.message}",
                callback,
                -1001
            )
        }
        // If nothing is stored, the earlier dataList and dataVersion are still reported.
        if (!localJson.isNullOrEmpty()) {
            try {
                val jsonArray = JSONArray(localJson)
                val data = arrayListOf<T>()
                for (i in 0 until jsonArray.length()) {
                    val json = jsonArray[i].toString()
                    // For String the raw text of each element is kept as it is; other classes go
                    // through fromJson, and elements that come back null are skipped.
                    val item = if (clazz == String::class.java) {
                        json
                    } else {
                        JsonUtils.fromJson(json, clazz)
                    } ?: continue
                    data.add(item as T)
                }
                dataList = data
            } catch (e: Exception) {
                return callbackException("readParseException -> ${e.message}",
                    callback,
                    500)
            }
            val sp_key = "sp_${businessContext?.bizKey}"
            val sp_key_version =
                "${"sp_${businessContext?.bizKey}_version"}_${businessContext?.userId}"
            dataVersion = SharedPrefsUtils.getLong(context, sp_key, sp_key_version)
        }
        val currentData = ArrayList(dataList ?: arrayListOf())
        // Listeners receive the same copy as both data and originData, tagged QUERY_LOCAL.
        notifyDataSetChanged(currentData, OperationType.QUERY_LOCAL, currentData)
        callback?.onData(currentData, dataVersion)
        callback?.onComplete()
    }

    override fun registerDataChangedListener(listener: OperationCallback<ArrayList<T>>) {
        synchronized(dataChangedListenerArray) {
            // Registering the same listener twice has no effect, because contains compares with
            // equals.
            if (!dataChangedListenerArray.contains(listener)) {
                dataChangedListenerArray.add(listener)
            }
        }
    }

    override fun unRegisterDataChangedListener(listener: OperationCallback<ArrayList<T>>) {
        synchronized(dataChangedListenerArray) {
            dataChangedListenerArray.remove(listener)
        }
    }

    override fun getCurrentData(): ArrayList<T>? {
        // Each call returns a new copy.
        return dataList?.run {
            ArrayList(this)
        }
    }

    override fun notifyDataSetChanged(
        data: ArrayList<T>,
        operationType: OperationType,
        originData: Any?,
    ) {
        HandlerUtils.post(Runnable {
            // The lock is held while the listeners run, so register and unregister calls wait
            // until every listener has been called, and every listener receives the same data
            // list.
            synchronized(dataChangedListenerArray) {
                dataChangedListenerArray.forEach {
                    it.onOperation(data, operationType, originData)
                }
            }
        }
        )
    }
}
