/*
 * Builds a gateway request that fetches an industry or theme index list, parses the reply into
 * ThemeBean rows and passes them through a DataListenerWrapper. The wrapper gives the rows' stocks
 * to a shared IndustryGmsRepository. Each repository emission rewrites the rows' index rate and
 * top stock, then forwards the rows to the outer DataListener. setRequestManager supplies the
 * componentId used in the polling request id, so it should run before createThemeListRequest.
 * resume and cancel start and stop the repository request, and onRemove detaches the listener.
 */
package com.alrivia.business.firstpage.component.industrytheme.layout

import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient
import com.alrivia.business.common.tcpclients.common.TransCallbackJSONObject
import com.alrivia.business.firstpage.ark.LhSortEnum
import com.alrivia.business.firstpage.component.industrytheme.IndustryThemeComponent
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.alrivia.business.firstpage.stockrankingpage.bean.StockThemeRequest
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.firstpage.stockrankingpage.stockthemelist.StockThemeTabFactory
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import com.alrivia.idea.Text
import com.alrivia.lib_http.work.ErrorData

import java.math.BigDecimal
import java.util.Arrays

import org.json.JSONObject

class ListLayoutPresent(private var mDataListener: DataListener?) {

    interface DataListener {
        fun notifyDataChange(list: MutableList<ThemeBean>)
    }

    private var requestManager: QuoteComponentRequestManagerInterface? = null
    private var componentId: String? = ""
    private var dataListenerWrapper: DataListenerWrapper? = null
    /**
     * One repository per presenter, shared by every wrapper this presenter creates.
     */
    val industryGmsRepository = IndustryGmsRepository(mutableListOf())

    companion object {
        // Passed to setInterval only when polling is enabled in createThemeListRequest.
        private const val REFRESH_TIME = 60000
    }

    /**
     * Single mutable request reused by every call; createThemeListRequest overwrites its tag each
     * time, so the last view wins.
     */
    var mRequest = StockThemeRequest(0, 5, "199112", LhSortEnum.DESC.toString(), "").apply {
        hqDataTypeList = StockThemeTabFactory.createBKDataType()
        titleType = "1"
    }

    fun cancel() {
        industryGmsRepository.cancelRequest()
    }

    fun createThemeListRequest(
        view: String?,
    ): AbstractH5TcpClientI? {
        mRequest.apply {
            // "industry" and "themes" map to their list tags; any other value, including null,
            // sends an empty tag.
            tag = when (view) {
                "industry" -> {
                    "industry_gics_level_3"
                }
                "themes" -> {
                    "us_concept"
                }
                else -> ""
            }
        }

        // The query string is the request's toString output appended after "?".
        val themeListUrl = StringBuilder(UrlManager.getInstance().getUrlByBuildType("stock_theme_list")).apply {
            append("?")
            append(mRequest.toString())
        }

        // The wrapper is created once and reused; after onRemove the next call builds a new one
        // around a null listener.
        val wrapper = dataListenerWrapper
            ?: DataListenerWrapper(mDataListener, industryGmsRepository).also { dataListenerWrapper = it }
        val callback = ThemeListCallback(wrapper, view)

        return CommonTransGWClient.Builder()
            .setUrl(themeListUrl.toString())
            .setFlag("get")
            .setCallback(callback)
            .encryptBuild()
            .apply {
                // Poll periodically only while trading state is 3
                if (StockStateManager.getInstance().tradingState == 3) {
                    // For example, componentId "c1" and view "themes" give the id
                    // "c1themesThemeListRequest".
                    setRequestId(componentId + view + "ThemeListRequest")
                    setInterval(REFRESH_TIME)
                }
                IndustryThemeComponent.LOGGER.d(
                    "IndustryThemeComponent",
                    "$view request ThemeList :${clientLogInfo()}"
                )
            }

    }


    /**
     * Marking the wrapper released first stops its repository observer from forwarding.
     */
    fun onRemove() {
        // Only requests created after this line see the null; the existing wrapper stops forwarding.
        dataListenerWrapper?.released = true
        dataListenerWrapper = null
        mDataListener = null
    }

    fun resume() {
        industryGmsRepository.sendGmsRequest()
    }

    /**
     * componentId defaults to an empty string when this is never called.
     */
    fun setRequestManager(
        requestManager: QuoteComponentRequestManagerInterface?,
        componentId: String?
    ) {
        this.requestManager = requestManager
        this.componentId = componentId
    }

    class DataListenerWrapper(val listener: DataListener?, val industryGmsRepository: IndustryGmsRepository) :
        DataListener {

        /**
         * Holds the last non-empty list; observer updates change these same ThemeBean objects in
         * place.
         */
        var currList: MutableList<ThemeBean>? = null
        internal var released = false

        init {
            // Each wrapper registers its own observer; createThemeListRequest reuses the wrapper
            // until onRemove.
            industryGmsRepository.observeForever {
                currList?.forEach { s ->
                    val model = it[s.themeQuote.stock.underscoreCode]
                    if (model != null) {
                        s.themeQuote = s.themeQuote.withQuote(
                            Quote.builder().withRate(
                                BigDecimal.valueOf((model.industryModel.changeRate ?: 0.0) / 100.0)

                            ).build()
                        )

                        val topStock = model.topStockModel
                        if (topStock != null) {
                            val quote = Quote.builder().withRate(
                                BigDecimal.valueOf((topStock.changeRate ?: 0.0) / 100.0)

                            ).build()
                            // Without both market and code, the row keeps its previous stockQuote.
                            if (topStock.market != null && topStock.code != null) {
                                val stock =
                                    Stock.of(
                                        topStock.market!!, topStock.code!!,
                                        Text.of(model.topStockName)
                                    )
                                s.stockQuote = StockQuote.create(stock, quote)
                            }
                        }

                    }
                }
                // The list is forwarded even if no row matched, but not after release or before
                // any list arrived.
                if (!released) currList?.let { it1 -> listener?.notifyDataChange(it1) }
            }
        }

        override fun notifyDataChange(list: MutableList<ThemeBean>) {
            // Empty lists, including the one sent by onFailed, are ignored, so the previous rows
            // and the stock list stay in place.
            if (list.isNotEmpty()) {
                currList = list
                val stocks = mutableListOf<Stock>()
                for (theme in list) {
                    val stock: Stock = theme.themeQuote.stock
                    stocks.add(stock)
                }
                // Hands the index stocks to the repository, which keys its models by
                // underscoreCode.
                industryGmsRepository.updateStockList(stocks)
            }
        }
    }

    class ThemeListCallback(val dataListener: DataListener, val pageType: String?) :
        TransCallbackJSONObject() {

        /**
         * The empty list goes to the wrapper, which ignores it, and the error is then logged.
         */
        override fun onFailed(data: ErrorData?) = dataListener.notifyDataChange(mutableListOf()).apply {
            IndustryThemeComponent.LOGGER.e(
                "IndustryThemeComponent",
                "request ListLayout $pageType onFailed",
                Exception(data.toString())
            )
        }

        override fun onSucceed(i18nMsg: String, data: JSONObject) {
            val list = parseJsonResult(data)
            dataListener.notifyDataChange(list)

        }

        private fun parseJsonResult(`object`: JSONObject): MutableList<ThemeBean> {
            val list = mutableListOf<ThemeBean>()
            try {
                // A missing key throws, and the catch returns the rows parsed so far.
                val array = `object`.getJSONObject("blockThematicPage").getJSONArray("content")
                if (array.length() <= 0) {
                    IndustryThemeComponent.LOGGER.i(
                        "IndustryThemeComponent",
                        "parseJsonResult $pageType contents isEmpty"
                    )
                }
                for (i in 0 until array.length()) {
                    // Non-object entries are skipped; missing fields become empty strings through
                    // optString.
                    val beanObject = array.optJSONObject(i) ?: continue
                    val stock = Stock.of(
                        beanObject.optString("indexMarket"),
                        beanObject.optString("indexCode"),
                        Text.of(beanObject.optString("indexName"))
                    )
                    // Rows start with only the index quote; top stock and rates come later from
                    // the repository.
                    val stockQuote = StockQuote.fromStock(stock)
                    val themeBean = ThemeBean(stockQuote)
                    list.add(themeBean)
                }
            } catch (e: Exception) {
                IndustryThemeComponent.LOGGER.e(
                    "IndustryThemeComponent",
                    "parseJsonResult $pageType error",
                    e
                )
            }
            // Logs the parsed index codes, even when parsing failed part way.
            IndustryThemeComponent.LOGGER.i(
                "IndustryThemeComponent",
                "parseJsonResult $pageType contents = ${Arrays.toString(list.map {
                    it.themeQuote.stock.code
                }.toTypedArray())}"
            )

            return list
        }

    }
}
