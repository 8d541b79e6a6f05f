/*
 * Moves data-center work onto one background thread. Each send method wraps its arguments in a
 * Message and posts it to a Handler on a HandlerThread, and handleMessage runs the messages there
 * one at a time in queue order. The work done on that thread is merging responses through
 * DataMergeProcessor, storing and clearing reuse data in DataCenter, and notifying
 * DataSyncBarrier. So this work, when started from this class, never overlaps. The companion's
 * init starts the thread before the handler is built on its looper.
 */
package com.zenvivo.b2c.android.datacenter.internal

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.zenvivo.b2c.android.datacenter.IndicatorData
import com.zenvivo.b2c.android.datacenter.IndicatorDataItem
import com.zenvivo.b2c.android.datacenter.IndicatorRequest
import com.zenvivo.b2c.android.datacenter.internal.model.InnerIndicatorData

internal class DataProcessHandler {
    companion object {
        private const val TAG = "DataProcessHandler"
        private const val TYPE_PROCESS_NEW_DATA = 1
        private const val TYPE_PROCESS_BASE_DATA = 2
        private const val TYPE_CLEAR_DATA = 3
        private const val TYPE_NOTIFY_CALLBACK = 4
        private const val TYPE_CLEAR_ALL_DATA = 5

        private const val KEY_CODE = "code"
        private const val KEY_MARKET = "market"
        private const val KEY_INDICATOR = "indicatorKey"
        private const val KEY_TIME_CHANGE = "timeChange"
        private const val KEY_DATA = "dataKey"

        private val sHandlerThread = HandlerThread(TAG)

        private val handler:WorkerHandler

        init {
            sHandlerThread.start()
            handler = WorkerHandler(sHandlerThread.looper)
        }

        @SuppressLint("HandlerLeak")
        private class WorkerHandler(looper: Looper):Handler(looper){
            override fun handleMessage(msg: Message) {
                when(msg.what){
                    TYPE_PROCESS_NEW_DATA ->{
                        // A null or wrongly typed obj is dropped without any notification.
                        val newData=msg.obj as? InnerIndicatorData
                        if(newData==null){
                            DLog.e(TAG,"handleMessage():data is not correct type of InnerIndicatorData")
                            return
                        }
                        DLog.i(TAG,"handleMessage():will to process Data")
                        DataMergeProcessor.processData(newData)
                    }
                    TYPE_PROCESS_BASE_DATA ->{
                        val destKey=msg.data.getString(KEY_DATA)
                        val timeChange=msg.data.getBoolean(KEY_TIME_CHANGE)
                        DLog.i(TAG,"handleMessage():TYPE_PROCESS_BASE_DATA, dataKey=$destKey, timeChange=$timeChange")
                        destKey?.let {
                            // The cast checks only that obj is a MutableMap; its key and value
                            // types are not checked.
                            val data=msg.obj as? MutableMap<Int,DoubleArray>
                            data?.let {
                                if(data.isNotEmpty()){
                                    DataCenter.setReuseData(destKey,it)
                                }
                            }
                            // The notification is sent whether or not data was stored, and after
                            // the store when there is one.
                            if(timeChange){
                                //目的是通知有数据，时间有变化的回调
                                DataSyncBarrier.notifyTimeChanged(destKey)
                            }else{
                                DataSyncBarrier.notifyReuseDataArrival(destKey)
                            }
                        }
                    }
                    TYPE_CLEAR_DATA ->{
                        val stockCode=msg.data.getString(KEY_CODE)
                        val marketId=msg.data.getString(KEY_MARKET)
                        if(stockCode == null){
                            return
                        }
                        // Example: code A with market M gives the key A_M_, and a null market
                        // gives A_.
                        val keyName="${stockCode}_${marketId?.let {
                            "${marketId}_"
                        }?:""}"
                        DataCenter.clearReuseData(keyName)
                    }
                    TYPE_NOTIFY_CALLBACK ->{
                        val request= msg.obj as? IndicatorRequest
                        DLog.i(TAG,"handleMessage():TYPE_NOTIFY_CALLBACK, request=${request}")
                        if(request == null){
                            return
                        }
                        // Sends a non-incremental notice for the request without touching the
                        // cache.
                        val indicatorData=IndicatorData(null,false,request)
                        DataSyncBarrier.notifyData(indicatorData)
                    }

                    TYPE_CLEAR_ALL_DATA ->{
                        DataCenter.clear()
                    }
                }
            }
        }

        fun sendDataClearMsg(stockCode:String?,marketId:String?){
            // A null code posts no message at all.
            if(stockCode == null){
                return
            }
            // Message.obtain reuses a pooled message; its data bundle carries the string
            // arguments.
            val msg=Message.obtain()
            msg.what= TYPE_CLEAR_DATA
            msg.data.putString(KEY_CODE,stockCode)
            msg.data.putString(KEY_MARKET,marketId)
            handler.sendMessage(msg)
        }

        fun sendClearAllDataMsg(){
            handler.sendEmptyMessage(TYPE_CLEAR_ALL_DATA)
        }

        /**
         * Merging happens later on the worker thread, so this returns before the cache changes.
         */
        fun sendProcessDataMsg(data:InnerIndicatorData){
            val msg=Message.obtain()
            msg.what= TYPE_PROCESS_NEW_DATA
            msg.obj=data
            handler.sendMessage(msg)
        }

        /**
         * data is stored only when it is a non-empty MutableMap<Int, DoubleArray>.
         * Anything else skips the store and only notifies.
         */
        fun sendReuseDataMsg(dataKey: String,timeChange:Boolean,data: Any){
            // The map travels as obj and the key and flag in the bundle; handleMessage does
            // nothing without a key.
            val msg=Message.obtain()
            msg.what= TYPE_PROCESS_BASE_DATA
            msg.obj=data
            msg.data.putString(KEY_DATA,dataKey)
            msg.data.putBoolean(KEY_TIME_CHANGE,timeChange)
            handler.sendMessage(msg)
        }

        /**
         * The request alone is posted; no cache data goes with it.
         */
        fun sendDataCallbackMsg(request:IndicatorRequest){
            val msg=Message.obtain()
            msg.what= TYPE_NOTIFY_CALLBACK
            msg.obj=request
            handler.sendMessage(msg)
        }
    }
}
