package com.alrivia.business.trade.snapshot

import androidx.lifecycle.LiveData
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.snapshoot.SnapShootRepository
import com.alrivia.idea.Stock

/**
 * Stocks in market "UDC" use CryptoSnapShootRepository. It ignores type, so all three methods
 * return the same LiveData for such a stock. Other stocks use the allday, pre/post or trading
 * variant of SnapShootRepository.
 */
object AllSnapshotRepository {

  @JvmStatic
  fun getLiveStockSnapShootOfAllday(
    stock: Stock,
    type: Int = 2201
  ): LiveData<StockSnapShoot> {
    val live =
      if (stock.marketId == "UDC") {
        CryptoSnapShootRepository.of(stock).getLiveStockSnapShoot()
      } else {
        val item = SnapShootRepository.ofAllday(type, stock)
        item.getLiveStockSnapShoot()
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
        val item = SnapShootRepository.ofPrePost(type, stock)
        item.getLiveStockSnapShoot()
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
        val item = SnapShootRepository.ofTrading(type, stock)
        item.getLiveStockSnapShoot()
      }
    return live
  }
}
