/*
 * Feeds price changes for a crypto asset through one snapshot request whose callbacks handle both
 * the snapshot reply and realtime pushes. Starting builds SnapshotParams2 for the asset, keeps its
 * objKey and executes an anonymous BaseGmsRequest. Both data callbacks read the previous close and
 * the current price, wrap them as a PriceChange and post it to the caller's LiveData. Stopping
 * stops the stored request, and errors are only logged.
 */
package com.alrivia.business.trade.repo

import androidx.lifecycle.MutableLiveData
import com.alrivia.idea.PriceChange
import com.alrivia.sdk.gms.bean.GmsBody
import com.alrivia.sdk.gms.bean.GmsHead
import com.alrivia.sdk.gms.bean.snapshot.SnapshotListData
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.request.HXRequest
import java.math.BigDecimal
import unnamed.BaseGmsRequest
import unnamed.SnapshotParams2

class CryptoTradePriceRepo : BaseTradePriceRepo() {
    companion object {
        private const val TAG = "CryptoTradePriceRepo"
    }

    override fun getLogTag(): String {
        return TAG;
    }

    /**
     * The running request, kept so stopObservePriceChange can stop it; it is replaced on each
     * start.
     */
    private var snapShotRequest: BaseGmsRequest<SnapshotListData>? = null

    // Key of the subscribed asset in realtime push data
    private var key: String = ""

    /**
     * The current price goes to PriceChange.of and the previous close goes to withChange.
     */
    private fun buildPriceChange(prevClosePrice: BigDecimal, currentPrice: BigDecimal): PriceChange {
        val priceChange = PriceChange.of(currentPrice)
            .withChange(prevClosePrice)
        return priceChange
    }

    override fun startObservePriceChangeImpl(
        cryptoInfo: EQBasicStockInfo,
        priceChangeLiveData: MutableLiveData<PriceChange>
    ) {
        // Stops the earlier request before this.snapShotRequest is overwritten; after that it
        // would no longer be reachable to stop.
        stopObservePriceChange()
        val snapshotParams = SnapshotParams2()
            .withName("CryptoTradePriceRepo-Trade")
        snapshotParams.stockInfo = cryptoInfo
        // Stored on the repo so receiveRealtime can pick this asset's entries out of the push map.
        this.key = snapshotParams.objKey;
        val snapShotRequest = object : BaseGmsRequest<SnapshotListData>(snapshotParams, true) {
            override fun receiveData(head: GmsHead?, body: GmsBody<SnapshotListData>?) {
                debugLog("d","requestSnapshot receiveData " + head + " " + body, null)
                // A null body, data or quote_data ends the callback without posting anything.
                val quoteData = body?.data?.quote_data ?: return
                try {
                    // An empty list or a null first entry throws here and is caught below, so
                    // nothing is posted.
                    val entity = quoteData.get(0).dataList[0]!!;
                    // BigDecimal.valueOf(Double) uses the shortest decimal form, so 0.1 stays 0.1.
                    val prevClosePrice = BigDecimal.valueOf(entity.close.toDouble())
                    val currentPrice = BigDecimal.valueOf(entity.newPrice.toDouble())
                    priceChangeLiveData.postValue(buildPriceChange(prevClosePrice, currentPrice))
                } catch (e: Exception) {
                    debugLog("e", "receiveData with error",  e)
                }
            }

            override fun receiveError(flag: Boolean, code: Int, msg: String?, request: HXRequest?) {
                debugLog("e","${"receiveError $request"}",  null)
            }

            override fun receiveRealtime(head: GmsHead?, pushData: HashMap<String, List<PushResponse.PushData>>) {
                debugLog("d","${"requestSnapshot receiveRealtime $head $pushData"}",  null)
                if (pushData.isEmpty()) {
                    return;
                }
                // Reads the key field at push time, so it follows the most recently started asset.
                val pushDatas = pushData[key]
                if (pushDatas == null || pushDatas.isEmpty()) {
                    return;
                }
                try {
                    // A missing field or a value that is not a Double makes the cast throw; the
                    // catch logs it and skips the post.
                    val prevClosePrice = BigDecimal.valueOf(pushDatas[0].data["6"] as Double);
                    val currentPrice = BigDecimal.valueOf(pushDatas[0].data["10"] as Double);
                    priceChangeLiveData.postValue(buildPriceChange(prevClosePrice, currentPrice))
                } catch (e: Exception) {
                    debugLog("e", "receiveRealtime error",  e)
                }
            }
        }

        this.snapShotRequest = snapShotRequest;
        snapShotRequest.execute()
    }

    override fun stopObservePriceChange() {
        snapShotRequest?.stop()
    }
}
