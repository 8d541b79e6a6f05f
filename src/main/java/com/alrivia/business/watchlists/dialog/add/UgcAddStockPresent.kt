/*
 * Single-stock counterpart of the batch presenter. It records which watchlist groups one stock
 * should be added to or removed from and applies them in one launched coroutine. Unlike the batch
 * version, repeating an add or remove for the same id has no further effect instead of toggling
 * it, though each call still moves the id out of the opposite list. Every group call is logged
 * with its return code.
 */
package com.alrivia.business.watchlists.dialog.add

import com.alrivia.business.watchlist.WatchListManager
import com.evtanix.android.biz_quote_base_api.Security
import com.landevex.entities.EQBasicStockInfo
import unnamed.EmptyCoroutineScope
import unnamed.GsonUtil2
import unnamed.Logger18
import unnamed.WatchlistGroup3

@Deprecated("新业务不要用")
class UgcAddStockPresent(val data: EQBasicStockInfo) : IUgcStockPresent {

    override fun getAddSnCount(): Int {
        return addSn.size
    }

    private val addSn = ArrayList<String>()
    private val removeSn = ArrayList<String>()
    /**
     * Internal so StockCoroutineExceptionHandler can log through this presenter.
     */
    internal val logger = Logger18.ofDefault()

    override fun addStockToGroup(model: WatchlistGroup3) {
        val sn = model.groupId
        if (!addSn.contains(sn)) {
            addSn.add(sn)
        }

        if (removeSn.contains(sn)) {
            removeSn.remove(sn)
        }
    }

    override fun removeStockToGroup(model: WatchlistGroup3) {
        val sn = model.groupId
        if (!removeSn.contains(sn)) {
            removeSn.add(sn)
        }
        if (addSn.contains(sn)) {
            addSn.remove(sn)
        }
    }

    override fun getAddSn(): List<String> {
        return ArrayList(addSn)
    }

    override fun getRemoveSn(): List<String> {
        return ArrayList(removeSn)
    }

    override fun setAddSn(data: List<String>) {
        addSn.clear()
        addSn.addAll(data)
    }

    override fun setRemoveSn(data: List<String>) {
        removeSn.clear()
        removeSn.addAll(data)
    }

    override fun stockGroupToCloud(listener: AddStockDialogListener?) {
        // With no pending change there is nothing to send, so the listener fails at once.
        if (addSn.size == 0 && removeSn.size == 0) {
            listener?.onFail()
            return
        }
        // A new handler is created on each call and bound to this presenter, so failures go to its
        // logger.
        val handler = StockCoroutineExceptionHandler(this)
        logger.i(TAG, "addSn: ${GsonUtil2.toJson(addSn)}  removeSn: ${GsonUtil2.toJson(removeSn)}")
        unnamed.launch(EmptyCoroutineScope, handler) {
            // The service takes a list, so the single stock is wrapped in one.
            val stockList = listOf(Security.create(data.mStockCode, data.mMarket, data.mStockName))
//添加
            var result = 0
            addSn.forEach {
                val ret = WatchListManager.groupModifyService.addStockToGroup(it, stockList)
                // Latches to 1 as soon as any add or remove returns 0; if every call returns
                // non-zero it stays 0 and onFail runs. For example, returns 2 then 0 give 0 then
                // 1, so onDone fires.
                result = if (result == 0 && ret != 0) 0 else 1
                logger.i(TAG, "add $data to $it, result:$ret")
            }
            removeSn.forEach {
                val ret = WatchListManager.groupModifyService.removeItemFromGroup(it, stockList)
                result = if (result == 0 && ret != 0) 0 else 1
                logger.i(TAG, "remove $data to $it, result:$ret")
            }
            Logger18.ofDefault().i(
                TAG,
                "result:${result != 0} addSn: ${GsonUtil2.toJson(addSn)}  removeSn: ${GsonUtil2.toJson(removeSn)}"
            )
            if (result != 0) {
                listener?.onDone()
            } else {
                listener?.onFail()
            }
        }
    }


    companion object {
        const val TAG = "UgcAddStockPresent"
    }
}
