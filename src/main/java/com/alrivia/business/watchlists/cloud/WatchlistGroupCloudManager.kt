/*
 * Keeps the in-memory ordering of watchlist groups in step with a cloud-stored GroupInfo and
 * uploads changes through the local cloud-store service. Stock and crypto group models are held in
 * mStockModels and mCryptoModels. mergeGroupInfo orders them into remoteSortedModels by the saved
 * GroupInfo entry order and appends any group that order lacks. Removing a group rebuilds a
 * GroupInfo from the remaining sorted models, merges it back and uploads it as JSON with
 * re-encoded group names. One lock guards the shared lists, groupInfo and the listener list, and
 * completed merges, removals, rebuilds and cleanData report to listeners through
 * onGroupInfoChange.
 */
package com.alrivia.business.watchlists.cloud

import android.text.TextUtils
import com.alrivia.android.util.DefaultLogger
import com.alrivia.business.cloudstore.HxLocalStoreCloudService
import com.alrivia.business.watchlists.cloud.listener.WatchlistGroupListener
import com.alrivia.business.watchlists.cloud.strategy.CommonStrategy
import com.alrivia.business.watchlists.cloud.utils.ModelUtil
import com.google.gson.Gson
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.GroupInfo
import com.landevex.entities.GroupInfoX
import com.zenvivo.android.b2c.cloudstore.service.ErrorInfo
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext
import com.zenvivo.android.b2c.cloudstore.service.HxStoreData
import com.zenvivo.android.b2c.cloudstore.service.UploadFileCallback
import unnamed.BanKuaiModel
import unnamed.GbkBase64Converter
import unnamed.LogUtil2
import unnamed.Logger18
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 自选分组云存储管理器 - 提供统一的自选分组云存储管理能力
 *
 * <strong>功能概述：</strong>
 * <ul>
 *   <li>管理自选分组的云端存储和同步</li>
 *   <li>支持分组信息的查询、移除和保存操作</li>
 *   <li>提供分组排序和合并功能</li>
 *   <li>处理分组变更的事件通知</li>
 * </ul>
 *
 * <strong>关键特性：</strong>
 * <ul>
 *   <li>单例模式提供全局共享的分组管理实例</li>
 *   <li>双市场支持（股票、加密货币）的分组管理</li>
 *   <li>云端数据上传和本地数据合并</li>
 *   <li>分组排序功能</li>
 *   <li>监听器机制和数据变更通知</li>
 * </ul>
 */
class WatchlistGroupCloudManager {
    private val LOGGER: Logger18 = DefaultLogger.of(Logger18.ofAndroid())
    companion object{
        // Cloud app name and file key used to build the store context and the uploaded HxStoreData
        // in saveGroupInfo.
        private const val APP_NAME = "watchlistsGroups"
        private const val fileName = "watchlistsGroup_file_id"

        const val TAG = "WatchlistGroupCloudManager"

        /**
         * 获取单例实例
         * 
         * @return WatchlistGroupCloudManager 单例实例
         */
        fun getInstance(): WatchlistGroupCloudManager {
            // InstanceHolder is a Kotlin object, so the manager is created on first access and
            // every caller gets that same instance.
            return InstanceHolder.instance
        }
    }
    object InstanceHolder {
        val instance = WatchlistGroupCloudManager()
    }

    // 股票分组模型列表
    var mStockModels = mutableListOf<BanKuaiModel>()
    // 加密货币分组模型列表
    var mCryptoModels  = mutableListOf<BanKuaiModel>()
    // 远程排序后的分组模型列表
    private var remoteSortedModels = mutableListOf<BanKuaiModel>()
    
    // 监听器列表
    private val listeners: MutableList<WatchlistGroupListener> = mutableListOf()
    // 线程锁
    private val lock = Any()
    // 是否需要保存旧数据
    @Volatile
    private var needSaveOldData: AtomicBoolean = AtomicBoolean(false)
    // 分组信息对象
    @Volatile
    private var groupInfo: GroupInfo? = null

    /**
     * 获取排序后的分组模型列表
     * 
     * @return List<BanKuaiModel> 排序后的分组模型列表
     */
    fun getSortedBanKuaiModel(): List<BanKuaiModel> {
        // Returns the live backing list, not a copy, so callers see later merges and removals and
        // read it without taking the lock.
        return remoteSortedModels
    }

    /**
     * 清除不可见的模型数据
     * 只保留可见且 sn 不为 33 的分组模型
     * 
     * @param models 需要清理的模型列表
     */
    private fun clearInvisibleModel(models: MutableList<BanKuaiModel>) {
        // Filters into a temporary list and then refills the same list in place, so the caller's
        // reference stays valid; for visible sn 12, visible sn 33 and hidden sn 50, only sn 12
        // remains.
        val tempVisibleModels = mutableListOf<BanKuaiModel>()
        for (banKuaiModel in models) {
            if (banKuaiModel.isVisible && banKuaiModel.sn != 33) {
                tempVisibleModels.add(banKuaiModel)
            }
        }
        models.clear()
        models.addAll(tempVisibleModels)
    }

    /**
     * 收集分组信息
     * 根据类型将模型分类到不同的列表中
     * 
     * @param originBankuaiModels 原始分组模型列表
     * @param realBankuaiModels 真实分组模型列表
     * @param isCrypto 是否为加密货币分组
     */
    private fun collectGroupInfo(originBankuaiModels: List<BanKuaiModel>, realBankuaiModels: MutableList<BanKuaiModel>, isCrypto: Boolean) {
        for (bankuaiModel in originBankuaiModels) {
            // Crypto models are all kept in their given order without any sn check.
            if (isCrypto) {
                // 加密货币分组特殊处理
                realBankuaiModels.add(
                    bankuaiModel!!
                )
            } else {
                // 检查是否为默认自选股分组
                if (!isCrypto && bankuaiModel.sn == 34) {
                    // A stock model with sn 34, the value getDefaultStockGroup looks for, goes
                    // straight into remoteSortedModels instead of realBankuaiModels, so it ends up
                    // ahead of every other group.
                    remoteSortedModels.add(bankuaiModel)
                } else {
                    realBankuaiModels.add(bankuaiModel)
                }
            }
        }
    }

    /**
     * 检查模型列表中是否包含指定模型
     * 
     * @param lit 要检查的模型列表
     * @param model 要查找的模型
     * @return Boolean 是否包含该模型
     */
    private fun isContain(lit: List<BanKuaiModel>, model: BanKuaiModel): Boolean {
        // Matching uses isSameBlock rather than list equality.
        return lit.any { it.isSameBlock(model) }
    }

    /**
     * 合并分组信息
     * 将云端分组信息与本地分组数据进行合并
     */
    private fun mergeGroupInfo() {
        // Runs only when a saved GroupInfo with a list exists and both stock and crypto models are
        // loaded; otherwise it returns without touching remoteSortedModels or notifying, so the
        // merge takes effect only once all three inputs are present.
        synchronized(lock) {
            // 检查分组信息和本地数据
            if (groupInfo?.groupInfoList == null) {
                LogUtil2.debug(TAG, "mergeGroupInfo--groupInfo empty")
                return
            }
            if (mStockModels.isEmpty()) {
                LogUtil2.debug(TAG, "mergeGroupInfo--mStockModels empty")
                return
            }
            if (mCryptoModels.isEmpty()) {
                LogUtil2.debug(TAG, "mergeGroupInfo--mCryptoModels empty")
                return
            }

            LogUtil2.debug(TAG, "mergeGroupInfo--groupInfo$groupInfo")
            LogUtil2.debug(TAG, "mergeGroupInfo--mStockModels$mStockModels")

            // The sorted list is rebuilt from scratch on every merge; each saved entry is matched
            // by comparing the model's sn as a string with groupId, stock models first, and the
            // saved groupKey is copied onto the model, or cleared when blank.
            remoteSortedModels.clear()

            // 按照分组信息顺序排序
            var hasFound: Boolean
            for (groupInfo in groupInfo!!.groupInfoList) {
                hasFound = false

                // 在股票分组中查找
                for (bankuaiModel in mStockModels) {
                    if (TextUtils.equals(bankuaiModel?.sn?.toString(), groupInfo?.groupId)) {
                        // 设置分组键
                        if (!TextUtils.isEmpty(groupInfo?.groupKey)) {
                            bankuaiModel.groupKey = groupInfo?.groupKey
                        } else {
                            bankuaiModel.groupKey = null
                        }
                        remoteSortedModels.add(bankuaiModel)
                        hasFound = true
                        break
                    }
                }

                // 在加密货币分组中查找
                if (!hasFound) {
                    for (bankuaiModel in mCryptoModels) {
                        if (TextUtils.equals(bankuaiModel!!.sn.toString(), groupInfo?.groupId)) {
                            // 设置分组键
                            if (!TextUtils.isEmpty(groupInfo?.groupKey)) {
                                bankuaiModel!!.groupKey = groupInfo?.groupKey
                            } else {
                                bankuaiModel!!.groupKey = null
                            }
                            remoteSortedModels.add(bankuaiModel!!)
                            break
                        }
                    }
                }
            }

            // 处理新增的分组
            val groupInfoXES = mutableListOf<GroupInfoX>()
            // Saved entries are copied first so that new entries are appended after them, keeping
            // the saved order intact.
            groupInfoXES.addAll(this.groupInfo?.groupInfoList!!)

            // 找出需要新增的分组
            val needAddModel = mutableListOf<BanKuaiModel>()
            // For a saved order of ids 34 then 12, stock sns 12, 34 and 50 and crypto sn 7, the
            // loop above yields 34, 12; these loops then append 50 and 7 and later add GroupInfoX
            // entries for both.
            for (model in mStockModels) {
                if (!isContain(remoteSortedModels, model)) {
                    needAddModel.add(model)
                    remoteSortedModels.add(model)
                }
            }
            for (model in mCryptoModels) {
                if (!isContain(remoteSortedModels, model)) {
                    needAddModel.add(model)
                    remoteSortedModels.add(model)
                }
            }

            // 如果没有新模型需要添加，直接通知数据变更
            if (needAddModel.isEmpty()) {
                LogUtil2.debug(TAG, "mergeGroupInfo needAddModel.isEmpty:$remoteSortedModels")
                notifyDataChange()
                return
            }

            // 更新分组信息
            if (!needAddModel.isEmpty()) {
                for (model in needAddModel) {
                    groupInfoXES.add(ModelUtil.banKuaiModel2GroupInfoX(model))
                }
            }

            // Replaces the list on the shared groupInfo object; when reached from saveGroupInfo
            // this is the same object as its info, so the upload includes the appended entries.
            this.groupInfo?.groupInfoList = groupInfoXES
            LogUtil2.debug(TAG, "mergeGroupInfo :$remoteSortedModels")
            notifyDataChange()
        }
    }

    /**
     * 注册分组监听器
     * 
     * @param listener 要注册的监听器
     */
    fun registerListener(listener: WatchlistGroupListener) {
        synchronized(lock) {
            // Duplicate registration is ignored, so each listener is called at most once per
            // notification.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    /**
     * 移除分组监听器
     * 
     * @param listener 要移除的监听器
     */
    fun unregisterListener(listener: WatchlistGroupListener) {
        synchronized(lock) {
            if (listeners.contains(listener)) {
                listeners.remove(listener)
            }
        }
    }

    /**
     * 通知数据变更事件
     */
    private fun notifyDataChange() {
            // Every caller in this class invokes this while holding lock, so listener callbacks
            // run inside the lock.
            for (listener in listeners) {
                listener.onGroupInfoChange()
            }
    }

    /**
     * 保存所有分组信息
     * 
     * @param bankuaiModels 分组模型列表
     */
    private fun saveAllGroupInfo(bankuaiModels: List<BanKuaiModel>) {
        saveAllGroupInfoWithGroupKey(bankuaiModels, -1, null)
    }

    /**
     * 保存所有分组信息（带分组键）
     * 
     * @param bankuaiModels 分组模型列表
     * @param i 未使用
     * @param groupKey 未使用
     */
    private fun saveAllGroupInfoWithGroupKey(
        bankuaiModels: List<BanKuaiModel>,
        i: Int,
        groupKey: String?
    ) {
        // An empty list saves nothing, so removing the last sorted group leaves the stored
        // GroupInfo as it was.
        if(bankuaiModels.isNotEmpty()) {
            synchronized(lock) {
                val groupInfoXs = mutableListOf<GroupInfoX>()
                val groupInfo = GroupInfo(groupInfoXs)
                // Dynamic models add no entry, so only non-dynamic groups are written.
                for (model in bankuaiModels) {
                    if (model.isDynamic) {
                        // 动态模型要求 required 不为空
                        model!!
                    } else {
                        // Each entry carries sn as a string id, the group key and bkName; a model
                        // with a group key gets show state 2 and any other gets 0, so sn 34
                        // without a key becomes id "34", key null, show state 0.
                        val groupId = model.sn.toString()
                        val groupKey = model.groupKey
                        val groupName = model.bkName
                        // 设置 groupShowState：有 groupKey 时为 2，否则为 0
                        val groupShowState = if (model.hasGroupKey()) 2 else 0
                        val groupInfoX =
                            GroupInfoX(groupId, groupKey, groupName, groupShowState)
                        groupInfoXs.add(groupInfoX)
                    }
                }
                LogUtil2.debug(TAG, "saveAllGroupInfoWithGroupKey:$groupInfo")
                // Called while holding lock; saveGroupInfo and mergeGroupInfo enter the same
                // monitor again, which JVM synchronized allows because it is reentrant.
                saveGroupInfo(groupInfo)
            }
        }
    }

    /**
     * 保存分组信息到云端
     * 
     * @param info 要保存的分组信息
     */
    private fun saveGroupInfo(info: GroupInfo) {
        // groupInfo is set before merging because mergeGroupInfo reads it; the merge also reorders
        // remoteSortedModels and may append entries to info.groupInfoList before that list is
        // serialized below.
        this.groupInfo = info

        mergeGroupInfo()

            synchronized(lock) {
                // 复制分组信息列表并对分组名进行编码
                val modelJsonByteString: String?
                val groupInfoXes = mutableListOf<GroupInfoX>()
                // Only the list is copied; its GroupInfoX objects are the same ones held by
                // groupInfo, so the converted names are written into them too.
                groupInfoXes.addAll(info.groupInfoList)
                for (infoX in groupInfoXes) {
                    infoX.groupName = GbkBase64Converter.convertEncoding(infoX.groupName)
                }
                // 转换为 JSON 字符串
                val model = GroupInfo(groupInfoXes)
                // Gson serializes a fresh GroupInfo wrapping the converted entries, and that JSON
                // string becomes the content stored under fileName.
                modelJsonByteString = Gson().toJson(model)

                // 创建数据对象并上传
                val data = HxStoreData(fileName, modelJsonByteString)
                LogUtil2.debug(TAG, "save----$modelJsonByteString")
                // The context is scoped to the root path, this app name and the current user id
                // from MiddlewareProxy, and is passed with CommonStrategy to the upload.
                val context = HxCloudStoreContext.builder()
                    .cloudStorePath("/")
                    .cloudAppName(
                        APP_NAME
                    )
                    .userId(
                        MiddlewareProxy.getUserId()
                    )
                    .buildLocal()
                // Results arrive through the callback; a failure is reported to ELK under the
                // watchlist cloud business type and logged, and neither callback changes local
                // state or notifies listeners.
                HxLocalStoreCloudService().uploadFiles(
                    context, mutableListOf(data),
                    object : UploadFileCallback {
                        override fun onFail(errorInfo: ErrorInfo) {
                            val error = "uploadFiles errorInfo is $errorInfo"
                            ELKUtils.sendErrorElk(
                                6002,
                                error,
                                ELKEnum.ELKBusinessType.WATCHLISTCLOUD
                            )
                            LogUtil2.info(TAG, error)
                        }

                        override fun onSuccess(version: Long) {
                            LogUtil2.info(TAG, "onSuccess version is $version")
                        }

                    }, CommonStrategy()
                )
            }
    }

    /**
     * 清理所有数据
     * 清空所有缓存和状态信息
     */
    fun cleanData() {
        // Resets the model lists, the sorted list, the old-data flag and the saved GroupInfo, then
        // notifies listeners of the empty state.
        synchronized(lock) {
            LogUtil2.debug(TAG, "cleanData")
            mStockModels.clear()
            mCryptoModels.clear()
            remoteSortedModels.clear()
            needSaveOldData.set(false)
            this.groupInfo = null
            LogUtil2.debug(TAG, "cleanData:$remoteSortedModels")
            notifyDataChange()
        }
    }

    /**
     * 获取默认自选股分组
     * 
     * @return BanKuaiModel? 默认分组模型
     */
    fun getDefaultStockGroup(): BanKuaiModel? {
        // Searches only the sorted list, so it returns null until a merge or saveOldSortedModel
        // has filled it; the first non-dynamic model with sn 34 is returned.
        synchronized(lock) {
            for (bankuaiModel in remoteSortedModels) {
                if (!bankuaiModel.isDynamic && bankuaiModel.sn == 34) {
                    return bankuaiModel
                }
            }
            return null
        }
    }

    /**
     * 根据股票代码和市场获取对应的分组模型
     * 
     * @param code 股票代码
     * @param market 市场标识
     * @return BanKuaiModel? 对应的分组模型
     */
    fun getThemeBKModelByCodeAndMarket(code: String?, market: String?): BanKuaiModel? {
        // Returns null when either argument is null or when the merge inputs are not all loaded,
        // the same readiness check mergeGroupInfo applies.
        if (code == null || market == null) {
            LogUtil2.debug(TAG, "getBankuaiModelByCodeAndMarket params error")
            return null
        }
        if (groupInfo?.groupInfoList == null || mStockModels.isEmpty() || mCryptoModels.isEmpty()) {
            LogUtil2.debug(TAG, "groupInfo|mStockModels|mCryptoModels empty")
            return null
        }

        // 构建目标分组键
        val target = "${code}_$market"
        // The target joins code and market with an underscore, so code ABC and market X give
        // ABC_X; a model with a null groupKey compares as the string "null" and therefore never
        // matches.
        synchronized(lock) {
            for (model in remoteSortedModels) {
                if (TextUtils.equals(target, model.groupKey.toString())) {
                    return model
                }
            }
        }
        return null
    }

    /**
     * 移除分组信息
     * 
     * @param model 要移除的分组模型
     */
    fun removeGroupInfo(model: BanKuaiModel) {
        synchronized(lock) {
            // 查找要移除的分组索引
            var pos = -1
            // Only a non-dynamic model with the same sn is matched; a dynamic model passed in is
            // never found, so the method returns without changes.
            for (index in remoteSortedModels.indices) {
                val keepBanKuai = remoteSortedModels[index]
                if (keepBanKuai.isDynamic && model.isDynamic) {
                    // 动态模型要求 required 不为空
                    model!!
                } else if (!keepBanKuai.isDynamic && !model.isDynamic && model.sn == keepBanKuai.sn) {
                    pos = index
                    break
                }
            }
            if (pos < 0) {
                return
            }

            // 移除分组并清除分组键
            remoteSortedModels[pos].groupKey = null
            val removed = remoteSortedModels.removeAt(pos)
            // The removed group is also dropped from both source lists, so a later merge does not
            // append it back as a new group.
            mStockModels.removeAll { it.isSameBlock(removed) }
            mCryptoModels.removeAll { it.isSameBlock(removed) }
            
            // 保存更新后的分组信息
            saveAllGroupInfo(remoteSortedModels)
            LogUtil2.debug(TAG, "removeGroupInfo:$remoteSortedModels")
            notifyDataChange()
        }
    }

    /**
     * 保存旧的排序模型
     * 重新组织并对模型进行排序
     */
    fun saveOldSortedModel() {
        synchronized(lock) {
            // 检查是否需要保存旧数据
            if (!needSaveOldData.get()) {
                return
            }
            // 检查数据完整性
            if (mStockModels.isEmpty() || mCryptoModels.isEmpty()) {
                return
            }

            LogUtil2.debug(TAG, "saveOldSortedModel")

            needSaveOldData.set(false)
            remoteSortedModels.clear()
            
            // 分别收集股票和加密货币分组
            val stockBankuaiModels = mutableListOf<BanKuaiModel>()
            val cryptoBankuaiModels = mutableListOf<BanKuaiModel>()

            // Stock must be collected before crypto because collectGroupInfo pushes sn 34 stock
            // models straight into the cleared sorted list; stock 12, 34, 50 with crypto 7 gives
            // 34, 12, 50, 7.
            collectGroupInfo(mStockModels, stockBankuaiModels, false)
            collectGroupInfo(mCryptoModels, cryptoBankuaiModels, true)

            // 合并所有分组
            remoteSortedModels.addAll(stockBankuaiModels)
            remoteSortedModels.addAll(cryptoBankuaiModels)

            LogUtil2.debug(TAG, "saveOldSortedModel:$remoteSortedModels")
            notifyDataChange()
        }
    }

    /**
     * 设置股票分组模型列表
     * 
     * @param data 股票分组模型列表
     */
    fun setStockModels(data: List<BanKuaiModel>) {
        synchronized(lock) {
            LOGGER.i(TAG,"setStockModels mergeGroupInfo $data")
            // Filters a copy rather than data itself, so the caller's list is left unchanged, then
            // merges with the new stock models.
            mStockModels.clear()
            val stockBankuaiModels = mutableListOf<BanKuaiModel>()
            stockBankuaiModels.addAll(data)
            clearInvisibleModel(stockBankuaiModels)
            mStockModels.addAll(stockBankuaiModels)
            mergeGroupInfo()
        }
    }
}
