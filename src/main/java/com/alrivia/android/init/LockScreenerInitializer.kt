/*
 * Starts or stops the lock-screen service from the repository's lock-stock list and the
 * lock-screen, market-trading and availability flags in LockScreenUtils. At creation it checks the
 * flags once and, if they pass, asks the repository to publish the list. A permanent observer on
 * the live list then repeats the check on each emission. An empty list stops the service, and a
 * non-empty one starts it when window permission is held.
 */
package com.alrivia.android.init

import android.content.Context
import android.util.Log
import com.alrivia.business.lockscreen.LockScreenUtils
import com.alrivia.business.lockscreen.LockerService
import com.alrivia.business.lockscreen.WindowPermissionCheck
import com.alrivia.business.lockscreen.store.LockStockRepository
import com.alrivia.business.user.UserInfoInitializer
import com.alrivia.idea.Stock
import com.alrivia.lifecycle.LiveFuture
import unnamed.Initializer2

class LockScreenerInitializer : Initializer2<Any> {
  override fun dependencies(): List<Class<out Initializer2<*>?>> {
    return mutableListOf<Class<out Initializer2<*>?>>(
      UserInfoInitializer::class.java,
      TradeClockInitializer::class.java
    )
  }

  override fun createAsync(context: Context): LiveFuture<Any> {
    val stockRepository = LockStockRepository()
    Log.d(
      TAG,
      "LockScreenerInitializer create stock.size=${stockRepository.stockList.size}; isIsRunning: ${LockScreenUtils.isRunning()}; isLockScreenOn:${LockScreenUtils.isLockScreenOn()}; isMarketTrading:${LockScreenUtils.isMarketTrading()}; isAvailable=${LockScreenUtils.isAvailable()}; pid=${android.os.Process.myPid()}"
    )
    // The repository is asked to publish only when the flags pass; on failure the check itself has
    // already stopped a running service.
    if (checkLockScreenAvailable(stockRepository.stockList, context)) {
      stockRepository.notifyStockChange()
    } else {
      Log.d(TAG, "checkLockScreenAvailable = false")
    }
    // observeForever has no lifecycle owner, and nothing here removes this observer, so it reacts
    // to every later list change.
    stockRepository.liveLockStockList.observeForever { stocks ->
      Log.d(
        TAG,
        "LockScreenerInitializer observeLockStock stock.size=${stocks.size}; isIsRunning: ${LockScreenUtils.isRunning()}; isLockScreenOn:${LockScreenUtils.isLockScreenOn()}; isMarketTrading:${LockScreenUtils.isMarketTrading()}; isAvailable=${LockScreenUtils.isAvailable()}  pid=${android.os.Process.myPid()}"
      )
      // A failed check has already stopped a running service, so returning skips the start or stop
      // choice below.
      if (!checkLockScreenAvailable(stocks, context)) {
        return@observeForever
      }

      // Empty list stops the service; a non-empty list without window permission leaves it in
      // whatever state it is in.
      if (stocks.isEmpty()) {
        LockerService.stopService(context)
      } else if (stocks.isNotEmpty() && WindowPermissionCheck.hasPermission(context)) {
        LockerService.startService(context)
      }
    }
    return LiveFuture.of { Any() }
  }

  /**
   * Callers get a side effect on the false path: the service can be stopped here before the stock
   * list is looked at.
   */
  private fun checkLockScreenAvailable(
    stocks: List<Stock>,
    context: Context
  ): Boolean {
    // 锁屏开启、交易中且设备可用时才可用；否则在服务运行时停止锁屏服务
    if (LockScreenUtils.isLockScreenOn() &&
      LockScreenUtils.isMarketTrading() && LockScreenUtils.isAvailable()
    ) {
      return true
    } else {
      // The stop is attempted whenever the service is running, whether the list is empty or
      // not.
      if (LockScreenUtils.isRunning()) {
        Log.d(
          LockScreenerInitializer.TAG,
          "checkLockScreenAvailable false stopService  pid=${android.os.Process.myPid()}"
        )
        LockerService.stopService(context)
      }
      return false
    }
  }

  companion object {
    const val TAG = "LockScreener"
  }
}
