/*
 * Requests US pre- and post-market minute data for the unit's stock through the curve controller
 * and passes received data on to an optional listener. When the controller reports it is ready,
 * the unit resets its state, registers itself for clicks and over-scroll, and queues a request for
 * tech id 7001. requestIndexBarInfo later adds or replaces the same kind of request. Both requests
 * use the parameter map built by getParamMap.
 */
package com.alrivia.business.curve.view

import com.alrivia.business.curve.controller.CurveCtrlInterface
import com.alrivia.business.curve.controller.CurveCtrlNew
import com.alrivia.business.curve.controller.RequestStruct
import com.alrivia.business.curve.data.CurveDataBean
import com.landevex.entities.EQBasicStockInfo

/**
 * 美股盘前盘后分时，请求参数带 trade_class 与 needprepost
 */
class UsPrePostFenshiUnit(private var requestParam: String?) : FenshiUnit() {

    var iReceiveDataListener: IReceiveDataListener? = null

    override fun notifyCurveCtrlInitComplete(pageKey: String?, cci: CurveCtrlInterface?) {
        addNewPrePostRequest(pageKey, cci)
    }

    private fun addNewPrePostRequest(mPageKey: String?, cci: CurveCtrlInterface?) {
        this.mPageKey = mPageKey
        this.isRecieveData = false
        this.useDefaultTech = false
        mCurrentPeriod = -1
        cci?.addCurveClikedListener(mPageKey, this)
        cci?.addOverScrollListeners(this.mPageKey, this)
        this.mCurrentTechId = 7001

        // Nothing is requested when the code is null or empty. Inside run, this is the code
        // string, hence the qualified references to the unit.
        stockInfo?.mStockCode?.run {
            if(this.isNotEmpty()) {
                val paramMap = getParamMap()
                val structFS7001 = RequestStruct().apply {
                    vid = mVid
                    rid = mRid
                    techid = mCurrentTechId
                    setInitTechid(mCurrentTechId)
                    isUpUnit = true
                    params = paramMap
                    onReceiveDataListener = this@UsPrePostFenshiUnit
                }
                cci?.addRequest(this@UsPrePostFenshiUnit.mPageKey, structFS7001)
            }
        }
    }

    private fun getParamMap(): HashMap<String, String> {
        val paramMap = HashMap<String, String>()
        paramMap["stockcode"] = stockInfo.mStockCode
        paramMap["marketid"] = stockInfo.mMarket
        paramMap["stockname"] = stockInfo.mStockName
        paramMap["pinterval"] = mPinterval
        // A null requestParam is sent as an empty trade_class.
        paramMap["trade_class"] = requestParam ?: ""
        paramMap["needprepost"] = "1"
        return paramMap
    }

    override fun receiveData(bean: CurveDataBean?) {
        // The base class handles the bean first; the listener then gets the same bean, null
        // included.
        super.receiveData(bean)
        iReceiveDataListener?.onReceiveFenshiData(bean)
    }

    override fun requestIndexBarInfo(info: EQBasicStockInfo?) {
        // Only the presence of info's code is checked; the parameters still come from the unit's
        // own stockInfo.
        info?.mStockCode ?: return
        val paramMap = getParamMap()
        val structFS7001 = RequestStruct().apply {
            vid = mVid
            rid = mRid
            techid = mCurrentTechId
            isUpUnit = true
            params = paramMap
            onReceiveDataListener = this@UsPrePostFenshiUnit
        }
        // Unlike the first request, this one goes to the shared controller instance, replacing any
        // matching request, and sets no init tech id.
        CurveCtrlNew.getInstance().addRequestOrReplace(mPageKey, structFS7001)
    }

    interface IReceiveDataListener {
        fun onReceiveFenshiData(bean: CurveDataBean?)
    }
}
