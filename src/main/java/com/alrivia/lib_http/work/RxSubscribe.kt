/*
 * Observer base class that shows a loading dialog while a request runs and hides it on the first
 * terminal or item event. Subclasses implement next and may override error and completed. Errors
 * are wrapped in an ExceptionWrapper after a toast is shown when the network is unavailable. The
 * disposable received in onSubscribe is kept so the caller can cancel through disPose.
 */
package com.alrivia.lib_http.work

import android.os.Handler
import android.os.Looper
import com.alrivia.lib_http.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import unnamed.AppContext
import unnamed.ActivityUtils
import unnamed.LoadingBean
import unnamed.LoadingManager
import unnamed.ToastUtils2

/**
 * Rx 订阅者
 */
abstract class RxSubscribe<T> @JvmOverloads constructor(private var showDialog: Boolean = true) :
    Observer<T> {
    /**
     * Set in onSubscribe, so disPose does nothing before subscription.
     */
    private var mDisposable: Disposable? = null

    override fun onComplete() {
        hideLoading()
        completed()
    }

    override fun onError(e: Throwable) {
        hideLoading()
        onErrorDispatch(e)
    }

    /**
     * The dialog is hidden on the first item, so a multi-item stream loses its loading indicator
     * after that item.
     */
    override fun onNext(t: T & Any) {
        hideLoading()
        next(t)
    }

    override fun onSubscribe(d: Disposable) {
        mDisposable = d
        showLoading()
    }

    abstract fun next(t: T)

    /**
     * The toast is shown only when no network is available. error is still called in every case.
     */
    private fun onErrorDispatch(e: Throwable) {
        if (!ActivityUtils.isNetworkAvailable(AppContext.getContext())) {
            ToastUtils2.show(AppContext.getContext().getString(R.string.http_network_unavailable))
        }
        val exceptionWrapper = ExceptionWrapper(e)
        error(exceptionWrapper)
    }

    /**
     * 处理异常时回调
     * 根据需求决定是否重写
     *
     * @param e 包装后的异常
     */
    open fun error(e: ExceptionWrapper) {}

    open fun disPose() {
        // The takeIf check skips disposables that are already disposed, so repeated calls are
        // harmless.
        mDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    open fun completed() {}

    /**
     * Both show and hide are posted to the main looper with this.toString() as the tag, so each
     * subscriber dismisses only its own dialog, from any calling thread.
     */
    fun showLoading() {
        if (!showDialog) return
        Handler(Looper.getMainLooper()).post {
            LoadingManager.showLoading(LoadingBean(this.toString()))
        }
    }

    fun hideLoading() {
        if (!showDialog) return
        Handler(Looper.getMainLooper()).post {
            LoadingManager.dismissByTag(this.toString())
        }
    }
}
