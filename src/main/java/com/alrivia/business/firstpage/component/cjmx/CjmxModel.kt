/*
 * Collects trade-detail rows for one stock from three CjmxClient instances, one per PERIOD, and
 * passes the newest size rows to a DataCallback. request registers only the clients the current
 * delayed trading state needs. Each client reports through onDataCallback, which stores rows per
 * period and calls checkCallback. checkCallback reads the state again, joins the period lists in
 * PRE, NORMAL, POST order and trims the result. onRemove undoes the registration.
 */
package com.alrivia.business.firstpage.component.cjmx

import com.alrivia.business.common.tcpclients.CjmxClient
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.landevex.entities.EQBasicStockInfo
import unnamed.LogUtil2
import unnamed.MmkvManager

/**
 * size comes from KEY_CJMX_COUNT in the default MMKV store, 5 when unset, and caps the rows in
 * each refresh.
 */
class CjmxModel(
    var stock: EQBasicStockInfo,
    var callback: DataCallback,
    val requestManager: QuoteComponentRequestManagerInterface?,
    var size: Int = MmkvManager.getInstance().defaultMmkv.getInt(
        "KEY_CJMX_COUNT",
        5
    )
): CjmxClient.DataCallback {

    /**
     * All three clients exist from construction; request decides which ones are registered.
     */
    private val preClient = CjmxClient(stock, CjmxClient.PERIOD.PRE, 2360, this)
    private val normalClient = CjmxClient(stock, CjmxClient.PERIOD.NORMAL, 2360, this)
    private val postClient = CjmxClient(stock, CjmxClient.PERIOD.POST, 2360, this)


    /**
     * Set on a period's first delivery and never cleared; only preDataInited gates output, in
     * state 2.
     */
    var preDataInited = false
    var normalDataInited = false
    var postDataInited = false

    var preData: MutableList<Map<String,String>> = ArrayList()
    var normalData: MutableList<Map<String,String>> = ArrayList()
    var postData: MutableList<Map<String,String>> = ArrayList()

    /**
     * Sends the fewest trailing periods that already exceed size. With size 5, six POST rows go
     * alone; 3 POST and 4 NORMAL give NORMAL+POST, 7 rows; 2 POST and 2 NORMAL give all three
     * lists.
     */
    private fun checkCallbackAlltime(){

        val temp = ArrayList<Map<String,String>>()
        if (postData.size>size){
            doCallback(postData)
        }else{
            if (postData.size+normalData.size>size){
                temp.addAll(normalData)
                temp.addAll(postData)
                doCallback(temp)
            }else{
                temp.addAll(preData)
                temp.addAll(normalData)
                temp.addAll(postData)
                doCallback(temp)
            }
        }
    }


    /**
     * Keeps only the last size rows, so 7 rows with size 5 become subList(2, 7), a view of the
     * given list rather than a copy.
     */
    private fun doCallback(list:List<Map<String,String>>){
        if(list.size > size){
            callback.onDataRefresh(list.subList(list.size-size,list.size))
        }else{
            callback.onDataRefresh(list)
        }
    }

    /**
     * States other than 1, 2, 3, 5, 6 and 7 emit nothing; state 3 emits even before any delivery,
     * possibly an empty list.
     */
    fun checkCallback(){
        val state = StockStateManager.getInstance().getDelayTradingState()
        LogUtil2.debug(TAG,"checkCallback "+"$state "+"$preDataInited && $postDataInited && $normalDataInited")
        when(state){
            2 -> {
                if (preDataInited){
                    val temp = ArrayList<Map<String,String>>()
                    temp.addAll(preData)
                    doCallback(temp)
                }
            }
            3 ->{
                if (normalData.size>size){
                    doCallback(normalData)
                }else{
                    val temp = ArrayList<Map<String,String>>()
                    temp.addAll(preData)
                    temp.addAll(normalData)
                    doCallback(temp)
                }
            }
            1 -> {
                checkCallbackAlltime()
            }
            5 -> {
                checkCallbackAlltime()
            }
            6 -> {
                checkCallbackAlltime()
            }
            7 -> checkCallbackAlltime()
        }

    }

    /**
     * With z true, rows are appended; otherwise the passed list object itself replaces the stored
     * one, so later appends go into it.
     */
    override fun onDataCallback(
        period: CjmxClient.PERIOD,
        z: Boolean,
        data: List<Map<String, String>>
    ) {
        when(period){
            CjmxClient.PERIOD.PRE -> {
                if (z) preData.addAll(data) else preData = data as MutableList<Map<String, String>>

                preDataInited = true
                checkCallback()
            }
            CjmxClient.PERIOD.NORMAL -> {
                if (z) normalData.addAll(data) else normalData = data as MutableList<Map<String, String>>

                normalDataInited = true
                checkCallback()
            }
            CjmxClient.PERIOD.POST -> {
                if (z) postData.addAll(data) else postData = data as MutableList<Map<String, String>>

                postDataInited = true
                checkCallback()
            }
            else -> {}
        }
    }

    /**
     * Errors are only logged; no refresh is sent and stored rows stay.
     */
    override fun onError(period: CjmxClient.PERIOD, code: Int, msg: String) {
        LogUtil2.debug(TAG,"onError "+"$period $msg")
    }

    /**
     * With a null requestManager, only the unregistering happens.
     */
    fun onRemove(){
        preClient.unRegister()
        postClient.unRegister()
        normalClient.unRegister()
        requestManager?.removeClient(COMPONENT_ID,preClient.getRequestId())
        requestManager?.removeClient(COMPONENT_ID,postClient.getRequestId())
        requestManager?.removeClient(COMPONENT_ID,normalClient.getRequestId())
    }

    /**
     * These states match checkCallback: 2 needs PRE, 3 adds NORMAL, and 1, 5, 6 and 7 need all
     * three.
     */
    fun request() {
        val state = StockStateManager.getInstance().getDelayTradingState()
        when(state){
            2 -> {
                requestManager?.registerClient(COMPONENT_ID, preClient)
            }
            3 ->{
                requestManager?.registerClient(COMPONENT_ID, preClient)
                requestManager?.registerClient(COMPONENT_ID, normalClient)
            }
            1 -> {
                requestManager?.registerClient(COMPONENT_ID, preClient)
                requestManager?.registerClient(COMPONENT_ID, normalClient)
                requestManager?.registerClient(COMPONENT_ID, postClient)
            }
            5 -> {
                requestManager?.registerClient(COMPONENT_ID, preClient)
                requestManager?.registerClient(COMPONENT_ID, normalClient)
                requestManager?.registerClient(COMPONENT_ID, postClient)
            }
            6 -> {
                requestManager?.registerClient(COMPONENT_ID, preClient)
                requestManager?.registerClient(COMPONENT_ID, normalClient)
                requestManager?.registerClient(COMPONENT_ID, postClient)
            }
            7 -> {
                requestManager?.registerClient(COMPONENT_ID, preClient)
                requestManager?.registerClient(COMPONENT_ID, normalClient)
                requestManager?.registerClient(COMPONENT_ID, postClient)
            }
        }
    }

    interface DataCallback {
        fun onDataRefresh(data: List<Map<String, String>>)
    }
    /**
     * Re-emits from rows already held, so raising size from 5 to 10 shows up to 10 stored rows
     * without a new request.
     */
    fun resetSize(size:Int){
        this.size = size
        checkCallback()
    }

    companion object{
        private const val COMPONENT_ID = "tradeDetailComponent"
        const val TAG = "THM_CJMX"
    }

}
