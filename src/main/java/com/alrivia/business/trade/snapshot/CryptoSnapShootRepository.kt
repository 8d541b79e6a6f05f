/*
 * Keeps one repository per stock key in a shared ConcurrentHashMap and exposes a MediatorLiveData
 * that starts a SnapshotRequest when it gains its first active observer. When the last observer
 * leaves, the repository removes itself from the cache and stops its request, so a later of() call
 * builds a fresh instance. An optional time-bucket LiveData can be attached, and each of its
 * emissions restarts the request.
 */
package com.alrivia.business.trade.snapshot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket
import unnamed.LoggerHolder
import java.util.concurrent.ConcurrentHashMap

class CryptoSnapShootRepository private constructor(val stock: Stock) {
  private val liveStockSnapShoot = object : MediatorLiveData<StockSnapShoot>() {
    override fun onActive() {
      super.onActive()
      LoggerHolder.logger.d(TAG, "onActive stock = $stock")
      snapShootRequest()
    }

    override fun onInactive() {
      super.onInactive()
      LoggerHolder.logger.d(TAG, "onInactive stock = $stock")
      // The two-argument remove deletes the entry only while it still maps to this instance, so a
      // newer repository for the same key is kept.
      repositoryCache.remove(createKey(stock), this@CryptoSnapShootRepository)
      snapShootClient?.stop()
      snapShootClient = null;
    }
  }

  private var snapShootClient: SnapshotRequest? = null
  private fun snapShootRequest() {
    // The old client is stopped before it is replaced, so only one request posts into the LiveData
    // at a time.
    snapShootClient?.stop()
    snapShootClient = SnapshotRequest(stock, liveStockSnapShoot).apply {
      request()
    }
  }


  companion object {
    val repositoryCache = ConcurrentHashMap<String, CryptoSnapShootRepository>()
    const val TAG = "SnapShootRepository-crypto"

    private fun createKey(stock: Stock): String {
      return stock.key.toString()
    }

    @JvmStatic
    fun of(stock: Stock): CryptoSnapShootRepository {
      var repository = repositoryCache[createKey(stock)]

      if (repository == null) {
        repository = CryptoSnapShootRepository(stock)
        repositoryCache[createKey(stock)] = repository
      }

      return repository
    }
  }

  fun getLiveStockSnapShoot(timeBucket: LiveData<TradingTimeBucket>? = null): LiveData<StockSnapShoot> {
    timeBucket?.let {
      // Removing first lets repeated calls with the same bucket re-register without addSource
      // rejecting a duplicate source that has a different observer.
      liveStockSnapShoot.removeSource(it)
      liveStockSnapShoot.addSource(it) {
        snapShootRequest()
      }
    }
    return liveStockSnapShoot
  }
}
