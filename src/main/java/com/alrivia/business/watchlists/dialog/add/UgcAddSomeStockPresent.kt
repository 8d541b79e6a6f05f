/*
 * Collects which watchlist groups a batch of stocks should be added to or removed from, then
 * applies both lists to the group service inside one launched coroutine. Selection calls toggle
 * group ids in two pending lists and keep those lists disjoint. stockGroupToCloud applies every
 * pending change to the whole batch and reports a single outcome to the listener.
 */
package com.alrivia.business.watchlists.dialog.add

import com.alrivia.business.watchlist.WatchListManager
import com.evtanix.android.biz_quote_base_api.Security
import com.landevex.entities.EQBasicStockInfo
import unnamed.EmptyCoroutineScope
import unnamed.GsonUtil2
import unnamed.Logger18
import unnamed.WatchlistGroup3

/**
 * 操作一批股票
 */
class UgcAddSomeStockPresent(val data: List<EQBasicStockInfo>) : IUgcStockPresent {

  private val addSn = ArrayList<String>()
  private val removeSn = ArrayList<String>()


  override fun getAddSnCount(): Int {
    return addSn.size
  }

  /**
   * Toggles the group, so a second call with the same id cancels the first: add(A) then add(A)
   * leaves addSn empty, and either way A is dropped from removeSn.
   */
  override fun addStockToGroup(model: WatchlistGroup3) {
    val sn = model.groupId
    if (!addSn.contains(sn)) {
      addSn.add(sn)
    } else {
      addSn.remove(sn)
    }

    if (removeSn.contains(sn)) {
      removeSn.remove(sn)
    }
  }

  /**
   * Mirror of addStockToGroup: drops the id from addSn and toggles it in removeSn.
   */
  override fun removeStockToGroup(model: WatchlistGroup3) {
    val sn = model.groupId
    if (addSn.contains(sn)) {
      addSn.remove(sn)
    }
    if (!removeSn.contains(sn)) {
      removeSn.add(sn)
    } else {
      removeSn.remove(sn)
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
    // With nothing pending, the listener fails at once and no coroutine is launched.
    if (addSn.size == 0 && removeSn.size == 0) {
      listener?.onFail()
      return
    }
    val handler = SomeStockCoroutineExceptionHandler
    logger.i(TAG, "addSn: ${GsonUtil2.toJson(addSn)}  removeSn: ${GsonUtil2.toJson(removeSn)}")
    // The pending lists are read inside the block, not copied here.
    unnamed.launch(EmptyCoroutineScope, handler) {
      val stockList = ArrayList<Security>()
      data.forEach { stock ->
        stockList.add(Security.create(stock.mStockCode, stock.mMarket, stock.mStockName))
      }
      var result = 0
      addSn.forEach {
        val ret = WatchListManager.groupModifyService.addStockToGroup(it, stockList)
        // result latches to 1 once any call returns 0. For example, returns 3, 0, 5 give 0, 1, 1,
        // so onDone fires, while all non-zero returns leave 0 and lead to onFail.
        result = if (result == 0 && ret != 0) 0 else 1
      }
      removeSn.forEach {
        val ret = WatchListManager.groupModifyService.removeItemFromGroup(it, stockList)
        result = if (result == 0 && ret != 0) 0 else 1
      }
      logger.i(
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
    const val TAG = "UgcAddSomeStockPresent"
    private val logger get() = Logger18.ofDefault()
  }
}
