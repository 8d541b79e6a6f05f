/*
 * Hosts a child VolumeDistributeFragment for the stock held in the shared CurveViewModel and
 * reports the list's height outward. onCreate builds the VolumeDistributeViewModel from that
 * stock. onViewCreated hooks the child's layout listener, so each relayout measures the list. When
 * the height has changed, it hands a dp value to the callback set through setHeightChangeCallback.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.global.oem.curve.CurveViewModel
import com.ellevik.stockscreener.R
import unnamed.DensityUtil
import unnamed.GifCallback

class VolumeDistributeProFragment : BaseFragment(R.layout.layout_volume_distribute_pro_fragment) {


    /**
     * Last reported list height in px. It starts at 0, so the first measurement is reported.
     */
    private var mCurHeight = 0

    private var heightChangeCallback: GifCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Errors while reading the shared view model are logged, not thrown, and no
        // VolumeDistributeViewModel is created then.
        runCatching {
            val curveViewModel = CurveViewModel.sharedOf(this@VolumeDistributeProFragment)
            val marketCode = curveViewModel.marketCode.orEmpty()
            val stockCode = curveViewModel.stockCode.orEmpty()
            val stockName = curveViewModel.stockName
            VolumeDistributeViewModel.create(this, Stock.of(marketCode,stockCode, Text.of(stockName.orEmpty())))
        }.onFailure {
            getDefaultLogger().e(TAG,"getCurveViewModel error." ,it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (childFragmentManager.findFragmentById(R.id.stock_distribute_fragment) as? VolumeDistributeFragment)?.setOnRecycleViewLayoutListener {
            val recyclerView = view.findViewById<RecyclerView>(com.alrivia.business.R.id.recycleView)

            // A missing or unmeasured list falls back to 300dp converted to px.
            val h = recyclerView?.measuredHeight?.takeIf { it != 0 } ?: DensityUtil.dpToPx(300f)

            getDefaultLogger().d(TAG , " height=${view.measuredHeight}; recyclerView.height=${recyclerView?.measuredHeight}")

            // An unchanged height is skipped, so repeated layouts do not call back again.
            if (mCurHeight != h ){
                mCurHeight = h

                var relHeight = DensityUtil.pxToDp(mCurHeight)

                getDefaultLogger().d(TAG , " relHeight=${relHeight}")

                // 加上固定的额外高度
                relHeight += 48 + 48

                // For example, if pxToDp turns 600px into 300, the callback receives 300 + 96 =
                // 396.
                heightChangeCallback?.call( relHeight)
            }
        }

    }


    fun setHeightChangeCallback(jsCallback: GifCallback) {
        heightChangeCallback = jsCallback
    }


    companion object {
        private const val TAG = "VolumeDistributeProFragment"
    }
}
