/*
 * Parses a WSB stock-list JSON object into a StockListBaseBean and converts ranking responses to
 * and from a StuffTableStruct table. jsonWSBResult builds one ContentBean per element of the
 * content array, with placeholder quote cells sized to the request's field list. The two transform
 * methods pass value and color maps through TextLayoutUtils in opposite directions. No state is
 * kept between calls.
 */
package com.alrivia.business.firstpage.stockrankingpage

import com.alrivia.business.firstpage.stockrankingpage.bean.StockListBaseBean
import com.alrivia.business.firstpage.stockrankingpage.bean.StockRankingResponse
import com.alrivia.business.firstpage.stockrankingpage.bean.StockWsbRequest
import com.evtanix.middleware.data.mobile.StuffTableStruct
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsonUtils5
import unnamed.LogUtil2
import unnamed.TextLayoutUtils

open class StockBaseModel {

    /**
     * Text fields go through StockListUtils.setDataStr; hotTag and newTag come from optInt, so a
     * missing key yields 0.
     */
    fun jsonWSBResult(request: StockWsbRequest, jsonObject: JSONObject): StockListBaseBean {
        val mStockListBaseBean = StockListBaseBean()
        val contentBean: MutableList<StockListBaseBean.ContentBean> = ArrayList()
        if (jsonObject.toString().isEmpty()) {
            StockListUtils.sendElk("WSB列表请求失败", "result:$jsonObject", 62003, "stockWsbList")
            return mStockListBaseBean
        }
        try {
            // getJSONArray throws JSONException when "content" is absent, so that case returns an
            // empty bean whose isLast was never set.
            val content = jsonObject.getJSONArray("content")
            for (i in 0 until content.length()) {
                val bean = StockListBaseBean.ContentBean()
                val js_data = content.getJSONObject(i)
                bean.stockName = StockListUtils.setDataStr(js_data.optString("stockName"))
                bean.stockCode = StockListUtils.setDataStr(js_data.optString("stockCode"))
                bean.marketId = StockListUtils.setDataStr(js_data.optString("marketId"))
                bean.lastPrice = StockListUtils.setDataStr(js_data.optString("price"))
                bean.hotTag = js_data.optInt("hotTag")
                bean.newTag = js_data.optInt("newTag")
                bean.labels = JsonUtils5.getString(js_data, "labels")

                // pushData and pushDataColor are filled in the same loop, so they always have
                // equal length.
                bean.pushData = ArrayList()
                bean.pushDataColor = ArrayList()
                // one placeholder cell per requested quote field
                for (hqDataType in request.hqDataTypeList) {
                    bean.pushData.add("--")
                    bean.pushDataColor.add(-1)
                }
                contentBean.add(bean)
            }

            // Beans are copied only after the whole array parsed, so a bad element midway leaves
            // content empty rather than partly filled.
            mStockListBaseBean.content.addAll(contentBean)
            mStockListBaseBean.isLast = jsonObject.optBoolean("last")
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
        return mStockListBaseBean
    }

    /**
     * Only value data, color data, row and col are carried into the struct; stockRankingList is
     * not.
     */
    fun transformBeanToStruct(response: StockRankingResponse): StuffTableStruct? {
        val struct = StuffTableStruct(false)
        struct.setValueData(TextLayoutUtils.toValueData(response.valueMap))
        struct.setColorData(TextLayoutUtils.toColorData(response.colorMap))
        struct.setRow(response.row)
        struct.setCol(response.col)
        return struct
    }

    /**
     * stockRankingList is taken from mResponse because the struct does not hold it; row and col
     * are not set on the new response.
     */
    fun transformStructToBean(
        stuffTableStruct: StuffTableStruct,
        mResponse: StockRankingResponse
    ): StockRankingResponse? {
        val response = StockRankingResponse()
        response.stockRankingList = mResponse.stockRankingList
        response.setmValueMap(TextLayoutUtils.toValueMap(stuffTableStruct.getValueData()))
        response.setmColorMap(TextLayoutUtils.toColorMap(stuffTableStruct.getColorData()))
        return response
    }
}
