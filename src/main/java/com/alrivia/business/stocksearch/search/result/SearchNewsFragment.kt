/*
 * Shows a web page of news for the current search keyword and keeps its inflated view across view
 * recreation through the delegated save-view. The type comes from the layout attribute in
 * onInflate or from saved state, and decides how the page is loaded. With BEFORE the page loads
 * once with no query. With any other type, the first non-empty keyword loads the page and later
 * keywords are sent to it through the JavaScript bridge. The isLoadUrl flag gates keyword pushes,
 * a network reconnect reloads the page, and the browser is destroyed only in onDestroy.
 */
package com.alrivia.business.stocksearch.search.result

import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearchViewModel
import com.alrivia.business.stocksearch.primary.view.FragmentSaveView
import com.alrivia.business.stocksearch.primary.view.ISaveView
import com.alrivia.business.stocksearch.search.result.repo.NewsType
import com.alrivia.business.trade.inquire.LhWebView
import com.zenvivo.android.b2c.gms.net.NetworkDispatcher
import com.zenvivo.android.b2c.gms.net.OnNetworkListener
import kotlinx.coroutines.flow.debounce
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsLoadListener
import unnamed.Logger18

class SearchNewsFragment : Fragment(R.layout.stock_search_search_news_fragment),
    ISaveView by FragmentSaveView() {
    /**
     * Set in onInflate or restoreNewsType; onViewCreated reads it, so reading it before either has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var newsType: NewsType

    /**
     * Lazy, so the flow over liveKeyword is built on first use in observerKeyWord.
     */
    private val keywords by lazy {
        StockSearchViewModel.of(this).liveKeyword.asFlow()
    }
    lateinit var browser: LhWebView
    /**
     * False until url() has been loaded into the browser; until then updateKeyWords returns early
     * and the keyword observer loads the page instead of sending a query.
     */
    var isLoadUrl: Boolean = false
    /**
     * Guards the JS-finished callback so its keyword push happens at most once per fragment
     * instance.
     */
    private var isJsLoadFinished: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreNewsType(savedInstanceState)
        Logger18.ofDefault().d(TAG, "onCreate")
    }

    /**
     * Returns the view kept by storeView in onDestroyView if there is one; otherwise inflates the
     * layout given to the constructor.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = when (val view = restoreView()) {
        null -> super.onCreateView(inflater, container, savedInstanceState)
        else -> view
    }

    /**
     * The browser is torn down here rather than in onDestroyView because the view and its browser
     * are kept for reuse.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseView()
        if (::browser.isInitialized) {
            browser.onRemove()
            browser.destroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the next onCreateView hands back the same view, and network reconnects no
        // longer reach this fragment.
        storeView(requireView())
        NetworkDispatcher.removeNetworkListener(onNetWorkListener)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // requireContext goes through the overridden getContext, so inflation uses the
        // ContextOwner context.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    @Suppress("DEPRECATION")
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val array = context.obtainStyledAttributes(attrs, R.styleable.SearchNewsFragment)
        try {
            // A missing attribute falls back to BEFORE; the stored int must be a valid index into
            // NewsType.values().
            val ordinal = array.getInt(
                R.styleable.SearchNewsFragment_newsType,
                NewsType.BEFORE.ordinal,
            )
            newsType = NewsType.values()[ordinal]
        } finally {
            array.recycle()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::browser.isInitialized) {
            browser.onBackground()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::browser.isInitialized) {
            browser.onForeground()
        }
        // Re-sends the current keyword on each resume; updateKeyWords itself skips BEFORE and
        // pages not yet loaded.
        updateKeyWords()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only written once set; on restore, restoreNewsType keeps a value that onInflate already
        // assigned.
        if (::newsType.isInitialized) {
            outState.putInt(NEWS_TYPE, newsType.ordinal)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reused cached view already has its browser and page set up, so that setup is skipped.
        if (!isUseCacheView()) {
            browser = view.findViewById(R.id.browser)
            // BEFORE loads at once with no query; the other types wait for the first non-empty
            // keyword from observerKeyWord.
            if (newsType == NewsType.BEFORE) {
                browser.loadUrl(url())
                isLoadUrl = true
            } else {
                observerKeyWord()
                browser.setLoadJsFinishedListener(object : JsLoadListener {
                    override fun onJsLoadFinished() {
                        // jsloadFinished的回调存在多次调用的情况 避免updateKeywords多次调用
                        if (!isJsLoadFinished) {
                            Logger18.ofDefault().d(TAG, "onJsLoadFinished")
                            updateKeyWords()
                            isJsLoadFinished = true
                        }
                    }
                })
            }
        }
        NetworkDispatcher.addNetworkListener(onNetWorkListener)
    }

    private fun updateKeyWords() {
        if (newsType == NewsType.BEFORE) {
            return
        }
        if (isDetached) {
            return
        }
        if (!isLoadUrl) {
            return
        }
        try {
            val liveKeyword = StockSearchViewModel.of(this).liveKeyword
            // Builds, for example, {"query":"abc"} from the current keyword value.
            val json = JSONObject().apply { put("query", liveKeyword.value) }
            updateKeyWordToWebView(browser, "changeQuery", json)
        } catch (t: Throwable) {
            Logger18.ofDefault().e(TAG, "updateKeyWordToWebView failed!", t)
        }
    }

    private fun observerKeyWord() {
        lifecycleScope.launchWhenStarted {
            // Only a keyword that stays unchanged for 500 ms is handled, so typing "a" then "ab"
            // within 200 ms yields only "ab"; launchWhenStarted suspends collection while the
            // fragment is below STARTED.
            keywords.debounce(500).collect { keywords ->
                if (keywords.isEmpty()) return@collect
                // The first non-empty keyword loads the page, with that keyword in the URL; later
                // ones go through the bridge.
                if(!isLoadUrl){
                    Logger18.ofDefault().d(TAG, "load url keywords=$keywords")
                    browser.loadUrl(url())
                    isLoadUrl = true

                }else{
                    Logger18.ofDefault().d(TAG,"observerKeyWord start keywords=$keywords")
                    val json = JSONObject().apply { put("query", keywords) }
                    updateKeyWordToWebView(browser, "changeQuery", json)
                }
            }
        }
    }

    private val onNetWorkListener = object : OnNetworkListener {
        override fun onNetworkConnected(info: NetworkInfo?) {
            browser.loadUrl(url())
        }

        override fun onNetWorkDisConnected(msg: String?) {

        }

        override fun onReceive(context: Context?, intent: Intent?) {

        }
    }

    private fun restoreNewsType(savedInstanceState: Bundle?) {
        // A value set by onInflate wins over the saved one.
        if (::newsType.isInitialized) return
        if (savedInstanceState == null) return
        val ordinal = savedInstanceState.getInt(NEWS_TYPE, NewsType.BEFORE.ordinal)
        newsType = NewsType.values()[ordinal]
    }

    private fun url(): String = with(StockSearchViewModel.of(this).liveKeyword) {
        // With AFTER and keyword "a b", this appends "&query=a%20b" to the configured base URL;
        // TAB also adds "&isSearch=1".
        UrlManager.getInstance().getUrl("stock_search_news_page_url") + when (newsType) {
            NewsType.BEFORE -> ""
            NewsType.AFTER -> "&query=${Uri.encode(value)}"
            NewsType.TAB -> "&isSearch=1&query=${Uri.encode(value)}"
        }
    }

    /**
     * Every context lookup in this fragment goes through ContextOwner rather than the host
     * activity.
     */
    override fun getContext(): Context = ContextOwner.of(this).context


    companion object {
        private const val TAG = "SearchNewsFragment"
        private const val NEWS_TYPE = "newsType"

        /**
         * 更新JS页面内容
         *
         * @param webView    页面
         * @param handleName js注册的接收方法
         * @param obj        需要传输的json数据
         */
        @JvmStatic
        fun updateKeyWordToWebView(webView: WebView, handleName: String, obj: JSONObject?) {
            // Wraps obj as {"responseData":obj,"handlerName":handleName} and passes it to the
            // bridge as one string.
            Logger18.ofDefault().d(TAG, "handleName->$handleName jsonObject=$obj")
            if (!TextUtils.isEmpty(handleName)) {
                var temp: String? = null
                try {
                    val json = JSONObject().apply {
                        put("responseData", obj)
                        put("handlerName", handleName)
                    }
                    temp = json.toString()
                } catch (e: JSONException) {
                    Logger18.ofDefault().e("updateKeyWordToWebView", "JSONException", e);
                }
                // escape for embedding in a single-quoted JavaScript string literal
                val escaped = temp?.replace("\\", "\\\\")?.replace("'", "\\'")
                // Backslashes are doubled before quotes are escaped, so the backslash added before
                // each ' is not doubled again; for example it's becomes it\'s.
                webView.evaluateJavascript("javascript:window.WebViewJavascriptBridge._handleMessageFromObjC('$escaped')", null)
            } else {
                Logger18.ofDefault()
                    .w("updateKeyWordToWebView", "webview is:$webView handleName is:$handleName");
            }
        }
    }
}
