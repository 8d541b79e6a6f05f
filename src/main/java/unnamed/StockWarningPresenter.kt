/*
 * Keeps the stock warning list for a view, loads it through queryStockWarning and deletes the
 * selected entries through deleteStockWarning. Each bean's selected flag drives the view's delete
 * button and select-all checkbox. Both requests run on the io scheduler and deliver results on the
 * main thread. Their disposables go into one shared CompositeDisposable, which release() clears
 * while also dropping the view. When a load or delete leaves the list empty, a BackAction runs
 * instead of a list refresh.
 */
package unnamed

import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import java.util.concurrent.TimeUnit

/**
 * The view is nullable because release() sets it to null, after which every view call here is
 * skipped.
 */
class StockWarningPresenter(private var mView: StockWarningView?) {

    private val disposables = CompositeDisposable()
    private var mData: MutableList<StockDataBean>? = null
    // true while a delete request is in flight
    private var deleting = false

    /**
     * Returns 0 when mData is null, and null entries are never counted.
     */
    fun countSelected(): Int {
        var count = 0
        mData?.forEach {
            if (it?.selected == true) count++
        }
        return count
    }

    fun deleteSelected() {
        // This stops a second delete from starting while one is in flight; onNext, onError and
        // onComplete each clear the flag.
        if (deleting) return

        val ids = StringBuilder()
        val selected = mutableListOf<StockDataBean>()
        LogUtil.info("AM_STOCK_WARNING", "delStockWarning  mData: $mData")
        mData?.forEach {
            if (it != null && it.selected == true) {
                selected.add(it)
                // The first id gets no separator and later ids get a comma, so selected ids 5 and
                // 9 produce "5,9".
                if (ids.isEmpty()) {
                    ids.append("")
                } else {
                    ids.append(",")
                }
                ids.append(it.id)
            }
        }
        // The flag is set before subscribing, so a repeated tap during the request returns early.
        deleting = true
        StockWarningApi
            .deleteStockWarning(ids.toString())
            .timeout(20000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(result: Any) {
                    // Only a true result removes the beans captured in selected from mData; on
                    // false the list stays as it is and a toast is shown.
                    val suc = result as Boolean
                    deleting = false
                    if (suc) {
                        selected.forEach {
                            mData?.remove(it)
                        }
                        LogUtil.info("AM_STOCK_WARNING",
                            "delStockWarning requestDelStockWarning  onNext:  mData $mData")
                        updateListState()
                    } else {
                        LogUtil.warn("AM_STOCK_WARNING", "delStockWarning onNext, delete failed")
                        HexinToast.showById(R.string.request_failed_and_try_later)
                    }
                }

                // This also runs when no result arrives within the 20000 ms timeout.
                override fun onError(e: Throwable) {
                    deleting = false
                    HexinToast.showById(R.string.request_failed_and_try_later)
                    LogUtil.error("AM_STOCK_WARNING", "delStockWarning onError $e")
                    if (e is JSONException) {
                        LogUtil2.error("StockWarning", "happen json exception when delStockWarning")
                    }
                }

                override fun onComplete() {
                    deleting = false
                }

            })

    }

    fun getWarnings(): List<StockDataBean?>? {
        return mData
    }

    fun fetchWarningInfo(stockInfo: EQBasicStockInfo?) {
        StockWarningApi
            .queryStockWarning(stockInfo)
            .timeout(20000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StockWarningInfo> {

                override fun onNext(t: StockWarningInfo) {
                    // The list is reversed in place before it is stored, so the view shows it in
                    // the opposite order to the response.
                    t.data?.reverse()
                    mData = t.data
                    updateListState()
                }

                override fun onError(e: Throwable) {
                    LogUtil.error("AM_STOCK_WARNING", "getStockWarningInfo onError $e")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

            })
    }


    /**
     * Sets the flag on every non-null bean, then sets the delete button state to 1 or 0 rather
     * than to the actual count.
     */
    fun selectAll(selected: Boolean) {
        mData?.forEach {
            if (it == null) return@forEach
            it.selected = selected
        }
        mData?.let {
            mView?.refreshStockWarningList(it)
            mView?.changeDelBtnState(if (selected) 1 else 0)
        }
        LogUtil.info("AM_STOCK_WARNING", "handleSelectAll  mData: $mData")
    }

    fun refreshSelection() {
        // The same selected count drives both the delete button and the select-all checkbox.
        val selected = countSelected()
        mView?.changeDelBtnState(selected)
        mView?.changeSelectAllCheckBox(selected)
    }

    private fun updateListState() {
        // A null mData fails this check, so the else branch refreshes the view with null.
        if (mData?.isEmpty() == true) {
            MiddlewareProxy.executorAction(BackAction(1))
        } else {
            mView?.refreshStockWarningList(mData)
            mView?.resetEditState()
        }
    }

    fun release() {
        // clear() disposes the in-flight subscriptions, and the container can still take new ones
        // afterwards.
        disposables.clear()
        mView = null
    }

    fun setWarnings(warning: MutableList<StockDataBean>?) {
        // This replaces the list directly and, unlike fetchWarningInfo, does not reverse it or
        // check for an empty list.
        mData = warning
        mView?.refreshStockWarningList(warning)
    }

}
