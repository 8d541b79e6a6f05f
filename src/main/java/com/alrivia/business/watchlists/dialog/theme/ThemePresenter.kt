/*
 * Turns a theme into a watchlist group in three chained steps: requestStockThemeList fetches the
 * theme's stocks through ThemeModel into stocks, createStockGroup creates a group under a name
 * that does not clash, and addStockToGroup adds the stored stocks to that group. The view gets
 * onCreateSuccess when the add succeeds and showError(7) on an empty list or a reported failure.
 * The name set filled in init is read by createName, and stocks is shared between the fetch and
 * the add, so it must be filled before the group is created.
 */
package com.alrivia.business.watchlists.dialog.theme

import android.content.Context
import android.widget.Toast
import com.alrivia.business.firstpage.stockrankingpage.bean.SimpleStockThemeRequest
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlists.stockgroup.StockGroupManager
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.CustomGroup
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.AppLanguageManager
import unnamed.EmptyCoroutineScope
import unnamed.ExceptionHandler
import unnamed.LogUtil
import unnamed.Logger18
import unnamed.ToastUtils2
import unnamed.launch

class ThemePresenter(
    val context: Context,
    val themeCode: String,
    val themeMarket: String,
    val themeName: String,
    val blockId: String,
    val view: IThemeDialogView
) {

    /**
     * Names that createName will not return unchanged: every group name from StockGroupManager
     * plus four fixed reserved names added in init.
     */
    private val mExistingBKNameSet = mutableSetOf<String>()
    val stocks = mutableListOf<EQBasicStockInfo>()

    var mModel: ThemeModel = ThemeModel(FRAME_ID)

    init {
        val bkList = StockGroupManager.getInstance().getBanKuaiModelList()
        bkList?.forEach { mExistingBKNameSet.add(it.getBkName()) }
        mExistingBKNameSet.add("我的股票")
        mExistingBKNameSet.add("My Cryptos")
        mExistingBKNameSet.add("My Stocks")
        mExistingBKNameSet.add("数字货币")
    }

    private fun addStockToGroup(group: CustomGroup) {
        EmptyCoroutineScope.launch(
            ThemeGroupExceptionHandler(ExceptionHandler.Key)
        ) {
            // Each fetched stock becomes a Security built from its code, market and name.
            val securities = stocks.map {
                Security.create(it.mStockCode, it.mMarket, it.mStockName)
            }
            val b = group.addSecurities(securities)
            // Only a result of 0 counts as success; any other value goes to showError.
            if (b == 0) {
                ToastUtils2.makeText(context, R.string.dialog_theme_add_success, Toast.LENGTH_SHORT)
                    .show()
                view.onCreateSuccess()
            } else {
                view.showError(7)
            }
        }
    }

    /**
     * Appends the smallest free counter to a taken name, recursing upward from i; for example, if
     * "Tech" and "Tech1" are both in the set, the result is "Tech2", and a name not in the set is
     * returned as is.
     */
    fun createName(name: String, i: Int = 1): String {
        val tempName = name + i
        var newName = if (mExistingBKNameSet.contains(name)) {
            if (!mExistingBKNameSet.contains(tempName)) {
                tempName
            } else {
                createName(name, i + 1)
            }
        } else {
            name
        }
        return newName

    }

    fun createStockGroup() {
        val mBKName = createName(themeName)
        val map = mutableMapOf<String, String>()
        // Tags the group with the theme's code and market joined by an underscore, so code A with
        // market B is stored as "A_B".
        map["ext_ainv_theme"] = "${themeCode}_${themeMarket}"
        EmptyCoroutineScope.launch {
            val result = WatchListManager.groupModifyService.addThemeGroup(
                mBKName,
                map
            )

            result.onSuccess {
                // The group only receives stocks after creation succeeds, which keeps the add from
                // running without a target group.
                addStockToGroup(it as CustomGroup)
            }

            result.onFailure {
                view.showError(7)
                Logger18.ofDefault()
                    .e("ThemeGroup", "createStockGroup failed: $themeCode" + "_" + themeMarket, it)
            }
        }

    }

    fun requestStockThemeList() {
        // The request's version field is "1" when the app language is Chinese and "2" otherwise.
        val version = if (AppLanguageManager.isChinese()) "1" else "2"
        val request = SimpleStockThemeRequest(
            0, 200, "199112", "D", blockId,
            version,
            themeCode, themeMarket
        )
        mModel.getStockThemeList(request).subscribe(object :
            RxSubscribe<List<EQBasicStockInfo>>() {
            override fun error(e: ExceptionWrapper) {
                super.error(e)
                view.showError(7)
                LogUtil.logException(e)
            }

            override fun next(response: List<EQBasicStockInfo>) {
                // An empty list leaves stocks untouched and creates no group.
                if (response.size == 0) {
                    view.showError(7)
                    return
                }
                // Clearing first means a repeated request replaces the previous stocks instead of
                // adding to them.
                stocks.clear()
                stocks.addAll(response)
                createStockGroup()
            }
        })
    }

    companion object {
        const val FRAME_ID = 4408
    }
}
