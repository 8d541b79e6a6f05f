package unnamed

import androidx.lifecycle.LiveData
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.TradingTimeBucketLiveData
import com.alrivia.bussiness.quote.reponsitory.quote.PushRate
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteRepository
import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket

/**
 * Snapshots are observed at PushRate.SLOW against the trading-time bucket; each requested stock
 * maps to its own LiveData.
 */
class StockSnapshotProvider {

    companion object {

        /**
         * 获取指定股票列表的快照信息
         * @param stocks List<Stock> 股票列表
         * @param type Int 传给 StockQuoteRepository 的类型
         */
        // The bucket LiveData's value may be null; the repository only resends on its emissions and
        // never reads the value.
        @Suppress("UNCHECKED_CAST")
        private fun bucketLiveData() =
            TradingTimeBucketLiveData.bucketLiveData as LiveData<TradingTimeBucket>

        @JvmStatic
        fun fetchSnapshots(stocks: List<Stock>, type: Int = 2201): Map<Stock, LiveData<StockSnapShoot>> =
            StockQuoteRepository.getAllTradingRepository(type)
                .setPushRate(PushRate.SLOW)
                .observeStocks(stocks, bucketLiveData())
    }
}
