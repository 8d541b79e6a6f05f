/*
 * Loads circular stock logos into ImageViews with Glide, using a placeholder drawable whose text
 * is set to the code's first character. The entry points build the placeholder and call loadGlide
 * or loadGlideFragment, which show it, ask CodeStatusCache whether to request, and build the URL
 * with buildLogoUrl. CodeStatusCache is set to 1 when the first request for an uncached code
 * starts, and GlideLoadListener then records 0 on success or 2 on failure before forwarding to the
 * caller's LoadCallback.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alrivia.graphics.drawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object StockLogoLoader {


      /**
       * Adapts Glide's listener to two callbacks with no arguments; both overrides return false,
       * so Glide still applies its own result handling to the target.
       */
      abstract class LoadCallback : RequestListener<Drawable> {


          override fun onLoadFailed(
              exception: GlideException?,
              model: Any?,
              target: Target<Drawable?>?,
              isFirstResource: Boolean
          ): Boolean {
              this.onFailed()
              return false
          }


          override fun onResourceReady(
              resource: Drawable?,
              model: Any?,
              target: Target<Drawable?>?,
              dataSource: DataSource?,
              isFirstResource: Boolean
          ): Boolean {
              this.onSuccess()
              return false
          }


          abstract fun onFailed()


          abstract fun onSuccess()
    }

    @JvmStatic
    fun loadStockLogo(
        context: Context,
        imageView: ImageView,
        stockCode: String,
        market: String = "",
        callback: LoadCallback? = null
    ) {
        Logger18.ofAndroid().d("StockLogoLoader", "loadStockLogo  stockCode=$stockCode  market=$market")
        var placeHolder: Drawable?
        try {
            // A missing drawable or a failed lookup is treated as having no placeholder, and the
            // load still goes ahead.
            placeHolder = ContextCompat.getDrawable(context, R.drawable.stock_ic_placeholder)
        } catch (_: Throwable) {
            placeHolder = null
        }
        // When the placeholder holds a text drawable, it shows the code's first character, so
        // "AAPL" shows "A"; an empty code clears the text.
        val textDrawable = TextDrawable.findTextDrawable(placeHolder)
        if (textDrawable != null) {
            if (stockCode.isEmpty()) {
                textDrawable.text = ""
            } else {
                textDrawable.text = stockCode.substring(0, 1)
            }
        }
        loadGlide(context, stockCode, market, imageView, placeHolder, callback)
    }

    @JvmStatic
    fun loadStockLogoInFragment(
        fragment: Fragment,
        imageView: ImageView,
        code: String,
        market: String = "",
        callback: LoadCallback? = null
    ) {
        Logger18.ofAndroid().d("StockLogoLoader", "loadStockLogo  stockCode=$code  market=$market")
        // A detached fragment returns without calling the callback, unlike the empty-code path in
        // loadGlideFragment.
        if (fragment.context == null) {
            return
        }
        var placeHolder: Drawable?
        try {
            placeHolder = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.stock_ic_placeholder)
        } catch (_: Throwable) {
            placeHolder = null
        }

        val textDrawable = TextDrawable.findTextDrawable(placeHolder)
        if (textDrawable != null) {
            if (code.isEmpty()) {
                textDrawable.text = ""
            } else {
                textDrawable.text = code.substring(0, 1)
            }
        }
        loadGlideFragment(fragment, code, market, imageView, placeHolder, callback)
    }

    /**
     * 加载股票 logo：先显示占位图；代码为空或状态缓存判定不再请求时直接回调失败；
     * 尚未缓存状态的代码标记为加载中，并用 GlideLoadListener 记录加载结果。
     */
    fun loadGlide(
        context: Context,
        stockCode: String,
        market: String,
        imageView: ImageView,
        placeHolder: Drawable?,
        callback: LoadCallback?
    ) {

        // The placeholder is shown before any check, so the view shows it even when the method
        // exits early.
        imageView.setImageDrawable(placeHolder)
        // Empty codes, and codes for which isCodeActive returns true, skip Glide and report
        // failure at once.
        if (stockCode.isEmpty() || CodeStatusCache.isCodeActive(stockCode)) {
            Logger18.ofAndroid().d("StockLogoLoader", "glideLoad has load failed.  stockCode=$stockCode  market=$market")
            callback?.onFailed()
            return
        }

        // Only the call that finds the code uncached marks it 1 and wraps the callback in
        // GlideLoadListener. Calls made while a status is cached but isCodeActive is false pass
        // the caller's callback straight to Glide and do not update the status.
        var finalCallback: RequestListener<Drawable>? = callback
        if (CodeStatusCache.isNotCached(stockCode)) {
            CodeStatusCache.setCodeStatus(stockCode, 1)
            Logger18.ofAndroid().d("StockLogoLoader", "glideLoad requesting. stockCode=$stockCode  market=$market")
            finalCallback = GlideLoadListener(stockCode, callback)
        }

        val loadUrl = buildLogoUrl(stockCode, market)
        // The request is bound to the Context's lifecycle. Images are circle-cropped, and with
        // DiskCacheStrategy.ALL both the source data and the transformed result are cached on
        // disk.
        Glide.with(context)
            .asDrawable()
            .load(loadUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(finalCallback)
            .placeholder(placeHolder)
            .into(imageView)
    }

    fun loadGlideFragment(
        fragment: Fragment,
        stockCode: String,
        market: String,
        imageView: ImageView,
        placeHolder: Drawable?,
        callback: LoadCallback?
    ) {

        // Follows the same flow as loadGlide, except that Glide.with(fragment) binds the request
        // to the fragment.
        imageView.setImageDrawable(placeHolder)
        if (stockCode.isEmpty() || CodeStatusCache.isCodeActive(stockCode)) {
            Logger18.ofAndroid().d("StockLogoLoader", "glideLoad has load failed. stockCode=$stockCode  market=$market")
            callback?.onFailed()
            return;
        }

        var finalCallback: RequestListener<Drawable>? = callback
        if (CodeStatusCache.isNotCached(stockCode)) {
            CodeStatusCache.setCodeStatus(stockCode, 1)
            Logger18.ofAndroid().d("StockLogoLoader", "glideLoad requesting. stockCode=$stockCode  market=$market")
            finalCallback = GlideLoadListener(stockCode, callback)
        }

        val loadUrl = buildLogoUrl(stockCode, market)
        Glide.with(fragment)
            .asDrawable()
            .load(loadUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(finalCallback)
            .placeholder(placeHolder)
            .into(imageView)
    }

    @JvmStatic
    fun loadStockLogoNoPlaceholder(
        context: Context,
        imageView: ImageView,
        stockCode: String,
        market: String,
        callback: LoadCallback?
    ) {
        Logger18.ofAndroid().d("StockLogoLoader", "loadStockLogoNoPlaceHolder  stockCode=$stockCode  market=$market")
        // A null placeholder clears the view before loading, and there is no text drawable to
        // fill.
        loadGlide(context, stockCode, market, imageView, null, callback)
    }

    @JvmStatic
    fun buildLogoUrl(code: String, market: String): String {
        var code = code
        // The type checks run in order and the first match wins, so a crypto market takes priority
        // over concept index and ETF. For crypto, "USD" is removed regardless of case, so "btcusd"
        // becomes "btc".
        val typeChecker = ServiceLocator.getService(SecurityTypeChecker::class.java)
        val urlPrefix =
            when{
                typeChecker.isCrypto(market) -> {
                    code = code.replace("USD", "", true)
                    "self_logo_crypto"
                }
                typeChecker.isConceptIndex(market) -> "self_logo_concept_index"
                typeChecker.isETF(code, market) -> "self_logo_etf"
                else -> "self_logo"
            }
        val configSource = ServiceLocator.getService(ConfigSource::class.java)
        // The URL configured for the chosen key is used as a format pattern, and the code is
        // substituted into it.
        val base = configSource.getUrl(urlPrefix)
        return String.format(base, code)
    }

    /**
     * Records the outcome for one code in CodeStatusCache before forwarding to the optional
     * callback, and returns false so Glide still sets the resource or error on the target.
     */
    class GlideLoadListener(val code: String, val callback: LoadCallback?) :
        RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            CodeStatusCache.setCodeStatus(code, 0)
            Logger18.ofAndroid().d("StockLogoLoader", "GlideLoadListener Load success.  stockCode=$code ")
            callback?.onSuccess()
            return false
        }

        override fun onLoadFailed(
            exception: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean
        ): Boolean {
            CodeStatusCache.setCodeStatus(code, 2)
            Logger18.ofAndroid().d("StockLogoLoader", "GlideLoadListener Load failed.  stockCode=$code ")
            callback?.onFailed()
            return false
        }
    }
}
