/*
 * Turns JSON pushes for a stock into time-keyed marker maps, then writes those markers into a
 * curve's data arrays. onReceiveJituDate and onReceiveSignalData decode a byte buffer and keep
 * only entries whose stock code matches the requested one. They post the resulting map to a
 * DispatchHandler inside a DispathStruct, with curveExtraDataType 1 for JiTu data and 2 for
 * buy/sell signals. handleJituData and handleAiSignalData later take such a map and mark positions
 * in a curve item obtained through createCurveItem, aligned with the values of item 1 of the same
 * CurveObj. The helper keeps no state of its own; all shared state lives in the CurveObj passed
 * in.
 */
package com.alrivia.business.curve.data

import android.os.Message
import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.IntHashtable
import unnamed.LogUtil2

/**
 * Singleton holding only constants and stateless functions, so callers need no setup or call
 * order.
 */
object JiTuDataHelper {
    private const val KEY_BUY = "buy"
    private const val KEY_SELL = "sell"
    private const val KEY_STOCK_CODE = "stockcode"
    private const val KEY_VALUE = "value"
    private const val KEY_SIGNAL = "signal"
    private const val KEY_TIME = "time"
    const val KEY_JITU = "JiTu"
    private const val KEY_AI_SIGNAL = "aiCNNSignal"

    const val TAG = "JiTuDataHelper"
    private const val VALUE_TU = "Tu"
    private const val VALUE_JI = "Ji"

    /**
     * Marker values that handleJituData writes into item 33007 for a "Ji" or "Tu" signal; a time
     * whose signal is neither gets 0.
     */
    const val JI = 5
    const val TU = 6

    /**
     * 高位
     */
    const val HIGH = 15

    /**
     * 低位
     */
    const val LOW = 16

    /**
     * 接收AI-轨迹数据
     * @param stockCode 股票代码
     * @param buffer buffer数据
     * @param dispatchHandler dispatchHandler
     */
    fun onReceiveSignalData(
        stockCode: String?,
        buffer: ByteArray,
        dispatchHandler: CurveDataManager.DispatchHandler?,
        requestInfo: CurveDataManager.RequestInfo?,
    ) {
        // A null or empty code stops here, and that is what keeps the later !! assertion on
        // stockCode from throwing.
        if (TextUtils.isEmpty(stockCode)) {
            return
        }
        val signalMap = getSignalMap(buffer, stockCode!!)
        // Nothing is posted when no entry matched or parsing failed, because getSignalMap returns
        // an empty map in both cases.
        if (signalMap.isNotEmpty() && dispatchHandler != null) {
            val msg = dispatchHandler.obtainMessage()
            val dispathStruct = CurveDataManager.DispathStruct().apply {
                this.requestInfo = requestInfo
                // Dispatch type 4 is shared with onReceiveJituDate; curveExtraDataType 2 here,
                // versus 1 there, is what separates signal maps from JiTu maps.
                dispatchType = 4
                curveExtraData = signalMap
                curveExtraDataType = 2
            }
            msg.obj = dispathStruct
            msg.sendToTarget()
        }
    }


    /**
     * 获取signal map
     * @param buffer byte buf
     * @param stockCode 股票代码
     * @return hashmap
     */
    private fun getSignalMap(buffer: ByteArray, stockCode: String): HashMap<String, String> {
        // Stays empty unless the whole buffer parses, since the filled map is assigned only after
        // the loop; any JSONException, including one from a nested value string, discards partial
        // results.
        var signalMap = HashMap<String, String>()
        try {
            val msgObj = JSONObject(String(buffer))
            LogUtil2.info(TAG, "onReceiveSignalData: $msgObj")
            // getJSONArray throws when the key is absent, so a buffer without it yields an empty
            // map rather than an error for the caller.
            val array = msgObj.getJSONArray(KEY_AI_SIGNAL)
            val hashMap = HashMap<String, String>()
            array.let { jsonArray ->
                for (i in 0 until jsonArray.length()) {
                    val signalObj = jsonArray.optJSONObject(i)
                    signalObj?.also { signalObjNonNull ->
                        if (TextUtils.equals(stockCode, signalObjNonNull.optString(KEY_STOCK_CODE))) {
                            val signalDataStr = signalObjNonNull.optString(KEY_VALUE)
                            signalDataStr?.also {
                                val signalData = JSONObject(signalDataStr)
                                val buyArray = signalData.optJSONArray(
                                    KEY_BUY)
                                buyArray?.also {
                                    for (j in 0 until buyArray.length()) {
                                        val value = buyArray.optString(j)
                                        hashMap[value] = KEY_BUY
                                    }
                                }
                                // Sell entries are written after buy entries, so a time in both
                                // lists ends up as sell: buy ["930"] and sell ["930"] give {"930":
                                // "sell"}.
                                val sellArray = signalData.optJSONArray(KEY_SELL)
                                sellArray?.also {
                                    for (j in 0 until it.length()) {
                                        val value = it.optString(j)
                                        hashMap[value] = KEY_SELL
                                    }
                                }
                            }
                        }
                    }
                }
            }
            signalMap = hashMap
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
        return signalMap
    }

    /**
     * 接收JiTu数据
     * @param stockCode
     * @param buffer
     * @param dispatchHandler
     * @param requestInfo
     */
    fun onReceiveJituDate(
        stockCode: String?,
        buffer: ByteArray,
        dispatchHandler: CurveDataManager.DispatchHandler?,
        requestInfo: CurveDataManager.RequestInfo?,
    ) {
        if (TextUtils.isEmpty(stockCode)) {
            return
        }
        try {
            val msgObj = JSONObject(String(buffer))
            LogUtil2.info(TAG, "onReceiveJituDate: $msgObj")
            val jituMap = parseJituData(stockCode!!, msgObj)
            // A null map covers a missing or empty JiTu array, a code mismatch and a malformed
            // value string; each is logged and nothing is dispatched.
            if (jituMap == null || jituMap.isEmpty()) {
                LogUtil2.error("JiTuClient", "revceiveData::requestInfo == null")
                return
            }
            if (dispatchHandler != null) {
                val msg = dispatchHandler.obtainMessage()
                val dispathStruct = CurveDataManager.DispathStruct()
                dispathStruct.requestInfo = requestInfo
                dispathStruct.dispatchType = 4
                dispathStruct.curveExtraData = jituMap
                // Type 1 marks a JiTu map for the receiver, distinct from type 2 used for signal
                // maps.
                dispathStruct.curveExtraDataType = 1
                msg.obj = dispathStruct
                msg.sendToTarget()
            }
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
    }

    /**
     * 解析JiTu数据
     * @param stockCode 股票代码
     * @param msgObj json数据
     * @return hashmap
     */
    private fun parseJituData(stockCode: String, msgObj: JSONObject?): HashMap<String, String>? {
        // A map is returned only when the first element of the JiTu array carries the requested
        // stock code; later elements are ignored.
        msgObj?.let { jsonObject ->
            // 解析JiTu数据
            val jituArray = jsonObject.optJSONArray(KEY_JITU)
            jituArray?.let {
                if (it.length() < 1) {
                    return null
                }
                val jituVal = it.optJSONObject(0)

                jituVal?.let { jituValObj ->
                    val code = jituValObj.optString(KEY_STOCK_CODE)
                    if (TextUtils.isEmpty(code) || code != stockCode) {
                        return null
                    }
                    // The value field holds a JSON array as text, so it is parsed a second time;
                    // each {time, signal} object becomes one map entry, and a repeated time keeps
                    // the last signal.
                    val valueList = jituValObj.optString(KEY_VALUE) ?: return null
                    try {
                        val valueArray = JSONArray(valueList)
                        val jituMap = HashMap<String, String>()
                        val len = valueArray.length()
                        for (i in 0 until len) {
                            val obj = valueArray.optJSONObject(i)
                            if (obj != null) {
                                val time = obj.optString(KEY_TIME)
                                val signal = obj.optString(KEY_SIGNAL)
                                if (time != null && signal != null) {
                                    jituMap[time] = signal
                                }
                            }
                        }
                        return jituMap
                    } catch (e: JSONException) {
                        LogUtil2.printStackTrace(e)
                    }
                }
            }
        }
        return null
    }

    /**
     * 主推数据刷新
     */
    fun handleJituData(upRequestInfo: CurveDataManager.RequestInfo, jituMap: HashMap<String, String>) {
        // Does nothing when the request has no model or the model has no CurveObj.
        val curvedataModel = upRequestInfo.curvedataModel ?: return
        val curveObj = curvedataModel.curveObj ?: return
        // Item 1 supplies the reference values that each map key is matched against, and the
        // marker item is sized to its length.
        val date: CurveObj.EQCurveItemData? = curveObj.getItem(1)
        date?.let {
            val dateList = it.data
            dateList.also {
                val jituCurveItem = createCurveItem(curveObj, 33007, dateList.size)
                // createCurveItem returns null only for a null CurveObj, which was ruled out
                // above, so this assertion does not throw here.
                jituCurveItem!!.also { jituItem ->
                    val price = jituItem.data
                    for (key in jituMap.keys) {
                        try {
                            // Keys are minute counts converted to HHMM form before matching: "570"
                            // gives hour 9, minute 30, time 930.0. A non-numeric key is logged and
                            // skipped.
                            val timeInt = key.toInt()
                            val hour = timeInt / 60
                            val minute = timeInt % 60
                            val time = (hour * 100 + minute).toDouble()
                            var index = 0
                            val len = dateList.size
                            // Scans item 1 in order and stops at an exact match or at the first
                            // value greater than the target; index tracks i, so the marker lands
                            // at the position of the matching value, and a key with no match
                            // writes nothing.
                            for (i in 0 until len) {
                                val datePrice = dateList[i]
                                val cline = datePrice.compareTo(time)
                                if (cline == 0) {
                                    var jiTuFlag = 0 // JI/TU 标记，0 表示无
                                    if (VALUE_JI == jituMap[key]) {
                                        jiTuFlag = JI
                                    } else if (VALUE_TU == jituMap[key]) {
                                        jiTuFlag = TU
                                    }
                                    price.also {
                                        price[index] = jiTuFlag.toDouble()
                                    }
                                    break
                                } else if (cline > 0){
                                    break
                                }
                                index += 1
                            }
                        } catch (e: NumberFormatException) {
                            LogUtil2.printStackTrace(e)
                        }
                    }

                }
            }
        }
    }

    /**
     * 主推数据刷新
     */
    fun handleAiSignalData(upRequestInfo: CurveDataManager.RequestInfo, signalMap: HashMap<String, String>) {
        val curvedataModel = upRequestInfo.curvedataModel ?: return
        val curveObj = curvedataModel.curveObj ?: return
        val date: CurveObj.EQCurveItemData? = curveObj.getItem(1)
        date?.let {
            val dateList = it.data
            dateList.also {
                val signalCurveItem = createCurveItem(curveObj, 33008, dateList.size)
                signalCurveItem?.also { jituItem ->
                    val price = jituItem.data
                    for (key in signalMap.keys) {
                        try {
                            // Unlike handleJituData, signal keys are compared as-is with no minute
                            // conversion, so "930" matches a value of 930.0.
                            val time = key.toDouble()
                            var index = 0
                            val len = dateList.size
                            for (i in 0 until len) {
                                val datePrice = dateList[i]
                                val cline = datePrice.compareTo(time)
                                if (cline == 0) {
                                    price.also {
                                        // Buy maps to LOW (16) and sell to HIGH (15); any other
                                        // text writes 0.
                                        price[index] = when(signalMap[key]) {
                                            KEY_BUY -> LOW.toDouble()
                                            KEY_SELL -> HIGH.toDouble()
                                            else -> 0.0
                                        }
                                    }
                                    break
                                } else if (cline > 0){
                                    break
                                }
                                index += 1
                            }
                        } catch (e: NumberFormatException) {
                            LogUtil2.printStackTrace(e)
                        }
                    }

                }
            }
        }
    }



    /**
     * 绑定数据到曲线数据对象
     * @param eqCurveObj CurveObj
     * @param dataKey 数据key
     * @param intSize size
     */
    private fun createCurveItem(eqCurveObj: CurveObj?, dataKey: Int, intSize: Int): CurveObj.EQCurveItemData? {
        // The result is null only when eqCurveObj is null.
        var eqCurveItemData: CurveObj.EQCurveItemData? = null
        if (eqCurveObj != null) {
            val intTable = eqCurveObj.itemDataList
            // An existing item is reused: its array is allocated if missing, or grown to intSize
            // with old values copied, and never shrunk, so markers from earlier calls stay in
            // place; growing from size 3 to 5 keeps the first three values and adds two zeros.
            if (intTable.containsKey(dataKey)) {
                eqCurveItemData = intTable[dataKey] as CurveObj.EQCurveItemData
                val tempolds = eqCurveItemData.data
                if (tempolds == null) {
                    eqCurveItemData.data = DoubleArray(intSize)
                } else {
                    val intTemp = tempolds.size
                    if (intSize > intTemp) {
                        val tempdoubles = DoubleArray(intSize)
                        System.arraycopy(tempolds, 0, tempdoubles, 0, intTemp)
                        eqCurveItemData.data = tempdoubles
                    }
                }
            } else {
                // A new item starts as an all-zero array of intSize and is stored in itemDataList
                // under dataKey, so later calls find and reuse it.
                eqCurveItemData = CurveObj.EQCurveItemData(dataKey)
                eqCurveItemData.data = DoubleArray(intSize)
                intTable.put(dataKey, eqCurveItemData)
            }
        }
        return eqCurveItemData
    }

}
