package com.alrivia.business.quote

import android.content.Context
import android.widget.ImageView

import com.evtanix.router.annotation.RouterService

import unnamed.StockLogoCallback
import unnamed.StockLogoLoader
import unnamed.StockLogoService

@RouterService
class StockLogoServiceImpl : StockLogoService {
    override fun getStockLogoUrlAsync(
        context: Context,
        imageView: ImageView,
        code: String,
        market: String,
        logoCallBack: StockLogoCallback,
    ) {
        // Forwards the loader's success and failure to logoCallBack one-to-one, so callers depend
        // only on StockLogoCallback.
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
