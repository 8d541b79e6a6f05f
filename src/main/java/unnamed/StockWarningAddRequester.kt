/*
 * Submits a stock price-warning add request and reports its outcome to a WatchlistView.
 * buildWarningParam must run first: it builds the parameter string and fills warningText and
 * addedCount, which handleAddResult later uses for the stat report and the success toast. The
 * requesting flag allows only one request at a time. dispose() cancels the subscription and drops
 * the view.
 */
package unnamed

import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONException

class StockWarningAddRequester(
    private var callback: WatchlistView?
) {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val warningText = StringBuilder()
    var requesting = false
    var addedCount = 0

    fun requestAddStockWarning(stockInfo: EQBasicStockInfo?, addList: String?, extraParam: String?) {
        // A second submit while one is in flight is ignored. The flag is cleared on result, error
        // or completion.
        if (requesting) {
            return
        }
        requesting = true
        val response = StockWarningApi.addStockWarning(stockInfo, addList, extraParam)
            .timeout(20000L, TimeUnit.MILLISECONDS)
        response
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is kept so dispose() can cancel it.
                    disposables.add(d)
                }

                override fun onNext(o: Any) {
                    handleAddResult(o as Boolean)
                }

                override fun onError(e: Throwable) {
                    this@StockWarningAddRequester.requesting = false
                    ToastUtils2.showToastById(R.string.request_failed_and_try_later)
                    LogUtil.error("AM_STOCK_WARNING", "requestAddStockWarning onError $e")
                    if (e is JSONException) {
                        LogUtil2.error("StockWarning", "happen json exception when addStockWarning")
                    }
                }

                override fun onComplete() {
                    this@StockWarningAddRequester.requesting = false
                }
            })
    }

    private fun handleAddResult(result: Boolean) {
        requesting = false
        if (result) {
            // warningText holds the notify object plus one "^"-prefixed entry per selected config,
            // taken from the last buildWarningParam call.
            PageStatHelper.reportPageWithId("confirm${warningText}", 3912, true)
            getCallback()?.showAddSucToast(addedCount)
            getCallback()?.jumpToWarningCheckPage()
        } else {
            ToastUtils2.showToastById(R.string.request_failed_and_try_later)
            LogUtil.error("AM_STOCK_WARNING", "requestAddStockWarning onNext, add failed")
        }
    }

    fun dispose() {
        disposables.clear()
        // Once the callback is null, late results reach no view, because getCallback()'s safe
        // calls skip them.
        callback = null
    }

    /**
     * 设置点击之后本地的重置
     */
    fun resetWarningItems(configs: List<StockWarningConfigBean>?) {
        configs?.forEach {
            it.selected = false
            it.value = ""
        }
        callback?.refreshList()
    }

    /**
     * 拼接选中的预警配置，返回提交参数
     */
    fun buildWarningParam(configList: List<StockWarningConfigBean>, warningNotifyObj: String): String {
        // Example: selected configs with ids 1 and 2 and values 5 and 10 give
        // "1"+suffix(1)+",5|2"+suffix(2)+",10", where suffix is PriceWarningTips.getRangeSuffix.
        // addedCount becomes 2 and warningText becomes obj^cbas1^cbas2.
        val param = StringBuilder()
        warningText.apply {
            clear()
            append(warningNotifyObj)
        }
        addedCount = 0
        configList.forEach {
            if (it.isSelected) {
                addedCount++
                val prefix = if (param.isEmpty()) "" else {"|"}
                param.append(prefix)
                    .append(it.configId)
                    .append(PriceWarningTips.getRangeSuffix(it.configId))
                    .append(",")
                    .append(it.value)
                warningText.append("^${it.configCBASObj}")
            }
        }
        return param.toString()
    }

    fun getCallback(): WatchlistView? {
        return callback
    }
}
