/*
 * Requests up to 50 trade-detail rows for one stock and period and delivers them as a list of maps
 * keyed by field id. request() sends one request with a 5000 ms timeout and arms its own 5000 ms
 * check on a main-thread handler. receive() clears the pending flag and converts table rows. A "no
 * data" system event counts as an empty real result. Every other reply goes to dealError(), which
 * doubles the retry delay and schedules request() again. unRegister() drops everything still
 * queued on the handler, both retries and timeout checks.
 */
package com.alrivia.business.common.tcpclients

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.EQBasicStockInfo
import unnamed.BaseStruct
import unnamed.EventBus2
import unnamed.EventStruct
import unnamed.LogUtil2
import unnamed.RequestBuilder4

class CjmxClient(var stock: EQBasicStockInfo, var period: PERIOD, var frameId: Int, var callback: DataCallback? = null) :
    AbstractH5TcpClientI("CjmxClient${period.name} ${period.pageId} ${stock.mStockCode}") {

    /**
     * Retry delay in ms. dealError() doubles it before use, so successive failures wait 10000,
     * 20000, 40000 ms; a table reply resets it to 5000.
     */
    private var retryTime = 5000
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Set after each send and cleared by any reply; the timeout check only fails the request while
     * it is still set.
     */
    private var requestNotResponse = false
    /**
     * Incremented per send so that a timeout check armed by an earlier send is ignored.
     */
    private var requestSeq = 0

    init {
        alive = true
    }

    companion object {
        const val KEY_TIME = 1
        const val KEY_PRICE_NEW = 10
        const val KEY_XIANSHOU = 49
        const val KEY_TRADE_NUM = 34353
        const val KEY_ORDER = 56
        const val KEY_KAIPING = 2515
        const val KEY_ZENGCANG = 71
        const val KEY_SYS_MSG = "系统信息"
        const val KEY_EMPTY = "无数据！"

        /**
         * Fields copied into every row map, in this order. KEY_XIANSHOU comes before KEY_KAIPING,
         * so the Buy/Sell/Deal label written under KEY_KAIPING's key survives only when
         * KEY_KAIPING has no data of its own.
         */
        var IDS = intArrayOf(
            KEY_TIME, KEY_PRICE_NEW, KEY_XIANSHOU, KEY_TRADE_NUM, KEY_ORDER, KEY_KAIPING, KEY_ZENGCANG
        )

        const val PAGE_ID = 1214   // 盘中
        const val PAGE_ID_PRE = 4093   // 盘前
        const val PAGE_ID_POST = 4094   // 盘后
    }

    interface DataCallback {
        fun onError(period: PERIOD, errorCode: Int, errorMessage: String)

        /**
         * @param realData 是否是真实数据
         */
        fun onDataCallback(period: PERIOD, realData: Boolean, data: List<Map<String, String>>)
    }

    /**
     * Each period selects its own page id (4093, 1214, 4094); the request text does not change
     * with the period.
     */
    enum class PERIOD(var pageId: Int) {
        PRE(PAGE_ID_PRE),
        NORMAL(PAGE_ID),
        POST(PAGE_ID_POST)
    }

    private fun convertColorToStr(color: Int): String {
        // Only exact Color.RED and Color.GREEN map to Buy and Sell; every other value, including
        // other shades, gives "Deal".
        return when (color) {
            Color.RED -> "Buy"
            Color.GREEN -> "Sell"
            else -> "Deal"
        }
    }

    private fun fillDataAndColor(
        stuffStruct: StuffTableStruct,
        dataMap: MutableMap<String, String>,
        index: Int
    ) {
        IDS.forEach {
            val dataArr = stuffStruct.getData(it)
            val colorArr = stuffStruct.getDataColor(it)
            if (dataArr?.isNotEmpty() == true) {
                // A null cell is stored as an empty string. Ids with no data array get no key at
                // all.
                dataMap[it.toString()] = dataArr[index] ?: ""
            }
            if (colorArr?.isNotEmpty() == true) {
                val color = colorArr[index]
                // Only KEY_XIANSHOU's color is used, and it is stored as a label under
                // KEY_KAIPING's key rather than its own.
                when (it) {
                    KEY_XIANSHOU -> {
                        dataMap[KEY_KAIPING.toString()] = convertColorToStr(color)
                    }
                }
            }
        }
    }

    private fun getRequestText(): String {
        val sb = StringBuilder()
        sb.append("\r\nstockcode=")
            .append(stock.mStockCode)
            .append("\r\nmarketcode=")
            .append(stock.mMarket)
            .append("\r\nnopush=1\r\nrowcount=50\r\n")
            .append("endtime=09:09:14\r\nunixtime=1\r\ntimeaccuracy=sec")
        return sb.toString()
    }

    fun dealError() {
        // Doubles the delay, so the first failure after a reset waits 10000 ms.
        retryTime = retryTime + retryTime
        // Each call posts another retry on the main looper. Only unRegister() removes these
        // retries, and a reply does not cancel one already queued.
        mHandler.postDelayed({ request() }, retryTime.toLong())
        callback?.onError(period, -1, "数据请求失败")
    }

    override fun receive(data: BaseStruct?) {
        // Any reply, even an error, clears the flag, so the timeout check will not call
        // dealError() a second time for the same send.
        requestNotResponse = false
        if (data is StuffTableStruct) {
            retryTime = 5000
            val listData = ArrayList<Map<String, String>>()
            val listColor = ArrayList<MutableMap<String, Number>>()
            val headerKeys = data.rowCount
            // The table's isRealData flag is passed on as the realData argument of the callback.
            val align = data.isRealData
            for (index in 0 until headerKeys) {
                val mMap = HashMap<String, String>()
                val cMap = HashMap<String, Number>()
                fillDataAndColor(data, mMap, index)
                listData.add(mMap)
                for (i in cMap.values) {
                    HexinUtils.getTransformedColor(i.toInt(), HexinApplication.getInstance(), true)
                }
                listColor.add(cMap)
            }
            callback?.onDataCallback(period, align, listData)
        } else if (data is EventStruct) {
            val text = data.description
            val capital = data.name
            ELKUtils.sendWarningElk(
                44010,
                "text ${text} capital ${capital}",
                ELKEnum.ELKBusinessType.GGLITE
            )
            // A system-message event whose text is the no-data string counts as success: an empty
            // list flagged as real data, with no retry.
            if (capital == KEY_SYS_MSG && text == KEY_EMPTY) {
                callback?.onDataCallback(period, true, ArrayList())
            } else {
                dealError()
            }
        } else {
            // Any other reply type, including null, is logged as an error and retried.
            ELKUtils.sendErrorElk(
                44010,
                "struct ${data}",
                ELKEnum.ELKBusinessType.GGLITE
            )
            dealError()
        }

    }

    override fun removeBuff() {
        LogUtil2.debug("THM_CJMX", "period= ${period} removeBuff")
        // Uses the frame id given to the constructor, the same one request() sends with.
        RequestBuilder4.getBuffManager().removeBuff(
            frameId,
            period.pageId,
            EventBus2.getInstanceId(this)
        )
    }

    override fun request() {
        // A negative frame id sends nothing and arms no timeout check, which also ends a chain of
        // retries.
        if (frameId < 0) {
            return
        }

        val requestText = getRequestText()
        LogUtil2.debug("THM_CJMX", "period= ${period} 请求发送 requestText=${requestText}")
        RequestBuilder4.newRequest()
            .pageId(period.pageId)
            .frameId(frameId)
            .force(true)
            .instanceId(EventBus2.getInstanceId(this))
            .timeout(5000)
            .requestText(requestText)
            .send()
        requestNotResponse = true
        val seq = ++requestSeq
        // Each send starts its own timeout check, which a later send voids. If no reply has arrived
        // within 5000 ms, it counts as a failure and a retry is scheduled.
        mHandler.postDelayed({
            if (requestNotResponse && seq == requestSeq) {
                dealError()
            }
        }, 5000)
    }

    fun unRegister() {
        // The null token removes every callback and message on this client's own handler, so all
        // pending retries and timeout checks are dropped.
        mHandler.removeCallbacksAndMessages(null)
    }
}
