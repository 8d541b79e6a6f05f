/*
 * Turns watchlist edits into uploads: each public method checks the client's user id, version and
 * AddSelfHeadManager.canUpload(), updates the manager's cached per-stock data, builds an ordered
 * list and hands it to AddSelfHeadManager.uploader. Add paths first fetch price data through
 * AddSelfBaseDataRequester, and the callback posts the cache writes and the upload to the main
 * thread. Delete and reorder paths run synchronously. buildUpList rebuilds the list from the local
 * watchlist in MiddlewareProxy, while buildUpListBySelfList follows an order the caller gives.
 */
package com.alrivia.business.watchlists.selfhead.request

import android.text.TextUtils
import com.alrivia.business.watchlists.selfhead.AddSelfHeadManager
import com.alrivia.business.watchlists.selfhead.model.AddSelfBaseData
import com.evtanix.middleware.MiddlewareProxy
import unnamed.LogUtil2
import unnamed.ThreadUtils2

/**
 * mVer and mUserId go with every upload; each entry point skips work when mUserId is empty or mVer
 * is negative, and mCbasStr only appears in logs.
 */
class AddSelfHeadUpClient(private var mVer: Int,
                          private var mUserId: String,
                          private var mCbasStr: String) {

    /**
     * Dispatches on which inputs are present: deletes alone go to uploadByDelStockList, adds alone
     * go to uploadByAddStockList, and both together fetch data for the adds and then apply adds
     * and removals in one upload; when both are null or empty nothing happens.
     */
    fun uploadByAddAndDelStockList(reqVer: Int, addStockList: List<Pair<String, String>>?, delStockSet: HashSet<String>?) {
        if (addStockList.isNullOrEmpty() && !delStockSet.isNullOrEmpty()) {
            uploadByDelStockList(delStockSet)
            return
        }
        if (!addStockList.isNullOrEmpty() && delStockSet.isNullOrEmpty()) {
            uploadByAddStockList(reqVer, addStockList)
            return
        }
        if (!addStockList.isNullOrEmpty() && !delStockSet.isNullOrEmpty()) {
            if (mUserId.isNotEmpty() && mVer >= 0 && AddSelfHeadManager.canUpload()) {
                // reqVer only goes to the data request; the upload itself sends mVer.
                AddSelfBaseDataRequester<BaseDataListCallBack>().requestList(reqVer, addStockList, object : BaseDataListCallBack {
                    override fun onReceiveList(list: List<AddSelfBaseData>) {
                        // An empty fetch result drops the whole operation, including the
                        // deletions.
                        if (list.isNotEmpty()) {
                            // Cache changes and the upload are posted to the main thread, whatever
                            // thread delivers the callback.
                            ThreadUtils2.runOnMainThread {
                                for (bean in list) {
                                    AddSelfHeadManager.putAddSelfDataByKey(bean.saveMapKey, bean)
                                }
                                // Removals run after the puts, so a key that is both fetched and
                                // in delStockSet ends up absent from the cache.
                                for (key in delStockSet) {
                                    AddSelfHeadManager.removeAddSelfDataByKey(key)
                                }
                                LogUtil2.info("AddSelfHeadManager", "INFO upClient: $mCbasStr")
                                val upList = buildUpList(list, delStockSet)
                                AddSelfHeadManager.uploader?.updateUpload(mVer, mUserId, upList)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Adds one stock; code and market must both be non-empty, and the callback turns the returned
     * prices into a bean and uploads it.
     */
    fun uploadByAddStock(reqVer: Int, code: String?, market: String?) {
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(market) &&
                AddSelfHeadManager.canUpload() &&
                mUserId.isNotEmpty() && mVer >= 0) {
            AddSelfBaseDataRequester<BaseDataCallBack>().requestSingle(reqVer, code, market, object : BaseDataCallBack {
                override fun onReceiveData(newPrice: String, prePrice: String, date: String) {
                    // The result is discarded when both prices are empty or the date fails
                    // isValidDate.
                    if ((newPrice.isNullOrEmpty() && prePrice.isNullOrEmpty()) ||
                            !isValidDate(date)) {
                        return
                    }
                    val bean = AddSelfBaseData(code ?: "", market ?: "")
                    bean.time = date
                    // Falls back to prePrice when newPrice does not parse (strToDouble gives NaN);
                    // if neither parses, price and priceStr keep the bean's own defaults.
                    val value = AddSelfBaseDataRequester.strToDouble(newPrice)
                    if (!value.isNaN()) {
                        bean.price = value
                        bean.priceStr = newPrice
                    } else {
                        val preValue = AddSelfBaseDataRequester.strToDouble(prePrice)
                        if (!preValue.isNaN()) {
                            bean.price = preValue
                            bean.priceStr = prePrice
                        }
                    }
                    ThreadUtils2.runOnMainThread {
                        AddSelfHeadManager.putAddSelfDataByKey(bean.saveMapKey, bean)
                        LogUtil2.info("AddSelfHeadManager", "INFO upClient: $mCbasStr, $bean")
                        // The bean is passed as the add list, so buildUpList puts it first unless
                        // the local watchlist already holds its key.
                        val upList = buildUpList(listOf(bean), null)
                        AddSelfHeadManager.uploader?.updateUpload(mVer, mUserId, upList)
                    }
                }
            })
        }
    }

    /**
     * Same flow as the combined branch above, without removals; nothing is sent for a null or
     * empty list or an empty fetch result.
     */
    fun uploadByAddStockList(reqVer: Int, addStockList: List<Pair<String, String>>?) {
        if (mUserId.isNotEmpty() && mVer >= 0 && AddSelfHeadManager.canUpload()) {
            if (!addStockList.isNullOrEmpty()) {
                AddSelfBaseDataRequester<BaseDataListCallBack>().requestList(reqVer, addStockList, object : BaseDataListCallBack {
                    override fun onReceiveList(list: List<AddSelfBaseData>) {
                        if (list.isNotEmpty()) {
                            ThreadUtils2.runOnMainThread {
                                for (bean in list) {
                                    AddSelfHeadManager.putAddSelfDataByKey(bean.saveMapKey, bean)
                                }
                                LogUtil2.info("AddSelfHeadManager", "INFO upClient: $mCbasStr")
                                val upList = buildUpList(list, null)
                                AddSelfHeadManager.uploader?.updateUpload(mVer, mUserId, upList)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Delete paths also require a non-empty local watchlist; the cached entry is removed before
     * the list is rebuilt without the key.
     */
    fun uploadByDelStock(key: String) {
        if (MiddlewareProxy.getSelfStockInfoSize() > 0 && AddSelfHeadManager.canUpload() &&
                mUserId.isNotEmpty() && mVer >= 0) {
            AddSelfHeadManager.removeAddSelfDataByKey(key)
            LogUtil2.info("AddSelfHeadManager", "INFO upClient: $mCbasStr")
            val delSet = HashSet<String>()
            delSet.add(key)
            val list = buildUpList(null, delSet)
            AddSelfHeadManager.uploader?.updateUpload(mVer, mUserId, list)
        }
    }

    fun uploadByDelStockList(delKeys: HashSet<String>) {
        if (MiddlewareProxy.getSelfStockInfoSize() > 0 && AddSelfHeadManager.canUpload() &&
            mUserId.isNotEmpty() && mVer >= 0) {
            if (delKeys.isNotEmpty()) {
                for (key in delKeys) {
                    AddSelfHeadManager.removeAddSelfDataByKey(key)
                }
                LogUtil2.info("AddSelfHeadManager", "INFO upClient: $mCbasStr")
                val list = buildUpList(null, delKeys)
                AddSelfHeadManager.uploader?.updateUpload(mVer, mUserId, list)
            }
        }
    }

    /**
     * Cached entries for delKeys are removed, but the upload list comes only from allStocks in the
     * given order, and delKeys does not filter it.
     */
    fun uploadBySortedAndDelList(allStocks: List<Pair<String, String>>, delKeys: HashSet<String>) {
        if (mUserId.isNotEmpty() && mVer >= 0 && AddSelfHeadManager.canUpload()) {
            for (key in delKeys) {
                AddSelfHeadManager.removeAddSelfDataByKey(key)
            }
            LogUtil2.info("AddSelfHeadManager", "INFO upClient: $mCbasStr")
            val upList = buildUpListBySelfList(allStocks)
            AddSelfHeadManager.uploader?.updateUpload(mVer, mUserId, upList)
        }
    }

    fun uploadBySortedList(allStocks: List<Pair<String, String>>) {
        if (mUserId.isNotEmpty() && mVer >= 0 && AddSelfHeadManager.canUpload()) {
            LogUtil2.info("AddSelfHeadManager", "INFO upClient: $mCbasStr")
            val upList = buildUpListBySelfList(allStocks)
            AddSelfHeadManager.uploader?.updateUpload(mVer, mUserId, upList)
        }
    }

    /**
     * 按传入的自选顺序组装上传数据，优先使用缓存数据
     * @param sortedList 自选股的 code 和 market
     */
    private fun buildUpListBySelfList(sortedList: List<Pair<String, String>>): List<AddSelfBaseData> {
        /**
         * 存储上传的数据表
         */
        val upList = ArrayList<AddSelfBaseData>()
        // A stock with no cached data is sent as a new bean built from code and market alone;
        // duplicates in sortedList are kept.
        for (item in sortedList) {
            var data = AddSelfHeadManager.getAddSelfDataByKey(AddSelfHeadManager.buildKey(item.first, item.second))
            if (data == null) {
                data = AddSelfBaseData(item.first, item.second)
            }
            upList.add(data)
        }
        return upList
    }

    /**
     * 按本地自选列表组装上传数据，过滤删除的key，未在自选列表中的新增数据放在最前面
     */
    private fun buildUpList(addSelfList: List<AddSelfBaseData>?,
                            delStockSet: HashSet<String>?): List<AddSelfBaseData> {
        val selfList = MiddlewareProxy.getSelfStockInfoList()
        // The loop iterates over a copy of the watchlist that MiddlewareProxy returned, not over
        // that list itself.
        val enumList = ArrayList(selfList)
        //用来查找addSelfList数据，快速判断addSelfList是否需要过滤
        val tempNewItem: MutableSet<String>? = if (addSelfList.isNullOrEmpty()) null else HashSet()
        //存储上传的数据表
        val upList = ArrayList<AddSelfBaseData>()
        //遍历本地自选，过滤删除的key
        for (item in enumList) {
            if (item == null) {
                continue
            }
            val info = item
            if (TextUtils.isEmpty(info.code) || TextUtils.isEmpty(info.market)) {
                continue
            }
            val key = AddSelfHeadManager.buildKey(info.code, info.market)
            // A deleted key is left out even though it still appears in the local watchlist.
            if (delStockSet != null && delStockSet.contains(key)) {
                continue
            }
            var data = AddSelfHeadManager.getAddSelfDataByKey(key)
            if (data == null) {
                data = AddSelfBaseData(info.code, info.market)
            }
            upList.add(data)
            tempNewItem?.add(key)
        }
        if (!addSelfList.isNullOrEmpty() && tempNewItem != null) {
            // Walking the adds backwards and inserting each at index 0 keeps their order: with
            // local [A, B, C], deletes {B} and adds [D, E, A], the first loop builds [A, C], then
            // A is skipped and E and D are inserted, giving [D, E, A, C]. Recording each inserted
            // key also drops repeated adds.
            for (i in addSelfList.indices.reversed()) {
                val data = addSelfList[i]
                val key = data.saveMapKey
                //自选列表中没有的新增数据插到最前面
                if (!tempNewItem.contains(key)) {
                    upList.add(0, addSelfList[i])
                    tempNewItem.add(key)
                }
            }
        }
        LogUtil2.info("AddSelfHeadManager", "upSize:" + upList.size +
                " selfSize:" + enumList.size +
                " addSize:" + addSelfList?.size +
                " delSize:" + delStockSet?.size)
        return upList
    }

    companion object {
        /**
         * One slot shared by the whole process; setting it replaces any earlier observer, and null
         * clears it.
         */
        private var sSelfObserver: SelfStockChangeObserver? = null

        /**
         * Only checks for a non-null string of at least eight characters; the content is not
         * parsed.
         */
        fun isValidDate(date: String?): Boolean {
            return date != null && date.length >= 8
        }

        fun getSelfChangeObserver(): SelfStockChangeObserver? {
            return sSelfObserver
        }

        fun setSelfStockChangeObserver(observer: SelfStockChangeObserver?) {
            sSelfObserver = observer
        }
    }
}
