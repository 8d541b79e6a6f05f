/*
 * Turns a StuffCurveStruct into intraday point data for stocks. parseHistoryData reads
 * pipe-separated ext fields (count, codes, markets, point totals, previous close) and checks that
 * they line up. It then walks the flat index and price columns, where each index of 0 starts the
 * next stock, and stores each price as an offset from that stock's previous close while tracking
 * min and max. It returns a LinkedHashMap keyed by Stock in input order. parseRealData reads one
 * stock's points as raw prices. The remaining functions split, convert and validate the fields.
 */
package unnamed

import android.text.TextUtils
import androidx.annotation.RestrictTo
import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData
import com.alrivia.business.watchlists.selfstock.SelfStockFenshiRealData
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.evtanix.middleware.data.mobile.StuffCurveStruct
import java.util.LinkedHashMap

/**
 * 自选股分时历史图数据获取仓库
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
object MultiTrendRepository2 {
    /**
     * 解析历史数据
     * 注意：返回Map
     *
     * @return Map, key:Stock; value:SelfStockFenshiCacheData
     */
    fun parseHistoryData(table: StuffCurveStruct): Map<Stock, SelfStockFenshiCacheData?>? {
        //解析股票支数
        val stockCount = table.getExtData(FIELD_HEXIN_STOCK_COUNT) as? Int ?: -1
        // A missing or non-Int count becomes -1, so a missing count and a count of 0 both end
        // parsing with null.
        if (stockCount <= 0) {
            LoggerHolder.logger.i(TAG, "ERROR client-- his: stock count = $stockCount")
            return null
        }

        //解析股票代码和市场，预昨收，分钟点数
        val codes = splitStringField(table, FIELD_HEXIN_CODES)
        val markets = splitStringField(table, FIELD_HEXIN_MARKETS)
        val totals = parseIntArray(codes, table, FIELD_HEXIN_32789)
        val prePrices = parseDoubleArray(codes, table, FIELD_HEXIN_PRE_CLOSE)
        // All four arrays must be present and each must be exactly stockCount long; later loops
        // rely on this to index them by the same position.
        if (isInvalidVitalData(codes, markets, totals, prePrices, stockCount)) {
            LoggerHolder.logger.i(TAG, "ERROR client-- his: ext data invalid")
            return null
        }

        //开始解析分钟点序和点值
        val datas =
            arrayOfNulls<SelfStockFenshiCacheData>(codes?.size ?: 0)//SelfStockFenshiCacheData数组
        // Stays -1 when no stock passes isValidStock, and the range check below rejects that case.
        var maxTotal = -1//该批股票，最大的总点数
        val codesLen = codes?.size ?: 0
        for (i in 0 until codesLen) {
            val code = codes?.get(i)
            val market = markets?.get(i)
            val total = totals?.get(i) ?: -1
            val prePrice = prePrices?.get(i) ?: -1.0
            // Rejected stocks keep a null slot so positions stay aligned with codes; their points
            // are skipped later.
            if (isValidStock(code, market, total, prePrice)) {
                val data = SelfStockFenshiCacheData()
                datas[i] = data
                data.total = total
                data.prePrice = prePrice
                if (total > maxTotal) maxTotal = total
            } else {
                datas[i] = null //注意：这里包含下摘牌股的处理
            }
        }

        //没有合法的股票
        if (maxTotal <= 1 || maxTotal > TOTAL_POINT_COUNT) {
            LoggerHolder.logger.i(TAG, "ERROR client-- his: invalid max total count:$maxTotal")
            return null
        }

        //开始解析点序，点价
        val indexes = table.getData(KEY_INDEX)
        val prices = table.getData(KEY_PRICE)
        // Requires equal-length index and price columns, at least one point per code, and a first
        // index of 0, so the first point opens stock 0.
        if (isInvalidIndexData(
                indexes, prices,
                codes?.size ?: 0
            )
        ) {//点值和点序长度不同，表示含有时间戳长度不对
            LoggerHolder.logger.i(TAG, "ERROR client-- his: index data is invalid")
            return null
        }
        //开始解析点值和点序
        var data: SelfStockFenshiCacheData? = null
        // Position of the stock whose frame is being read; -1 until the first index of 0.
        var loop = -1
        //每支股票由多帧构成
        val indexesLen = indexes?.size ?: 0
        for (j in 0 until indexesLen) {
            val index = indexes?.get(j) ?: -1.0
            val value = prices?.get(j) ?: -1.0
            // Each index of 0 moves to the next stock; e.g. indexes 0,1,2,0,1 give three points to
            // stock 0 and two to stock 1. More zeros than codes aborts the whole parse.
            if (index == 0.0) {
                if ((++loop) >= (codes?.size ?: 0)) {
                    LoggerHolder.logger.i(TAG,
                        "ERROR client-- his: stock data from index is more than from ext data")
                    return null
                }
                data = datas[loop]
            }
            // Points belonging to a null slot are dropped until the next index of 0.
            if (data == null || loop < 0) continue  //摘牌股需要过滤

            if (!(index < 0)) {//合法的点序。摘牌股也需要过滤
                // Keeps only indexes below the stock's own total; e.g. a total of 241 keeps
                // indexes 0..240.
                if (index >= (totals?.get(loop) ?: 0)) continue  //跨股未完成的点序，需要过滤掉

                // An Int.MIN_VALUE price repeats the last stored offset, or 0f if none exists, and
                // leaves max and min unchanged.
                if (value == Int.MIN_VALUE.toDouble()) {//过滤历史维护点值
                    val lastValue: Float =
                        if (data.value.isEmpty()) 0f else data.value.get(data.value.size - 1)
                    data.index.add(indexes?.get(j)?.toInt() ?: -1)
                    data.value.add(lastValue)
                    continue
                }
                // NaN fails value >= 0, so NaN, negative values and positive infinity are all
                // skipped.
                if (!(value >= 0) || value == Double.POSITIVE_INFINITY) continue //过滤该值

                // Stored as an offset from the previous close; e.g. price 10.5 with prePrice 10.0
                // gives 0.5f.
                val tmp = (value - data.prePrice).toFloat()
                data.index.add(indexes?.get(j)?.toInt() ?: -1)
                data.value.add(tmp)
                // The first stored point sets both max and min; after that only one bound can move
                // per point.
                if (data.value.size == 1) {
                    data.max = tmp
                    data.min = tmp
                } else if (tmp > data.max) {
                    data.max = tmp
                } else if (tmp < data.min) {
                    data.min = tmp
                }
            }
        } //end for, 解析点序，点值
        //整理数组，把股票代码转成Stock对象，对datas进行裁剪，去掉为空，或者总点数为空的，返回Map
        val datasMap: MutableMap<Stock, SelfStockFenshiCacheData?> =
            LinkedHashMap<Stock, SelfStockFenshiCacheData?>()
        // stockCount equals the length of datas here, and the non-null asserts hold because the
        // vital-data check passed and a non-null slot means isValidCode passed.
        for (i in 0 until stockCount) {
            val model = datas[i]
            if (model != null && model.value.size > 0 && model.total > 1) {
                val code = codes!![i]
                val market = markets!![i]
                val tmpStock = Stock.of(market!!, code!!, Text.of(""))
                model.constructPath()
                datasMap[tmpStock] = model
            }
        }
        return datasMap
    }

    //以"|"区分股票
    fun splitStringField(sst: StuffCurveStruct, field: Int): Array<String?>? {
        val o = sst.getExtData(field)
        if (o !is String) {
            return null
        }
        val str = if (TextUtils.isEmpty(o)) null else o ?: ""
        if (str != null) {
            // Drops one trailing "|", so "A|B|" yields ["A","B"] instead of a third empty entry;
            // empty entries in the middle are kept.
            val s = if (str.endsWith("|")) {
                str.substring(0, str.length - 1)
            } else {
                str
            }//如果以"|"为结尾，去掉
            return s.split("|").toTypedArray()
        }
        return null
    }

    /**
     * Entries that cannot be parsed become -1 and are logged with the code at the same position; a
     * total of -1 then fails isValidStock.
     */
    fun parseIntArray(
        codes: Array<String?>?,
        sst: StuffCurveStruct,
        field: Int,
    ): IntArray? {
        val o = sst.getExtData(field)
        if (o !is String) {
            return null
        }
        if (TextUtils.isEmpty(o)) {
            return null
        }
        var str: String = o
        if (str.endsWith("|")) {
            str = str.substring(0, str.length - 1)
        }
        val strArr: Array<String?> =
            str.split("|").toTypedArray()
        val result = IntArray(strArr.size)
        val strArrLen = strArr.size
        for (i in 0 until strArrLen) {
            try {
                result[i] = strArr[i]!!.toInt()
            } catch (nef: NumberFormatException) {
                var tmp: String? = ""
                result[i] = -1
                tmp = if (codes != null) {
                    if (i < codes.size) codes[i] ?: "" else ""
                } else {
                    ""
                }
                LoggerHolder.logger.d(TAG,
                    "getExtIntArray exception code = $tmp extId =$field str=${strArr[i]} position=$i")
            }
        }
        return result
    }

    /**
     * Same as parseIntArray but for doubles; -1.0 fails the prePrice > 0 test in isValidStock.
     */
    fun parseDoubleArray(
        codes: Array<String?>?,
        sst: StuffCurveStruct,
        field: Int,
    ): DoubleArray? {
        val o = sst.getExtData(field)
        if (o !is String) {
            return null
        }
        if (TextUtils.isEmpty(o)) {
            return null
        }
        var str: String = o
        str = if (str.endsWith("|")) {
            str.substring(0, str.length - 1)
        } else {
            str
        }

        val s = str.split("|").toTypedArray()
        val result = DoubleArray(s.size)
        val sLen = s.size
        for (i in 0 until sLen) {
            try {
                result[i] = s[i]!!.toDouble()
            } catch (nef: NumberFormatException) {
                result[i] = -1.0
                var tmp = ""
                if (codes != null) {
                    tmp = if (i < codes.size) codes[i] ?: "" else ""
                }
                LoggerHolder.logger.d(TAG,
                    "getExtgetExtDouArrayIntArray exception code = $tmp extId =$field str=${s[i]} position=$i")
            }
        }
        return result
    }

    fun isInvalidVitalData(
        codes: Array<String?>?,
        markets: Array<String?>?,
        totals: IntArray?,
        prePrices: DoubleArray?,
        count: Int,
    ): Boolean {
        // Only missing arrays are logged here; a length mismatch returns true without logging.
        return if (codes == null || markets == null || totals == null || prePrices == null) {
            LoggerHolder.logger.e(TAG, "ERROR client-- his: can not parse all vital data")
            true
        } else codes.size != count || markets.size != count || totals.size != count || prePrices.size != count
    }

    /**
     * Returns true when either column is missing, the index column is shorter than length, the two
     * lengths differ, or the first index is not 0.
     */
    fun isInvalidIndexData(
        indexes: DoubleArray?,
        prices: DoubleArray?,
        length: Int,
    ): Boolean {
        //点值和点序长度不同
        return if (indexes == null || prices == null || indexes.size < length || indexes.size != prices.size) true else indexes[0] != 0.0
    }

    /**
     * A total of 2..1441 is accepted, matching TOTAL_POINT_COUNT.
     */
    fun isValidStock(code: String?, market: String?, total: Int, prePrice: Double): Boolean {
        return isValidCode(code, market) && total > 1 && total <= 1441 && prePrice > 0
    }

    /**
     * Null, empty and "--" values all count as invalid.
     */
    fun isValidCode(code: String?, market: String?): Boolean {
        return !TextUtils.isEmpty(code) && !TextUtils.isEmpty(market) && "--" != code && "--" != market
    }

    private const val TOTAL_POINT_COUNT =
        1440 + 1 //最大点数（1440分钟，加上0位的一个点序，共1441个点序）
    private const val TAG = "MultiTrendRepository"
    /**
     * Ids passed to getExtData; KEY_INDEX and KEY_PRICE below are ids passed to getData.
     */
    private const val FIELD_HEXIN_STOCK_COUNT = 1
    private const val FIELD_HEXIN_CODES = 4
    private const val FIELD_HEXIN_MARKETS = 2
    private const val FIELD_HEXIN_32789 = 32789
    private const val FIELD_HEXIN_PRE_CLOSE = 6
    private const val KEY_INDEX = 1
    private const val KEY_PRICE = 10

    /**
     * 解析单点值
     */
    fun parseRealData(table: StuffCurveStruct): SelfStockFenshiRealData? {
        // Reads the code and market fields as single strings, not split on "|", so only one stock
        // is expected.
        var code = table.getExtData(FIELD_HEXIN_CODES)
        var market = table.getExtData(FIELD_HEXIN_MARKETS)
        if (code !is String || market !is String) {
            return null
        }
        if (!isValidCode(code, market)) {
            return null
        }
        val stock: Stock = Stock.of(market, code, Text.of(""))

        val indexes = table.getData(KEY_INDEX)
        val prices = table.getData(KEY_PRICE)
        //点值和点序长度不同
        if (indexes == null || prices == null || indexes.size < 1 || indexes.size != prices.size) {
            return null
        }

        val data = SelfStockFenshiRealData()
        data.stockKey = stock

        // Unlike parseHistoryData, points here are not split by an index of 0 and prices are kept
        // raw, not offset.
        for (i in indexes.indices) {
            val index = indexes[i]
            val value = prices[i]
            // Keeps indexes from 0 to 1441 inclusive.
            if (index < 0 || index > 1441) continue  //超出时间线的点序需要过滤
            // Empty points are stored as NaN at their index rather than repeating the previous
            // value.
            if (value == Int.MIN_VALUE.toDouble()) {//空数据点，价格记为NaN
                data.rdIndex.add(index.toInt())
                data.rdPrice.add(Double.NaN)
                continue;
            }
            if (!(value >= 0) || value == Double.POSITIVE_INFINITY) continue  //过滤该值

            data.rdIndex.add(index.toInt())
            data.rdPrice.add(prices[i])
        }//end for, 解析点序，点值
        return data
    }

}
