/*
 * Adds a language-switch icon over a web page and runs the translation flow behind it. Once a page
 * finishes loading, the icon is shown. Tapping it loads the language configs, or reuses cached
 * ones, then opens a bottom popup. Picking a language submits the sourceUrl to
 * TranslateLanguageRepository and then polls for the translated URL, loading the first non-empty
 * one into the WebView. transferUrl, translateFailRetryCount, the retry Runnable and the three
 * disposables are shared across these steps. cancelTranslatingTask drops every pending request and
 * the queued retry.
 */
package com.alrivia.business.common.notice.multilanguage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.alrivia.business.guide.PopManager
import com.alrivia.business.guide.view.BasePopupWrapView
import com.alrivia.business.pages.AlriviaWebview
import com.alrivia.business.trade.inquire.LhWebView
import com.evtanix.android.component.Browser
import com.ellevik.stockscreener.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.Logger18
import unnamed.ThreadUtils2
import unnamed.ToastUtils2

/**
 * 仅调用{@link #startTranslating(String,String, String) startTranslating}
 * 方法,WebView就可以实现对webView中的文案进行翻译
 */
class TranslateLanguageManager constructor(
    private val rootView: ViewGroup,
    private val webView: LhWebView,
    private val originUrl: String,
    private val sourceUrl: String,
    private val sourceLanguage: String
) {
    companion object {
        private const val TAG = "TranslateLanguageManager"

        /**
         * Delay passed to ThreadUtils2.postDelayed between polls for the translated URL.
         */
        const val RETRY_INTERVAL = 2000L
        /**
         * Cap on re-polls. With 5, one task sends at most six getTranslateContent requests: the
         * first poll plus five retries.
         */
        const val MAX_RETRY_COUNT = 5
    }

    private val context: Context = rootView.context
    /**
     * The ViewStub can be inflated only once; lazy keeps later accesses on the same inflated view
     * and click listener.
     */
    private val multiLanguageIcon: View by lazy {
        val multiIconStub = rootView.findViewById<ViewStub>(R.id.multi_language_stub)
        val iconView = multiIconStub.inflate()
        iconView.setOnClickListener {
            // 显示语言选择pop
            showSelectLanguagePopWindow()
        }
        iconView
    }
    private val loadingView = rootView.findViewById<AlriviaWebview>(R.id.alrivia_web_view)
    /**
     * While this list is empty, loadTranslateConfig requests the configs again instead of using a
     * cache.
     */
    private var translateConfigs: List<TranslateConfig> = emptyList()
    /**
     * Holds the first translated URL loaded. Once it is set, later poll results and queued retries
     * do nothing.
     */
    private var transferUrl: String? = null
    private var translateFailRetryCount = 0
    private var translateFailRetryRunnable: Runnable? = null
    private var selectLanguagePopWindow: BasePopupWrapView? = null

    private var loadTranslateConfigDisposable: Disposable? = null
    private var getTranslateContentDisposable: Disposable? = null
    private var addTranslateTask2ServerDisposable: Disposable? = null

    /**
     * Starts true and becomes false after the user picks a language in the popup.
     */
    private var canGoBack = true

    init {
        // 初始化关闭网页回退功能
        webView.setGoBackEnable(false)
        // 监听web页面事件，页面加载完成之后，显示多语言图标
        webView.setOnpageStartListener(object : Browser.OnpageStartListener {
            override fun onPageStart() {
            }

            override fun onPageFinished(url: String?) {
                Logger18.ofAndroid()
                    .d(TAG, "----> webViewTitle = ${webView.title}")
                showMultiLanguageIcon(true)
            }
        })
        // Fetches the configs up front so the first tap on the icon can usually open the popup
        // without waiting.
        loadTranslateConfig()
    }

    fun canGoBack(): Boolean = canGoBack

    /**
     * Any in-flight load is disposed first, so a second tap replaces the first request and its
     * callback. Cached configs run afterLoaded synchronously. A fresh load reads on io, delivers
     * on the main thread, and clears the popup so it is rebuilt with the new list. A load error is
     * only logged, and afterLoaded does not run.
     */
    private fun loadTranslateConfig(afterLoaded: Runnable? = null) {
        cancelAsyncTask(loadTranslateConfigDisposable)
        if (translateConfigs.isNotEmpty()) {
            afterLoaded?.run();
            return;
        }
        loadTranslateConfigDisposable = TranslateConfigRepo.loadConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    selectLanguagePopWindow = null
                    translateConfigs = data
                    afterLoaded?.run()
                }, { throwable ->
                    Logger18.ofAndroid().e(TAG, "", throwable)
                })
    }

    private fun startTranslating(
        taskUrl: String,
        targetLanguage: String,
        sourceLanguage: String
    ) {
        // Choosing the page's own language sends no server request; it reloads originUrl instead.
        if (targetLanguage == sourceLanguage) {
            Logger18.ofDefault()
                .d(TAG, "source language is same target language.")
            cancelTranslatingTask()
            webView.loadUrl(originUrl)
            return
        }
        // The retry count and transferUrl are reset so that a previous task's count or URL does
        // not stop the new task's polling.
        cancelTranslatingTask()
        translateFailRetryCount = 0
        transferUrl = null
        loadingView?.showLoadingView()
        addTranslateTask2Server(taskUrl, targetLanguage, sourceLanguage)
    }


    private fun cancelTranslatingRetryTask() {
        // Removes only the most recently posted Runnable, which is the only one kept in the field.
        translateFailRetryRunnable?.run {
            ThreadUtils2.removeCallbacks(this)
        }
    }

    private fun cancelAsyncTask(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Besides the polling work, this also disposes any pending config load.
     */
    fun cancelTranslatingTask() {
        cancelTranslatingRetryTask()
        cancelAsyncTask(loadTranslateConfigDisposable)
        cancelAsyncTask(getTranslateContentDisposable)
        cancelAsyncTask(addTranslateTask2ServerDisposable)
    }


    private fun addTranslateTask2Server(
        taskUrl: String,
        targetLanguage: String,
        sourceLanguage: String
    ) {
        // On success, the returned task id starts polling. On failure, the error message is
        // toasted and the loading view is hidden.
        addTranslateTask2ServerDisposable =
            TranslateLanguageRepository().addTranslateTask2Server(
                taskUrl,
                sourceLanguage,
                targetLanguage
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resultId ->
                    resultId?.let {
                        getTranslateContent(it)
                    }
                }, { error ->
                    showToast(error.message)
                    loadingView?.dismissLoadingView()
                    Logger18.ofDefault().d(TAG, "addTranslateTask2Server failed", error)
                })
    }

    private fun getTranslateContent(translateDocId: String) {
        getTranslateContentDisposable =
            TranslateLanguageRepository().getTranslateContent(
                translateDocId
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ url ->
                    if (transferUrl.isNullOrEmpty() && !url.isNullOrEmpty()) {
                        Logger18.ofDefault().d(TAG, "translateUrl = $url")
                        cancelTranslatingRetryTask()
                        webView.loadUrl(url)
                        transferUrl = url
                    } else if (translateFailRetryCount >= MAX_RETRY_COUNT) {
                        loadingView?.dismissLoadingView()
                    }
                }, { error ->
                    Logger18.ofDefault().d(TAG, "getTranslateContent failed", error)
                    showToast(error.message)
                    loadingView?.dismissLoadingView()
                    // Setting the count to the cap makes any queued Runnable, and any later retry
                    // call, stop without another request.
                    translateFailRetryCount = MAX_RETRY_COUNT
                    cancelTranslatingRetryTask()
                })
        // The retry is queued right after subscribing, whatever the result. The Runnable checks
        // transferUrl, so it does nothing once a URL has arrived.
        retryGetTranslateContent(translateDocId)
    }

    /**
     * 请求翻译任务失败后，每隔RETRY_INTERVAL,重新请求翻译结果
     * 最多重试MAX_RETRY_COUNT次就结束请求
     */
    private fun retryGetTranslateContent(translateDocId: String) {
        if (translateFailRetryCount >= MAX_RETRY_COUNT) {
            loadingView?.dismissLoadingView()
            return
        }
        translateFailRetryRunnable =
            Runnable {
                if (!transferUrl.isNullOrEmpty()) {
                    return@Runnable
                }
                // Example: after the fifth retry raises the count to 5, the nested
                // retryGetTranslateContent call hides the loading view and queues nothing more.
                if (translateFailRetryCount >= MAX_RETRY_COUNT) {
                    return@Runnable
                }
                // The previous poll is disposed before the new one starts, so only one
                // getTranslateContent subscription is live at a time.
                cancelAsyncTask(getTranslateContentDisposable)
                translateFailRetryCount++
                getTranslateContent(translateDocId)
            }
        ThreadUtils2.postDelayed(translateFailRetryRunnable, RETRY_INTERVAL)
    }

    fun showMultiLanguageIcon(visible: Boolean) {
        // false is ignored; the icon is never hidden by this method.
        if (visible) {
            multiLanguageIcon.visibility = View.VISIBLE
        }
    }

    private fun showSelectLanguagePopWindow() {
        // The popup opens only after loadTranslateConfig has the configs, whether they come from
        // the cache or a fresh load.
        loadTranslateConfig(Runnable {
            showSelectLanguagePopWindowImpl()
        })
    }

    private fun showSelectLanguagePopWindowImpl() {
        // The popup is built with the configs present at that time, and is reused until
        // configs are loaded again.
        selectLanguagePopWindow?.let {
            it.show()
            return
        }
        selectLanguagePopWindow = PopManager.bottomPopBuilder(context)
            .isViewMode(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(
                SelectLanguagePopWindow(context, 0, object :
                    SelectLanguagePopWindow.OnDismissCallback {
                    override fun onDismiss() {
                        selectLanguagePopWindow?.dismiss()
                    }
                }, object : SelectLanguagePopWindow.OnItemClickListener {
                    override fun onItemClick(pos: Int, language: String?) {
                        // The chosen language is asserted non-null. sourceUrl, not originUrl, is
                        // what gets submitted for translation, against the constructor's
                        // sourceLanguage.
                        startTranslating(sourceUrl, language!!, sourceLanguage)
                        canGoBack = false
                    }
                }, translateConfigs)
            ).show()
    }

    private fun showToast(message: String?) {
        // Errors without a message produce no toast.
        if (message.isNullOrEmpty()) {
            return
        }
        ToastUtils2.show(message)
    }
}
