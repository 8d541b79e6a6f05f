/*
 * Declares one call taking a context, image view, code, market and callback.
 */
package unnamed

import android.content.Context
import android.widget.ImageView

interface StockLogoLoader3 {
    fun getStockLogoUrlAsync(context: Context, imageView: ImageView, code: String, market: String, logoCallBack: ResultCallback15)
}
