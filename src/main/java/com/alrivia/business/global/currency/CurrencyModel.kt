/*
 * Fetches exchange rates for the stored currencies that have an id and writes them into
 * CurrencyRepository. questCurrency builds the query from a prompt_id and source that depend on
 * the build channel, plus the joined ids and their count from getItems. It sends the query through
 * ICurrencyService as an Rx call. On success, next picks the value column and passes each row's id
 * and value to updateRate. On error, the request is retried once and logged.
 */
package com.alrivia.business.global.currency

import android.content.Context

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.global.oem.curve.currency.CurrencyRepository

import com.alrivia.business.global.currency.entity.CurrencyResult

import unnamed.BuildChannel
import unnamed.GsonUtil2
import unnamed.Logger18

class CurrencyModel {

    /**
     * Only currencies with a non-empty id are sent, so data_limit matches the number of codes; ids
     * USD, empty and EUR give parser_code "USD,EUR" and data_limit "2".
     */
    private fun getItems(context: Context): Map<String, String> {
        val dataList =
            CurrencyRepository.getInstance(context).currencyList.filter { it.id.isNullOrEmpty().not() }
        val codes: String = dataList.map { it.id }.joinToString(",")
        val params = mapOf(
            "parser_code" to codes,
            "data_limit" to "${dataList.size}"
        )
        return params
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun questCurrency(context: Context, needRetry : Boolean = true) {
        // The request keys are put in first and the item entries after them, so the map holds four
        // query parameters in total.
        val map = buildMap {
            if (BuildChannel.isRelease())
                put("prompt_id", "66c729022469232237ed5a16")
            else
                put("prompt_id", "66c57261920e8a30437ad80b")
            put("source", if (BuildChannel.isRelease()) "alrivia_exchange_rate" else "thsmobileweb-fuyao-prompt2data-config")
        }.toMutableMap().apply {
            putAll(getItems(context))
        }
        val service = Api.getApiService(ICurrencyService::class.java)
        service.getCurrency(map).compose(RxHelper.handleResult()).subscribe(object : RxSubscribe<CurrencyResult>(false) {
            override fun error(e: ExceptionWrapper) {
                // The repeat call passes false, so at most one retry happens; a second failure is
                // only logged.
                if(needRetry)
                    questCurrency(context, false)
                Logger18.ofDefault().e(TAG, GsonUtil2.toJson(map), e)
            }

            override fun next(res: CurrencyResult) {
                // falls back to the default key when no column matches
                var usdColName = "宏观@值"
                // The first column whose feKey contains the default key wins, and its full feKey
                // is then used to read every row.
                for (column in res.queryResult.columns) {
                    if (column.feKey.contains(usdColName)) {
                        usdColName = column.feKey
                        break
                    }
                }
                val rep = CurrencyRepository.getInstance(context)
                res.queryResult.datas.forEach {
                    val code = it["宏观@id"]
                    val value = it[usdColName]
                    Logger18.ofDefault().d(TAG,"$code $value")
                    // Rows missing either the id or the chosen value key are skipped rather than
                    // stored.
                    if (code != null && value != null)
                        rep.updateRate(code, value)
                }
                Logger18.ofDefault().d(TAG, GsonUtil2.toJson(res))
            }
        })
    }

    companion object {
        private const val TAG = "CurrencyModel"
    }
}
