/*
 * Keeps per-account day-trading risk state and delisted-stock notices in one lazily created
 * instance. Risk entries sit in riskMap keyed by account; they are loaded from a JSON file when
 * the instance is created and written back as one JSON object keyed by account. updateRiskData and
 * closeRisk change entries, while isNeedShowT0Tip and getTipText read them. Delisted-stock lists
 * and their show flags live only in memory and are joined into one string by getDeListedTip.
 */
package com.alrivia.business.common.managers

import android.text.TextUtils
import com.alrivia.sdk.commondatas.entities.TradeRiskEntity
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppContext
import unnamed.FileUtils4
import unnamed.LogUtil
import java.util.Collections

class LhTradeMarqueeManager private constructor() {
    // 单例
    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first calls share one instance, and that first call
         * also reads the risk file through init.
         */
        val instance: LhTradeMarqueeManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LhTradeMarqueeManager()
        }

        val MMKV_MARQUEE = "marquee"

        val TAG_MARQUEE = "MARQUEE"
    }

    /**
     * 高风险公示数据
     */
    var riskMap: MutableMap<String, TradeRiskEntity> = Collections.synchronizedMap(LinkedHashMap())

    /**
     * 保存停牌重组股到用户账户内
     */
    val deListedStockMap: MutableMap<String, MutableList<EQBasicStockInfo>> = LinkedHashMap()

    /**
     * 是否显示停牌重组弹窗
     */
    val showDeListedTipMap: MutableMap<String, Boolean> = LinkedHashMap()

    init {
        initFromFile()
    }


    /**
     * 更新当前T+0天数
     */
    fun updateRiskData(mCurrentAccount: String?, tPlusDayCount: Int) {
        if (mCurrentAccount.isNullOrEmpty()) {
            return
        }
        var tradeRiskEntity = riskMap[mCurrentAccount]
        if (tradeRiskEntity == null) {
            tradeRiskEntity = TradeRiskEntity(mCurrentAccount)
        }
        var needSave = false
        // A changed day count starts a new period, so the close count and flag are reset. Example:
        // stored t0Day 2, closeNum 1, hadClose true; a call with 3 resets both and saves, and
        // isNeedShowT0Tip then returns true.
        if (tradeRiskEntity.t0Day != tPlusDayCount) {
            tradeRiskEntity.closeNum = 0
            tradeRiskEntity.hadClose = false
            needSave = true
        }
        tradeRiskEntity.t0Day = tPlusDayCount
        riskMap[mCurrentAccount] = tradeRiskEntity

        // An unchanged day count stays only in memory; the file is written only after a reset.
        if (needSave) {
            saveFile()
        }
    }
    /**
     * 是否需要展示频繁交易
     * 若该天在最新切换天数后，已关闭过频繁交易弹窗不再提示
     */
    fun isNeedShowT0Tip(mCurrentAccount: String?): Boolean {
        if (TextUtils.isEmpty(mCurrentAccount)) {
            return false
        }
        val tradeRiskEntity = riskMap[mCurrentAccount]
        // The tip needs at least two T+0 days, no close in the current period and fewer than two
        // closes; an account with no entry never shows it.
        return (tradeRiskEntity != null
                && !tradeRiskEntity.hadClose
                && tradeRiskEntity.closeNum < 2
                && tradeRiskEntity.t0Day >= 2)
    }

    /**
     * 从文件系统中解析
     */
    fun initFromFile() {
        var saveData: String? = ""
        val file = FileUtils4.getFile(MMKV_MARQUEE)
        saveData = FileUtils4.readString(file)
        // The map is cleared first so a reload replaces entries instead of merging; an empty file
        // leaves it empty.
        riskMap.clear()
        if (!TextUtils.isEmpty(saveData)) {
            try {
                parseData(saveData!!)
            } catch (e: JSONException) {
                LogUtil.error(TAG_MARQUEE, "init error:" + e.message)
            }
        }
    }

    /**
     * 解析多资金账户数据
     */
    private fun parseData(jsonStr: String) {
        // Each top-level key is an account whose object is converted to an entity, and null
        // results are skipped. A JSONException ends the loop, but entries parsed before it stay in
        // the map.
        try {
            val jsonObject = JSONObject(jsonStr)
            val accountIt = jsonObject.keys()
            while (accountIt.hasNext()) {
                val account = accountIt.next()
                val tradeRiskEntity = TradeRiskEntity()
                val tmp = jsonObject.getJSONObject(account)
                val newEntity = tradeRiskEntity.getTradeEntityByObj(tmp)
                newEntity?.let {
                    riskMap[account] = newEntity
                }
            }
        } catch (jsonException: JSONException) {
            LogUtil.printStackTrace(jsonException)
        }
    }


    /**
     * 保存数据到文件
     */
    fun saveFile() {
        // With no entries nothing is written, and the existing file keeps its old content.
        if (riskMap.isEmpty()) {
            return
        }
        val jsonObject = JSONObject()
        for (account in riskMap.keys) {
            val tradeRiskEntity = riskMap[account]
            val tmp = tradeRiskEntity?.getJSONObject()
            tmp?.let {
                jsonObject.put(account, tmp)
            }
        }
        FileUtils4.writeString(FileUtils4.getFile(MMKV_MARQUEE), jsonObject.toString())
    }

    /**
     * 获取悬停的tip提示文案
     */
    fun getTipText(account: String?): String {
        val entity = riskMap[account]
        // A null or unknown account falls back to day count 0, which yields an empty text.
        return getTipText(entity?.t0Day ?: 0)
    }

    /**
     * 根据T+0天数获取提示文案
     */
    fun getTipText(tPlusDayCount: Int): String {
        val context = AppContext.getContext()
        // Example: 2 and 3 each get their own text, 4 or more share one, and 0, 1 or negative
        // counts give an empty string.
        return when (tPlusDayCount) {
            2 -> {
                context.getString(com.alrivia.business.common.R.string.alrivia_2times_day_trader)
            }
            3 -> {
                context.getString(R.string.tips_t0_3)
            }
            in 4..Int.MAX_VALUE -> {
                context.getString(com.alrivia.business.common.R.string.alrivia_pattern_day_trader)
            }
            else -> ""
        }
    }

    /**
     * 更新某账户查看频繁交易状态
     */
    fun closeRisk(mCurrentAccount: String?, tPlusDayCount: Int) {
        if (mCurrentAccount.isNullOrEmpty()) {
            return
        }
        var tradeRiskEntity = riskMap[mCurrentAccount]
        if (tradeRiskEntity == null) {
            // A new entry already carries the given day count, so the reset below is skipped and
            // closeNum ends at 1.
            tradeRiskEntity = TradeRiskEntity(mCurrentAccount, tPlusDayCount)
        }
        //切换天数,清除关闭标识
        if (tPlusDayCount != tradeRiskEntity.t0Day) {
            tradeRiskEntity.closeNum = 0
            tradeRiskEntity.t0Day = tPlusDayCount
        }
        //累加关闭次数
        tradeRiskEntity.closeNum++
        tradeRiskEntity.hadClose = true
        riskMap[mCurrentAccount] = tradeRiskEntity
        // Each close is saved at once, so the tip stays hidden across restarts until
        // updateRiskData sees a new day count.
        saveFile()
    }

    fun setDeListedStockByAccount(account: String, list: List<EQBasicStockInfo>?) {
        // A null or empty list is ignored and the previous list stays; only
        // clearDeListedStockByAccount empties it.
        if (list.isNullOrEmpty()) return
        val tmpList = deListedStockMap[account] ?: ArrayList()
        tmpList.clear()
        tmpList.addAll(list)
        deListedStockMap[account] = tmpList
    }

    fun clearDeListedStockByAccount(account: String) {
        if (deListedStockMap.containsKey(account)) {
            deListedStockMap[account]?.clear()
        }
    }

    /**
     * 当前账户是否需要展示停牌重组提示
     */
    fun isNeedShowDeListedTipByAccount(account: String): Boolean {
        val list = deListedStockMap[account] ?: ArrayList<EQBasicStockInfo>()
        // An account with no flag counts as wanting the tip, which still needs at least one stored
        // stock.
        return (showDeListedTipMap[account] ?: true) && list.isNotEmpty()
    }

    fun getDeListedTip(userAccount: BaseUserAccount): String {
        // The lookup uses nickName, so the lists must be stored under the nickname for any text to
        // appear.
        val list = deListedStockMap[userAccount.nickName] ?: ArrayList()
        if (list.isEmpty()) return ""
        val context = AppContext.getContext()
        val stringBuilder = StringBuilder()
        // Demo accounts use a format that takes the stock code twice plus the exchange, and others
        // take code and exchange. Every entry is followed by four spaces.
        if (userAccount.isDemo) {
            list.forEach {
                stringBuilder.append(
                    String.format(
                        context.getString(R.string.notice_delisted_mncg_msg),
                        it.mStockCode, it.mExchange, it.mStockCode
                    ) + "    "
                )
            }
        } else {
            list.forEach {
                stringBuilder.append(
                    String.format(
                        context.getString(R.string.notice_delisted_msg),
                        it.mStockCode, it.mExchange
                    ) + "    "
                )
            }
        }
        return stringBuilder.toString()
    }
}
