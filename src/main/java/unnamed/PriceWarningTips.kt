/*
 * Sends a stock into the price-alert flow, shows one floating tip next to a view, and turns an
 * alert threshold into preview text. checkStockWarning first completes partial stock info through
 * StockInfoHttpClient. requestWarning then either opens the alert page at once or queries existing
 * alerts, and StockWarningObserver picks the target frame from the result. showTips keeps at most
 * one PopupWindow in tipWindow, which dismissTips closes. calculateWarningText dispatches on the
 * keys a to f used by warningItems and returns either a computed price or percentage text or a
 * limit message, and isWarningText recognizes those limit messages.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import java.text.NumberFormat
import java.util.concurrent.TimeUnit

object PriceWarningTips {

    val types = listOf("buy", "g", "sell")

    /**
     * Six alert kinds keyed a to f. The keys are the type values that calculateWarningText and
     * getRangeSuffix switch on, and the third field repeats the label in warningNames.
     */
    val warningItems: List<StockWarningConfigBean> = ArrayList<StockWarningConfigBean>().apply {
        add(StockWarningConfigBean("a", "pm", "股价上涨到", "不低于最新价", "美元"))
        add(StockWarningConfigBean("b", "pl", "股价下跌到", "不高于最新价", "美元"))
        add(StockWarningConfigBean("c", "zfday", "日涨幅超", "0.00", "%"))
        add(StockWarningConfigBean("d", "dfday", "日跌幅超", "0.00", "%"))
        add(StockWarningConfigBean("e", "zf5min", "5分钟涨幅超", "0.00", "%"))
        add(StockWarningConfigBean("f", "df5min", "5分钟跌幅超", "0.00", "%"))
    }

    /**
     * Same keys and labels as warningItems, for lookup by key, so the two must be edited together.
     */
    val warningNames: Map<String, String> = HashMap<String, String>().apply {
        put("a", "股价上涨到")
        put("b", "股价下跌到")
        put("c", "日涨幅超")
        put("d", "日跌幅超")
        put("e", "5分钟涨幅超")
        put("f", "5分钟跌幅超")
    }

    /**
     * Client that completes partial stock info. requestWarning releases and clears it before each
     * alert query.
     */
    private var warningTask: StockInfoHttpClient? = null
    /**
     * True from the start of the alert query until the observer gets a result, an error or
     * completion.
     */
    private var requesting = false

    @JvmStatic
    var tipWindow: PopupWindow? = null
        private set

    /**
     * Shows a ratio as a percentage in the default locale with at least two decimals, so 0.1
     * becomes 10.00%. It also parses the strings built in formatPriceWarning.
     */
    private val percentFormat: NumberFormat = NumberFormat.getPercentInstance().apply { minimumFractionDigits = 2 }
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }

    @JvmStatic
    fun checkStockWarning(stockInfo: EQBasicStockInfo?) {
        // Only incomplete info triggers a lookup; complete info goes straight to requestWarning.
        if (!HexinUtils.isAllStockInfoValidate(stockInfo)) {
            LogUtil2.info("AM_STOCK_WARNING", "router StockMarket is invalid ,request obtain full stock full info ")
            // Releases any earlier lookup before the same client instance is reused.
            warningTask?.release()
            if (warningTask == null) {
                warningTask = StockInfoHttpClient()
            }
            warningTask?.setWaitingDialogEnabled(false)
            warningTask?.getStockCodeMarketId(stockInfo)
            // Uses the looked-up stock when it has a code and a real name, meaning not empty and
            // not --. Otherwise it falls back to the caller's original info.
            warningTask?.setCallback { result ->
                if (result?.mStockCode != null && !result.mStockName.isNullOrEmpty() && "--" != result.mStockName) {
                    requestWarning(result)
                } else {
                    requestWarning(stockInfo)
                }
            }
        } else {
            requestWarning(stockInfo)
        }
    }

    private fun requestWarning(stockInfo: EQBasicStockInfo?) {
        warningTask?.release()
        warningTask = null

        // Temporary users skip the query and always go to frame 3911 without alert data.
        if (MiddlewareProxy.isUserInfoTemp()) {
            gotoWarningPage(stockInfo = stockInfo)
        } else {
            requesting = true
            // The query runs on the io scheduler and the observer runs on the main thread. If no
            // result arrives within 20 seconds, the timeout delivers onError.
            StockWarningApi.queryStockWarning(stockInfo = stockInfo)
                .timeout(20000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StockWarningObserver(stockInfo))
        }
    }

    private class StockWarningObserver(private val stockInfo: EQBasicStockInfo?) : Observer<StockWarningInfo> {
        override fun onComplete() {
            requesting = false
        }

        /**
         * Every failure, including the timeout, shows the same retry toast. JSON failures get an
         * extra log line.
         */
        override fun onError(t: Throwable) {
            requesting = false
            HexinToast.showById(R.string.request_failed_and_try_later)
            if (t is JSONException) {
                LogUtil2.error("StockWarning", "happen json exception when requestQueryStockWarningInfo")
            }
            LogUtil2.error("AM_STOCK_WARNING", "query stock warning info on error, info = $t")
        }

        override fun onNext(res: StockWarningInfo) {
            requesting = false
            var hasWarning = false
            // A missing count is treated as no alerts, so the user lands on frame 3911 instead of
            // 3912.
            if (res.count != null) {
                hasWarning = res.count!! > 0
            }
            gotoWarningPage(hasWarning, stockInfo, res)
        }

        override fun onSubscribe(d: Disposable) {
        }
    }


    /**
     * With goToHome set, frame 3912 opens with the queried data as the stock_warning_info extra.
     * Otherwise frame 3911 opens with only the stock.
     */
    private fun gotoWarningPage(goToHome: Boolean = false, stockInfo: EQBasicStockInfo?, res: StockWarningInfo? = null) {
        val param = EQGotoParam(1, stockInfo)
        if (goToHome) {
            param.putExtraKeyValue("stock_warning_info", res?.data)
            val action = GotoFrameAction(1, 3912)
            action.setParam(param)
            MiddlewareProxy.executorAction(action)
        } else {
            val action = GotoFrameAction(1, 3911)
            action.setParam(param)
            MiddlewareProxy.executorAction(action)
        }
    }

    @JvmStatic
    fun dismissTips() {
        tipWindow?.dismiss()
        tipWindow = null
    }

    /**
     * Returning true consumes every touch the popup receives, so its content never handles taps
     * itself. Only ACTION_UP calls the listener, so one gesture notifies once. The popup is not
     * dismissed here.
     */
    private fun onTouchOutside(listener: OnDismissListener?, view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && listener != null) {
            listener.onDismiss()
        }
        return true
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    @JvmStatic
    fun showTips(context: Context, anchor: View?, showDownward: Boolean = true, onDismiss: OnDismissListener? = null): PopupWindow {
        // Closing the previous tip first keeps tipWindow pointing at the only visible popup.
        dismissTips()

        val contentView = LayoutInflater.from(context).inflate(R.layout.view_float_tips, null)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tipWindow = popupWindow

        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true

        val textView = popupWindow.contentView.findViewById<TextView>(R.id.tv_float_tips)

        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        textView.background = ToastBubbleDrawable(showDownward)
        popupWindow.setTouchInterceptor { v, event ->
            onTouchOutside(onDismiss, v, event)
        }

        // With a null anchor, location stays (0, 0), and the anchor size falls back to 0 or
        // tipHeight below.
        val location = IntArray(2)
        anchor?.getLocationOnScreen(location)
        val layoutParams = textView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)

        // This margin lines up the bubble's right edge with the anchor's right edge, using the
        // current activity's width. Example: a 1080 px screen and an anchor at x 900 with width
        // 100 give a margin of 80.
        layoutParams.rightMargin = getScreenWidth(MiddlewareProxy.getCurrentActivity()) - (location[0] + (anchor?.width ?: 0))
        textView.layoutParams = layoutParams

        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))

        val tipHeight = context.resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_36)
        // With showDownward, the popup's top sits tipHeight plus the anchor height above the
        // anchor's top; otherwise it sits just below the anchor. Example: anchor top 500, height
        // 60 and tipHeight 108 give y 332 or 560.
        val y = location[1] - if (showDownward) tipHeight + (anchor?.height
                ?: tipHeight) else -(anchor?.height ?: tipHeight)

        // Gravity 0 with x 0 measures from the top-left. The popup spans the full width, so the
        // margin above does the horizontal placement.
        popupWindow.showAtLocation(anchor?.rootView ?: MiddlewareProxy.getCurrentActivity().window.decorView, 0, 0, y)
        return tipWindow!!
    }

    /**
     * 涨跌幅提示
     */
    private fun formatDailyChange(price: Double, price5d: Double): String {
        // Gives the relative change from the first argument to the second. Callers pass the
        // reference price first, so reference 10 and input 11 give 10.00%.
        val ratio = percentFormat.format((price5d - price) / price)
        return HexinApplication.getInstance().resources.getString(R.string.price_warning_daily_change, ratio)
    }

    private fun buildPriceDropText(price: Double, price1d: Double): String {  //股价上涨到
        // An input below the reference gives the too-low message, and an input of 1,000,000 or
        // more gives the too-high one. Anything else gives the percentage change.
        val result = if (price < price1d) {
            HexinApplication.getInstance().resources.getString(R.string.price_warning_exceed_low)
        } else {
            if (price >= 1000000) //价格最高只能到 1000000
                HexinApplication.getInstance().resources.getString(R.string.price_warning_exceed_high)
            else {
                formatDailyChange(price1d, price)
            }
        }

        return result
    }

    private fun buildPriceRiseText(price: Double, price1d: Double): String {//股价下跌到
        // An input above the reference gives the above-current message. Otherwise the result is
        // the zero or negative percentage change.
        val result = if (price > price1d) {
            HexinApplication.getInstance().resources.getString(R.string.price_more_than_current)
        } else {
            formatDailyChange(price1d, price)
        }

        return result
    }

    private fun buildDayDropText(price: Double, zfday: Double, dfday: Double, flag: Boolean): String {//日跌幅超

        // The too-low message appears only when today's change is negative and the input is below
        // its size, e.g. change -3.50% with input 2. An input of 100 or more is too high.
        // Otherwise the result is the price after a fall of the input percent from the day base.
        val result = if (price >= zfday || !flag) {
            if (price >= 100) //日跌幅不能达到100
                HexinApplication.getInstance().resources.getString(R.string.day_drop_exceed_high)
            else {
                formatPriceWarning(false, dfday, price)
            }
        } else {
            HexinApplication.getInstance().resources.getString(R.string.day_drop_exceed_low)
        }

        return result
    }

    private fun buildDayRiseText(price: Double, zfday: Double, dfday: Double, flag: Boolean): String {//日涨幅超

        // Mirrors the drop case: the too-low message appears only when today's change is not
        // negative and the input is below it.
        val result = if (price >= zfday || flag) {
            if (price >= 100) //日涨幅不能达到100
                HexinApplication.getInstance().resources.getString(R.string.day_rase_exceed_high)
            else {
                formatPriceWarning(true, dfday, price)
            }
        } else {
            HexinApplication.getInstance().resources.getString(R.string.day_rase_exceed_low)
        }

        return result
    }

    private fun buildFiveMinText(price: Double, f: Double, flag: Boolean): String {//5分钟涨跌幅超，大于50只显示最高位置

        // Inputs above 50 return the day too-high message for the matching direction. An input of
        // exactly 50 still gets a computed price.
        val result = if (price > 50) {
            HexinApplication.getInstance().resources
                .getString(if (flag) R.string.day_rase_exceed_high else R.string.day_drop_exceed_high)
        } else {
            formatPriceWarning(flag, f, price)
        }
        return result
    }

    private fun formatPriceWarning(isUp: Boolean, price: Double, wd5m: Double): String {//按涨跌幅计算提醒价格
        val price5m = if (isUp) {
            // Appending % and parsing turns 5.0 into 0.05, or -0.05 for a drop. A parse failure
            // throws up to calculateWarningText, which returns parse_error.
            percentFormat.parse("$wd5m%")
        } else {
            percentFormat.parse("-$wd5m%")
        }
        // Example: base 20 with 5.0 up gives 21, and down gives 19, formatted with at most two
        // decimals.
        val ext = price5m.toDouble() * price
        val str = numberFormat.format(price + ext)
        return HexinApplication.getInstance().resources.getString(R.string.price_warning, str)
    }

    @JvmStatic
    fun calculateWarningText(inputString: String, type: String?, lis_Value: Array<Array<String?>?>?): String {
        if (type == null) {
            return ""
        }
        try {
            // A non-numeric input throws NumberFormatException, which the catch below turns into
            // parse_error.
            val priceD = inputString.toDouble()

            // Row 0 holds the reference price for a, b, e and f. Row 3 holds the day base for c
            // and d, and row 2 holds today's signed change. Null rows or cells default to 0; a
            // too-short array throws and ends in parse_error.
            val price5dDouble = (lis_Value?.get(0)?.get(0) ?: "0").toDouble()
            val price1dDouble = (lis_Value?.get(3)?.get(0) ?: "0").toDouble()
            val strzf = lis_Value?.get(2)?.get(0) ?: "0"
            // A leading minus marks today's change as negative. stripSign then leaves only its
            // size.
            val flag = strzf.startsWith("-")
            val zf = stripSign(strzf).toDouble()

            return when (type) {
                "a" -> buildPriceDropText(priceD, price5dDouble) //股价上涨到
                "b" -> buildPriceRiseText(priceD, price5dDouble) // 股价下跌到
                "c" -> buildDayRiseText(priceD, zf, price1dDouble, flag) //日涨幅超
                "d" -> buildDayDropText(priceD, zf, price1dDouble, flag) //日跌幅超
                "e" -> buildFiveMinText(priceD, price5dDouble, true) //5分钟涨幅超
                "f" -> buildFiveMinText(priceD, price5dDouble, false) //5分钟跌幅超
                else -> ""
            }
        } catch (e: Exception) {
            LogUtil2.error("AM_STOCK_WARNING", e.toString())
            return "parse_error"
        }
    }

    /**
     * Drops one leading + or -, and when the string ends in %, keeps the part before the first %.
     * So -3.25% becomes 3.25, and null gives an empty string.
     */
    private fun stripSign(inputString: String?): String {
        var ss = ""
        inputString?.let {
            ss += if (inputString.startsWith("+") || inputString.startsWith("-"))
                inputString.substring(1) else inputString
            ss = if (inputString.endsWith("%")) ss.split("%")[0] else ss

        }
        return ss
    }

    @JvmStatic
    fun isWarningText(text: String?): Boolean {
        // Null counts as a warning, and so does any text containing one of the seven limit
        // messages or parse_error. Computed price texts return false.
        if (text == null)
            return true
        val resources = HexinApplication.getInstance().resources

        when {
            text.contains(resources.getString(R.string.price_warning_exceed_high)) -> return true
            text.contains(resources.getString(R.string.price_warning_exceed_low)) -> return true
            text.contains(resources.getString(R.string.price_more_than_current)) -> return true
            text.contains(resources.getString(R.string.day_rase_exceed_high)) -> return true
            text.contains(resources.getString(R.string.day_rase_exceed_low)) -> return true
            text.contains(resources.getString(R.string.day_drop_exceed_high)) -> return true
            text.contains(resources.getString(R.string.day_drop_exceed_low)) -> return true
            text.contains("parse_error") -> return true
            else -> {
                return false
            }
        }
    }

    @JvmStatic
    fun getScreenWidth(context: Activity): Int {
        val dm = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    @JvmStatic
    fun getRangeSuffix(type: String?): String {
        return when (type) {
            "e" -> ",5"
            "f" -> ",10"
            else -> ""
        }
    }

}
