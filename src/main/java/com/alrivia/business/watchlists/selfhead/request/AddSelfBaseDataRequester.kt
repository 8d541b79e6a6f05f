/*
 * Fetches quote columns for one stock or a list of stocks through MiddlewareProxy and turns the
 * reply into plain strings or AddSelfBaseData items for a callback. requestSingle or requestList
 * stores the callback in mCallBack and subscribes. receive then unsubscribes, releases the
 * EventBus2 id and dispatches by callback type: BaseDataCallBack gets the first value of each
 * column, and BaseDataListCallBack gets a built list. Because mCallBack is a single field, a
 * second request sent before the first reply replaces the callback that receive will use.
 */
package com.alrivia.business.watchlists.selfhead.request

import android.text.TextUtils
import com.alrivia.business.watchlists.selfhead.model.AddSelfBaseData
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.middleware.data.mobile.StuffTableStruct
import unnamed.BaseStruct
import unnamed.EventBus2
import unnamed.LogUtil2
import unnamed.MessageReceiver3

class AddSelfBaseDataRequester<C> : MessageReceiver3 {

    private var mCallBack:C? = null

    override fun request() {
    }

    override fun receive(baseStruct: BaseStruct?) {
        MiddlewareProxy.unSubscribe(this)
        EventBus2.releaseId(this)
        // Replies of any other struct type, or replies that arrive with no stored callback, are
        // dropped after the unsubscribe above.
        if (baseStruct is StuffTableStruct) {
            val callBack = mCallBack?:return
            if(callBack is BaseDataCallBack){
                val price = getSingleData(baseStruct.getData(10))
                val prePrice = getSingleData(baseStruct.getData(6))
                val date = getSingleData(baseStruct.getData(ID_TRADE_DATE))
                LogUtil2.info("AddSelfHeadManager", "INFO single base data, price=$price prePrice=$prePrice date=$date")
                callBack.onReceiveData(price,prePrice,date)
            }
            if(callBack is BaseDataListCallBack){
                val idList = baseStruct.getData(4)
                val marketList = baseStruct.getData(34338)
                val priceArray = baseStruct.getData(10)
                val prePriceArray = baseStruct.getData(6)
                val dateArray = baseStruct.getData(ID_TRADE_DATE)
                LogUtil2.info(
                    "AddSelfHeadManager",
                    "INFO list base data, priceSize=${priceArray?.size} prePrice=${prePriceArray?.size} date=${dateArray?.size}"
                )
                // The list callback fires only when ids, markets and dates are present, non-empty
                // and the same size, and at least one price column matches that size. For example,
                // 3 ids, 3 markets, 3 dates, no price column and 3 prePrice values pass, while 3
                // ids with 2 dates produce no callback at all.
                if(idList!=null && marketList !=null && dateArray !=null && (priceArray !=null || prePriceArray !=null)){
                    if(idList.isNotEmpty() && idList.size == marketList.size && idList.size == dateArray.size
                        && ((priceArray!=null && idList.size == priceArray.size) || (prePriceArray !=null && idList.size == prePriceArray.size))){
                        val resultList = buildBaseData(idList,marketList,priceArray,prePriceArray,dateArray)
                        callBack.onReceiveList(resultList)
                    }
                }

            }
        }
    }

    private fun buildBaseData(
        idList:Array<String>,
        marketList:Array<String>,
        priceArray:Array<String>?,
        prePriceArray:Array<String>?,
        dateArray:Array<String>
    ):List<AddSelfBaseData>{
        val addSelfBaseDataList = ArrayList<AddSelfBaseData>()
        for (index in idList.indices){
            val id = idList[index]
            val market = marketList[index]
            // Rows with an empty id or market, or with a date that AddSelfHeadUpClient.isValidDate
            // rejects, are left out, so the result can be shorter than idList.
            if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(market)){
                val date = dateArray[index]
                if(!AddSelfHeadUpClient.isValidDate(date)){
                    continue
                }
                val baseData = AddSelfBaseData(id, market)
                baseData.time = date
                var floatPrice:Double = Double.NaN
                var priceStr = ""
                // fall back to the previous price when the current price is not a number
                if(priceArray!=null && priceArray.size > index) {
                    floatPrice = strToDouble(priceArray[index])
                    priceStr = priceArray[index]
                    if(floatPrice.isNaN() && prePriceArray !=null && prePriceArray.size >index){
                        floatPrice = strToDouble(prePriceArray[index])
                        priceStr = prePriceArray[index]
                    }
                }
                // For price "abc" and prePrice "12.5", the item gets price 12.5 and priceStr
                // "12.5"; when neither parses, the item is still added with price NaN and an empty
                // priceStr.
                if(!floatPrice.isNaN()){
                    baseData.price = floatPrice
                    baseData.priceStr = priceStr
                }
                addSelfBaseDataList.add(baseData)
            }
        }
        return addSelfBaseDataList
    }

    /**
     * Returns the first element, or an empty string when the array is null, is empty or starts
     * with an empty value.
     */
    private fun getSingleData(stockList: Array<String>?):String{
        if(stockList == null || stockList.isEmpty() || TextUtils.isEmpty(stockList[0])){
            return ""
        }
        return stockList[0]
    }

    fun requestSingle(hxNum: Int, code: String?, market: String?,callBack:C?){
        // A missing code, market or callback returns silently, without touching mCallBack or
        // subscribing.
        if(TextUtils.isEmpty(code) || TextUtils.isEmpty(market) || callBack == null)return
        mCallBack = callBack
        val requestText = getSingleReqTxt(code?:"",market?:"")
        MiddlewareProxy.subscribeRequest(hxNum, PAGE_ID, EventBus2.getId(this), requestText, true, false, ID_SINGLE, null, 1)
    }

    fun requestList(hxNum:Int,stocks:List<Pair<String, String>>,callBack: C?){
        if(callBack == null)return
        mCallBack = callBack
        val requestText = getStockListReqTxt(stocks)
        MiddlewareProxy.subscribeRequest(hxNum, PAGE_ID, EventBus2.getId(this), requestText, true, false, ID_LIST, null, 1)
    }

    private fun getSingleReqTxt(code:String,market:String):String{
        return buildRequestText(ID_SINGLE_STR,"${code}|","${market}|")
    }

    /**
     * Each pair is code first and market second; [("A1","M1"),("B2","M2")] gives codes "A1|B2|"
     * and markets "M1|M2|", with every value ending in a bar.
     */
    private fun getStockListReqTxt(stocks:List<Pair<String,String>>):String{
        val idList = StringBuilder()
        val marketList = StringBuilder()
        for(pair in stocks){
            idList.append("${pair.first}|")
            marketList.append("${pair.second}|")
        }
        val codes = idList.toString()
        val markets = marketList.toString()
        return buildRequestText(ID_LIST_STR,codes,markets)
    }

    private fun buildRequestText(columns:String,codes:String,markets:String): String {
        // Produces three CRLF-prefixed key lines, for example
        // "\r\nstocklist=A1|\r\nmarketlist=M1|\r\ncolumnorder=10|6|36104|".
        return "\r\nstocklist=$codes" + "\r\nmarketlist=$markets" + "\r\ncolumnorder=$columns"
    }

    companion object{
        private const val PAGE_ID = 4080
        /**
         * Each text column list must name the same ids in the same order as the int array passed
         * with it to subscribeRequest.
         */
        private const val ID_SINGLE_STR = "10|6|36104|"
        private val ID_SINGLE = intArrayOf(10,6,ID_TRADE_DATE)
        private const val ID_LIST_STR = "4|34338|10|6|36104|"
        private val ID_LIST = intArrayOf(4,34338,10,6,ID_TRADE_DATE)
        private const val ID_TRADE_DATE = 36104

        fun strToDouble(value:String?):Double{
            try {
                return if(TextUtils.isEmpty(value)){
                    Double.NaN
                }else value?.toDouble() ?: Double.NaN
            }catch (e:Exception){
                return Double.NaN
            }
        }
    }

}
