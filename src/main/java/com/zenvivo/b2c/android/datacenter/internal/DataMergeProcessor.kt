/*
 * Merges a fresh indicator response into the cached indicator map and then notifies listeners.
 * processData compares the first and last values and sizes of the new and cached time lists under
 * key "1" and then does one of four things: store unmerged, replace, merge, or notify with no
 * change. A merge goes through mergeData, which joins the two time lists, then loopMergeData,
 * which cuts every other list at the same index so value lists stay aligned with the time list.
 * Only the replace and append cases can set the incremental flag.
 */
package com.zenvivo.b2c.android.datacenter.internal

import com.zenvivo.b2c.android.datacenter.IndicatorData
import com.zenvivo.b2c.android.datacenter.IndicatorDataItem
import com.zenvivo.b2c.android.datacenter.IndicatorRequest
import com.zenvivo.b2c.android.datacenter.internal.model.InnerIndicatorData

internal object DataMergeProcessor {
    private const val TAG = "DataMergeProcessor"

    /**
     * Rebuilds each non-time list the way mergeData rebuilt the time list: the base list is kept
     * whole and the merge list is appended from indexOfLastTimeInMergeList+1, or whole when the
     * index is negative. When isMergeListNew is true, the cached list is the base and the response
     * list is appended; when false, it is the reverse.
     */
    private fun loopMergeData(timeKey:String,indexOfLastTimeInMergeList:Int,cacheData:MutableMap<String,IndicatorDataItem>,newData:InnerIndicatorData,isMergeListNew:Boolean){
        val newTimeItem= newData.getData()[timeKey]
        val newTimeList=newTimeItem?.data as? List<Any>
        val newTimeListLen=newTimeList?.size ?:0
        DLog.i(TAG,"loopMergeData():timeKey=${timeKey}, indexOfLastTimeInMergeList=${indexOfLastTimeInMergeList}," +
                "isMergeListNew=${isMergeListNew}, newTimeListSize=${newTimeListLen}")
        newData.getData().forEach{(id,item)->
            if(id == timeKey){
                // The time key is skipped because mergeData has already written the joined time
                // list.
                return@forEach
            }
            val newDataList=item.data as? List<Any>
            val newDataSize=newDataList?.size ?:0
            if(newDataList == null || newDataSize != newTimeListLen){
                DLog.e(TAG,"loopMergeData():data size is not equal to time size, indexId=$id")
                // mergeData checks the same sizes before calling, so from that caller this branch
                // is not reached.
                return
            }
            val destDataList= mutableListOf<Any>()
            val baseDataList= mutableListOf<Any>()
            val mergeDataList= mutableListOf<Any>()
            if(isMergeListNew){
                mergeDataList.addAll(newDataList)
                val oldItem=cacheData[id]
                val cacheDataList=oldItem?.data as? List<Any>
                val cacheSize=cacheDataList?.size ?:0
                DLog.i(TAG,"loopMergeData():isMergeListNew=True, cacheSize=${cacheSize}, newDtaListSize=${newDataSize}")
                cacheDataList?.let {
                    baseDataList.addAll(it)
                }
            }else{
                baseDataList.addAll(newDataList)
                val oldItem=cacheData[id]
                val cacheDataList=oldItem?.data as? List<Any>
                val cacheSize=cacheDataList?.size ?:0
                DLog.i(TAG,"loopMergeData():isMergeListNew=false, cacheSize=${cacheSize}, newDtaListSize=${newDataSize}")
                cacheDataList?.let {
                    mergeDataList.addAll(it)
                }
            }
            // Example: a merge list [a,b,c] with index 0 appends [b,c]. An index at the merge
            // list's last position appends nothing.
            if(baseDataList.isNotEmpty()){
                DLog.i(TAG,"loopMergeData():baseDataList size=${baseDataList.size}")
                destDataList.addAll(baseDataList)
                val indexOfCache= indexOfLastTimeInMergeList+1
                if(indexOfLastTimeInMergeList >=0 && indexOfCache<mergeDataList.size){
                    DLog.i(TAG,"loopMergeData():do merge size=${mergeDataList.size - indexOfLastTimeInMergeList-1}")
                    destDataList.addAll(mergeDataList.subList(indexOfCache,mergeDataList.size))
                }else if(indexOfLastTimeInMergeList <0){
                    destDataList.addAll(mergeDataList)
                }
            }else{
                // With an empty base the whole merge list is taken, whatever the index.
                DLog.i(TAG,"loopMergeData():baseDataList is empty, mergeDataListSize=${mergeDataList.size}")
                destDataList.addAll(mergeDataList)
            }
            DLog.d(TAG,"loopMergeData():timeKey=${timeKey}, key=$id, destItemList size=${destDataList.size}")
            // The safe call means an id missing from cacheData gets no new entry.
            cacheData[id]?.data=destDataList
        }
    }

    /**
     * Example: base [0,1,2,3,4] and merge [2,3,4,5]: 4 is found at index 2, so [5] is appended,
     * giving [0,1,2,3,4,5]. baseTimeList must be non-empty for last(), and mergeTimeList sorted
     * ascending for binarySearch.
     */
    private fun mergeData(timeKey:String,baseTimeList:List<Double>,mergeTimeList:List<Double>,
                  newData:InnerIndicatorData,cacheData:MutableMap<String,IndicatorDataItem>,isMergeListNew:Boolean){
        val newTimeLen=(newData.getData()[timeKey]?.data as? List<Any>)?.size ?:0
        // Any non-time list that is missing, is not a list, or differs in size from the response's
        // time list aborts before the cache changes. processData still notifies afterwards.
        if(newData.getData().any { (id,item)-> id != timeKey && (item.data as? List<Any>)?.size != newTimeLen }){
            DLog.e(TAG,"mergeData():data size is not equal to time size, skip merge")
            return
        }
        val timeList= mutableListOf<Double>()
        timeList.addAll(baseTimeList)
        val lastTime=baseTimeList.last()
        //首先寻找mergeList里面是否包含lastTime这个时间，如果包含，需要把mergeList里面等于lastTime的项都删除，再拼接到timeList里
        val startTimeSearch=System.currentTimeMillis()
        val indexOfLastTimeInMergeList=mergeTimeList.binarySearch(lastTime)
        DLog.i(TAG,"mergeData():indexOfLastTimeInMergeList=$indexOfLastTimeInMergeList, cost=${System.currentTimeMillis()-startTimeSearch}ms")
        // A negative result means lastTime is absent, and the whole merge list is then appended.
        if (indexOfLastTimeInMergeList >=0 && indexOfLastTimeInMergeList+1<mergeTimeList.size) {
            timeList.addAll(mergeTimeList.subList(indexOfLastTimeInMergeList+1, mergeTimeList.size))
        }else if(indexOfLastTimeInMergeList < 0){
            timeList.addAll(mergeTimeList)
        }
        cacheData[timeKey]?.data = timeList
        DLog.i(TAG, "mergeData():timeKey=$timeKey, to cache timeList, size=${timeList.size}, first=${timeList.first()}, last=${timeList.last()}")
        // The same index is passed on, so every value list is cut where the time list was cut.
        loopMergeData(timeKey,indexOfLastTimeInMergeList,cacheData,newData,isMergeListNew)
        DLog.w(TAG, "mergeData():after merge, data as below")
        cacheData.toList().forEach { (key, value) ->
            val item=value.data as? List<Any>
            DLog.i(TAG,"mergeData():data after merge, key=${key}, value=${item?.size}")
        }
    }

    /**
     * The first IndicatorData argument is always null here; only the flag and request vary.
     */
    private fun notifyData(isIncremental: Boolean,request:IndicatorRequest){
        val indicatorData=IndicatorData(null,isIncremental,request)
        DataSyncBarrier.notifyData(indicatorData)
    }

    /**
     * Every item's data must be a list, or the cast below throws. An empty cached time list is
     * treated like an empty cache: the response is stored unmerged. The new time list is checked
     * only for null, so it must also be non-empty, because first() and last() throw on an empty
     * list.
     */
    fun processData(data:InnerIndicatorData){
        val cacheKey= data.originReq.dataKey
        data.getData().forEach { (key, item) ->
            val list = item.data as List<Any>
            DLog.i(TAG, "processData():data arrival, key=$key, value=${list.size}")
        }
        // Key "1" holds the time list. A missing entry, empty dataType or null data returns
        // without any notification.
        val timeInNewData=data.getData()["1"]
        if(timeInNewData?.dataType.isNullOrEmpty() || timeInNewData?.data == null){
            DLog.e(TAG,"processData():time is empty")
            return
        }
        val cachedIndicator= DataCenter.getData(cacheKey)
        // With no cache, an empty one or an empty cached time list, an existing map is reused,
        // otherwise a new map is registered. The response is then stored unmerged.
        if(cachedIndicator.isNullOrEmpty() || (cachedIndicator["1"]?.data as? List<*>)?.isEmpty() == true){
            DLog.i(TAG,"processData():cacheData is empty, set all data to cacheData")
            if(DataCenter.getData(cacheKey) == null){
                DataCenter.setData(cacheKey,mutableMapOf())
            }
            DLog.i(TAG,"processData():dataKey=${cacheKey}, keys=${data.getData().keys}")
            // putAll overwrites the keys the response carries and leaves other cached keys as they
            // were.
            DataCenter.getData(cacheKey)?.putAll(data.getData())
            notifyData(false, data.originReq)
            return
        }
        val timeInCenter=cachedIndicator["1"]
        if(timeInCenter?.dataType.isNullOrEmpty() || timeInCenter?.data == null){
            DLog.e(TAG, "processData():timeInCenter is empty")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val newTimeList = timeInNewData.data as List<Double>
        @Suppress("UNCHECKED_CAST")
        val oldTimeList = timeInCenter.data as List<Double>
        // && binds tighter than ||, so this holds when both endpoints match, or when the new list
        // ends no earlier and is at least as long. Example: old [1..5], new [1..6] replaces the
        // cache without merging.
        if(oldTimeList.first()==newTimeList.first() && oldTimeList.last()== newTimeList.last()
                || (newTimeList.last()>= oldTimeList.last() && newTimeList.size >= oldTimeList.size)){
            DLog.i(TAG,"processData():time start and end is equal, isInPollStatus=${data.originReq.isInPollStatus}, " +
                    "start=${oldTimeList.first()}, end=${oldTimeList.last()}, size=${oldTimeList.size}")
            DLog.i(TAG,"processData():dataKey=${cacheKey}, keys=${data.getData().keys}")
            cachedIndicator.putAll(data.getData())
            // 仅当处于轮询状态且新旧末时间差不超过1时按增量通知
            val shouldCalculate=(newTimeList.last() - oldTimeList.last() <=1.0) && data.originReq.isInPollStatus
            // Example: old last 5 and new last 6 differ by 1, so a polling request gets an
            // incremental notice.
            notifyData(shouldCalculate,data.originReq)
            return
        }
        val beginMergeTime=System.currentTimeMillis()
        // History case: the new times become the base and the cached times after its last one are
        // appended.
        val isMergeHistoryResp=newTimeList.last() <= oldTimeList.last() && newTimeList.first()<= oldTimeList.first()
        if(isMergeHistoryResp){
            DLog.i(TAG,"processData():history response, newLastTime=${newTimeList.last()}, oldLastTime=${oldTimeList.last()}")
            mergeData("1",newTimeList,oldTimeList,data,cachedIndicator,false)
            notifyData(false, data.originReq)
            DLog.i(TAG,"processData():mergeData cost=${System.currentTimeMillis()-beginMergeTime}ms")
            return
        }
        // Reached only when the new list is shorter than the cached one. Example: old [1,2,3,4,5],
        // new [4,5,6]: 5 is at index 1, so [6] is appended, giving [1..6].
        if(newTimeList.last()>=oldTimeList.last() && newTimeList.first()>= oldTimeList.first()){
            DLog.i(TAG,"processData():append new data to old data, isInPollStatus=${data.originReq.isInPollStatus}")
            mergeData("1",oldTimeList,newTimeList,data,cachedIndicator,true)
            // 仅当处于轮询状态且新旧末时间差不超过1时按增量通知
            val shouldCalculate=(newTimeList.last() - oldTimeList.last() <=1.0) && data.originReq.isInPollStatus
            notifyData(shouldCalculate, data.originReq)
            DLog.i(TAG,"processData():mergeData cost=${System.currentTimeMillis()-beginMergeTime}ms")
            return
        }
        // Ranges that fit no case leave the cache unchanged and notify non-incrementally.
        DLog.w(TAG,"processData():time is not match, newTimeStart=${newTimeList.first()}" +
                ", newTimeEnd=${newTimeList.last()}" +
                ",oldTimeStart=${oldTimeList.first()}" +
                ", oldTimeEnd=${oldTimeList.last()}")
        notifyData(false, data.originReq)
        DLog.i(TAG,"processData():mergeData cost=${System.currentTimeMillis()-beginMergeTime}ms")
    }

}
