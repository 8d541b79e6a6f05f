/*
 * Adapts StockLogoLoader to the StockLogoLoader3 interface. The request loads the logo for code
 * and market into the given ImageView with no placeholder, and passes the loader's success or
 * failure on to the caller's callback. No URL is handed back, only the outcome.
 */
package com.alrivia.business.quote

import android.content.Context
import android.widget.ImageView

import com.evtanix.router.annotation.RouterService

import unnamed.ResultCallback15
import unnamed.StockLogoLoader
import unnamed.StockLogoLoader3

@RouterService
class StockLogoServiceImpl : StockLogoLoader3 {
    override fun getStockLogoUrlAsync(
        context: Context,
        imageView: ImageView,
        code: String,
        market: String,
        logoCallBack: ResultCallback15,
    ) {
        StockLogoLoader.loadStockLogoNoPlaceholder(context,imageView,code,market,object :StockLogoLoader.LoadCallback(){
            override fun onSuccess() {
                logoCallBack.onSuccess()
            }

            override fun onFailed() {
                logoCallBack.onFailed()
            }
        })
    }
}
