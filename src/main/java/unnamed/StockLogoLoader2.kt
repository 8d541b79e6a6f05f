/*
 * Shows a text placeholder, then asks an optional logo service to load the image asynchronously.
 * On success the image is shown and the placeholder hidden. On failure the image is hidden and the
 * placeholder shown.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.global.oem.curve.service.StockLogoProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**
 * 股票logo加载工具类
 * 作用:
 *   根据股票代码和市场代码，加载对应的股票logo
 *   若加载失败，展示股票代码首字母作为占位图
 */
class StockLogoLoader2 {

    companion object {

        @JvmStatic
        fun loadLogo(
            context: Context,
            logoView: ImageView,
            logoDefaultText: TextView?,
            stockCode: String,
            market: String
        ) {
            // 1. 显示占位图
            logoDefaultText?.setBackgroundResource(R.drawable.wvb_stock_ic_placeholder)
            // "AAPL" gives "A"; the empty check avoids substring(0, 1) throwing on "".
            logoDefaultText?.text = if (stockCode.isEmpty()) "" else stockCode.substring(0, 1)

            // 2. 异步加载logo（未提供logo服务时不加载）
            StockLogoProvider.stockLogoService?.getStockLogoUrlAsync(context, logoView, stockCode, market, object :
                ResultCallback15 {
                override fun onSuccess() {
                    logoView.visibility = View.VISIBLE
                    logoDefaultText?.visibility = View.GONE
                }

                override fun onFailed() {
                    logoView.visibility = View.GONE
                    logoDefaultText?.visibility = View.VISIBLE
                }
            })
        }
    }
}
