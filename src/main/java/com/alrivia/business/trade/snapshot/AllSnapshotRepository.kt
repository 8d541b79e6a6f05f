/*
 * Returns a live snapshot stream for a stock. Stocks whose marketId is "UDC" always get the cached
 * stream from CryptoSnapShootRepository, and the type argument is ignored for them. All other
 * stocks go through SnapShootRepository for the all-day, pre/post or regular session, and the
 * attached source is cast to LiveData.
 */
package com.alrivia.business.trade.snapshot

import androidx.lifecycle.LiveData
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.snapshoot.SnapShootRepository
import com.alrivia.idea.Stock

object AllSnapshotRepository {

  @JvmStatic
  fun getLiveStockSnapShootOfAllday(
    stock: Stock,
    type: Int = 2201
  ): LiveData<StockSnapShoot> {
    // For "UDC", all three methods hand back the same LiveData instance while the repository for
    // that stock key stays cached.
    val live =
      if (stock.marketId == "UDC") {
        CryptoSnapShootRepository.of(stock).getLiveStockSnapShoot()
      } else {
        val item = SnapShootRepository.getAllTrading(type, stock)
        item.attachSource() as LiveData<StockSnapShoot>
      }
    return live
  }

  @JvmStatic
  fun getLiveStockSnapShootOfPrePost(
    stock: Stock,
    type: Int = 2201
  ): LiveData<StockSnapShoot> {
    val live =
      if (stock.marketId == "UDC") {
        CryptoSnapShootRepository.of(stock).getLiveStockSnapShoot()
      } else {
        val item = SnapShootRepository.getPreTrading(type, stock)
        item.attachSource() as LiveData<StockSnapShoot>
      }
    return live
  }

  @JvmStatic
  fun getLiveStockSnapShootOfTrading(
    stock: Stock,
    type: Int = 2201
  ): LiveData<StockSnapShoot> {
    val live =
      if (stock.marketId == "UDC") {
        CryptoSnapShootRepository.of(stock).getLiveStockSnapShoot()
      } else {
        val item = SnapShootRepository.getTrading(type, stock)
        item.attachSource() as LiveData<StockSnapShoot>
      }
    return live
  }
}
